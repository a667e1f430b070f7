// Stand-in for MPAndroidChart's Description (not served by any registry): the chart's description
// label, which carries no text here and can only be turned off.
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
