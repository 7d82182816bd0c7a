/*
 * Concrete binding that tracks only dirtyFlags. invalidateAll sets the flag to 1 and then requests
 * a rebind, executeBindings resets it to 0, and hasPendingBindings returns whether it is non-zero,
 * all under synchronized(this). A static table maps two view ids to slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ItemSpaceLayoutBindingImpl extends ItemSpaceLayoutBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.arrowAnim, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.nameTv, 2);
    }

    public ItemSpaceLayoutBindingImpl(DataBindingComponent components, View views,
                            AppCompatImageView arrowAnim, ConstraintLayout rootLayout,
                            AppCompatTextView nameTv) {
        // arrowAnim becomes icon, rootLayout becomes root and nameTv becomes label.
        super(components, views, arrowAnim, rootLayout, nameTv);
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
        // Never reports a change, so no field update marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }
}
