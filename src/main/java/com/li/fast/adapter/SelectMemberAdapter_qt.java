/*
 * Binds each package option (a CombosDTO) to a list row, showing its name, CNY pay amount, a
 * per-day price, and an optional discount badge and flag. convert reads the shared canBuyQt switch
 * to pick one of two styles. The active style colours the row and shows the badge and flag where
 * the item data calls for them, while the other style greys the row and hides them. setCanBuyQt
 * changes that switch and rebinds every row. The per-day figure comes from getDisountDay, which
 * turns unit and number into days and divides the price chosen by getPrice.
 */
package com.li.fast.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.li.fast.R;
import com.li.fast.bean.Comobo;
import com.li.fast.util.BigDecimalUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class SelectMemberAdapter_qt extends BaseQuickAdapter<Comobo.ListDTO.CombosDTO, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    /**
     * Starts false, so rows render greyed until setCanBuyQt(true) is called.
     */
    private boolean canBuyQt=false;

    public SelectMemberAdapter_qt(int layoutResId, @Nullable List<Comobo.ListDTO.CombosDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Comobo.ListDTO.CombosDTO item) {
        holder.setText(R.id.tv_name, item.display.name);
        // pay_cny_amount must parse as a number; a non-numeric string throws NumberFormatException
        // here.
        holder.setText(R.id.tv_subtitle, "CNY "+formatDecimalNumber(Double.valueOf(item.pay_cny_amount)));
        holder.setText(R.id.tv_discount, context.getResources().getString(R.string.disount) + " CNY "+getDisountDay(item) + "/" + context.getResources().getString(R.string.day));
        // For a discount_after of 80 the badge reads "-80%".
        holder.setText(R.id.tv_discount_top, "-" + item.discount_info.discount_after + "%");
        holder.setText(R.id.tv_flag, item.display.flag);


        // Each branch sets every style and visibility that the other branch changes, because
        // recycled row views keep whatever the previous item left on them.
        if(canBuyQt){
            holder.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_strok2586ed_radius_8dp);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.color_000000));
            holder.setTextColor(R.id.tv_subtitle, ContextCompat.getColor(context, R.color.color_2586ED));
            holder.setTextColor(R.id.tv_discount, ContextCompat.getColor(context, R.color.color_2586ED));

            // All three views are made visible first, undoing the GONE that the greyed branch may
            // have left on a reused view; the checks below then hide the ones this item does not
            // need.
            holder.getView(R.id.iv_disount).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_discount_top).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_flag).setVisibility(View.VISIBLE);

            if(TextUtils.isEmpty(item.display.flag)){
                holder.setVisible(R.id.tv_flag,false);
            }else{
                holder.setVisible(R.id.tv_flag,true);
            }

            // A discount_after of exactly 100 hides both the badge text and its image.
            if(item.discount_info.discount_after==100){
                holder.setVisible(R.id.tv_discount_top,false);
                holder.setVisible(R.id.iv_disount,false);
            }else{
                holder.setVisible(R.id.tv_discount_top,true);
                holder.setVisible(R.id.iv_disount,true);
            }
        }else{
            holder.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_strokc5c5c5_radius_8dp);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.color_C5C5C5));
            holder.setTextColor(R.id.tv_subtitle, ContextCompat.getColor(context, R.color.color_C5C5C5));
            holder.setTextColor(R.id.tv_discount, ContextCompat.getColor(context, R.color.color_C5C5C5));

            holder.getView(R.id.iv_disount).setVisibility(View.GONE);
            holder.getView(R.id.tv_discount_top).setVisibility(View.GONE);
            holder.getView(R.id.tv_flag).setVisibility(View.GONE);
        }
    }

    /**
     * notifyDataSetChanged makes every visible row rerun convert, since the style depends on this
     * flag rather than on any single item.
     */
    public void setCanBuyQt(boolean canBuyQt) {
        this.canBuyQt = canBuyQt;

        notifyDataSetChanged();
    }

    /**
     * Always keeps two decimal places, rounding with DecimalFormat's default half-even mode: 12.5
     * gives "12.50" and 9.999 gives "10.00".
     */
    private String formatDecimalNumber(Double number) {
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(number);
    }

    /**
     * 获取价格  打折后的
     */
    private String getPrice(Comobo.ListDTO.CombosDTO bean) {
        // Uses pay_cny_amount when discount_after differs from 100, and cny_price otherwise; the
        // result stays a string and is parsed by the caller.
        String price = "";
        if (bean.discount_info.discount_after != 100) {
            price = bean.pay_cny_amount;
        } else {
            price = bean.cny_price;
        }
        return price;
    }

    /**
     * Returns the per-day price as a string. The unit is turned into a day count, with a month
     * counted as 30 and a year as 365, and the price from getPrice is divided by that count.
     */
    private String getDisountDay(Comobo.ListDTO.CombosDTO bean) {
        String unit = bean.unit;
        int number = bean.number;
        // An unrecognised unit matches no case, so day stays equal to number, the same as "day".
        int day = number;

        // unit must not be null, since switching on a null String throws NullPointerException.
        switch (unit) {
            case "day":
                day = 1 * number;
                break;
            case "week":
                day = 7 * number;
                break;
            case "month":
                // Example: unit "month" with number 3 gives 90 days, so a price of 270 is divided
                // by 90.
                day = 30 * number;
                break;
            case "year":
                day = 365 * number;
                break;
        }

        String price = getPrice(bean);
        // new BigDecimal(price) throws NumberFormatException if the chosen price string is not a
        // plain decimal number.
        BigDecimal dayPrice = BigDecimalUtils.divide(new BigDecimal(price), new BigDecimal(day));
        return dayPrice.toString();
    }
}
