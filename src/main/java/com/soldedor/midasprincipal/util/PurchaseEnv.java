/*
 * Returns fixed labels: "prod" from getEnv and "live" from getAppEnv.
 */
package com.soldedor.midasprincipal.util;

public class PurchaseEnv {
    public static String getEnv() {
        return "prod";
    }

    public static String getAppEnv() {
        return "live";
    }
}
