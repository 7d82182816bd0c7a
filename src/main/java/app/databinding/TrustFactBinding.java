package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding around a single RecyclerView. dirtyFlags uses the same locking as SizeGuideBinding.
 */
public final class TrustFactBinding extends RecyclerBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        // Only one view id is mapped, at slot 1.
        sViewsWithIds.put(R.id.trustFactRv, 1);

    }

    public TrustFactBinding(p4.b_2 bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void I() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Marks the binding dirty under the lock, then calls S() outside it.
     */
    @Override
    public final void O() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        S();
    }

}
