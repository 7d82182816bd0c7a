/*
 * Concrete binding for LayoutEmptyCartBinding that adds a pending-rebind flag and binds no data.
 * invalidateAll() sets dirtyFlags and requests a rebind, hasPendingBindings() reports whether it
 * is nonzero, and executeBindings() resets it. The lock on this guards all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutEmptyCartBindingImpl extends LayoutEmptyCartBinding {

    public static final SparseIntArray viewsWithIds;

    /**
     * Only bit 0 is ever set, by invalidateAll(). executeBindings() clears it.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Five view ids receive indexes 1 to 5 in the order listed.
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvApplyRemoveCoinStrip, 1);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.imageView4, 2);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvHeading, 3);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvSubHeading, 4);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvMultipleCTA, 5);
    }

    public LayoutEmptyCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView subtitleText, TextView titleText) {
        // Forwards the three views positionally to the base constructor, which keeps them in final
        // fields.
        super(bindingComponent, root, recyclerView, subtitleText, titleText);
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released, once the flag is already 1.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, and the value is neither stored nor bound.
        return true;
    }
}
