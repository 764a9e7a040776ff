/*
 * Stand-in for com.github.mikephil.charting.components.ComponentBase (PhilJay MPAndroidChart 3.0.x,
 * not served by any registry here): a part of a chart (axis, legend, description) that can be
 * switched off. The stand-in chart draws only its lines, so these settings are only kept.
 */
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
