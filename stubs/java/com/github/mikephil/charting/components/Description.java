/*
 * Stand-in for com.github.mikephil.charting.components.Description (PhilJay MPAndroidChart 3.0.x,
 * not served by any registry here): the chart's description text, which can be switched off.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
