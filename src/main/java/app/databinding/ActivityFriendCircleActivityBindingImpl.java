/*
 * Binding whose only state is a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. The id table maps five view ids to
 * slots 1 to 5, and the constructor hands its three views straight to the base.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityFriendCircleActivityBindingImpl extends ActivityFriendCircleActivityBinding {

    /**
     * Maps each view resource id to its slot index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 through 5. Slot 0 gets no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.app_bar, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.toolbarAllGroup, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvToolbarTitle, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tabs, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewPagerGroups, 5);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll(). So hasPendingBindings() returns false until invalidateAll() sets it
     * to 1.
     */
    public long dirtyFlags;

    /**
     * Only clears the flag, because there are no expressions or included bindings to run.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    /**
     * Sets the flag while holding the lock, but calls requestRebind only after releasing it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public ActivityFriendCircleActivityBindingImpl(androidx.databinding.DataBindingComponent mpi, View folderName, TabLayout appId, TextView fileTitle, ViewPager folderImage) {
        // All five arguments go to the superclass unchanged and in order.
        super(mpi, folderName, appId, fileTitle, folderImage);
    }

    /**
     * No observable fields are tracked, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id without storing anything and reports it as handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
