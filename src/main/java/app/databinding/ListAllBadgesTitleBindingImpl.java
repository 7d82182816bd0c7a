/*
 * Builds the badge-list title binding from an inflated row. The public constructor maps the row's
 * views once into a five-slot array, and the private one hands those slots to the base class, tags
 * the root and marks the binding dirty. No variables are bound, so executeBindings only clears
 * mDirtyFlags, which every method reads or writes under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.landeno.pregnancy.baby.app.R;

public final class ListAllBadgesTitleBindingImpl extends ListAllBadgesTitleBinding  {

    /**
     * Pairs each view id with its slot in the mapped array, 1 to 4. Slot 0 has no entry here and
     * is cast as container.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    // Non-zero while a rebind is pending; all bits set until first bound
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0 ;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
    public ListAllBadgesTitleBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, SPARSE_VIEW_IDS));
    }
    private ListAllBadgesTitleBindingImpl(View root, Object[] bindings) {
        // Slots go to fields by index: 2 (tvBadgeTitle) is title, 4 (tvNoBadgeEarned) is subtitle,
        // 1 (viewGreyLine) is footer and 3 (viewLine) is divider.
        super(null, root, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4], (View) bindings[1], (View) bindings[3]);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.viewGreyLine, 1);
        SPARSE_VIEW_IDS.put(R.id.tvBadgeTitle, 2);
        SPARSE_VIEW_IDS.put(R.id.viewLine, 3);
        SPARSE_VIEW_IDS.put(R.id.tvNoBadgeEarned, 4);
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
