package com.soldedor.midasprincipal.util;

/**
 * @Type: Utils
 * @Desc: Please NEVER change any of the function name!
 */

public class PKey {

    //Please NEVER change this function name!
    public static String eskey() {
        // Returned exactly as stored; no decoding happens here.
        return "BhwIWQwaDwQKSx4MEwAAGBEMARYLAw==";
    }

    //Please NEVER change this function name!
    public static String ekey() {
        return "KDohNjJeSzExIFMpMiAhJSw3IlMkJzFJDjYcEhI6GggXChYYFQM=";
    }

}
