/*
 * Fills the eight view fields of ItemBundleProductAddViewBinding from a single pass of mapBindings
 * over the root and keeps a dirty flag for the binding runtime. The ids map to slots 1 to 8, and
 * the root sits at slot 0, where its layout tag is swapped for this binding. With no variables, a
 * rebind only clears the flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import databinding.ItemBundleProductAddViewBinding;
import in.landeno.pregnancy.baby.app.R;

/**
 * Binding of the layout item_bundle_product_add_view (tag "layout/item_bundle_product_add_view_0"): the
 * views the bundle pop-up's add row reads by id; it has no variables.
 */
public class ItemBundleProductAddViewBindingImpl extends ItemBundleProductAddViewBinding {
    /**
     * The slots are passed to the superclass constructor by position, so slot 1 becomes its first
     * view argument and slot 8 its last. Renumbering an entry changes which field receives the
     * view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.expertInfoLayout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.verifiedView, 3);
        sViewsWithIds.put(R.id.addCl, 4);
        sViewsWithIds.put(R.id.plusCl, 5);
        sViewsWithIds.put(R.id.specializationView, 6);
        sViewsWithIds.put(R.id.hospitalView, 7);
        sViewsWithIds.put(R.id.subtitleView, 8);
    }

    /**
     * Starts all-ones, so the binding reports pending work from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public ItemBundleProductAddViewBindingImpl(View root) {
        this(null, root);
    }

    public ItemBundleProductAddViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 9 is the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemBundleProductAddViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // addCl and plusCl are both cast to ConstraintLayout. Swapping slots 4 and 5 would still
        // compile and cast without error, but it would exchange the two fields; the same holds for
        // the three TextView slots 6 to 8.
        super(bindingComponent, root, (LinearLayout) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag, cleared above, is replaced by a reference to this binding.
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first rebind.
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
            // The flag is read under the same lock that invalidateAll and executeBindings use when
            // writing it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, and the views are left as they are.
            mDirtyFlags = 0L;
        }
    }
}
