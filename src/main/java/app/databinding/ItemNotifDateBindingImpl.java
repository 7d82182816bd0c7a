/*
 * Binds the notification date row by searching a root view for its tagged children. The public
 * constructor asks mapBindings for two slots: slot 0 becomes the ConstraintLayout root, and slot
 * 1, found through R.id.tvDate, becomes the base's text view. The private constructor then untags
 * the root layout, registers this binding on the root and calls invalidateAll(), so every new
 * instance starts with a rebind pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landeno.dalnolor.R;

/**
 * Uses the R class of com.landeno.dalnolor, not the app's R, so R.id.tvDate must resolve in that
 * package.
 */
public final class ItemNotifDateBindingImpl extends ItemNotifDateBinding {
    /**
     * Filled by the static block at the end of the class; static initialisers run when the class
     * loads, before any constructor can pass this map to mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public ItemNotifDateBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, ItemNotifDateBindingImpl.viewIdMap));
    }

    private ItemNotifDateBindingImpl(View root,
                        Object[] views) {
        super(null, root, (TextView) views[1]);
        dirtyFlags = -1;
        ConstraintLayout mainItemDate = (ConstraintLayout) views[0];
        mainItemDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (ItemNotifDateBindingImpl.this) {
            dirtyFlags = 0;
        }
    }

    // Whether any flag is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (ItemNotifDateBindingImpl.this) {
            return (dirtyFlags != 0);
        }
    }

    // Marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.tvDate, 1);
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
