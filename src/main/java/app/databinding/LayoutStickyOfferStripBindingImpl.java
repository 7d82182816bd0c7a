/*
 * Maps four view ids to slots 1 to 4 and hands its five views to LayoutStickyOfferStripBinding
 * unchanged. mStickyDirtyFlags is its only per-instance state: invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings reads it, and executeBindings zeroes it, all under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for the sticky offer layout. Its views arrive already resolved and pass straight to
 * LayoutStickyOfferStripBinding.
 */
public final class LayoutStickyOfferStripBindingImpl extends LayoutStickyOfferStripBinding {

    public static final SparseIntArray sStickyIds = new SparseIntArray();
    /**
     * Zero by default, so M stays false until O runs.
     */
    public long mStickyDirtyFlags;

    static {
        sStickyIds.put(R.id.innerSticky, 1);
        sStickyIds.put(R.id.tvStickyOffer, 2);
        sStickyIds.put(R.id.viewSepNew, 3);
        sStickyIds.put(R.id.viewProducts, 4);
    }
    public LayoutStickyOfferStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, RelativeLayout relativeContainer, LinearLayout linearContainer, TextView connectAreaText, TextView connectAreaBtn, View connectAreaTrigger) {
        // By position, connectAreaText becomes the base titleText, connectAreaBtn becomes
        // subtitleText and connectAreaTrigger becomes divider; the two TextViews can be swapped
        // without a compile error.
        super(bindingComponent, view, relativeContainer, linearContainer, connectAreaText, connectAreaBtn, connectAreaTrigger);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mStickyDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The comparison runs inside the lock, so the long is never read while another thread
            // is writing it.
            return mStickyDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {

            mStickyDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and ignores the value.
        return true;
    }
}
