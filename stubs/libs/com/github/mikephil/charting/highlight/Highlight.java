// Stand-in for MPAndroidChart (com.github.mikephil.charting).
package com.github.mikephil.charting.highlight;

/** Names a selected value of a chart; the app uses it only as a parameter type. */
public class Highlight {
}
