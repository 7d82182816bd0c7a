/*
 * Concrete binding that resolves five views plus the root RelativeLayout with mapBindings into six
 * slots, passes them to the base and keeps a one-word dirty flag. Construction clears the root's
 * tag, attaches the binding to the root and calls invalidateAll(), so a rebind is requested
 * straight away.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemViewMemoryGridBindingImpl extends ItemViewMemoryGridBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMemories, 1);
        sViewsWithIds.put(R.id.vBullet, 2);
        sViewsWithIds.put(R.id.vDividerTop, 3);
        sViewsWithIds.put(R.id.tvMonth, 4);
        sViewsWithIds.put(R.id.vDividerMain, 5);
    }

    /**
     * Starts at -1 so the binding counts as pending from creation. invalidateAll() in the
     * constructor then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemViewMemoryGridBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    // Views are looked up once and handed to the base binding
    private ItemViewMemoryGridBindingImpl(View root, Object[] bindings) {
        // Slots are matched to fields by position, not by name. recyclerList gets slot 1
        // (rvMemories) and footerText slot 4 (tvMonth). divider gets slot 2 (vBullet), topDivider
        // slot 5 (vDividerMain) and bottomDivider slot 3 (vDividerTop).
        super(null, root, (androidx.recyclerview.widget.RecyclerView) bindings[1],
            (android.widget.TextView) bindings[4],
            (android.view.View) bindings[2],
            (android.view.View) bindings[5],
            (android.view.View) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including -1 and 1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
