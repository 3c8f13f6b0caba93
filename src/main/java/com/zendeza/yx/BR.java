/*
 * Holds data binding field ids; _all, value 0, is the id onChangeTitleLayout tests.
 */
package com.zendeza.yx;

public class BR {
  public static final int _all = 0;
}
