// Stand-in for the Sinch RTC SDK (com.sinch.android.rtc.calling), not served by the registry: a
// video call; with no calling service it never connects.
package com.sinch.android.rtc.calling;

public class Call {
    private final String callId;

    public Call(String callId) {
        this.callId = callId;
    }

    public String getCallId() {
        return callId;
    }
}
