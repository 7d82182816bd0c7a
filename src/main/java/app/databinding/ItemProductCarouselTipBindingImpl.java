/*
 * Binding for a card layout with an image, three text views and an arrow, with no variables. Six
 * child ids are keyed to slots 1 to 6, and the constructor forwards its six views to the
 * superclass unchanged. invalidateAll() sets the one dirty flag and requests a rebind,
 * hasPendingBindings() reads it, and executeBindings() clears it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemProductCarouselTipBindingImpl extends ItemProductCarouselTipBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six ids take slots 1 to 6. container, passed to the constructor, has no entry here,
        // while ivArrow has a slot but no constructor parameter.
        sViewsWithIds.put(R.id.cvMain, 1);
        sViewsWithIds.put(R.id.ivProdIcon, 2);
        sViewsWithIds.put(R.id.tvProdName, 3);
        sViewsWithIds.put(R.id.tvProdDescription, 4);
        sViewsWithIds.put(R.id.tvCta, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
    }
    /**
     * Defaults to 0, so no binding is pending until invalidateAll sets the flag.
     */
    public long mDirtyFlags;

    public ItemProductCarouselTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            ConstraintLayout container, CardView cvMain, ShapeableImageView ivProdIcon, TextView tvCta,
            TextView tvProdDescription, TextView tvProdName) {
        // The arguments keep the order given, with container right after the root.
        super(bindingComponent, root, container, cvMain, ivProdIcon, tvCta, tvProdDescription, tvProdName);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset. No view is updated, because no variable is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value without storing it.
        return true;
    }
}
