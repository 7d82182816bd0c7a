/*
 * Binds a card screen whose only child binding is the included new_p2m_card_view layout, reached
 * through the viewModel field. The rebinding, pending-check, invalidation and lifecycle calls each
 * handle this binding's dirtyFlags first and then forward to viewModel. No variables or observable
 * fields are bound.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;

public final class P2mCardBinding extends ViewModelBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public long dirtyFlags;

    static {
        // Two slots: index 0 is the root and index 1 the included card.
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"new_p2m_card_view"}, new int[]{1}, new int[]{R.layout.new_p2m_card_view});
    }

    /**
     * dirtyFlags is not set here, so it starts at 0 and hasPendingBindings() depends on viewModel until invalidateAll() runs.
     */
    public P2mCardBinding(DataBindingComponent bindingComponent, View root, NewP2mCardViewBinding detailCardViewCard) {
        super(bindingComponent, root, detailCardViewCard);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included card's pending bindings right after the flags are cleared.
        executeBindingsOn(this.viewModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A clean binding still reports pending work while the included card has any.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() true. viewModel is invalidated before requestRebind().
            this.dirtyFlags = 2;
        }
        this.viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, since none are observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted as set, though nothing is stored.
        return true;
    }
}
