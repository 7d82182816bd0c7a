/*
 * Concrete binding for the category filter card that binds no variables and only tracks whether a
 * rebind is pending. invalidateAll sets mDirtyFlags and calls requestRebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under the instance lock. sViewsWithIds gives
 * each layout id its slot in the bindings array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemInnerCatFilterBindingImpl extends ItemInnerCatFilterBinding {

    /**
     * Twelve ids take slots 1 to 12. The constructor takes ten views, named after every id except
     * llFollowDataNew (5) and llReviews (8).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clMainView, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvCatImage, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivCatImage, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCatName, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llFollowDataNew, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llProducts, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvProductsSold, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llReviews, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvReview, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llViewMoreLess, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvViewMoreLess, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivViewMoreLess, 12);
    }
    /**
     * Starts at 0. The constructor does not call invalidateAll(), so hasPendingBindings() is false until invalidateAll() sets bit 0x1.
     */
    public long mDirtyFlags;
    public ItemInnerCatFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                ConstraintLayout clMainView,
                                AppCompatImageView ivCatImage,
                                AppCompatImageView ivViewMoreLess,
                                LinearLayout llProducts,
                                LinearLayout llViewMoreLess,
                                CardView cvCatImage,
                                AppCompatTextView tvCatName,
                                TextView tvProductsSold,
                                TextView tvReview,
                                TextView tvViewMoreLess
                                ) {
        // Traced through the base constructor: clMainView becomes rootLayout, ivCatImage iconOne,
        // ivViewMoreLess iconTwo, llProducts layoutTwo, llViewMoreLess layoutOne, cvCatImage
        // cardView, tvCatName titleText, tvProductsSold valueThree, tvReview valueTwo and
        // tvViewMoreLess valueOne.
        super(bindingComponent, root, clMainView, ivCatImage, ivViewMoreLess, llProducts, llViewMoreLess, cvCatImage,
                tvCatName, tvProductsSold, tvReview, tvViewMoreLess);

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No variables are bound, so clearing the flag is all this step does.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock and after the flag is set, so a hasPendingBindings
        // call made meanwhile already returns true.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, and the base constructor was given zero local fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
