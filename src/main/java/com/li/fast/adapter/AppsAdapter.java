/*
 * Fills each app row with the entry's name in tv_name and its icon URL loaded by Glide through the
 * constructor's context. Data storage and load-more paging come from BaseQuickAdapter.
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
import com.li.fast.bean.Apps;

import java.util.List;

public class AppsAdapter extends BaseQuickAdapter<Apps.ListDTO, BaseViewHolder> implements LoadMoreModule {

    private Context context;


    public AppsAdapter(int layoutResId, @Nullable List<Apps.ListDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Apps.ListDTO item) {
        helper.setText(R.id.tv_name,item.name);//设置标题
        //设置logo
        ImageView icon = helper.getView(R.id.icon);
        // Loading into a recycled ImageView replaces any request Glide still has pending for that
        // view, so a row does not keep a stale icon.
        Glide.with(context)
                .load(item.icon)
                .into(icon);
    }
}
