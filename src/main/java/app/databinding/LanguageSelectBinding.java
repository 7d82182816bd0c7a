/*
 * Binds a layout with no variables of its own that embeds two included layouts, a top strip and a
 * loading animation. Static tables give the slot indices of the mapped views and the included
 * bindings. Each lifecycle method keeps one dirty-flag word under this object's lock and forwards
 * the call to both included bindings, so executing, checking, invalidating or setting an owner
 * always reaches them too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LanguageSelectBinding extends ContainerBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        // Fourteen slots cover indices 0 through 13: the includes at 3 and 4 and the mapped views
        // at 5 to 13.
        includedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // item_top_strip is included inside the view at index 1 and its binding takes slot 3; the
        // next call puts layout_loading_anim in view 2 at slot 4.
        includedLayouts.setIncludes(1, new String[]{"item_top_strip"}
                , new int[]{3}, new int[]{R.layout.item_top_strip});
        includedLayouts.setIncludes(2, new String[]{"layout_loading_anim"}
                , new int[]{4}, new int[]{R.layout.layout_loading_anim});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.topCl, 5);
        viewIdMap.put(R.id.tvSelectLanguage, 6);
        viewIdMap.put(R.id.tvSelectLanguageSubheading, 7);
        viewIdMap.put(R.id.ivCurve, 8);
        viewIdMap.put(R.id.rvLanguages, 9);
        viewIdMap.put(R.id.tvAlreadyHaveAccount, 10);
        viewIdMap.put(R.id.llSmartLiner, 11);
        viewIdMap.put(R.id.cvPost, 12);
        viewIdMap.put(R.id.btnPost, 13);
    }

    /**
     * Zero means nothing is pending; every read and write of it here happens under this object's
     * lock.
     */
    public long mDirtyFlags;

    public LanguageSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
                                   LinearLayout contentLayout, TopStripBinding footer, LayoutLoadingAnimBinding includeTopBar) {
        // I, M, O and T cast contentModel to TopStripBinding and footerModel to LayoutLoadingAnimBinding.
        // The superclass must store those types there, or every one of these calls throws
        // ClassCastException.
        super(bindingComponent, root_, contentLayout, footer, includeTopBar);
    }

    // Resets the dirty flags and runs both included bindings.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // The included bindings run after the flags are cleared and outside the lock, so their
        // work doesn't hold this binding's lock.
        executeBindingsOn((TopStripBinding) contentModel);
        executeBindingsOn((LayoutLoadingAnimBinding) footerModel);
    }

    // Also checks both included bindings.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((TopStripBinding) contentModel).hasPendingBindings()) {
            return true;
        }
        if (((LayoutLoadingAnimBinding) footerModel).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks this binding and both included ones dirty.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            mDirtyFlags = 4;
        }
        ((TopStripBinding) contentModel).invalidateAll();
        ((LayoutLoadingAnimBinding) footerModel).invalidateAll();

        // Runs only after all three bindings are marked dirty, so the scheduled pass finds work in
        // each.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class gets the owner before the includes do, so all three end up with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        ((TopStripBinding) contentModel).setLifecycleOwner(lifecycleOwner);
        ((LayoutLoadingAnimBinding) footerModel).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and the value is neither stored nor triggers a
        // rebind.
        return true;
    }
}
