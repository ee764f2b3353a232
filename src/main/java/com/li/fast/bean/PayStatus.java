/*
 * Wraps a single integer status value.
 */
package com.li.fast.bean;

public class PayStatus {
    public int status;
}
