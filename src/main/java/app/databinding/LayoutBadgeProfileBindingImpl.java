/*
 * Badge-profile binding that takes its five views ready-made and forwards them in order to
 * LayoutBadgeProfileBinding. A static table maps four view ids to slots 1 to 4. A dirty flag
 * guarded by the instance lock is the only state: invalidateAll() sets it and requests a rebind,
 * and executeBindings() resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutBadgeProfileBindingImpl extends LayoutBadgeProfileBinding {


    public LayoutBadgeProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout llMainData, RecyclerView rvBadges, TextView tvBadgeTitle, TextView tvNoBadgeEarned, TextView tvViewAll) {
        // rvBadges becomes recyclerView, tvBadgeTitle becomes titleView, tvNoBadgeEarned becomes
        // subtitleView, and tvViewAll becomes footerView.
        super(bindingComponent, root, llMainData, rvBadges, tvBadgeTitle, tvNoBadgeEarned, tvViewAll);
    }

    public static final SparseIntArray sBadgeViewIds = new SparseIntArray();
    /**
     * Stays 0 from construction until invalidateAll() sets it, because the constructor does not
     * call invalidateAll().
     */
    public long mBadgesDirtyFlags;

    static {
        sBadgeViewIds.put(R.id.rvBadges, 1);
        sBadgeViewIds.put(R.id.tvNoBadgeEarned, 2);
        sBadgeViewIds.put(R.id.tvViewAll, 3);
        sBadgeViewIds.put(R.id.tvBadgeTitle, 4);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mBadgesDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The comparison runs under the same lock as the writes, so it never sees a
            // half-updated value.
            return mBadgesDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mBadgesDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false keeps field changes from scheduling a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
