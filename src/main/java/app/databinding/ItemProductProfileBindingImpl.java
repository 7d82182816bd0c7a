/*
 * Concrete binding for the product profile item whose only state is its dirty flag. It binds no
 * variables and observes no fields, so a rebind does nothing but clear that flag. invalidateAll()
 * sets the flag and schedules a rebind, hasPendingBindings() reads it and executeBindings() clears
 * it, each under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemProductProfileBindingImpl extends ItemProductProfileBinding {

    /**
     * Six layout ids keyed to binding slots 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clProductCard, 1);
        sViewsWithIds.put(R.id.ivProductImage, 2);
        sViewsWithIds.put(R.id.tvProductName, 3);
        sViewsWithIds.put(R.id.ivProdImage, 4);
        sViewsWithIds.put(R.id.tvRating, 5);
        sViewsWithIds.put(R.id.tvRatingCount, 6);
    }

    /**
     * Starts at 0 and the constructor does not invalidate, so hasPendingBindings() is false until
     * invalidateAll() runs.
     */
    public long mDirtyFlags;

    public ItemProductProfileBindingImpl(View root_, TextView tvProductTagType, TextView tvProductTagName,
                                 TextView tvProdName, AppCompatImageView ivProductType,
                                 ConstraintLayout clProductCard, androidx.databinding.DataBindingComponent bindingComponent) {
        // Views go on by position: the second and third arguments become nameText and priceText,
        // tvProdName becomes strikePriceText, ivProductType becomes iconView and clProductCard
        // becomes rootLayout.
        super(root_, tvProductTagType, tvProductTagName, tvProdName, ivProductType, clProductCard,bindingComponent);
    }

    // Resets the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }

    }

    // Reports whether any dirty flags are set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Runs after the lock is released, so the monitor is held only for the flag write.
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
