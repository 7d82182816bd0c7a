/*
 * Wraps the views of a bottom sheet that has a banner list, rating, price and strike price views.
 * The constructor forwards 15 ready-made views to BottomSheetCartFillerPrePdpBinding in the order
 * received, and the class keeps a single dirty flag. invalidateAll() sets the flag to 1 and
 * schedules a rebind, executeBindings() resets it to 0, and hasPendingBindings() reports a pending
 * binding while it is nonzero. No variables or observable fields are handled, so nothing else
 * marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class BottomSheetCartFillerPrePdpBindingImpl extends BottomSheetCartFillerPrePdpBinding {

    /**
     * Maps 22 ids to slots 1 to 22. Ids such as clAddToCart, tvViewMoreInfo, btnAdd and
     * tvAddToCart have slots here but no matching constructor parameter.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainCl, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.cvMain, 3);
        sViewsWithIds.put(R.id.tvHeading, 4);
        sViewsWithIds.put(R.id.banner_rv, 5);
        sViewsWithIds.put(R.id.ll_page_indicator, 6);
        sViewsWithIds.put(R.id.tvCategory, 7);
        sViewsWithIds.put(R.id.tvProductName, 8);
        sViewsWithIds.put(R.id.ll_rating, 9);
        sViewsWithIds.put(R.id.ratingImg, 10);
        sViewsWithIds.put(R.id.ratingTvNew, 11);
        sViewsWithIds.put(R.id.tvRating, 12);
        sViewsWithIds.put(R.id.clPriceRating, 13);
        sViewsWithIds.put(R.id.tvPrice, 14);
        sViewsWithIds.put(R.id.tvMRP, 15);
        sViewsWithIds.put(R.id.tvStrikePrice, 16);
        sViewsWithIds.put(R.id.discountTV, 17);
        sViewsWithIds.put(R.id.clAddToCart, 18);
        sViewsWithIds.put(R.id.clAddToCartInner, 19);
        sViewsWithIds.put(R.id.tvViewMoreInfo, 20);
        sViewsWithIds.put(R.id.btnAdd, 21);
        sViewsWithIds.put(R.id.tvAddToCart, 22);
    }

    /**
     * The field has no initializer and the constructor does not call invalidateAll(), so a new
     * binding starts at 0 and reports no pending bindings.
     */
    public long mDirtyFlags;

    /**
     * Each argument is passed on in the same position, from bannerRv first to discountTV last.
     */
    public BottomSheetCartFillerPrePdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.recyclerview.widget.RecyclerView bannerRv, androidx.cardview.widget.CardView cvMain, androidx.constraintlayout.widget.ConstraintLayout mainCl, android.widget.TextView tvHeading, android.widget.ImageView ivClose, android.widget.LinearLayout llPageIndicator, androidx.appcompat.widget.AppCompatImageView ratingImg, android.widget.TextView tvCategory, android.widget.TextView tvProductName, android.widget.TextView ratingTvNew, android.widget.TextView tvRating, android.widget.TextView tvPrice, android.widget.TextView tvMRP, android.widget.TextView tvStrikePrice, android.widget.TextView discountTV) {
        super(bindingComponent, root, bannerRv, cvMain, mainCl, tvHeading, ivClose, llPageIndicator, ratingImg, tvCategory, tvProductName, ratingTvNew, tvRating, tvPrice, tvMRP, tvStrikePrice, discountTV);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while keeping nothing.
        return true;
    }
}
