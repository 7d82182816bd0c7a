/*
 * Builds the related-topics binding from an inflated root view. mapBindings fills four slots, with
 * the root at slot 0 and three ids in slots 1 to 3. The private constructor casts those slots into
 * the base fields, clears the root's tag, stores this binding as the root's tag and calls
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings then share mDirtyFlags
 * under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class LayoutTopicsRelatedToArticleBindingImpl extends LayoutTopicsRelatedToArticleBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Slot 1 is the heading text, slot 2 the line view and slot 3 the RecyclerView. These slot
        // numbers must match the casts in the private constructor.
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.tv_heading_new, 1);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.viewLine, 2);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.rvTopicsRelated, 3);
    }

    public LayoutTopicsRelatedToArticleBindingImpl(View root) {
        // Four slots: slot 0 for the root and one slot for each id in viewIdIndexes.
        this(root, mapBindings(null, root, 4, null, viewIdIndexes));
    }
    private LayoutTopicsRelatedToArticleBindingImpl(View root, Object[] bindings) {
        // Slot 2 becomes dividerView, slot 1 titleView and slot 3 listView, and the binding
        // component is null. A view type in the layout that does not match its cast throws
        // ClassCastException here.
        super(root, ((android.view.View) bindings[2])
            , ((android.widget.TextView) bindings[1])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[3])
            , null
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag. This is what lets DataBindingUtil.getBinding
        // return it for that view.
        setRootTag(root);
        // mDirtyFlags already holds its -1 initializer here, because field initializers run right
        // after super returns. This call replaces it with 1 and schedules a rebind.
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
            // Any nonzero value counts as pending, so both the initial -1 and the 1 set by
            // invalidateAll report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * Declared below the methods, but it is still set before the constructor body calls
     * invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
