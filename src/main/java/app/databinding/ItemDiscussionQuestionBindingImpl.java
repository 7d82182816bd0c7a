/*
 * Concrete binding for item_discussion_question. The public constructor finds the views by id
 * through mapBindings, passes five of them to the superclass, tags the root and marks the binding
 * dirty. No variables are bound, so a rebind only clears dirtyFlags. invalidateAll() sets it and
 * asks for a rebind, executeBindings() clears it, and hasPendingBindings() reports it, each under
 * this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ItemDiscussionQuestionBindingImpl extends ItemDiscussionQuestionBinding {

    /**
     * Each value is the slot that a view with that id takes in the array from mapBindings. Slot 0
     * has no entry here and is read as the container.
     */
    public static final  SparseIntArray viewsWithIds= new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ivArrow, 1);
        viewsWithIds.put(R.id.clMainLayout, 2);
        viewsWithIds.put(R.id.tvStage, 3);
        viewsWithIds.put(R.id.tvQuestion, 4);
        viewsWithIds.put(R.id.llComment, 5);
        viewsWithIds.put(R.id.tvCommentCount, 6);
        viewsWithIds.put(R.id.viewSeperator, 7);
    }

    public long dirtyFlags;

    public ItemDiscussionQuestionBindingImpl(View view) {
        // mapBindings returns an 8-slot array, one slot for each index from 0 to 7, with the views
        // it finds placed at their mapped slots.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, ItemDiscussionQuestionBindingImpl.viewsWithIds));
    }

    private ItemDiscussionQuestionBindingImpl(View view,Object[] objs) {
        super(null, view, (ConstraintLayout) objs[0], (TextView) objs[6],
                (TextView) objs[4], (TextView) objs[3], (View) objs[7]);
        // Any nonzero value makes hasPendingBindings() return true. invalidateAll() below then sets it to 1.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        // Stores this binding as the root view's tag, so DataBindingUtil.getBinding on that view
        // returns it.
        setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Clears every flag, so hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Sets the flag to 1 while holding this object's lock, then calls requestRebind() after the lock is
     * released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
