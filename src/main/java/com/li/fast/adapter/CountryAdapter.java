/*
 * Lists selectable countries, each row showing a name, a logo and a check mark. notifySelect marks
 * only the given position as checked, clears the rest, and rebinds every row. convert then draws
 * the matching mark from each item's checked flag.
 */
package com.li.fast.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.li.fast.R;
import com.li.fast.bean.Server;

import java.util.List;

/**
 * @description: 线路
 */
public class CountryAdapter extends BaseQuickAdapter<Server.NodeInfo.Country, BaseViewHolder> implements LoadMoreModule {

    private Context context;


    public CountryAdapter(int layoutResId, @Nullable List<Server.NodeInfo.Country> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Server.NodeInfo.Country item) {

        helper.setText(R.id.tv_name,item.getName());//设置标题



        // The first row always uses the local country icon and shows the description block. Its
        // item icon is never loaded, and a load still pending for a recycled row is cancelled.
        if (helper.getAdapterPosition()==0){
            helper.getView(R.id.rl_des).setVisibility(View.VISIBLE);
            Glide.with(context).clear((View) helper.getView(R.id.iv_logo));
            helper.setImageResource(R.id.iv_logo,R.mipmap.icon_country);
        }else {
            // Later rows hide the description block and load their own icon URL with Glide. Glide
            // replaces any earlier load on the recycled view.
            helper.getView(R.id.rl_des).setVisibility(View.GONE);

            String icon = item.getIcon();
            //设置logo
            ImageView iv_logo = helper.getView(R.id.iv_logo);
            Glide.with(context)
                    .load(icon)
                    .into(iv_logo);
        }

        // The mark is redrawn on every bind, so a recycled row never keeps the icon of its
        // previous item.
        if (item.getChecked()){
            helper.setImageResource(R.id.iv_checked, R.mipmap.icon_checked);
        }else {
            helper.setImageResource(R.id.iv_checked, R.mipmap.icon_unchecked);
        }
    }



    /**
     * 点击选中
     */
    public void notifySelect(int pos) {
        // Every index other than pos is unchecked, so at most one item stays checked. A pos
        // outside the list, such as -1, clears them all.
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
