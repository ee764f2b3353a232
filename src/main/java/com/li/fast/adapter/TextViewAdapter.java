/*
 * Fills each row of a notice list with the notice's name and marks that text view selected on
 * every bind.
 */
package com.li.fast.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.li.fast.R;
import com.li.fast.bean.Notices;

import java.util.List;

public class TextViewAdapter extends BaseQuickAdapter<Notices.ListDTO, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public TextViewAdapter(int layoutResId, @Nullable List<Notices.ListDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Notices.ListDTO item) {
        holder.setText(R.id.marqueeTextView, item.name);
        TextView textView = holder.getView(R.id.marqueeTextView);
        // A TextView using marquee ellipsizing scrolls only while selected, so the flag is set on
        // each bind, including on recycled views.
        textView.setSelected(true);
    }
}
