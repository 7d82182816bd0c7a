package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for a card holding one text; its two mapped views sit at indices 1 and 2.
 */
public final class SolidSquircleCtaBinding extends CardTextBinding5 {
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.cvSolidSquircleCTA, 1);
        idViewMap.put(R.id.tvSolidSquircleCTA, 2);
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
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores 1 before S() runs, so M() reads true until I() resets the flag.
     */
    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        S();
    }

    public SolidSquircleCtaBinding(p4.b_2 bindingComponent, View root, CardView cvSolidSquircleCTA, TextView tvSolidSquircleCTA) {
        super(bindingComponent, root, cvSolidSquircleCTA, tvSolidSquircleCTA);
    }
}
