/*
 * Stand-in for com.github.mikephil.charting.components.ComponentBase (PhilJay MPAndroidChart 3.0.x,
 * not served by any registry here): a part of a chart (axis, legend, description) that can be
 * switched off. The stand-in chart draws only its lines, so this setting does nothing.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }
}
