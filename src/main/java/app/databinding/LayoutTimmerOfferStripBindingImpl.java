/*
 * Binding for a shimmer offer strip with four id slots and no variables. It passes its four views
 * to the base and tracks pending work in one long flag, which invalidateAll sets to 1 and
 * executeBindings clears, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutTimmerOfferStripBindingImpl extends LayoutTimmerOfferStripBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.shimmerTv, 1);
        viewIds.put(R.id.clTimmerOfferStrip, 2);
        viewIds.put(R.id.tvOfferAppliedText, 3);
        viewIds.put(R.id.tvExpiresInTimmerText, 4);
    }

    public long dirtyFlags;

    public LayoutTimmerOfferStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout layout, ShimmerFrameLayout layout1, TextView view1,
            TextView view2) {
        // By position, layout goes to rootLayout, layout1 to shimmerLayout, view1 to titleTv and
        // view2 to subtitleTv.
        super(bindingComponent, root, layout, layout1, view1, view2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only a zero flag returns false, inside the lock; any other value falls through and
            // returns true after the lock is released.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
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
