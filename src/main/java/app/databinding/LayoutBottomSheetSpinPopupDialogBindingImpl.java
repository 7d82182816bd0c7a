/*
 * Concrete spin-wheel bottom sheet binding that receives its views already resolved and passes
 * them, in order, to the abstract binding. Its state is one dirty-flag word: invalidateAll() sets
 * it to 1 and requests a rebind, executeBindings() only clears it, and hasPendingBindings()
 * reports whether it is non-zero, each under the instance lock. No variables or observed fields
 * exist, so the flag is the only thing a rebind resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

import rubikstudio.library.LuckyWheelView;

public final class LayoutBottomSheetSpinPopupDialogBindingImpl extends LayoutBottomSheetSpinPopupDialogBinding {
    /**
     * Ids of eleven laid-out views, mapped to slots 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mainCl, 1);
        sViewsWithIds.put(R.id.ivBottomSpinPopupDissmiss, 2);
        sViewsWithIds.put(R.id.cvSpinPopup, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvBody, 5);
        sViewsWithIds.put(R.id.rvWheel, 6);
        sViewsWithIds.put(R.id.ivSpinWheel, 7);
        sViewsWithIds.put(R.id.wheel, 8);
        sViewsWithIds.put(R.id.spinClickView, 9);
        sViewsWithIds.put(R.id.cvSpinCTA, 10);
        sViewsWithIds.put(R.id.lottieHand, 11);
    }

    /**
     * It has no initializer, so it starts at 0L and hasPendingBindings() returns false until invalidateAll() runs. The
     * constructor here does not call invalidateAll(), unlike the other concrete bindings.
     */
    public long mDirtyFlags;

    public LayoutBottomSheetSpinPopupDialogBindingImpl(DataBindingComponent bindingComponent, View root, CardView cvSpinPopup, ImageView ivBottomSpinPopupDissmiss, LottieAnimationView lottieHand, ConstraintLayout mainCl, ConstraintLayout rvWheel, View spinClickView, LuckyWheelView wheel) {
        // cvSpinPopup becomes cardView, lottieHand lottieView, mainCl containerLayout, rvWheel
        // contentLayout, spinClickView separatorView and wheel luckyWheel.
        super(bindingComponent, root, cvSpinPopup, ivBottomSpinPopupDissmiss, lottieHand, mainCl, rvWheel, spinClickView, wheel);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request is not made while holding it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Cleared under the same lock that invalidateAll() and hasPendingBindings() hold.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports that nothing changed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value.
        return true;
    }
}
