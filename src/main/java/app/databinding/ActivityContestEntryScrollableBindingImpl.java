/*
 * Concrete binding for a layout whose views the caller hands in directly rather than having them
 * looked up. The constructor forwards them to the parent by position. The class has no variables
 * and no observable fields, so its only state is one dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. None of these methods writes anything
 * to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityContestEntryScrollableBindingImpl extends ActivityContestEntryScrollableBinding {

    /**
     * Maps nine view ids to slots 1 through 9 of a mapBindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvContestName, 2);
        sViewsWithIds.put(R.id.ivLeft, 3);
        sViewsWithIds.put(R.id.tvEntryNo, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.llShare, 6);
        sViewsWithIds.put(R.id.ivShare, 7);
        sViewsWithIds.put(R.id.viewpagertab, 8);
        sViewsWithIds.put(R.id.viewPagerContestScroll, 9);
    }

    /**
     * Starts at 0, and the constructor never calls invalidateAll, so hasPendingBindings reports
     * false until invalidateAll is first called.
     */
    public long mDirtyFlags;

    public ActivityContestEntryScrollableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, CoordinatorLayout coordinatorLayout,
                                 AppCompatImageView ivBack, AppCompatImageView ivLeft,
                                 AppCompatImageView ivRight, LinearLayout llShare,
                                 TextView tvContestName, TextView tvEntryNo,
                                 ViewPager viewPagerContestScroll) {
        // Fills the parent fields by position: ivBack becomes iconOne, ivLeft iconTwo, ivRight
        // iconThree, llShare tabContainer, tvContestName titleText, tvEntryNo subtitleText and
        // viewPagerContestScroll pager.
        super(bindingComponent, root_, coordinatorLayout, ivBack, ivLeft, ivRight, llShare, tvContestName, tvEntryNo, viewPagerContestScroll);
    }

    // Resets the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }

    }

    // Reports whether any dirty flags are set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Always false, because this binding watches no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing, so setting a variable has no effect on the
     * views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
