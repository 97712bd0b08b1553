// Stand-in for the Sinch RTC SDK (com.sinch.android.rtc), not served by the registry: told
// that the client could not start.
package com.sinch.android.rtc;

public interface SinchClientListener {
    void onClientFailed(SinchClient client, SinchError error);
}
