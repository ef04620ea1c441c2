/*
 * Holds the app_name string resource id, for use with getString.
 */
package com.github.obtevo;

public final class R$string {
  public static final int app_name = 0x7f11001c;
}
