/*
 * Shows plan options with a name, a CNY price, a per-day price, a discount badge and an optional
 * flag label. The per-day figure converts the plan's unit and count into days, then divides the
 * price picked by getPrice using BigDecimalUtils.divide. A discount_after value of 100 means no
 * discount: the badge is hidden and cny_price is used instead of pay_cny_amount.
 */
package com.li.fast.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.li.fast.R;
import com.li.fast.bean.Comobo;
import com.li.fast.util.BigDecimalUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class SelectMemberAdapter_bj extends BaseQuickAdapter<Comobo.ListDTO.CombosDTO, BaseViewHolder> implements LoadMoreModule {

    private Context context;


    public SelectMemberAdapter_bj(int layoutResId, @Nullable List<Comobo.ListDTO.CombosDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Comobo.ListDTO.CombosDTO item) {
        helper.setText(R.id.tv_name, item.display.name);//设置标题
        // pay_cny_amount is parsed as a Double, so non-numeric text throws NumberFormatException.
        // "#.00" gives 30 → "30.00" and 0.5 → ".50", since the integer digit is optional.
        helper.setText(R.id.tv_subtitle, "CNY "+formatDecimalNumber(Double.valueOf(item.pay_cny_amount)));//设置价格
        helper.setText(R.id.tv_discount, context.getResources().getString(R.string.disount)+" CNY "+getDisountDay(item)+"/"+context.getResources().getString(R.string.day));//设置每日价格
        // For example, discount_after 80 shows "-80%".
        helper.setText(R.id.tv_discount_top, "-"+item.discount_info.discount_after+"%");//设置折扣
        helper.setText(R.id.tv_flag, item.display.flag);//设置标签

        if (TextUtils.isEmpty(item.display.flag)){
            helper.setVisible(R.id.tv_flag,false);
        }else {
            helper.setVisible(R.id.tv_flag,true);
        }

        // Only the value 100 hides the badge and its image.
        if (item.discount_info.discount_after!=100){
            helper.setVisible(R.id.tv_discount_top,true);
            helper.setVisible(R.id.iv_disount,true);
        }else{
            helper.setVisible(R.id.tv_discount_top,false);
            helper.setVisible(R.id.iv_disount,false);
        }

    }
    private String formatDecimalNumber(Double number) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        return decimalFormat.format(number);
    }

    /**
     * 判断是否折扣 返回折扣价格
     */
    private String getPrice(Comobo.ListDTO.CombosDTO item) {
        // A discounted plan returns pay_cny_amount; an undiscounted one returns cny_price.
        if (item.discount_info.discount_after!=100){
            return item.pay_cny_amount;
        }else
            return item.cny_price;
    }
    /**
     * 获取折扣每日价格
     */
    private String getDisountDay(Comobo.ListDTO.CombosDTO item) {
        int day;
        // A month counts as 30 days, a year as 365 and a week as 7; any other unit treats number
        // itself as days. A null unit throws NullPointerException in the switch.
        switch (item.unit){
            case "month":
                day = item.number * 30;
                break;
            case "year":
                day = item.number * 365;
                break;
            case "week":
                day = item.number * 7;
                break;
            default:
                day = item.number;
                break;
        }

        // Example: 3 months gives 90 days, and a price of 90 gives a per-day value of 1. The scale
        // and rounding come from BigDecimalUtils.divide.
        String price = getPrice(item);
        return BigDecimalUtils.divide(new BigDecimal(price), new BigDecimal(day)).toString();

    }

}
