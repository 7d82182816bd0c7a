/*
 * Binds the ratings and reviews row. The view tree is walked once into six slots and the views are
 * cast for the base; the binding keeps only a dirty flag, since it has no variables or
 * expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ViewPdpRatingsAndReviewsCountBindingImpl extends ViewPdpRatingsAndReviewsCountBinding {

    /**
     * Java runs this initializer after the base constructor returns but before the rest of this
     * constructor's body, so invalidateAll() there replaces -1 with 1.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.ll_rating_reviews, 1);
        VIEW_ID_MAP.put(R.id.iv_star, 2);
        VIEW_ID_MAP.put(R.id.tv_rating, 3);
        VIEW_ID_MAP.put(R.id.tv_rating_count, 4);
        VIEW_ID_MAP.put(R.id.tv_reviews, 5);
    }

    public ViewPdpRatingsAndReviewsCountBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, VIEW_ID_MAP));
    }

    private ViewPdpRatingsAndReviewsCountBindingImpl(View root, Object[] bindings) {
        // Slots follow VIEW_ID_MAP: iv_star at 2 becomes imageIcon, and tv_rating, tv_rating_count
        // and tv_reviews at 3, 4 and 5 become textOne, textTwo and textThree.
        super(null, root, (AppCompatImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags =
                    0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags !=
                    0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags =
                    1;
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
