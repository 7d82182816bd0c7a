package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R.ViewIds;

import p4.b_2;

/**
 * No constructor here calls O, so mDirtyFlags starts at the Java default of 0. M returns false
 * until O is first called.
 */
public final class PrizeCardBinding extends CircularProfileBinding3 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Nine view ids, one slot each from 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.prizeImg, 1);
        sViewsWithIds.put(ViewIds.userCl, 2);
        sViewsWithIds.put(ViewIds.ivUser, 3);
        sViewsWithIds.put(ViewIds.prizeBdgImg, 4);
        sViewsWithIds.put(ViewIds.bannerImg, 5);
        sViewsWithIds.put(ViewIds.headingTv, 6);
        sViewsWithIds.put(ViewIds.body, 7);
        sViewsWithIds.put(ViewIds.cvViewAll, 8);
        sViewsWithIds.put(ViewIds.tvViewAll, 9);
    }

    public PrizeCardBinding(b_2 bindingComponent, View root, AppCompatImageView circularProfileIVBinding, CardView cardView31, CircularImageView ivPrize, ConstraintLayout clUser, AppCompatImageView ivUser, AppCompatImageView ivPrizeBdg, TextView body, ConstraintLayout bannerImg) {
        super(bindingComponent, root, circularProfileIVBinding, cardView31, ivPrize, clUser, ivUser, ivPrizeBdg, body, bannerImg);
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        S();
    }
}
