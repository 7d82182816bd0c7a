package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

public final class TimerOfferBinding extends IncludeOfferStripBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.shimmerTv, 1);
        viewIds.put(R.id.clTimmerOfferStrip, 2);
        viewIds.put(R.id.tvOfferAppliedText, 3);
        viewIds.put(R.id.tvExpiresInTimmerText, 4);
    }

    public long dirtyFlags;

    public TimerOfferBinding(p4.b_2 bindingComponent, View root, ConstraintLayout layout, ShimmerFrameLayout layout1, TextView view1,
            TextView view2) {
        super(bindingComponent, root, layout, layout1, view1, view2);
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        S();
    }
}
