// Stand-in for the Sinch RTC SDK (com.sinch.android.rtc), not served by the registry: why the
// calling client could not start.
package com.sinch.android.rtc;

public class SinchError {
    private final String message;

    public SinchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "SinchError: " + message;
    }
}
