/*
 * Fills the all-badges binding from its layout. The id table places the app bar, toolbar, title
 * and badge list at slots 1 to 4, behind the root CoordinatorLayout at 0; only slots 0, 4 and 3
 * are passed to the superclass. invalidateAll() sets the dirty flag to 1 and requests a rebind,
 * executeBindings() clears it and hasPendingBindings() tests it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityViewAllBadgesBindingImpl extends ActivityViewAllBadgesBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbarAllBadges, 2);
        sViewsWithIds.put(R.id.tvToolbarTitle, 3);
        sViewsWithIds.put(R.id.rvBadges, 4);
    }

    public ActivityViewAllBadgesBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private ActivityViewAllBadgesBindingImpl(View root, Object[] bindings) {
        // Argument order is coordinator, list, title: slot 4 is rvBadges and slot 3 is
        // tvToolbarTitle.
        super(null, root, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[3]);
        // views the binding does not keep; cast only to check their types
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[2];
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only value set here, and executeBindings() is the only place that
                // returns the flag to 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts with all bits set, so this is true before invalidateAll() first runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
