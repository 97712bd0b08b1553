package com.soldedor.midasprincipal.util;

/**
 * @Type: Utils
 * @Desc: whether the app runs in live mode
 */

public class SBuild {
    /**
     * Always true; nothing here checks the build or the device.
     */
    public static Boolean isLive() {
        return true;
    }
}
