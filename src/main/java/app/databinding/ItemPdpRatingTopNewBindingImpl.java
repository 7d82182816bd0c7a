/*
 * Finds the rating layout's views once, passes them to the base fields and reads slot 0 as a
 * LinearLayout root. A single long flag records pending work: the constructor sets it to -1,
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variables or observed fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBarPointDiff;

public final class ItemPdpRatingTopNewBindingImpl extends ItemPdpRatingTopNewBinding {
    /**
     * The ids take slots 1 to 6 and do not share the field names. Through slots 1 and 5,
     * clMainRatingTop ends up in ratingRoot and tvReadReviews in captionText.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMainRatingTop, 1);
        sViewsWithIds.put(R.id.custom_rating_bar, 2);
        sViewsWithIds.put(R.id.tvAvgRating, 3);
        sViewsWithIds.put(R.id.tvRatingCount, 4);
        sViewsWithIds.put(R.id.tvReadReviews, 5);
        sViewsWithIds.put(R.id.imageView20, 6);
    }

    public ItemPdpRatingTopNewBindingImpl(View root) {
        // Resolve the layout's views by id before handing them to the base binding
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ItemPdpRatingTopNewBindingImpl(View root, Object[] bindings) {
        // Slots 1 to 5 go to the base in order, and slot 6 is not passed on. The map order above
        // must match this argument order, or views land in the wrong fields.
        super(null, root,
                (ConstraintLayout) bindings[1],
                (CustomRatingBarPointDiff) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (TextView) bindings[5]);
        // -1 is nonzero, so the binding counts as pending even before invalidateAll sets the flag
        // to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so ViewDataBinding lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // This is called after the lock is released, so the rebind request does not hold this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writers, so the 64-bit value is read whole.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This only clears the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and every id is reported as accepted.
        return true;
    }
}
