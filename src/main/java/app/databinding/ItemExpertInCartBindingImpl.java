/*
 * Concrete binding for an expert item in a cart. The constructor takes fourteen views directly and
 * forwards them by position to the superclass. The layout binds no variables, so the binding state
 * is a single dirtyFlags value. invalidateAll() sets it to 1 and requests a rebind,
 * executeBindings() clears it to 0, and hasPendingBindings() reports whether it is nonzero. All
 * three lock this object, so a set and a clear never overlap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemExpertInCartBindingImpl extends ItemExpertInCartBinding {
    /**
     * Maps 15 view ids to slot indices from 1 to 15. The constructor receives its views as
     * arguments and does not read this map.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * It is zero after executeBindings() and 1 after invalidateAll(). hasPendingBindings() reports any nonzero value as pending.
     */
    public long dirtyFlags;

    public ItemExpertInCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                             View root,
                             ConstraintLayout clMain,
                             CardView cvExpertImage,
                             CircularImageView ivDoctorImage,
                             CircularImageView ivVerifiedTick,
                             LinearLayout llCallBackConsult,
                             TextView tvExpertName,
                             TextView tvExpertSpecilization,
                             TextView visitTv,
                             TextView tvExpertPrice,
                             TextView tvExpertStrikePrice,
                             TextView tvDiscountText,
                             TextView tvExpertTimeSlot,
                             View view6,
                             AppCompatTextView tvCallBackConsult) {
        // The arguments pass through in the order they arrive, so the superclass constructor's
        // parameter order decides which field gets each view.
        super(bindingComponent,
                root,
                clMain,
                cvExpertImage,
                ivDoctorImage,
                ivVerifiedTick,
                llCallBackConsult,
                tvExpertName,
                tvExpertSpecilization,
                visitTv,
                tvExpertPrice,
                tvExpertStrikePrice,
                tvDiscountText,
                tvExpertTimeSlot,
                view6,
                tvCallBackConsult);
    }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        // Locks the same object that invalidateAll() locks through synchronized (this), so a clear here cannot
        // interleave with a set there.
        synchronized (ItemExpertInCartBindingImpl.this) {
            dirtyFlags = 0;
        }
    }

    // Whether any flag is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (ItemExpertInCartBindingImpl.this) {
            // The flag is read and the result returned inside the lock, so the answer reflects the
            // last completed set or clear.
            return (dirtyFlags != 0);
        }
    }

    // Marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the lock, so requesting the rebind never holds this object's monitor.
        requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.tvExpertName, 1);
        // The local variable is reassigned to viewIdMap before every put, so it always points at
        // that one map and all fifteen entries land in it. For example, the put for
        // tvExpertSpecilization stores 6 in viewIdMap itself.
        SparseIntArray rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.cvExpertImage, 2);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.appCompatImageView3, 3);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.ivDoctorImage, 4);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.ivVerifiedTick, 5);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvExpertSpecilization, 6);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.visitTv, 7);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.constraintLayout21, 8);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvExpertPrice, 9);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvExpertStrikePrice, 10);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvDiscountText, 11);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.view6, 12);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvExpertTimeSlot, 13);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.llCallBackConsult, 14);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvCallBackConsult, 15);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of this class is observed, so this returns false for every id and no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing, since this class has no variable
        // fields to set.
        return true;
    }
}
