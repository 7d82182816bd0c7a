/*
 * Concrete binding for a layout that includes two child layouts. It maps 14 slots using INCLUDES
 * and viewIndexes, and the included bindings arrive in slots 2 and 3. The constructor registers
 * header and footer as contained bindings. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each pass on to both children, so the children rebind together with their
 * parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.CommentBox;

public final class ActivityPollFeedDetailBindingImpl extends ActivityPollFeedDetailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIndexes;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll() call narrows it to 4.
     */
    public long dirtyFlags = -1;

    public ActivityPollFeedDetailBindingImpl(View view) {
        this(view, mapBindings(null, view, 14, INCLUDES, viewIndexes));
    }

    // Receives the views mapped once from the layout and hands them to the superclass.
    private ActivityPollFeedDetailBindingImpl(View view, Object[] bindings) {
        super(null, view, (CommentBox) bindings[13], (LayoutDeletedPostBinding) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (RelativeLayout) bindings[1], (RecyclerView) bindings[12], (LayoutScrollButtonsBinding) bindings[3], (SwipeRefreshLayout) bindings[11], (AppBarLayout) bindings[4]);
        // setContainedBinding makes this binding the child's parent, so a rebind requested by the
        // child is routed through this one.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        this.emptyLayout.setTag(null);
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The children run only after this binding's own flags are cleared.
        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; only when they are zero are header and footer asked, so
        // either child with pending work keeps the parent pending.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets exactly the value 4 rather than -1, then passes the same call to both included
            // bindings before requestRebind().
            this.dirtyFlags = 4;
        }
        // Children are invalidated before requestRebind, so their flags are already set when the
        // parent's scheduled executeBindings reaches them.
        this.header.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner _lifecycleOwner) {
        // Passing the owner down lets LiveData in the included layouts be observed with the same
        // lifecycle as the parent.
        super.setLifecycleOwner(_lifecycleOwner);
        this.header.setLifecycleOwner(_lifecycleOwner);
        this.footer.setLifecycleOwner(_lifecycleOwner);
    }

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The first argument is the slot of the view that holds the include. Slot 0, the root,
        // holds layout_deleted_post, whose binding lands in slot 2. Slot 1, a RelativeLayout,
        // holds layout_scroll_buttons, whose binding lands in slot 3.
        INCLUDES.setIncludes(0, new String[]{"layout_deleted_post"}, new int[]{2}, new int[]{R.layout.layout_deleted_post});
        INCLUDES.setIncludes(1, new String[]{"layout_scroll_buttons"}, new int[]{3}, new int[]{R.layout.layout_scroll_buttons});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Ids fill slots 4 to 13; slots 0 to 3 are taken by the root, slot 1 and the two includes,
        // giving the 14 slots that are mapped.
        sparseIntArray.put(R.id.toolbar, 4);
        viewIndexes.put(R.id.toolbarQuesDetail, 5);
        viewIndexes.put(R.id.test1, 6);
        viewIndexes.put(R.id.llReport, 7);
        viewIndexes.put(R.id.llCopy, 8);
        viewIndexes.put(R.id.llShare, 9);
        viewIndexes.put(R.id.ivShare, 10);
        viewIndexes.put(R.id.srlQAComment, 11);
        viewIndexes.put(R.id.rvMain, 12);
        viewIndexes.put(R.id.commentBox, 13);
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
