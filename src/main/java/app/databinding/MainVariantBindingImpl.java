package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class MainVariantBindingImpl extends NestedListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rlMainVariant, 1);
        sViewsWithIds.put(R.id.mainVariantOptionRv, 2);
    }

    @Override
    public final void I() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    @Override
    public final void O() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        S();
    }

    /**
     * Unlike the other Impl classes, root comes first and bindingComponent last here. The call
     * below forwards them in the superclass's own order.
     */
    public MainVariantBindingImpl(View root, LinearLayout rlMainVariant, RecyclerView mainVariantOptionRv, p4.b_2 bindingComponent) {
        super(root, rlMainVariant, mainVariantOptionRv, bindingComponent);
    }

}
