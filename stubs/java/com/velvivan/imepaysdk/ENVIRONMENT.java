// Stand-in for the IME Pay SDK (com.velvivan.imepaysdk), not served by the registry: which IME
// Pay system a payment would go to.
package com.velvivan.imepaysdk;

public enum ENVIRONMENT {
    TEST, LIVE
}
