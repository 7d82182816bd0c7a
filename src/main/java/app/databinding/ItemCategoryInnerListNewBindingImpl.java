/*
 * Builds the inner-list item binding from an inflated view tree. A static table gives seven view
 * ids their slots, mapBindings collects the views into an eight-slot array, and the private
 * constructor casts chosen slots into the superclass fields. A single dirty flag, read and written
 * under the instance lock, is the only state. invalidateAll() sets it and requests a rebind,
 * executeBindings() clears it without touching any view, and hasPendingBindings() reports whether
 * it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import in.landeno.pregnancy.baby.app.R;

public final class ItemCategoryInnerListNewBindingImpl extends ItemCategoryInnerListNewBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();

        // Each value is the slot this view fills in the array that mapBindings returns. The
        // highest slot, 7, is why the size passed to mapBindings is 8.
        viewIdMap.put(R.id.seperator1, 1);

        viewIdMap.put(R.id.dummytext, 2);

        viewIdMap.put(R.id.ivtvCategoryInnerImage, 3);

        viewIdMap.put(R.id.clCategoryInner, 4);

        viewIdMap.put(R.id.tvCategoryInner, 5);

        viewIdMap.put(R.id.tvCategoryInnerDesc, 6);

        viewIdMap.put(R.id.tvCategoryInnerPrice, 7);

    }

    public long dirtyFlags = -1L;

    public ItemCategoryInnerListNewBindingImpl(@Nullable View root) {
        this(root, mapBindings(null, root, 8, null, viewIdMap));
    }

    private ItemCategoryInnerListNewBindingImpl(View root, Object[] bindings) {
        // Slots are matched to superclass parameters by position. For example, tvCategoryInner is
        // slot 5 and becomes titleText, and slots 6 and 7 become subtitleText and detailText. Slot
        // 0, which no id in the table claims, is passed as cardLayout.
        super(root, (android.view.View) bindings[1], (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                null
        );
        // Cleared through the superclass field, before setRootTag(root) and invalidateAll() run.
        this.cardLayout.setTag(null);
        setRootTag(root);
        // This runs last, so a new binding reports pending bindings until its first
        // executeBindings().
        invalidateAll();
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
