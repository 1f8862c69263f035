// Stand-in for MPAndroidChart (com.github.mikephil.charting).
package com.github.mikephil.charting.data;

/** One value of a chart; the app uses it only as a parameter type. */
public class Entry {
}
