/*
 * Concrete binding for the address list layout. The constructor maps six slots from the root: the
 * title bar and loading animation includes at 1 and 2 under the root ConstraintLayout, and the
 * list, card and text at 3 to 5 by id. It registers both includes as contained and calls
 * invalidateAll. After that, execute, pending, invalidate and lifecycle calls each go to
 * adapterHolder and then headerHolder. No variables are bound, so executeBindings clears the flag
 * and runs the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityAddressListBindingImpl extends ActivityAddressListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // The size 6 must match the slot count passed to androidx.databinding.ViewDataBinding.Q in the constructor.
        final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The int arrays pair up by index: layout_common_shop_title_bar goes to slot 1 and
        // layout_loading_anim to slot 2.
        includes.setIncludes(0, new String[] { "layout_common_shop_title_bar", "layout_loading_anim" }, new int[] { 1, 2 }, new int[] { R.layout.layout_common_shop_title_bar, R.layout.layout_loading_anim });
        includedLayouts = includes;
        final SparseIntArray viewsWithIds = new SparseIntArray();
        // rvAddress becomes listView and cvSaveAddress becomes cardView. tvSaveAddress at slot 5
        // has no field in the base class.
        viewsWithIds.put(R.id.rvAddress, 3);
        viewsWithIds.put(R.id.cvSaveAddress, 4);
        viewsWithIds.put(R.id.tvSaveAddress, 5);
        sViewsWithIds = viewsWithIds;
    }

    public ActivityAddressListBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, includedLayouts, sViewsWithIds));
    }

    private ActivityAddressListBindingImpl(View root, Object[] bindings) {
        // The arguments follow the base constructor's order (card, loading include, list, title
        // bar include), not the slot order.
        super(null, root, (CardView) bindings[4], (LayoutLoadingAnimBinding) bindings[2], (RecyclerView) bindings[3], (LayoutCommonShopTitleBarBinding) bindings[1]);
        final CardView bindingComponent0 = (CardView) bindings[4];
        final LayoutLoadingAnimBinding bindingComponent1 = (LayoutLoadingAnimBinding) bindings[2];
        final RecyclerView bindingComponent2 = (RecyclerView) bindings[3];
        final LayoutCommonShopTitleBarBinding bindingComponent3 = (LayoutCommonShopTitleBarBinding) bindings[1];
        final TextView bindingComponent4 = (TextView) bindings[5];
        // The null check skips an include the layout did not produce. Otherwise,
        // setContainedBinding routes the include's rebind requests through this binding.
        if (this.headerHolder != null) {
            setContainedBinding(this.headerHolder);
        }
        final ConstraintLayout viewRoot = (ConstraintLayout) bindings[0];
        viewRoot.setTag(null);
        if (this.adapterHolder != null) {
            setContainedBinding(this.adapterHolder);
        }
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        executeBindingsOn(adapterHolder);
        executeBindingsOn(headerHolder);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked only when this binding's own flag is zero. The first pending
        // include returns true.
        if (adapterHolder.hasPendingBindings()) {
            return true;
        }
        if (headerHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x4, then passes invalidateAll() on to both included bindings before requestRebind().
            dirtyFlags = 0x4L;
        }
        adapterHolder.invalidateAll();
        headerHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.adapterHolder.setLifecycleOwner(lifecycleOwner);
        this.headerHolder.setLifecycleOwner(lifecycleOwner);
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
