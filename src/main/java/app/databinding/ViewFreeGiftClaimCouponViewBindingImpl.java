package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewFreeGiftClaimCouponViewBindingImpl extends ViewFreeGiftClaimCouponViewBinding {
    /**
     * Maps each view id to a slot from 1 to 20. No id is mapped to slot 0 here.
     */
    public static final SparseIntArray view_indices = new SparseIntArray();
    /**
     * Zero means nothing is pending. executeBindings() resets it to 0 and invalidateAll() sets it to 1.
     */
    public long dirtyFlags;

    static {
        view_indices.put(R.id.ivBack, 1);
        view_indices.put(R.id.ivCross, 2);
        view_indices.put(R.id.lottieNew, 3);
        view_indices.put(R.id.headingTv, 4);
        view_indices.put(R.id.clFreeIcon, 5);
        view_indices.put(R.id.ivFreeicon, 6);
        view_indices.put(R.id.tvFree, 7);
        view_indices.put(R.id.tvFreeStrikePrice, 8);
        view_indices.put(R.id.topCl, 9);
        view_indices.put(R.id.productImg, 10);
        view_indices.put(R.id.giftHeading, 11);
        view_indices.put(R.id.giftBody, 12);
        view_indices.put(R.id.couponLL, 13);
        view_indices.put(R.id.couponCode, 14);
        view_indices.put(R.id.copyCodeTv, 15);
        view_indices.put(R.id.couponBottomTv, 16);
        view_indices.put(R.id.cvClaimNow, 17);
        view_indices.put(R.id.tvClaimNow, 18);
        view_indices.put(R.id.expiresTv, 19);
        view_indices.put(R.id.shopLaterTv, 20);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings() and invalidateAll() write it with. Java does not promise
        // atomic writes of a long without this, so a reader could otherwise see a torn value.
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        // The flag is set inside the lock and requestRebind() is called outside it, so requestRebind() never runs while
        // this object's monitor is held.
        synchronized(this) {
            dirtyFlags = (long)1;
        }

        requestRebind();
    }

    /**
     * Views are forwarded by position. Many of them are AppCompatTextViews, so a swapped pair
     * would still compile but bind the wrong views.
     */
    public ViewFreeGiftClaimCouponViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout clFreeIcon
            , AppCompatTextView headingTv
            , AppCompatTextView tvFree
            , LinearLayout couponLL
            , CardView cvClaimNow
            , AppCompatTextView tvClaimNow
            , AppCompatTextView expiresTv
            , AppCompatTextView shopLaterTv
            , AppCompatTextView copyCodeTv
            , AppCompatImageView ivBack
            , AppCompatImageView ivCross
            , LottieAnimationView lottieNew
            , ConstraintLayout topCl
            , AppCompatImageView ivFreeicon
            , AppCompatTextView couponCode
            , AppCompatTextView couponBottomTv
            , TextView giftBody
    ) {
        super(bindingComponent, root, clFreeIcon, headingTv, tvFree, couponLL, cvClaimNow, tvClaimNow, expiresTv, shopLaterTv, copyCodeTv, ivBack, ivCross, lottieNew, topCl, ivFreeicon, couponCode, couponBottomTv, giftBody);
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
