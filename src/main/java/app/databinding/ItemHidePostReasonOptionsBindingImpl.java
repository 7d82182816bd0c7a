/*
 * Creates the option-row binding from an inflated LinearLayout. mapBindings() fills a three-slot
 * array with the root and the views for the two ids in sViewsWithIds, and the constructor hands
 * them to the superclass in slot order. It then clears the root's tag, tags the root with this
 * binding and marks it dirty. Bindings carry no data, so executeBindings() only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public final class ItemHidePostReasonOptionsBindingImpl extends ItemHidePostReasonOptionsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rbOptions, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvOption, 2);
    }
    /**
     * All bits set only until the invalidateAll() call at the end of the constructor replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ItemHidePostReasonOptionsBindingImpl(View root) {
        // Three slots: 0 for the root, and 1 and 2 for the mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemHidePostReasonOptionsBindingImpl(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[0]
                , (RadioButton) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings() and invalidateAll() write under; the
        // lock is released before the false return.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
