package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding with four slots: a CardView at slot 0 plus indices 1 to 3.
 */
public final class ItemPdpComboVariantsBindingImpl extends ItemPdpComboVariantsBinding {

    // View id -> index in the mapped bindings array
    public static final SparseIntArray idToIndexMap = new SparseIntArray();

    /**
     * -1 counts as dirty until the constructor's invalidateAll() call replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        idToIndexMap.put(R.id.viewSeparation, 1);
        idToIndexMap.put(R.id.titleTv, 2);
        idToIndexMap.put(R.id.sizeNestedRv, 3);
    }

    public ItemPdpComboVariantsBindingImpl(View root) {
        // 4 is slot 0 plus mapped indices 1 to 3.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, idToIndexMap));
    }

    private ItemPdpComboVariantsBindingImpl(View root, Object[] bindings) {
        // The trailing null fills ItemPdpComboVariantsBinding's last parameter. Slot 0 is used only as
        // a CardView to clear its tag.
        super(root, (View) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after setRootTag(root).
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
