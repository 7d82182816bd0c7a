package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Forwards every view unchanged to CardListBinding and adds only the flag handling below.
 */
public final class SizeChartBinding4 extends CardListBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Zero after construction, and this constructor never calls O(), so M() stays false until O()
     * is called.
     */
    public         long        dirtyFlags;

    @Override
    public final void I() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void O() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        S();
    }

    static {
        // These ids take slots 1 to 5. No id is mapped to slot 0.
        sViewIds.put(R.id.viewSeparationStart, 1);
        sViewIds.put(R.id.titleTv, 2);
        sViewIds.put(R.id.llSizeChartNew, 3);
        sViewIds.put(R.id.tvViewSizeChart, 4);
        sViewIds.put(R.id.sizeNestedRv, 5);
    }

    public SizeChartBinding4(final p4.b_2 binding, final View view, final CardView drawerContainer, final LinearLayout llSizeChartNew, final RecyclerView sizeNestedRv,
            final TextView titleTv, final View viewSeparationStart) {
        super(binding, view, drawerContainer, llSizeChartNew, sizeNestedRv, titleTv, viewSeparationStart);
    }

}
