/*
 * Tracks rebinds for the combo option layout with one flag and maps nine view ids to binding
 * indices. The constructor only forwards the views to ItemComboOptionBinding. All state lives in
 * mDirtyFlags: invalidateAll sets it to 1 before requesting a rebind, and executeBindings resets
 * it to 0. Every read and write of it happens in a synchronized block, so threads never see a
 * half-written long.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemComboOptionBindingImpl extends ItemComboOptionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lComboProductItem, 1);
        sViewsWithIds.put(R.id.clImageView, 2);
        sViewsWithIds.put(R.id.ivProductImage, 3);
        sViewsWithIds.put(R.id.cardView11, 4);
        sViewsWithIds.put(R.id.tvSaveXRs, 5);
        sViewsWithIds.put(R.id.tvProductName, 6);
        sViewsWithIds.put(R.id.tvProductPrice, 7);
        sViewsWithIds.put(R.id.tvProductStrikePrice, 8);
        sViewsWithIds.put(R.id.tvPercentageOff, 9);
    }

    /**
     * Starts at 0, unlike the bindings that initialise to -1L, so hasPendingBindings() reports clean until invalidateAll() is
     * first called.
     */
    public long mDirtyFlags;

    /**
     * Nine arguments are forwarded in their declared order, and five of them are TextViews, so
     * position alone decides which parent field each one lands in.
     */
    public ItemComboOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView, ImageView productImage,
            TextView percentageOffText, TextView productNameText, TextView productPriceText,
            TextView strikePriceText, TextView saveText) {
        super(bindingComponent, root, cardView, productImage, percentageOffText, productNameText,
                productPriceText, strikePriceText, saveText);
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return !(mDirtyFlags == 0);
        }
    }

    // Marks the binding dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no field change, so no observed value can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
