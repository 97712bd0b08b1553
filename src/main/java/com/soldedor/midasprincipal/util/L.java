/*
 * Logging hook whose d method discards every message, so calls do nothing.
 */
package com.soldedor.midasprincipal.util;

public class L {

    public static void d(String msg) {
    }


}
