package in.landeno.pregnancy.baby.app.ui.activity;

import chart.FillPositionProvider;
import chartdata.ChartDataSet;
import chartprovider.ChartDataProvider;

/**
 * Index 0 fills to the left axis's x value, any other index to its y value.
 */
public final class ChartAxisOffsetProvider implements FillPositionProvider {
    public final int index;
    public final WeightTracker tracker;

    public ChartAxisOffsetProvider(WeightTracker weightTracker, int i) {
        this.index = i;
        this.tracker = weightTracker;
    }

    @Override
    public final float getFillPosition(ChartDataSet dataSet, ChartDataProvider provider) {
        switch (index) {
            case 0:
                return tracker.binding.weightChart.getAxisLeft().x;
            default:
                return tracker.binding.weightChart.getAxisLeft().y;
        }
    }
}
