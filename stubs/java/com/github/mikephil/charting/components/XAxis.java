/*
 * Stand-in for com.github.mikephil.charting.components.XAxis (PhilJay MPAndroidChart 3.0.x, not
 * served by any registry here): the horizontal axis.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
