// Stand-in for the Sinch RTC SDK (com.sinch.android.rtc), not served by the registry: told
// whether the client started.
package com.sinch.android.rtc;

public interface SinchClientListener {
    void onClientStarted(SinchClient client);

    void onClientFailed(SinchClient client, SinchError error);
}
