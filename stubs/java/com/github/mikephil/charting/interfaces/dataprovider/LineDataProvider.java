// Stand-in for MPAndroidChart's LineDataProvider, which the registry does not serve: a line chart's data and its left axis range.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();

    float getYChartMax();

    float getYChartMin();
}
