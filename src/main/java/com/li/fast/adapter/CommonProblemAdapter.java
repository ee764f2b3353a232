/*
 * Shows an expandable question list. Each row has a title, a 1-based number, and a description
 * that is visible only while the item's isOpen flag is set. notifyUnSelect flips that flag for one
 * position and rebinds every row. convert then swaps the two arrow icons and the description
 * visibility to match.
 */
package com.li.fast.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.li.fast.R;
import com.li.fast.bean.ComonProblem;

import java.util.List;

public class CommonProblemAdapter extends BaseQuickAdapter<ComonProblem, BaseViewHolder> implements LoadMoreModule {

    private Context context;


    public CommonProblemAdapter(int layoutResId, @Nullable List<ComonProblem> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComonProblem item) {
        helper.setText(R.id.tv_name,item.title);//设置标题
        helper.setText(R.id.tv_des,item.des);//设置内容
        // The number comes from the adapter position plus one, so the first row shows "1".
        helper.setText(R.id.tv_position,""+(helper.getAdapterPosition()+1));//设置序号
        if (item.isOpen){
            helper.getView(R.id.iv_ve).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_ho).setVisibility(View.GONE);
            helper.getView(R.id.tv_des).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_ve).setVisibility(View.GONE);
            helper.getView(R.id.iv_ho).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_des).setVisibility(View.GONE);
        }
    }

    /**
     * 切换展开状态并更新列表
     */
    public void notifyUnSelect(int index) {
        // The index must lie within getData(), or get throws IndexOutOfBoundsException. The full
        // refresh also renumbers every row.
        getData().get(index).isOpen = !getData().get(index).isOpen;
        notifyDataSetChanged();
    }
}
