/*
 * Builds the duplicate-question binding from an inflated row. The public constructor maps the row
 * into a four-slot array, and the private one passes the slots to the base class, tags the root
 * and marks the binding dirty. No variables exist, so setVariable accepts any id and
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import in.landeno.pregnancy.baby.app.R;

public final class ListDuplicateQuesBindingImpl extends ListDuplicateQuesBinding  {

    /**
     * Gives slots 1 to 3 to the three ids below. Slot 0 has no entry and is cast as
     * contentContainer.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.tvText, 1);

        viewIdMap.put(R.id.tvCommentCount, 2);

        viewIdMap.put(R.id.blackLine, 3);

    }

    /**
     * All bits are set until invalidateAll() stores 0x1 in the constructor.
     */
    public long dirtyFlags = -1L;

    public ListDuplicateQuesBindingImpl(@Nullable View root) {
        this(root, mapBindings(null, root, 4, null, viewIdMap));
    }

    private ListDuplicateQuesBindingImpl(View root, Object[] bindings) {
        // By index, 3 (blackLine) is dividerView, 2 (tvCommentCount) is primaryText and 1 (tvText)
        // is secondaryText.
        super(null, root, (android.view.View) bindings[3],
                (android.widget.LinearLayout) bindings[0],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1]
        );
        // The tag is cleared through contentContainer, before setRootTag(root) and invalidateAll().
        this.contentContainer.setTag(null);
        setRootTag(root);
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
