package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class MainVariantBinding extends HorizontalListBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIds;

    static {
        // Slot 1 holds the card and slot 2 holds the option list. Each index must stay unique.
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(R.id.rlMainVariant, 1);
        viewIds.put(R.id.mainVariantOptionRv, 2);
    }

    public MainVariantBinding(p4.b_2 bindingComponent, View root, CardView rlMainVariant, RecyclerView mainVariantOptionRv) {
        super(bindingComponent, root, rlMainVariant, mainVariantOptionRv);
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

    @Override
    public final void O() {
        // Written under the lock so that M() on another thread sees it. S() runs after the lock is
        // released.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        S();
    }
}
