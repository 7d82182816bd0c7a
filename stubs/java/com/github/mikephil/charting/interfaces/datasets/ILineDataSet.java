// Stand-in for MPAndroidChart's ILineDataSet, which the registry does not serve: the bounds of a line data set's values.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
    float getYMin();

    float getYMax();
}
