/*
 * Concrete binding for a LinearLayout-rooted layout holding a ConstraintLayout and two
 * AppCompatTextViews. The static table puts each child id in slots 1 to 3 of the array mapBindings
 * builds; the constructor casts those slots into the superclass, tags the root with this binding
 * and schedules a first rebind. With no variables, executeBindings() only clears the flag that
 * invalidateAll() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpCompatibilityNewBindingImpl extends ItemPdpCompatibilityNewBinding {
    public static final SparseIntArray VIEW_INDEXES;
    /**
     * The -1 only lasts until the constructor's call to invalidateAll(), which overwrites it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        (VIEW_INDEXES = new SparseIntArray()).put(R.id.clSutableForMain, 1);
        ItemPdpCompatibilityNewBindingImpl.VIEW_INDEXES.put(R.id.tvTitle, 2);
        ItemPdpCompatibilityNewBindingImpl.VIEW_INDEXES.put(R.id.tvBody, 3);
    }

    public ItemPdpCompatibilityNewBindingImpl(final View view) {
        // The array size 4 covers the root at slot 0 plus the three mapped views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, ItemPdpCompatibilityNewBindingImpl.VIEW_INDEXES));
    }

    // Takes the layout's views, looked up by index, before passing them to the superclass.
    private ItemPdpCompatibilityNewBindingImpl(final View view, final Object[] objects) {
        // Slot 3 (tvBody) is passed as titleText and slot 2 (tvTitle) as subtitleText, so each
        // field name differs from its view id; the binding component is null.
        super(null, view, (ConstraintLayout) objects[1], (AppCompatTextView) objects[3], (AppCompatTextView) objects[2]);
        ((LinearLayout) objects[0]).setTag(null);
        setRootTag(view);
        // Runs after setRootTag(view), so the first invalidateAll() happens on a fully built binding.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
