/*
 * Tells the weight trend chart where a line's filled area ends: index 0 fills from the line up to
 * the left axis maximum, and any other index fills down to the left axis minimum. The axis bounds
 * are read on each call, so the fill follows whatever range the axis has at draw time.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public final class ChartAxisOffsetProvider implements IFillFormatter {
    public final int index;
    public final WeightTracker tracker;

    public ChartAxisOffsetProvider(WeightTracker weightTracker, int i) {
        this.index = i;
        this.tracker = weightTracker;
    }

    @Override
    public final float getFillLinePosition(ILineDataSet dataSet, LineDataProvider provider) {
        switch (index) {
            case 0:
                return tracker.binding.trendChart.getAxisLeft().getAxisMaximum();
            default:
                return tracker.binding.trendChart.getAxisLeft().getAxisMinimum();
        }
    }
}
