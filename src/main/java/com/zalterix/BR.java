/*
 * Integer ids for the names _all, itemViewModel and viewModel.
 */
package com.zalterix;

public class BR {
  public static final int _all = 0;

  public static final int itemViewModel = 1;

  public static final int viewModel = 2;
}
