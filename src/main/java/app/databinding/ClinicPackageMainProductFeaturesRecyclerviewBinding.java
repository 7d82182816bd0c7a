package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ClinicPackageMainProductFeaturesRecyclerviewBinding extends RecyclerBindingBase {

    /**
     * Only mainClinicRv is mapped, at slot 1. The constructor below takes its RecyclerView as an
     * argument and does not read this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainClinicRv, 1);
    }

    /**
     * Defaults to 0. This class's constructor does not call O() itself, so M() reports clean until
     * O() runs.
     */
    public long mDirtyFlags;

    public ClinicPackageMainProductFeaturesRecyclerviewBinding(p4.b_2 bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    // Clears the dirty flags.
    @Override
    public final void I() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether any dirty flag is still set.
    @Override
    public final boolean M() {
        synchronized(this) {
            return !(mDirtyFlags == 0);
        }
    }

    // Marks the binding dirty and asks for a rebind.
    @Override
    public final void O() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        S();
    }
}
