/*
 * Declares the single data-binding id, _all, that change callbacks compare against.
 */
package com.pribelio.shopcar;

public class BR {
    public static final int _all = 0;
}
