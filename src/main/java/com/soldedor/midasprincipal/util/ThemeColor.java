/*
 * Holds one app-wide color int in a static field, which is 0 until setColor is called.
 */
package com.soldedor.midasprincipal.util;

public class ThemeColor {

    public static int c;

    public static int getColor() {
        return c;
    }

    public static void setColor(int color) {
        c = color;
    }
}
