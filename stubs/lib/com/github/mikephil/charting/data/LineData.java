// A small stand-in for MPAndroidChart, written from this app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The lines a LineChart shows.
 */
public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    /** The live list of lines: changes to it change the chart's data. */
    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public void addDataSet(ILineDataSet dataSet) {
        dataSets.add(dataSet);
    }
}
