/*
 * Holds the single drawable resource id textclear, for lookup through Resources.
 */
package com.github.obtevo;

public final class R$drawable {
  public static final int textclear = 0x7f07058b;
}
