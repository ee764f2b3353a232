/*
 * Models the package list: a currency, and groups (ListDTO) that each have a name, a grade, a
 * button and their purchasable combos, plus untyped payment channels. Each CombosDTO gives its
 * length as number plus unit, its prices as strings, a DiscountInfo and display texts, which the
 * selection adapter reads to draw its rows.
 */
package com.li.fast.bean;

import java.util.List;

public class Comobo {
    public String currency;
    public Object currency_symbol;
    public List<ListDTO> list;
    public List<?> pay_channels;

    public static class ListDTO {
        public String name;
        public Object content;
        public ButtonDTO button;
        public int grade;
        public List<CombosDTO> combos;

        public static class ButtonDTO {
            public String name;
            public String url;
        }

        public static class CombosDTO {
            public int sid;
            public int number;
            public String unit;
            public String cny_price;
            public String usdt_price;
            public double discount;
            public DisplayDTO display;
            public DiscountInfo discount_info;
            public String pay_usdt_amount;
            public String pay_cny_amount;
            public static class DiscountInfo{
                public  double discount;

                /**
                 * The selection adapter treats a value of exactly 100 as no discount; any other
                 * value makes it use pay_cny_amount and show the badge.
                 */
                public  int discount_after; //折扣后
            }

            public static class DisplayDTO {
                public String name;
                public String subtitle;
                public String discount_text;
                public String flag;
                public Object comment;
            }
        }
    }
}
