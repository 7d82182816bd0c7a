package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

import p4.b_2;

import rubikstudio.library.LuckyWheelView;

public final class SpinWheelPopupBinding extends LuckyWheelBinding {
    /**
     * Maps eleven view ids to slots 1 to 11.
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
     * It has no initializer, so it starts at 0L and M() returns false until O() runs. The
     * constructor here does not call O(), unlike the other concrete bindings.
     */
    public long mDirtyFlags;

    public SpinWheelPopupBinding(b_2 bindingComponent, View root, CardView cvSpinPopup, ImageView ivBottomSpinPopupDissmiss, LottieAnimationView lottieHand, ConstraintLayout mainCl, ConstraintLayout rvWheel, View spinClickView, LuckyWheelView wheel) {
        super(bindingComponent, root, cvSpinPopup, ivBottomSpinPopupDissmiss, lottieHand, mainCl, rvWheel, spinClickView, wheel);
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Sets the 1 bit alone, replacing any earlier flags.
            mDirtyFlags = 1L;
        }
        S();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void I() {
        // Cleared under the same lock that O() and M() hold.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
