/*
 * Tracks whether a binding with no stored variables needs a rebind, using one dirty-flag word read
 * and written under the instance lock. invalidateAll() sets it and requests a rebind,
 * executeBindings() only clears it, and hasPendingBindings() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class CoinInfoBinding extends CommentBindingBase {
    /**
     * Only indices 1 through 6 are assigned here; no id maps to 0.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Defaults to 0, so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.viewSeparation, 1);
        viewIdToIndex.put(R.id.ivCoin, 2);
        viewIdToIndex.put(R.id.tvCoinTitle, 3);
        viewIdToIndex.put(R.id.tvCoinDescription, 4);
        viewIdToIndex.put(R.id.tvCoinKnowMore, 5);
        viewIdToIndex.put(R.id.viewSeparation1, 6);
    }

    public CoinInfoBinding(androidx.databinding.DataBindingComponent bindMap
            , View bindStatus
            , LinearLayout bannerName
            , TextView ctaView
            , TextView ctaLinearLayout
            , View toolLogo
            , View toolItemImpression) {
        // Passes every argument straight to the superclass and leaves dirtyFlags at 0.
        super(bindMap, bindStatus, bannerName, ctaView, ctaLinearLayout, toolLogo, toolItemImpression);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are updated; clearing the flags is the whole bind, so hasPendingBindings()
            // turns false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Discards any earlier flags, leaving only bit 1, before requestRebind() runs outside the lock.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value without storing the value.
        return true;
    }
}
