/*
 * Holds the single data-binding id constant, zero, named _all.
 */
package com.evlera.android.zfpgroup;

public class BR {
  public static final int _all = 0;
}
