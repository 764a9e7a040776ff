/*
 * Stand-in for com.github.mikephil.charting.components.Legend (PhilJay MPAndroidChart 3.0.x, not
 * served by any registry here): the chart's legend, which can be switched off.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
