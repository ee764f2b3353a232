/*
 * Carries an order's payment details: amounts in CNY and USDT, expiry, address, pay URL or image,
 * trade number, and the chosen combo with its discount. The outer class and both nested classes
 * implement Serializable, which Java serialization requires of every object reached through
 * non-transient fields.
 */
package com.li.fast.bean;

import java.io.Serializable;

public class Pay implements Serializable {

    public String expired_at;
    /**
     * Here pay_cny_amount is an int, whereas CombosDTO holds it as a string.
     */
    public int pay_cny_amount;
    public int is_usdt;
    public ComboDTO combo;
    public String usdt_address;
    public Long pay_expired_second;

    public String pay_amount;


    public String image_url;
    public String pay_url;

    public String trade_no;

    public String pay_usdt_amount;


    public static class ComboDTO implements Serializable {
        public int id;
        public String name;

        public int cny_price;
        public String usdt_price;


        public DiscountInfoDTO discount_info;
        public int pay_cny_amount;

        public String pay_usdt_amount;


        public static class DiscountInfoDTO implements Serializable {
            public int discount_after;

            public double discount;
        }
    }
}
