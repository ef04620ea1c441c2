/*
 * Four corner constants, numbered clockwise from top-left as 0 to 3.
 */
package com.lornelio.xbase.view.round;

public @interface Corner {
    int TOP_LEFT = 0;
    int TOP_RIGHT = 1;
    int BOTTOM_RIGHT = 2;
    int BOTTOM_LEFT = 3;
}
