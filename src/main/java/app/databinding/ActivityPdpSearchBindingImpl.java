/*
 * Concrete binding whose constructor receives views that are already located and forwards them, in
 * order, to the base class. The dirty flags drive hasPendingBindings: invalidateAll sets them and
 * schedules a rebind, and executeBindings clears them, because there are no variables or observed
 * fields to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityPdpSearchBindingImpl extends ActivityPdpSearchBinding {

    /**
     * Starts at 0, because neither an initializer nor the constructor sets it, so
     * hasPendingBindings reports false until invalidateAll runs.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        // Slot 9 is the highest index here, so an array mapped from this table needs at least ten
        // entries, with slot 0 for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.app_bar, 1);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.ivBack1, 2);
        viewIdMap.put(com.razorpay.R.id.title, 3);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.searchIcon, 4);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.locationStripCl, 5);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.locatIV, 6);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.locationTv, 7);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.pencilIv, 8);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.rvSearchMain, 9);
    }

    public ActivityPdpSearchBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, AppCompatImageView ivBack1, ConstraintLayout locationStripCl, AppCompatTextView title, ConstraintLayout searchIcon, AppCompatImageView locatIV, RecyclerView rvSearchMain, AppCompatImageView pencilIv) {
        // Arguments reach the base in its own parameter order: ivBack1 becomes iconImage,
        // locationStripCl contentLayout, title titleText, searchIcon footerLayout, locatIV
        // actionIcon, rvSearchMain itemsList and pencilIv closeIcon.
        super(dataBindingComponent, root, ivBack1, locationStripCl, title, searchIcon, locatIV, rvSearchMain, pencilIv);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            this.dirtyFlags = 2l;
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
