/*
 * Builds the concrete binding for the reviews screen. A static table maps view ids to array slots,
 * mapBindings fills a 15-slot array from the inflated tree, and the private constructor casts
 * chosen slots into the base class's fields. The binding keeps no variables, so invalidateAll only
 * marks it dirty and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ActivityProductReviewsBindingImpl extends ActivityProductReviewsBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root, which is why the ids start at 1. Slots 1, 3, 6 and 14 are mapped but not handed to the
     * base, so those views get no field.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.rlToolbar, 1);
        idToIndex.put(R.id.ivBack, 2);
        idToIndex.put(R.id.tvHeading, 3);
        idToIndex.put(R.id.tvAddReview, 4);
        idToIndex.put(R.id.cvHeader, 5);
        idToIndex.put(R.id.llHeader, 6);
        idToIndex.put(R.id.tvRating, 7);
        idToIndex.put(R.id.tvRatingCount, 8);
        idToIndex.put(R.id.tvReviews, 9);
        idToIndex.put(R.id.vDivider, 10);
        idToIndex.put(R.id.rvRatings, 11);
        idToIndex.put(R.id.rvReviews, 12);
        idToIndex.put(R.id.llBottomLoading, 13);
        idToIndex.put(R.id.pbLoadMore, 14);
    }

    public ActivityProductReviewsBindingImpl(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, idToIndex));
    }

    // The views are mapped once and handed to the parent constructor.
    private ActivityProductReviewsBindingImpl(final View root, final Object[] boundViews) {
        // Slots go to the base in its parameter order, not by index: for example, titleView
        // receives slot 4, the view with id tvAddReview, and firstList receives slot 11,
        // rvRatings.
        super(null, root,
                (CardView) boundViews[5],
                (AppCompatImageView) boundViews[2],
                (LinearLayout) boundViews[13],
                (RecyclerView) boundViews[11],
                (RecyclerView) boundViews[12],
                (TextView) boundViews[4],
                (TextView) boundViews[7],
                (TextView) boundViews[8],
                (TextView) boundViews[9],
                (View) boundViews[10]);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags) != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
