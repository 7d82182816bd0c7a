/*
 * Concrete binding for an order failure section with no variables or expressions. Its only state
 * is mDirtyFlags, which invalidateAll() sets to 1, executeBindings() clears and
 * hasPendingBindings() reads, each under the instance lock. The constructor takes views that were
 * already found and never calls invalidateAll(), so a new instance reports no pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutOrderFailureSectionBindingImpl extends LayoutOrderFailureSectionBinding {

    /**
     * Pairs each view id of the section with an index from 1 to 6.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.clPaymentFailed, 1);
        VIEW_IDS.put(R.id.imageView6, 2);
        VIEW_IDS.put(R.id.heading, 3);
        VIEW_IDS.put(R.id.tvOrderFailureDescription, 4);
        VIEW_IDS.put(R.id.rvOrderFailureCTAs, 5);
        VIEW_IDS.put(R.id.tvRefundText, 6);
    }

    /**
     * Starts at 0 because nothing assigns it during construction.
     */
    public long mDirtyFlags;

    public LayoutOrderFailureSectionBindingImpl(androidx.databinding.DataBindingComponent component, View root, CardView clPaymentFailed, TextView heading, ImageView imageView6, RecyclerView rvOrderFailureCtas, TextView tvOrderFailureDescription, TextView tvRefundText) {
        // The views go straight to the base class in the order received; no tagging or rebind
        // setup happens here.
        super(component, root, clPaymentFailed, heading, imageView6, rvOrderFailureCtas, tvOrderFailureDescription, tvRefundText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the lock, so writes made by executeBindings() or invalidateAll() are seen.
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind() runs after the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
