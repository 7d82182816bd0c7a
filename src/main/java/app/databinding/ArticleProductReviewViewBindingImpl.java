/*
 * Builds the product review binding from an inflated layout. The public constructor has
 * mapBindings walk the view tree and fill a 29-slot array, with the root in slot 0 and the views
 * whose ids appear in viewIds in slots 1 to 28. The private constructor then casts 22 of those
 * slots into the base fields. No variables or observed fields exist, so invalidateAll(),
 * hasPendingBindings() and executeBindings() only set, test and clear one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ArticleProductReviewViewBindingImpl extends ArticleProductReviewViewBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static
    {
      // mapBindings fills six slots that the constructor never passes to a field: 3 (imgCrl), 10
      // (ll_rating), 13 (userCl), 14 (userImages), 19 (rvFeatured) and 27 (tvTitle).
      viewIds.put(R.id.cv1, 1); viewIds.put(R.id.prdCardCl, 2); viewIds.put(R.id.imgCrl, 3); viewIds.put(R.id.rvProductsImg, 4); viewIds.put(R.id.ll_page_indicator, 5); viewIds.put(R.id.prdTitle, 6); viewIds.put(R.id.userConstL, 7); viewIds.put(R.id.productCl, 8); viewIds.put(R.id.prdPrice, 9); viewIds.put(R.id.ll_rating, 10); viewIds.put(R.id.tv_rating, 11); viewIds.put(R.id.tv_rating_count, 12); viewIds.put(R.id.userCl, 13); viewIds.put(R.id.userImages, 14); viewIds.put(R.id.image1, 15); viewIds.put(R.id.image2, 16); viewIds.put(R.id.image3, 17); viewIds.put(R.id.userboughtTv, 18); viewIds.put(R.id.rvFeatured, 19); viewIds.put(R.id.llFeatures, 20); viewIds.put(R.id.chipGroups, 21); viewIds.put(R.id.reviewTv, 22); viewIds.put(R.id.rvReview, 23); viewIds.put(R.id.viewOnStore, 24); viewIds.put(R.id.tvCtaShop, 25); viewIds.put(R.id.titleCl, 26); viewIds.put(R.id.tvTitle, 27); viewIds.put(R.id.rvVideo, 28);
    }

    /**
     * hasPendingBindings() treats any nonzero value as pending; the constructor's call to invalidateAll() replaces this -1 with
     * 1.
     */
    public long mDirtyFlags = -1L;

    public ArticleProductReviewViewBindingImpl(View root) {
        // The size 29 is one more than the highest mapped index, 28, so every viewIds entry fits
        // in the array.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 29, null, viewIds));
    }

    // Receives the views mapped from the layout, indexed as in viewIds.
    private ArticleProductReviewViewBindingImpl(View root, Object[] bindings) {
        // Each cast index comes from viewIds: chipGroups is slot 21 and becomes chipGroup, image1
        // is slot 15 and becomes avatarOne, and titleCl is slot 26 and is cast to FrameLayout. A
        // view of a different type in the layout makes its cast throw ClassCastException.
        super(null, root,
        ((ChipGroup) bindings[21]),
        ((CardView) bindings[1]),
        ((CircleImageView) bindings[15]),
        ((CircleImageView) bindings[16]),
        ((CircleImageView) bindings[17]),
        ((LinearLayout) bindings[20]),
        ((LinearLayout) bindings[5]),
        ((ConstraintLayout) bindings[2]),
        ((TextView) bindings[9]),
        ((TextView) bindings[6]),
        ((ConstraintLayout) bindings[8]),
        ((TextView) bindings[22]),
        ((RecyclerView) bindings[4]),
        ((RecyclerView) bindings[23]),
        ((RecyclerView) bindings[28]),
        ((FrameLayout) bindings[26]),
        ((TextView) bindings[25]),
        ((TextView) bindings[11]),
        ((TextView) bindings[12]),
        ((ConstraintLayout) bindings[7]),
        ((TextView) bindings[18]),
        ((RelativeLayout) bindings[24])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, which tells callers every variable was accepted although none
        // is kept.
        return true;
    }
}
