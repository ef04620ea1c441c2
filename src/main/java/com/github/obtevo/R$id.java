/*
 * Holds four view id constants, named bottom, left, right and top.
 */
package com.github.obtevo;

public final class R$id {
  public static final int bottom = 0x7f090085;
  public static final int left = 0x7f0903b0;
  public static final int right = 0x7f090644;
  public static final int top = 0x7f0907ae;
}
