/*
 * Lists payment channels, each with a name, a Glide-loaded icon and a checked or unchecked mark.
 * notifySelect(pos) marks only that channel, clears the others and rebinds the list, so convert
 * redraws every mark from the item's checked flag.
 */
package com.li.fast.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.li.fast.R;
import com.li.fast.bean.ComoboInfo;

import java.util.List;

/**
 * @description: 支付方式
 */
public class PayTypeAdapter extends BaseQuickAdapter<ComoboInfo.PayChannel, BaseViewHolder> implements LoadMoreModule {

    private Context context;


    public PayTypeAdapter(int layoutResId, @Nullable List<ComoboInfo.PayChannel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComoboInfo.PayChannel item) {

        helper.setText(R.id.tv_name,item.getName());//设置标题

        if (item.getChecked()){
            helper.setImageResource(R.id.ic_checked, R.mipmap.icon_checked);
        }else {
            helper.setImageResource(R.id.ic_checked, R.mipmap.icon_unchecked);
        }

        // The icon URL is reloaded on every bind. Glide replaces any earlier load on the recycled
        // view.
        String icon = item.getIcon();
        //设置logo
        ImageView iv_logo = helper.getView(R.id.icon);
        Glide.with(context)
                .load(icon)
                .into(iv_logo);
    }


    /**
     * 点击选中
     */
    public void notifySelect(int pos) {
        // Leaves at most one channel checked. A pos outside the list clears every channel.
        for (int i = 0; i < getData().size(); i++){
            if (i==pos){
                getData().get(i).setChecked(true);
            }else {
                getData().get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }




}
