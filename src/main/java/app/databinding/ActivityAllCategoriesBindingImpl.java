/*
 * Fills ActivityAllCategoriesBinding from an inflated view tree. mapBindings resolves the two
 * includes and the RecyclerView into a four-slot array, and the private constructor casts those
 * slots into the parent fields and links both includes. Every later call keeps this binding's own
 * dirty word and then forwards to the title bar and loading includes. No variables or observable
 * fields are bound, so the includes carry all the rebind work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ActivityAllCategoriesBindingImpl extends ActivityAllCategoriesBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both includes hang off slot 0, the root. The title bar goes to slot 1 and loading to
        // slot 2, so these indices and the casts in the constructor must change together.
        INCLUDES.setIncludes(0, new String[]{"layout_common_shop_title_bar", "layout_loading_anim"},
                new int[]{1, 2},
                new int[]{R.layout.layout_common_shop_title_bar, R.layout.layout_loading_anim});
        VIEW_ID_MAP = new SparseIntArray();
        // The RecyclerView is the only view looked up by id, and it lands in slot 3.
        VIEW_ID_MAP.put(R.id.rvAllCategories, 3);
    }

    /**
     * invalidateAll stores 0x4 here and executeBindings stores 0, so any nonzero value is what
     * hasPendingBindings reports as pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityAllCategoriesBindingImpl(View rootView) {
        // 4 must equal the androidx.databinding.ViewDataBinding.IncludedLayouts size and exceed rvAllCategories' slot 3.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, INCLUDES, VIEW_ID_MAP));
    }

    // Receives the views and included bindings resolved from the layout before the superclass is built.
    private ActivityAllCategoriesBindingImpl(View rootView, Object[] bindings) {
        // Slot 2 is cast to LayoutLoadingAnimBinding and slot 1 to LayoutCommonShopTitleBarBinding, matching
        // the INCLUDES entries.
        super(null, rootView, (LayoutLoadingAnimBinding) bindings[2],
            (RecyclerView) bindings[3], (LayoutCommonShopTitleBarBinding) bindings[1]);
        ViewDataBinding _emptyState = this.emptyState;
        if (_emptyState != null) {
            // Registers the include as contained in this binding, so the base class treats it as
            // part of this one.
            setContainedBinding(_emptyState);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding _footerCtaBinding = this.footerCtaBinding;
        if (_footerCtaBinding != null) {
            setContainedBinding(_footerCtaBinding);
        }
        setRootTag(rootView);
        // Runs after both includes are hooked up, because invalidateAll() calls into them without null checks.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only the flag reset is locked; the include rebinds below run after the lock is released.
        synchronized (this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn(footerCtaBinding);
        executeBindingsOn(emptyState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is checked before the loading include, and the first dirty one returns
        // true.
        if (footerCtaBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        footerCtaBinding.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerCtaBinding.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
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
