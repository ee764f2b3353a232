/*
 * Pairs a title with a des text, plus a mutable isOpen flag that starts false.
 */
package com.li.fast.bean;

public class ComonProblem {
    public String title;
    public String des;

    public ComonProblem(String title, String des) {
        this.title = title;
        this.des = des;
    }

    public Boolean isOpen=false;
}
