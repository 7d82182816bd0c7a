/*
 * Builds the binding for a question feed detail screen. It maps 27 slots from the view tree, three
 * of which are included layouts. The constructor hands chosen slots to the base class, links the
 * three included bindings to this one and marks everything dirty. The binding keeps no variables
 * or observed fields, so its own pass only clears its flags. The work of each call is forwarding
 * invalidation, execution, pending checks and the lifecycle owner to contentModel, headerModel and
 * loadingBinding in turn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostNewView;

import androidx.databinding.ViewDataBinding;

public final class ActivityQaFeedDetailBindingImpl extends ActivityQaFeedDetailBinding {

    /**
     * Slot 0, the root, hosts layout_deleted_post in slot 3; slot 1 hosts layout_scroll_buttons in
     * slot 5; slot 2 hosts item_top_strip in slot 4. These match the LayoutDeletedPostBinding,
     * LayoutScrollButtonsBinding and TopStripBinding casts in the constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps ids to slots 6 to 26. Slots 6, 7, 11 and 19 to 23 are mapped but not passed to the
     * base, so those views get no field.
     */
    public static final SparseIntArray viewIdIndexes;

    /**
     * Any nonzero value means a rebind is pending; executeBindings is the only method here that
     * sets it back to 0.
     */
    public long dirtyFlags;

    static {
        // 27 matches the slot count passed to ViewDataBinding.Q below, covering indexes 0 to 26.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        includedLayouts.setIncludes(0, new String[]{"layout_deleted_post"}, new int[]{3}, new int[]{R.layout.layout_deleted_post});
        includedLayouts.setIncludes(1, new String[]{"layout_scroll_buttons"}, new int[]{5}, new int[]{R.layout.layout_scroll_buttons});
        includedLayouts.setIncludes(2, new String[]{"item_top_strip"}, new int[]{4}, new int[]{R.layout.item_top_strip});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolbarQuesDetail, 6);
        viewIdIndexes.put(R.id.test1, 7);
        viewIdIndexes.put(R.id.llReport, 8);
        viewIdIndexes.put(R.id.llCopy, 9);
        viewIdIndexes.put(R.id.llShare, 10);
        viewIdIndexes.put(R.id.ivShare, 11);
        viewIdIndexes.put(R.id.srlQAComment, 12);
        viewIdIndexes.put(R.id.rlHelpful, 13);
        viewIdIndexes.put(R.id.tvHelpfulText, 14);
        viewIdIndexes.put(R.id.tvYes, 15);
        viewIdIndexes.put(R.id.tvNo, 16);
        viewIdIndexes.put(R.id.rvMain, 17);
        viewIdIndexes.put(R.id.clProductSnippetTemp, 18);
        viewIdIndexes.put(R.id.cardView13Temp, 19);
        viewIdIndexes.put(R.id.ivProductImageTemp, 20);
        viewIdIndexes.put(R.id.tvProductTextTemp, 21);
        viewIdIndexes.put(R.id.viewOnTvTemp, 22);
        viewIdIndexes.put(R.id.storeIconTemp, 23);
        viewIdIndexes.put(R.id.clProductSnippet, 24);
        viewIdIndexes.put(R.id.productSnippet, 25);
        viewIdIndexes.put(R.id.commentBox, 26);
    }

    public ActivityQaFeedDetailBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 27, includedLayouts, viewIdIndexes));
    }

    private ActivityQaFeedDetailBindingImpl(View root, Object[] objects) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the third argument, a CommentBox, is slot 26, the commentBox view.
        super(null, root, (ConstraintLayout) objects[24], (ConstraintLayout) objects[18], (CommentBox) objects[26], (TopStripBinding) objects[4], (LayoutDeletedPostBinding) objects[3], (LayoutScrollButtonsBinding) objects[5], (LinearLayout) objects[9], (LinearLayout) objects[8], (LinearLayout) objects[10], (ProductRepostNewView) objects[25], (RelativeLayout) objects[13], (RelativeLayout) objects[1], (RecyclerView) objects[17], (SwipeRefreshLayout) objects[12], (AppBarLayout) objects[2], (TextView) objects[14], (TextView) objects[16], (TextView) objects[15]);
        // -1L sets every bit. invalidateAll() at the end of the constructor replaces it with 8.
        dirtyFlags = -1L;

        // Included layouts point back to this binding as their container
        if (this.headerModel != null) {
            setContainedBinding(this.headerModel);
        }
        if (this.contentModel != null) {
            setContainedBinding(this.contentModel);
        }
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        ((RelativeLayout) objects[0]).setTag(null);
        this.contentLayout.setTag(null);
        this.appBar.setTag(null);
        setRootTag(root);
        // Runs last, after the included bindings are linked back, because invalidateAll() in turn calls invalidateAll() on
        // each of them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock first, so an invalidation that arrives while the
        // includes run marks this binding again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.contentModel);
        executeBindingsOn(this.headerModel);
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock. The three includes are asked afterwards, outside the
        // lock, and the first true answer ends the check.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentModel.hasPendingBindings()) {
            return true;
        }
        if (this.headerModel.hasPendingBindings()) {
            return true;
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marking and invalidating the includes before requestRebind() lets the single
            // scheduled pass run all of them.
            this.dirtyFlags = 8L;
        }
        this.contentModel.invalidateAll();
        this.headerModel.invalidateAll();
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // super first stores the owner on this binding, then each include gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.contentModel.setLifecycleOwner(lifecycleOwner);
        this.headerModel.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since no variable feeds executeBindings.
        return true;
    }
}
