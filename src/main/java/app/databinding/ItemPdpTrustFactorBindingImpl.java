/*
 * Concrete binding for the trust-factor row. Its constructor receives the component, the root and
 * five views ready made, and passes them to the base in the same order, so no view lookup happens
 * here. dirtyFlags, read and written under the instance lock, is the only state. invalidateAll
 * sets it to 1 and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpTrustFactorBindingImpl extends ItemPdpTrustFactorBinding {

    /**
     * Slots 1 to 4 hold the banner views. The constructor below receives its views directly.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.bannerIv, 1);
        viewIdMap.put(R.id.titleTv, 2);
        viewIdMap.put(R.id.iconIv, 3);
        viewIdMap.put(R.id.viewLine, 4);

    }

    /**
     * Starts at 0 by Java default, and the constructor never calls invalidateAll(), so hasPendingBindings() reports false until
     * invalidateAll() runs.
     */
    public long dirtyFlags;

    public ItemPdpTrustFactorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView bannerIv,
            AppCompatImageView iconIv, RelativeLayout rootLayout, TextView titleTv, View viewLine) {
        // bannerIv and iconIv are both AppCompatImageView, so swapping them here would compile but
        // store each view in the other field.
        super(bindingComponent, root, bannerIv, iconIv, rootLayout, titleTv, viewLine);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the value rather than OR-ing in a bit, so any earlier flag value is
            // replaced.
            dirtyFlags = 1;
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
