/*
 * Concrete binding for a layout with a gradient, a nested list and a page indicator, adding no
 * data variables of its own. Static tables give the slot index of each view and of one included
 * section-title layout. The methods below keep a dirty flag for this binding. They pass every
 * execute, pending check, invalidation and lifecycle owner on to the inherited innerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import in.landeno.pregnancy.baby.app.R;

public final class GradientPagerBinding extends AvailableOffersItemBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        // There are eight slots: the root at 0, the view holding the include at 1, the included
        // binding at 2, and the five mapped ids at 3 through 7.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(1, new String[]{"view_section_title"}, new int[]{2}, new int[]{R.layout.view_section_title});
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.bgImageView, 3);
        idViewMap.put(R.id.bgImageViewColor, 4);
        idViewMap.put(R.id.gradientLayout, 5);
        idViewMap.put(R.id.rvNestedView, 6);
        idViewMap.put(R.id.ll_page_indicator, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This runs only after the flags are cleared. The binding has no expressions of its own,
        // so its work is just running the nested binding's pending bindings.
        executeBindingsOn(innerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the synchronized block, so this object's lock is not held while
        // innerBinding.hasPendingBindings() runs.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until the next
            // executeBindings resets it to 0.
            dirtyFlags = 2L;
        }
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner set here is also handed to the included binding, so both share one lifecycle
        // owner.
        super.setLifecycleOwner(owner);
        innerBinding.setLifecycleOwner(owner);
    }

    public GradientPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView barrier, AppCompatImageView divider,
            ConstraintLayout gradientLayout, RecyclerView llPageIndicator, LinearLayout llPage, ViewSectionTitleBinding ourBaseLoadingCard) {
        super(bindingComponent, root, barrier, divider, gradientLayout, llPageIndicator, llPage, ourBaseLoadingCard);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns true for every id without storing the value, so setting a variable changes
        // no view.
        return true;
    }
}
