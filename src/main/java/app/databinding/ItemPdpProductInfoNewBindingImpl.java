/*
 * Wires a product info layout to its binding. A six-entry id map sizes the view lookup, and the
 * private constructor casts the slots into the base fields, with a LinearLayout root in slot 0.
 * dirtyFlags records pending work: invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings tests it for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpProductInfoNewBindingImpl extends ItemPdpProductInfoNewBinding {
    /**
     * The ids take slots 1 to 6. trendTv is mapped at 3, but none of the casts below reads slot 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tvBrandNameloading, 1);
        viewIdMap.put(R.id.tvBrandName, 2);
        viewIdMap.put(R.id.trendTv, 3);
        viewIdMap.put(R.id.productName, 4);
        viewIdMap.put(R.id.shareImage, 5);
        viewIdMap.put(R.id.prdFeature, 6);
    }
    /**
     * Starts at -1 so the binding reads as dirty. The constructor's invalidateAll() then sets it to 1.
     */
    public long dirtyFlags = -1L;
    public ItemPdpProductInfoNewBindingImpl(View root) {
        // There are seven slots: the root at 0 and one for each mapped id.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, viewIdMap));
    }

    private ItemPdpProductInfoNewBindingImpl(View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the map's, so prdFeature comes
        // first from slot 6, then productName from 4 and shareImage from 5.
        super(null, root
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.elyeproj.loaderviewlibrary.LoaderTextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                // Nothing is written to the views here; clearing the flag only marks the pending
                // rebind as done.
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // This is called after the lock is released, so the rebind request does not hold this
        // binding's monitor.
        requestRebind();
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
