/*
 * Adds rebind bookkeeping to the product discussion section binding: eight view ids mapped to
 * indices 1 to 8, and a dirtyFlags word read and written only inside synchronized blocks.
 * invalidateAll marks the binding dirty and then requests a rebind. executeBindings clears the
 * mark without touching any view, since no variable or observed field exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemCommunityProductDiscussionOuterBindingImpl extends ItemCommunityProductDiscussionOuterBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cvMainNew, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_sub_heading_new, 3);
        viewIdMap.put(R.id.viewLine, 4);
        viewIdMap.put(R.id.viewBottom_new, 5);
        viewIdMap.put(R.id.rvDiscussion, 6);
        viewIdMap.put(R.id.cvViewAll, 7);
        viewIdMap.put(R.id.tvViewAll, 8);
    }

    /**
     * There is no initializer, so the field starts at 0. hasPendingBindings() reports false until invalidateAll() sets it to 1,
     * and executeBindings() returns it to 0.
     */
    public long dirtyFlags;

    public ItemCommunityProductDiscussionOuterBindingImpl(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout constraintLayout, CardView cardView, RecyclerView recyclerView, TextView textView, View view, View view2) {
        // Trace: constraintLayout, cardView, recyclerView, textView, view and view2 land in
        // rootLayout, cardView, recyclerView, labelText, leftDivider and rightDivider.
        super(component, root, constraintLayout, cardView, recyclerView, textView, view, view2);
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
            return dirtyFlags != 0;
        }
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
        // With no observed fields, no outside change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set while keeping none.
        return true;
    }
}
