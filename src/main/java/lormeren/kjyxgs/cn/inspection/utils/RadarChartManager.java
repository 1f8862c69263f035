package lormeren.kjyxgs.cn.inspection.utils;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills the statistics charts. setPieChart shows a map of name to count (as text) as a pie, one
 * slice per name labelled with its share in percent, with the title in the middle.
 */
public class RadarChartManager {

    private static RadarChartManager instance;

    private static final int[] COLORS = {0xFF4A90E2, 0xFFF5A623, 0xFF7ED321, 0xFFD0021B, 0xFF9013FE,
            0xFF50E3C2, 0xFFF8E71C, 0xFF8B572A, 0xFFB8E986, 0xFF417505};

    private RadarChartManager() {
    }

    public static RadarChartManager getInstance() {
        if (instance == null) {
            instance = new RadarChartManager();
        }
        return instance;
    }

    /**
     * @param pieChart   the chart to fill
     * @param pieValues  slice name -> count as text
     * @param centerText text shown in the middle of the pie
     * @param showLegend whether the names are listed with their colours under the pie
     */
    public void setPieChart(PieChart pieChart, HashMap<String, String> pieValues, String centerText, boolean showLegend) {
        List<PieEntry> entries = new ArrayList<>();
        for (Map.Entry<String, String> value : pieValues.entrySet()) {
            entries.add(new PieEntry(Float.parseFloat(value.getValue()), value.getKey()));
        }
        List<Integer> colors = new ArrayList<>();
        for (int color : COLORS) {
            colors.add(color);
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        pieChart.setUsePercentValues(true);
        pieChart.setCenterText(centerText);
        pieChart.getLegend().setEnabled(showLegend);
        pieChart.setData(new PieData(dataSet));
        pieChart.invalidate();
    }
}
