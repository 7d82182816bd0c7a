package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

import p4.f_2;

public final class AppCardItemBinding extends CardViewBinding  {

    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        // Each id maps to a slot of the bindings array read in the private constructor. Slot 0 is
        // kept for the root LinearLayout.
        sViewIdMap.put(R.id.cvApp, 1);
        sViewIdMap.put(R.id.ivAppIcon, 2);
        sViewIdMap.put(R.id.tvAppName, 3);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public AppCardItemBinding (View root) {
        // Size 4 is the three mapped ids plus slot 0 for the root.
        this(root, f_2.Q(root, 4, null, sViewIdMap));
    }

    private AppCardItemBinding (View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewIdMap, so a slot changed there must also be
        // changed here.
        super(null, root, (CardView) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        U(root);
        // Replaces the -1 from the field initializer with 1, so M() reports pending after
        // construction.
        O();
    }

    // nothing to bind; only clears the dirty flags
    @Override
    public final void I() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final void O() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        S();
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
