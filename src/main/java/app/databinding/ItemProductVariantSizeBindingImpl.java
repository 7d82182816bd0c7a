/*
 * Concrete binding for a size variant item that finds its own views from the root. mapBindings()
 * fills three slots, with the root at 0 and the two mapped ids at 1 and 2, and these are cast and
 * handed to the base. The constructor then tags the root with this binding and invalidates it, so
 * a rebind is pending from the start; executeBindings() only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemProductVariantSizeBindingImpl
extends ItemProductVariantSizeBinding {
    /**
     * All bits set at first; invalidateAll() at the end of the constructor sets it to 1.
     */
    public long mDirtyFlags = -1;
    /**
     * Filled by the static block further down, which runs at class initialization, before any
     * constructor can pass this map to mapBindings().
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void executeBindings() {
        ItemProductVariantSizeBindingImpl sizeTextBinding = this;
        synchronized (sizeTextBinding) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        ItemProductVariantSizeBindingImpl sizeTextBinding = this;
        synchronized (sizeTextBinding) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        ItemProductVariantSizeBindingImpl sizeTextBinding = this;
        synchronized (sizeTextBinding) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemProductVariantSizeBindingImpl(View view) {
        // Three slots: index 0 plus the two ids registered in sViewsWithIds; the null include
        // argument means the layout has no included bindings.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemProductVariantSizeBindingImpl(View view, Object[] bindings) {
        // Slots 0 and 1 are both RelativeLayout, so their order must match ItemProductVariantSizeBinding's
        // parameters.
        super(null, view, (RelativeLayout)bindings[0], (RelativeLayout)bindings[1], (TextView)bindings[2]);
        // leftLayout is a superclass field, readable only after super has run.
        this.leftLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.nestedTextRl, 1);
        sViewsWithIds.put(R.id.tvSize, 2);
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
