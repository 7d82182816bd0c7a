package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R.ViewIds;

/**
 * The caller hands in sixteen views; this class tracks only its own dirty flag.
 */
public final class GenderSelectBinding5 extends DetailCardsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one ids at slots 1 to 21. Several of them, such as headingCl, imgClanim,
        // babyBgImg, girlIv and boyIv, have no matching constructor parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.clTop, 1);
        sViewsWithIds.put(ViewIds.crossImg, 2);
        sViewsWithIds.put(ViewIds.imgCl, 3);
        sViewsWithIds.put(ViewIds.babyImg, 4);
        sViewsWithIds.put(ViewIds.imgClanim, 5);
        sViewsWithIds.put(ViewIds.babyBgImg, 6);
        sViewsWithIds.put(ViewIds.jullaImg, 7);
        sViewsWithIds.put(ViewIds.headingCl, 8);
        sViewsWithIds.put(ViewIds.headingTv, 9);
        sViewsWithIds.put(ViewIds.bodyTv, 10);
        sViewsWithIds.put(ViewIds.featuresLL, 11);
        sViewsWithIds.put(ViewIds.featuresSubBodyTv, 12);
        sViewsWithIds.put(ViewIds.bottomll, 13);
        sViewsWithIds.put(ViewIds.girlCl, 14);
        sViewsWithIds.put(ViewIds.girlCv, 15);
        sViewsWithIds.put(ViewIds.girlIv, 16);
        sViewsWithIds.put(ViewIds.girlTv, 17);
        sViewsWithIds.put(ViewIds.boyCl, 18);
        sViewsWithIds.put(ViewIds.boyCv, 19);
        sViewsWithIds.put(ViewIds.boyTv, 20);
        sViewsWithIds.put(ViewIds.boyIv, 21);
    }
    /**
     * Defaults to 0, and the constructor does not set it, so a new instance is clean until O()
     * runs.
     */
    public long mDirtyFlags;
    public GenderSelectBinding5(p4.b_2 bindingComponent, View root,
                                AppCompatImageView babyImg,
                                AppCompatTextView bodyTv,
                                LinearLayout bottomll,
                                ConstraintLayout boyCl,
                                CardView boyCv,
                                AppCompatTextView boyTv,
                                ConstraintLayout clTop,
                                AppCompatImageView crossImg,
                                LinearLayout featuresLL,
                                AppCompatTextView featuresSubBodyTv,
                                ConstraintLayout girlCl,
                                CardView girlCv,
                                AppCompatTextView girlTv,
                                AppCompatTextView headingTv,
                                AppCompatImageView jullaImg,
                                CardView imgCl
                                ) {
        // Several parameters share a type, such as AppCompatTextView, ConstraintLayout and
        // CardView. Swapping two of them still compiles, so keep this order matched to the
        // superclass.
        super(bindingComponent, root, babyImg, bodyTv, bottomll, boyCl, boyCv, boyTv, clTop, crossImg, featuresLL,
                featuresSubBodyTv, girlCl, girlCv, girlTv, headingTv, jullaImg, imgCl);

    }

    @Override
    public final void I() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized(this) {
            // Any nonzero value makes M() return true until I() resets it to 0.
            mDirtyFlags = 0x1L;
        }
        S();
    }

}
