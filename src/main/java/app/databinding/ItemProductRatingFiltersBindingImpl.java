/*
 * Concrete binding for a rating filter item that maps two ids to slots and otherwise only tracks a
 * dirty flag. invalidateAll() sets it to 1 and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;

public final class ItemProductRatingFiltersBindingImpl extends ItemProductRatingFiltersBinding {

    public static final SparseIntArray viewIds;

    /**
     * Defaults to 0 and the constructor never invalidates, so nothing is pending until
     * invalidateAll() is called.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvFilter, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivFilter, 2);
    }

    public ItemProductRatingFiltersBindingImpl(View views, LinearLayout rootLayout,
                          TextView tvFilter, AppCompatImageView ivFilter,
                          DataBindingComponent components) {
        // By position: rootLayout becomes container, tvFilter becomes labelText and ivFilter
        // becomes iconView.
        super(views, rootLayout, tvFilter, ivFilter, components);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock as the writes, so the 64-bit value is never
            // seen half-written.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
