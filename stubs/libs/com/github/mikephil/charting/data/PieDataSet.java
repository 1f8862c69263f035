// Stand-in for MPAndroidChart (com.github.mikephil.charting).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The slices of a pie with the colours they are drawn in (used in turn, repeating). */
public class PieDataSet {
    private final List<PieEntry> values;
    private List<Integer> colors = new ArrayList<>();

    /** The label names the set; the pie's legend lists the slices' labels instead, so it is not shown. */
    public PieDataSet(List<PieEntry> values, String label) {
        this.values = values;
    }

    public List<PieEntry> getValues() {
        return values;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** The colour of slice i; grey when no colours are set. */
    public int getColor(int i) {
        return colors.isEmpty() ? 0xFF999999 : colors.get(i % colors.size());
    }
}
