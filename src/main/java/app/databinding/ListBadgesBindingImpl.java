/*
 * Builds the badge-row binding by mapping the inflated row into a five-slot array and handing the
 * slots to the base class. dirtyFlags, read and written under the object lock, is the only state.
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it, since no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public final class ListBadgesBindingImpl extends ListBadgesBinding {
    /**
     * Gives each view id its slot, 1 to 4. The static block below fills it before any constructor
     * can read it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    public ListBadgesBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIds));
    }

    private ListBadgesBindingImpl(View view, Object[] bindings) {
        // By index, 1 (iVBadgeIcon) becomes icon, 2 (tvBadgeCount) becomes title, 4 (tvBadgeName)
        // becomes subtitle and 3 (tvViewAll) becomes caption. Slot 0 is the container.
        super(null, view, (AppCompatImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.iVBadgeIcon, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvBadgeCount, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvViewAll, 3);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvBadgeName, 4);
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
