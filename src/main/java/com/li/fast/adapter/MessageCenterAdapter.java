/*
 * Binds each notification message to a row: its title goes into tv_title and its content into
 * tv_des. List storage and paging come from BaseQuickAdapter with LoadMoreModule.
 */
package com.li.fast.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.li.fast.R;
import com.li.fast.bean.Notify;

import java.util.List;

/**
 * @description: 消息中心
 */
public class MessageCenterAdapter extends BaseQuickAdapter<Notify.NotifyInfo, BaseViewHolder> implements LoadMoreModule {

    private Context context;


    public MessageCenterAdapter(int layoutResId, @Nullable List<Notify.NotifyInfo> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Notify.NotifyInfo item) {

        helper.setText(R.id.tv_title,item.getTitle());//设置标题
        helper.setText(R.id.tv_des,item.getContent());//设置内容


    }

}
