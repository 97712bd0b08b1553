// Stand-in for the IME Pay SDK (com.velvivan.imepaysdk.presentation.abs), not served by the
// registry: the common type of the listeners that the SDK's screens report to.
package com.velvivan.imepaysdk.presentation.abs;

public interface BaseFragmentListener {
}
