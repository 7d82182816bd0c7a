/*
 * Concrete binding for a placeholder item layout. A static table assigns each view id a slot in
 * the array that mapBindings fills from the root. The private constructor takes one of those slots
 * as the exposed view. A single dirty flag records whether a binding pass is pending, and since
 * there are no variables, a pass only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemViewCommentLoadingBindingImpl extends ItemViewCommentLoadingBinding {

    /**
     * Slot 0 is the root view, cast to RelativeLayout in the constructor; the ids fill slots 1 to
     * 12.
     */
    public static final SparseIntArray viewIds;
    /**
     * -1L is nonzero until the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.shimmer, 1);
        viewIds.put(R.id.llMainCardLayout, 2);
        viewIds.put(R.id.llUserInfo, 3);
        viewIds.put(R.id.ivUserComment, 4);
        viewIds.put(R.id.tv_userName, 5);
        viewIds.put(R.id.llChatBox, 6);
        viewIds.put(R.id.ivChatBubbleIn, 7);
        viewIds.put(R.id.llComment, 8);
        viewIds.put(R.id.llContentView, 9);
        viewIds.put(R.id.tvComment, 10);
        viewIds.put(R.id.tvCommentTimeInside, 11);
        viewIds.put(R.id.ivChatBubbleOut, 12);
    }

    public ItemViewCommentLoadingBindingImpl(final View root) {
        // 13 is the length of the mapped array: one more than the highest slot index in viewIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, null, viewIds));
    }

    private ItemViewCommentLoadingBindingImpl(final View root, final Object[] bindings) {
        // Slot 4 becomes rootView; no DataBindingComponent is passed.
        super(null, root, (View) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes data from variables, so clearing the flag is the whole pass;
            // hasPendingBindings() then returns false.
            dirtyFlags = 0L;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
