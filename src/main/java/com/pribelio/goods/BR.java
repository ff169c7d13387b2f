/*
 * Holds binding variable id constants; only _all, valued 0, is declared.
 */
package com.pribelio.goods;

public class BR {
  public static final int _all = 0;
}
