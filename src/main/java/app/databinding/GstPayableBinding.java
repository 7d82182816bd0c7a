package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * The constructor forwards every view unchanged. This class adds only the dirty-flag state.
 */
public final class GstPayableBinding extends DoctorCardBindingBase {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Defaults to 0, so M() returns false until O() runs.
     */
    public long dirtyFlags;

    static {
        // These three ids fill slots 1 to 3.
        viewIdToIndex.put(R.id.tvTotalPayableGst, 1);
        viewIdToIndex.put(R.id.infoIcon, 2);
        viewIdToIndex.put(R.id.tvTotalPayableAmountGst, 3);
    }

    public GstPayableBinding(p4.b_2 bindMap,
                             View bindList,
                             ConstraintLayout bindLongitude,
                             ImageView bindLoader,
                             TextView booleanList,
                             TextView floatList) {
        super(bindMap, bindList, bindLongitude, bindLoader, booleanList, floatList);
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Discards any earlier flags, leaving only bit 1, before S() runs outside the lock.
            this.dirtyFlags = 0x1L;
        }
        S();
    }

}
