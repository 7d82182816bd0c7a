/*
 * Post-purchase bottom-sheet binding that takes its eleven views ready-made and forwards them
 * unchanged to LayoutBottomSheetAfterPurchaseBinding. A static table maps thirteen view ids to
 * slots 1 to 13. Its dirty flag is guarded by the instance lock. Unlike the other bindings here,
 * invalidateAll() runs executeBindings() directly rather than calling requestRebind().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

import in.landeno.pregnancy.baby.app.R;

import rubikstudio.library.LuckyWheelView;

public final class LayoutBottomSheetAfterPurchaseBindingImpl extends LayoutBottomSheetAfterPurchaseBinding {

    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at 0, because the constructor does not call invalidateAll().
     */
    public long dirtyFlags;

    public LayoutBottomSheetAfterPurchaseBindingImpl(DataBindingComponent bindingComponent, View root,
                                CardView cvSpinCTA,
                                ImageView ivBottomSpinPopupDissmiss,
                                LottieAnimationView lottieAnimationView,
                                ConstraintLayout cv,
                                ConstraintLayout clRoot,
                                View view,
                                TextView spinTitle,
                                TextView subheading,
                                TextView description,
                                TextView cta,
                                LuckyWheelView wvSpinWheel) {
        // Mapping by position: cvSpinCTA becomes cardView, cv becomes contentLayout, clRoot
        // becomes footerLayout, and view becomes overlayView. spinTitle becomes titleView, and
        // subheading, description and cta become labelOne, labelTwo and labelThree.
        super(bindingComponent, root,
                cvSpinCTA,
                ivBottomSpinPopupDissmiss,
                lottieAnimationView,
                cv,
                clRoot,
                view,
                spinTitle,
                subheading,
                description,
                cta,
                wvSpinWheel);
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mainCl, 1);
        viewsWithIds.put(R.id.ivBottomSpinPopupDissmiss, 2);
        viewsWithIds.put(R.id.cvSpinPopup, 3);
        // tvTitle maps to slot 4 here and to 7 in ItemTopicFeaturedArticleBindingImpl. Each binding resolves
        // ids only through its own table.
        viewsWithIds.put(R.id.tvTitle, 4);
        viewsWithIds.put(R.id.tvHeading, 5);
        viewsWithIds.put(R.id.rvWheel, 6);
        viewsWithIds.put(R.id.ivSpinWheel, 7);
        viewsWithIds.put(R.id.wheel, 8);
        viewsWithIds.put(R.id.spinClickView, 9);
        viewsWithIds.put(R.id.tvBody, 10);
        viewsWithIds.put(R.id.cvSpinCTA, 11);
        viewsWithIds.put(R.id.tvCta, 12);
        viewsWithIds.put(R.id.lottieHand, 13);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole bind pass, as no expressions are bound.
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only 0 reads as idle.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs executeBindings() on the calling thread, so the flag is back to 0 before
        // invalidateAll() returns, and a hasPendingBindings() call made afterwards reads false.
        executeBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
