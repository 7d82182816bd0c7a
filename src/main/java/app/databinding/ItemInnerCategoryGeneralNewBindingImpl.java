/*
 * Concrete binding for the general category item that binds no variables and keeps a single dirty
 * flag under the instance lock. invalidateAll sets the flag to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemInnerCategoryGeneralNewBindingImpl extends ItemInnerCategoryGeneralNewBinding {

    /**
     * Holds the same twelve ids in slots 1 to 12 as the table in ItemInnerCatFilterBindingImpl.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMainView, 1);
        sViewsWithIds.put(R.id.cvCatImage, 2);
        sViewsWithIds.put(R.id.ivCatImage, 3);
        sViewsWithIds.put(R.id.tvCatName, 4);
        sViewsWithIds.put(R.id.llFollowDataNew, 5);
        sViewsWithIds.put(R.id.llProducts, 6);
        sViewsWithIds.put(R.id.tvProductsSold, 7);
        sViewsWithIds.put(R.id.llReviews, 8);
        sViewsWithIds.put(R.id.tvReview, 9);
        sViewsWithIds.put(R.id.llViewMoreLess, 10);
        sViewsWithIds.put(R.id.tvViewMoreLess, 11);
        sViewsWithIds.put(R.id.ivViewMoreLess, 12);
    }

    public ItemInnerCategoryGeneralNewBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imgTag, CardView layoutReminder, AppCompatTextView tvDescription, TextView tvHeading, TextView vLine) {
        // Traced through the base: imgTag becomes imageIcon, layoutReminder cardContainer,
        // tvDescription textAccent, tvHeading textOne and vLine textTwo.
        super(bindingComponent, root, imgTag, layoutReminder, tvDescription, tvHeading, vLine);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Both the test and the return happen inside the lock, so the answer reflects a single
        // reading of the flag.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
