/*
 * Builds a tag-row binding from views handed straight to its constructor and passed unchanged to
 * the base class. mDirtyFlags is its only state, read and written under the object lock.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variables are bound, so setVariable accepts
 * any id and onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public final class ListItemAllTagsBindingImpl extends ListItemAllTagsBinding {
    /**
     * Defaults to 0, so hasPendingBindings() stays false until invalidateAll() runs, and this constructor does not call invalidateAll().
     */
    public long mDirtyFlags;
    /**
     * Pairs ten view ids with slots 1 to 10; the static block below fills it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cv, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivAllGroup, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvParent, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvAllGroupTitle, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvGroupDesc, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cbGroup, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvFollowUnfollow, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.flFollowUI, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvFollow, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pbAllGroups, 10);
    }

    public ListItemAllTagsBindingImpl(androidx.databinding.DataBindingComponent component, View root, CheckBox cbGroup, CardView cv, CardView cvFollowUnfollow, CardView cvParent, LinearLayout layout, FrameLayout flFollowUI, AppCompatImageView ivAllGroup, ProgressBar pbAllGroups, TextView tvAllGroupTitle, VectorDrawableTextView tvFollow, TextView tvGroupDesc) {
        // The base constructor takes these by position. For example, pbAllGroups becomes
        // progressbarWeeklyReminder, tvAllGroupTitle becomes tvGlucoseRemarks and tvGroupDesc
        // becomes tvLoggedTimeValue.
        super(component, root, cbGroup, cv, cvFollowUnfollow, cvParent, layout, flFollowUI, ivAllGroup, pbAllGroups, tvAllGroupTitle, tvFollow, tvGroupDesc);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no observed change marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
