/*
 * Concrete offer-item binding with no bound expressions. invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, executeBindings clears it to 0, and hasPendingBindings returns true only
 * while it is non-zero. Every access to dirtyFlags is inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemShopAvailableOfferBindingImpl extends ItemShopAvailableOfferBinding {

    /**
     * Maps the four view ids to slots 1 to 4, in the same order as the constructor's view
     * parameters.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Left at 0 on construction, so hasPendingBindings() reports nothing pending until invalidateAll() sets it.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Because the flag is cleared under the lock, a concurrent invalidateAll either runs
        // before and is consumed here, or runs after and leaves the flag set.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses a single flag value, 1, which executeBindings() resets to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemShopAvailableOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout lComboProductItem, ImageView ivOfferImage, TextView tvOfferName, TextView tvOfferDescription) {
        super(bindingComponent, root, lComboProductItem, ivOfferImage, tvOfferName, tvOfferDescription);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.lComboProductItem, 1);
        viewIndexes.put(R.id.ivOfferImage, 2);
        viewIndexes.put(R.id.tvOfferName, 3);
        viewIndexes.put(R.id.tvOfferDescription, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, though nothing is stored.
        return true;
    }
}
