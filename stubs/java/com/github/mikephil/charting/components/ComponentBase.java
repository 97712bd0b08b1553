// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// Base of the chart parts that can be switched off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
