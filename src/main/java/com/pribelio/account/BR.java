/*
 * Holds the single binding id _all, which is numbered 0, for this package.
 */
package com.pribelio.account;

public class BR {
  public static final int _all = 0;
}
