/*
 * Concrete scroll-buttons binding that binds no data. A single dirtyFlags value, guarded by the
 * object's lock, records whether invalidateAll() has run since the last executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;

public final class LayoutScrollButtonsBindingImpl extends LayoutScrollButtonsBinding {
    /**
     * Created inline and filled in the static block at the bottom: the scroll-up view id maps to 1
     * and the scroll-down id maps to 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public LayoutScrollButtonsBindingImpl(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout) {
        super(dataBindingComponent, view, appCompatImageView, appCompatImageView2, linearLayout);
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
            // Unlike the sibling bindings, this method returns false inside the lock; the outcome
            // is the same.
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, and 1 is the only value set here.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.iv_scroll_up, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.iv_scroll_down, 2);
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
