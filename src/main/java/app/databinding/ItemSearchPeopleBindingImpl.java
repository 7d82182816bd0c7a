/*
 * Forwards a people search row's views to ItemSearchPeopleBinding and keeps one dirty flag.
 * executeBindings() writes 0 to the flag and updates no view. All flag access is synchronized on
 * this instance, and invalidateAll() writes 1 and then calls requestRebind() outside the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemSearchPeopleBindingImpl extends ItemSearchPeopleBinding{

    /**
     * Maps eleven layout ids, rlUserPic through viewSeperator, to indexes 1 to 11 in the static
     * block.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlUserPic, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlExpert, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivDoctorImage, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivVerifiedTick, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivUserPic, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivArrow, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvUserName, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewDot, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvUserLevel, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvUserStage, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewSeperator, 11);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // reset mDirtyFlags
            mDirtyFlags = 0;
        }
    }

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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Arguments reach the parent by position, so their names shift along the way. cvVerifiedTick
     * becomes imageViewSecond, tvSubtitle becomes subtitleText, viewDot passes through dividerTop
     * into viewDot, and viewSeparatorInner ends up as dividerBottom.
     */
    public ItemSearchPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout layoutParams, de.hdodenhof.circleimageview.CircleImageView cvUserPic, de.hdodenhof.circleimageview.CircleImageView cvVerifiedTick, android.widget.RelativeLayout rlExpert, android.widget.TextView tvUserName, android.widget.TextView tvSubtitle, android.widget.TextView tvUserLevel, android.view.View viewDot, android.view.View viewSeparatorInner) {
        super(bindingComponent, root, layoutParams, cvUserPic, cvVerifiedTick, rlExpert, tvUserName, tvSubtitle, tvUserLevel, viewDot, viewSeparatorInner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change reported by the base class sets mDirtyFlags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId while storing nothing.
        return true;
    }
}
