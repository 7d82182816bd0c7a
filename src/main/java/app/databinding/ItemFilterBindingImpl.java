/*
 * Concrete filter-item binding with five mapped view ids and one dirty flag. invalidateAll() sets
 * the flag to 1 under the instance lock and requests a rebind, hasPendingBindings() returns
 * whether it is nonzero, and executeBindings() resets it to 0 without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemFilterBindingImpl
        extends ItemFilterBinding {

    /**
     * It has no initializer, so it starts at 0 and hasPendingBindings() returns false until invalidateAll() runs. This
     * constructor never calls invalidateAll().
     */
    public long dirtyFlags;

    /**
     * Holds indices 1 to 5 in put order. Unlike the map in ItemFilterBindingHiImpl, this one also
     * covers shimmerLayout, rlMainFilter1 and tvFilterName1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.shimmerLayout, 1);
        viewIdMap.put(R.id.rlMainFilter1, 2);
        viewIdMap.put(R.id.tvFilterName1, 3);
        viewIdMap.put(R.id.rlMainFilter, 4);
        viewIdMap.put(R.id.tvFilterName, 5);
    }

    public ItemFilterBindingImpl(DataBindingComponent dataBindingComponent,
                                View view, ConstraintLayout layout, RelativeLayout firstFilterLayout,
                                RelativeLayout secondFilterLayout, ShimmerFrameLayout shimmerLayout,
                                TextView firstText, TextView secondText) {
        // Forwards by position: layout to rootLayout, firstFilterLayout to firstLayout,
        // secondFilterLayout to secondLayout, shimmerLayout to shimmerView, firstText to titleView
        // and secondText to subtitleView.
        super(dataBindingComponent, view, layout, firstFilterLayout, secondFilterLayout, shimmerLayout, firstText, secondText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The check is inverted: the false case returns inside the lock, and true is returned
            // only after the lock is released.
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
