/*
 * Binding property ids; 0, _all, means every property of an observable changed.
 */
package com.sd.lib;

public class BR {
  public static final int _all = 0;
}
