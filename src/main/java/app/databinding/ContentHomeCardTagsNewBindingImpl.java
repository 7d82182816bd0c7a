/*
 * Holds the views of a topics card without any binding expressions: the constructor hands the six
 * views to the superclass, and this class only tracks whether a rebind is pending. invalidateAll()
 * sets dirtyFlags and requests a rebind, executeBindings() clears it without writing to any view,
 * and hasPendingBindings() reads it under the same lock. setVariable and onFieldChange ignore what
 * they are given, so no variable or observable ever changes these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TopicsView;

public final class ContentHomeCardTagsNewBindingImpl extends ContentHomeCardTagsNewBinding {
    /**
     * Maps five layout ids to slots 1 through 5, leaving slot 0 for the root. The constructor here
     * takes its views ready-made and does not read this table.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit: invalidateAll() sets it, hasPendingBindings() reports it until executeBindings() clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so that a value written by invalidateAll() or executeBindings()
            // on another thread is seen.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Views arrive ready-made and invalidateAll() is never called here, so dirtyFlags stays 0 and hasPendingBindings() returns
     * false until invalidateAll() runs.
     */
    public ContentHomeCardTagsNewBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout,
            TopicsView topicsView, TextView textView, TextView textView2, TextView textView3, View view2) {
        super(dataBindingComponent, view, linearLayout, topicsView, textView, textView2, textView3, view2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so the only effect is that hasPendingBindings()
            // turns false.
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIds = new SparseIntArray();
        ContentHomeCardTagsNewBindingImpl.viewIds.put(R.id.tv_title, 1);
        ContentHomeCardTagsNewBindingImpl.viewIds.put(R.id.tv_view_all, 2);
        ContentHomeCardTagsNewBindingImpl.viewIds.put(R.id.viewLine, 3);
        ContentHomeCardTagsNewBindingImpl.viewIds.put(R.id.tv_description, 4);
        ContentHomeCardTagsNewBindingImpl.viewIds.put(R.id.tagcontainerLayout, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change reported by an observable never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id and drops the value, so nothing is stored or bound.
        return true;
    }
}
