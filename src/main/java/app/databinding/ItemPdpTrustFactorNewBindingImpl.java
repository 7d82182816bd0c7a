/*
 * Adds pending-rebind tracking to the trust-factor row binding, whose views come in through the
 * constructor already found. invalidateAll() sets a single dirty flag and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reads it, each under the object's lock.
 * There are no variables or observed fields, so no view is written during a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpTrustFactorNewBindingImpl extends ItemPdpTrustFactorNewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Layout ids are mapped to view indexes 1 to 4. The constructor here takes its views
        // directly and does not consult this table.
        sViewsWithIds.put(R.id.bannerIv, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.iconIv, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
    }
    /**
     * Defaults to 0, so nothing is pending until invalidateAll sets the flag.
     */
    public long mDirtyFlags;

    public ItemPdpTrustFactorNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            AppCompatImageView bannerIv, AppCompatImageView iconIv, LinearLayout rowLayout, TextView titleTv,
            View viewLine) {
        super(bindingComponent, root, bannerIv, iconIv, rowLayout, titleTv, viewLine);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        // Schedules a pending pass, which ends in executeBindings() resetting the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
