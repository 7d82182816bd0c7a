/*
 * Builds an ActivityCommonFragmentBinding from an inflated RelativeLayout root and keeps its
 * nested TopStripBinding in step with it. mapBindings fills five slots from the include and id
 * tables. The constructor casts those slots into the base, registers dataHolder as contained, tags
 * the root and calls invalidateAll. After that, invalidateAll, executeBindings, hasPendingBindings
 * and setLifecycleOwner each act first on this binding and then on dataHolder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityCommonFragmentBindingImpl extends ActivityCommonFragmentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts          sIncludes;
    public static final SparseIntArray   sViewIds;
    /**
     * -1 until the constructor's invalidateAll() call sets it to 2, whereas sibling bindings use 1.
     */
    public         long        dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Clearing this binding also executes the included binding in dataHolder.
        executeBindingsOn(this.dataHolder);
    }

    /**
     * Returns early when its own flag is set. Otherwise dataHolder is queried only after the lock
     * is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.dataHolder.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        // The included binding is marked together with this one, before requestRebind() runs.
        this.dataHolder
                .invalidateAll();
        requestRebind();
    }

    /**
     * The owner goes to super first and then to dataHolder, so both observe the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super
                .setLifecycleOwner(lifecycleOwner);
        this.dataHolder
                .setLifecycleOwner(lifecycleOwner);
    }

    static {
        // There are five slots: 0 is the root, 1 is the AppBarLayout that hosts the item_top_strip
        // include, 2 is that include's TopStripBinding, 3 is the toolbar and 4 is flContainer.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes
                .setIncludes(1, new String[] {"item_top_strip"}, new int[] {2},
                        new int[] {R.layout.item_top_strip});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 3);
        sViewIds.put(R.id.flContainer, 4);
    }

    /**
     * Passing the include table is what places a TopStripBinding, rather than a view, in slot 2.
     */
    public ActivityCommonFragmentBindingImpl(final View view) {
        this(view, androidx.databinding.ViewDataBinding
                        .mapBindings(null, view, 5, sIncludes, sViewIds));
    }

    /**
     * The casts take slot 1 for appBarLayout, slot 4 for contentFrame, slot 2 for dataHolder and
     * slot 3 for toolbar. A slot holding an object of another type throws ClassCastException
     * during construction.
     */
    private ActivityCommonFragmentBindingImpl(final View view, Object[] bindings) {
        super(
                null, view, ((AppBarLayout) bindings[1]),
                ((FrameLayout) bindings[4]),
                ((TopStripBinding) bindings
                        [2]),
                ((Toolbar) bindings[3])
        );
        this.appBarLayout
                .setTag(null);
        // the included layout's binding points back at this one
        final androidx.databinding.ViewDataBinding oldDataBinding = this.dataHolder;
        if(oldDataBinding != null) {
            setContainedBinding(oldDataBinding);
        }
        ((RelativeLayout) bindings[0])
                .setTag(null);

        setRootTag(view);
        // This call comes last because invalidateAll calls dataHolder.invalidateAll(), which needs
        // dataHolder already assigned by super.
        invalidateAll();
    }

    /**
     * Always false, so no observed field marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
