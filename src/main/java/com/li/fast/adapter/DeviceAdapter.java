/*
 * Renders the account's devices. The current device shows the localized this_device text instead
 * of its alias. Bound devices get the device icon and background; unbound ones get the bind icon
 * and a grey background.
 */
package com.li.fast.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.li.fast.R;
import com.li.fast.bean.UserInfo;

import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<UserInfo.Device, BaseViewHolder> implements LoadMoreModule {

    private Context context;


    public DeviceAdapter(int layoutResId, @Nullable List<UserInfo.Device> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo.Device item) {

        if (item.getCurrent_device()){
            helper.setText(R.id.tv_name,context.getResources().getString(R.string.this_device));//设置标题
        }else {
            helper.setText(R.id.tv_name,item.getAlias());//设置标题
        }


        // The icon and the background are both keyed on isBind, so they always change together.
        helper.setImageResource(R.id.iv,item.isBind()?R.mipmap.icon_device:R.mipmap.icon_bind);
        helper.setBackgroundResource(R.id.rl,item.isBind()?R.mipmap.icon_device_bg:R.mipmap.icon_bg_gray);
    }
}
