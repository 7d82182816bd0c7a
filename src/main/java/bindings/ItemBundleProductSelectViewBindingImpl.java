/*
 * Fills the four view fields of ItemBundleProductSelectViewBinding from the array that mapBindings
 * builds over the root. The same pass retags the root at slot 0 with this binding. A dirty flag
 * tracks pending rebinds, and with no variables a rebind only clears it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import databinding.ItemBundleProductSelectViewBinding;
import in.landeno.pregnancy.baby.app.R;

/**
 * Binding of the layout item_bundle_product_select_view (tag "layout/item_bundle_product_select_view_0"):
 * the views the bundle pop-up's select row reads by id; it has no variables.
 */
public class ItemBundleProductSelectViewBindingImpl extends ItemBundleProductSelectViewBinding {
    /**
     * Slots 1 to 4 match the superclass constructor's four view parameters in order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.titleImg, 2);
        sViewsWithIds.put(R.id.titlell, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
    }

    /**
     * All bits are set until invalidateAll narrows the flag to 0x1 and executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ItemBundleProductSelectViewBindingImpl(View root) {
        this(null, root);
    }

    public ItemBundleProductSelectViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 5 covers the root at slot 0 and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemBundleProductSelectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // headerLayout and titlell are both cast to LinearLayout. Swapping slots 1 and 3 would
        // compile and cast without error, but it would exchange those two fields.
        super(bindingComponent, root, (LinearLayout) bindings[1], (ImageView) bindings[2],
                (LinearLayout) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root after the root's layout tag has been cleared.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock that guards its writes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is accepted without effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The rebind only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
