package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import p4.b_2;

public final class SizeChartBinding7 extends BaseRecyclerCardBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 6. The constructor below takes its views as arguments instead.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewSeparationStart, 1);
        viewIdMap.put(R.id.titleTv, 2);
        viewIdMap.put(R.id.llSizeChartNew, 3);
        viewIdMap.put(R.id.tvViewSizeChart, 4);
        viewIdMap.put(R.id.sizeNestedRv, 5);
        viewIdMap.put(R.id.viewSeparation, 6);
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        S();
    }

    /**
     * Passes all views to BaseRecyclerCardBinding in the same order. topDivider and bottomDivider
     * share a type, so swapping them compiles.
     */
    public SizeChartBinding7(
            b_2 bindingComponent,
            View root,
            CardView cardView,
            LinearLayout containerLayout,
            RecyclerView itemsList,
            TextView footerText,
            View topDivider,
            View bottomDivider
    ) {
        super(bindingComponent, root, cardView, containerLayout, itemsList, footerText, topDivider, bottomDivider);
    }
}
