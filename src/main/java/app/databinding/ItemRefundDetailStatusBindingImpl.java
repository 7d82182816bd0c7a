/*
 * Backs the refund status row and binds no variables. The constructor forwards its views to the
 * abstract base. A dirty flag guarded by the instance monitor records a pending rebind;
 * invalidateAll() sets it and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemRefundDetailStatusBindingImpl extends ItemRefundDetailStatusBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLineDetail, 1);
        sViewsWithIds.put(R.id.ivTopCircleDetail, 2);
        sViewsWithIds.put(R.id.tvHeading, 3);
        // This id is read from an R class in a different package, not the app's own.
        sViewsWithIds.put(com.landeno.dalnolor.R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
    }

    public long mDirtyFlags;
    public ItemRefundDetailStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            ConstraintLayout container, AppCompatImageView topCircleView, TextView dateView,
            TextView descriptionView, TextView headingView, View lineView) {
      // Views are passed by position: container becomes cardLayout, topCircleView becomes
      // productImage, dateView becomes titleText, descriptionView becomes priceText, headingView
      // becomes discountText and lineView becomes separator.
      super(bindingComponent, root, container, topCircleView, dateView, descriptionView, headingView, lineView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
