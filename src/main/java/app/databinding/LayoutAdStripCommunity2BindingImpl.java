/*
 * Finds the strip's views through a two-entry id table, hands both to the base binding, and tags
 * the root with this binding. The dirty flag goes from all bits set to 1 in the constructor, then
 * to 0 once executeBindings() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutAdStripCommunity2BindingImpl extends LayoutAdStripCommunity2Binding {
    // View ids mapped to their slot in the bound views array.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    // Dirty flags for pending bindings.
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIdToIndex.put(R.id.tvAdReward2, 1);
        viewIdToIndex.put(R.id.btnAdAction2, 2);
    }

    public LayoutAdStripCommunity2BindingImpl(View root) {
        // The count 3 covers slot 0 for the root LinearLayout plus slots 1 and 2 from the table.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, viewIdToIndex));
    }

    // Receives the views found under the root, indexed as in viewIdToIndex.
    private LayoutAdStripCommunity2BindingImpl(View root, Object[] bindings) {
        // The order is crossed: tvFirst gets slot 2 (btnAdAction2) and tvSecond gets slot 1
        // (tvAdReward2).
        super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
        // Set after super() so that hasPendingBindings() reports pending work until
        // invalidateAll() sets the flag to 1 just below.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
