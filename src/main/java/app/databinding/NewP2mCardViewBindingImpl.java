/*
 * Concrete binding for the two-card layout. It maps 21 view ids to indices and forwards sixteen
 * views, already resolved, to NewP2mCardViewBinding by position. Its only state is mDirtyFlags:
 * invalidateAll() sets it to 1 and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is nonzero. No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class NewP2mCardViewBindingImpl extends NewP2mCardViewBinding {

    /**
     * Each id gets a distinct index from 1 to 21 in layout order, for example R.id.boyIv to 21;
     * the constructor below does not read this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.crossImg, 2);
        sViewsWithIds.put(R.id.imgCl, 3);
        sViewsWithIds.put(R.id.babyImg, 4);
        sViewsWithIds.put(R.id.imgClanim, 5);
        sViewsWithIds.put(R.id.babyBgImg, 6);
        sViewsWithIds.put(R.id.jullaImg, 7);
        sViewsWithIds.put(R.id.headingCl, 8);
        sViewsWithIds.put(R.id.headingTv, 9);
        sViewsWithIds.put(R.id.bodyTv, 10);
        sViewsWithIds.put(R.id.featuresLL, 11);
        sViewsWithIds.put(R.id.featuresSubBodyTv, 12);
        sViewsWithIds.put(R.id.bottomll, 13);
        sViewsWithIds.put(R.id.girlCl, 14);
        sViewsWithIds.put(R.id.girlCv, 15);
        sViewsWithIds.put(R.id.girlIv, 16);
        sViewsWithIds.put(R.id.girlTv, 17);
        sViewsWithIds.put(R.id.boyCl, 18);
        sViewsWithIds.put(R.id.boyCv, 19);
        sViewsWithIds.put(R.id.boyTv, 20);
        sViewsWithIds.put(R.id.boyIv, 21);
    }
    /**
     * Defaults to 0, and the constructor does not set it, so a new instance is clean until invalidateAll()
     * runs.
     */
    public long mDirtyFlags;
    /**
     * Parameters are named after layout ids, but they map to the superclass by position. babyImg
     * becomes iconOne and bodyTv becomes titleOne. bottomll is passed as containerOne, so it ends
     * up in the layoutOne field. boyCl is passed as layoutOne and ends up in containerOne.
     */
    public NewP2mCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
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
        // Position and type must agree with the superclass: boyCv, a CardView, lands in cardOne,
        // and imgCl, also a CardView, lands in footerCard.
        super(bindingComponent, root, babyImg, bodyTv, bottomll, boyCl, boyCv, boyTv, clTop, crossImg, featuresLL,
                featuresSubBodyTv, girlCl, girlCv, girlTv, headingTv, jullaImg, imgCl);

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Resetting to 0 is the whole rebind, since no view value comes from data.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so the 64-bit flag set by invalidateAll() on
            // another thread is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings() return true until executeBindings() resets it to 0.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind() schedules executeBindings() rather than running
        // it in place.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no notification marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value discarded.
        return true;
    }
}
