/*
 * Builds a variant bottom-sheet row binding from an inflated root. mapBindings gathers the root
 * and the seven ids in view_indices into an 8-slot array. The private constructor casts each slot
 * into the superclass fields, clears the root's tag, records the binding on the root and calls
 * invalidateAll(). A single dirty flag then tracks whether a rebind is pending, guarded by the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpVariantBottomSheetInnerBindingImpl extends ItemPdpVariantBottomSheetInnerBinding {
    public static final SparseIntArray view_indices = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings() is true until executeBindings() resets it.
     */
    public long dirtyFlags = -1;

    public ItemPdpVariantBottomSheetInnerBindingImpl(View root)
   {
      // Eight slots: index 0 for the root and 1 to 7 for the ids registered below.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, view_indices));
   }

    // Views are mapped once and then handed to the superclass.
    private ItemPdpVariantBottomSheetInnerBindingImpl(View root, Object[] bindings)
   {
      // Slot 7 (btnBuyNow) goes first because the superclass takes btnBuyNow before imgProduct.
      // Slots 4, 3, 2 and 5 then fill tvOriginalPrice, tvPackDescription, tvPackTitle and
      // tvStrikePrice.
      super(null, root, (AppCompatTextView) bindings[7],
            (ShapeableImageView) bindings[1],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[2],
            (AppCompatTextView) bindings[5]);
      ((LinearLayout) bindings[0]).setTag(null);
      setRootTag(root);
      // Lowers the flag from -1 to 1 and schedules the first pass.
      invalidateAll();
   }

    static {
        view_indices.put(R.id.imgProduct, 1);
        view_indices.put(R.id.tvPackTitle, 2);
        view_indices.put(R.id.tvPackDescription, 3);
        view_indices.put(R.id.tvOriginalPrice, 4);
        view_indices.put(R.id.tvStrikePrice, 5);
        view_indices.put(R.id.tvDiscountPercentage, 6);
        view_indices.put(R.id.btnBuyNow, 7);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }

      return false;
   }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
