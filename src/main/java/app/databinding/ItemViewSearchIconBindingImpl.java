/*
 * Binding for a square search icon item: the public constructor maps the root and one image view,
 * checks their types, tags the root and marks the binding dirty, after which invalidateAll(),
 * hasPendingBindings() and executeBindings() manage one flag under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.landeno.dalnolor.calendar.ui.SquareRelativeLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ItemViewSearchIconBindingImpl extends ItemViewSearchIconBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvSearchIcon, 1);
    }

    /**
     * -1L has all 64 bits set, so hasPendingBindings() reports pending work from the start.
     */
    public long mDirtyFlags = -1L;

    public ItemViewSearchIconBindingImpl(View root) {
        // Two slots, root at 0 and tvSearchIcon at 1, matching the single entry in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ItemViewSearchIconBindingImpl(View root, Object[] bindings) {
        super(root, 0, null);
        // The cast checks that slot 1 is an AppCompatImageView and throws ClassCastException
        // otherwise; the reference is kept only as a local.
        final AppCompatImageView ivSearchIcon = (AppCompatImageView) bindings[1];
        ((SquareRelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flag with 1; any nonzero value is enough for hasPendingBindings() to
            // return true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
