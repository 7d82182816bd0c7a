/*
 * Concrete binding for the trust review strip with no data variables. A static table numbers five
 * layout view ids from 1 to 5, and the constructor passes its four views straight to
 * ItemClinicTrustReviewStripViewBinding. A single dirty flag, read and written under the binding's
 * monitor, records whether invalidateAll() has run since the last executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ItemClinicTrustReviewStripViewBindingImpl extends ItemClinicTrustReviewStripViewBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Each id gets its own number, and SparseIntArray.get yields 0 for any id not listed.
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.ivReview, 1);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.trustStripTv, 2);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.llReview, 3);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.tvSeeReview, 4);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.ivReviewArrow, 5);
    }

    public ItemClinicTrustReviewStripViewBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView ivReview,
            ConstraintLayout cvReview, AppCompatTextView trustStripTv, AppCompatTextView tvSeeReview) {
        // cvReview is the second view argument, so it becomes containerLayout in the base class.
        super(bindingComponent, root, ivReview, cvReview, trustStripTv, tvSeeReview);
    }

    @Override
    public final void invalidateAll() {
        // The flag is set to 1 under the lock. requestRebind() then runs outside the lock, so the
        // monitor is not held while a rebind is scheduled.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Taking the monitor makes this read see a flag that invalidateAll() wrote on another
        // thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset, because no variable drives any view.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * Declared after the methods that use it, which Java allows for instance fields. It starts at
     * 0, so nothing is pending until invalidateAll() runs.
     */
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id without storing the variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
