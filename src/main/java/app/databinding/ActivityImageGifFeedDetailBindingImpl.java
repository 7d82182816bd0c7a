/*
 * Concrete binding for the question detail screen, built from an inflated root view. mapBindings
 * walks that view tree once and uses the two static tables to fill a 22-slot array. The
 * constructor then picks slots out of that array for the base fields and registers the two
 * includes as contained bindings. No variables or expressions are bound, so its only state is
 * mDirtyFlags, guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostNewView;

/**
 * Question detail binding with two included child bindings, headerView and shareView. invalidateAll(), hasPendingBindings(),
 * executeBindings() and T() all forward to both of them.
 */
public final class ActivityImageGifFeedDetailBindingImpl extends ActivityImageGifFeedDetailBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 22 must match the slot count passed to mapBindings; setIncludes(0, ...) places
        // layout_deleted_post inside view 0 with its binding in slot 2, and setIncludes(1, ...)
        // places layout_scroll_buttons inside view 1 with its binding in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"layout_deleted_post"},
                new int[] {2}, new int[] {R.layout.layout_deleted_post});
        sIncludes.setIncludes(1, new String[] {"layout_scroll_buttons"},
                new int[] {3}, new int[] {R.layout.layout_scroll_buttons});
        // Maps a view id to its slot for slots 4 to 21, while slots 0 to 3 are filled otherwise;
        // for example R.id.llCopy goes to slot 8, which the constructor passes on as firstLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbarQuesDetail, 5);
        sViewsWithIds.put(R.id.test1, 6);
        sViewsWithIds.put(R.id.llReport, 7);
        sViewsWithIds.put(R.id.llCopy, 8);
        sViewsWithIds.put(R.id.llShare, 9);
        sViewsWithIds.put(R.id.ivShare, 10);
        sViewsWithIds.put(R.id.srlQAComment, 11);
        sViewsWithIds.put(R.id.rvMain, 12);
        sViewsWithIds.put(R.id.clProductSnippetTemp, 13);
        sViewsWithIds.put(R.id.cardView13Temp, 14);
        sViewsWithIds.put(R.id.ivProductImageTemp, 15);
        sViewsWithIds.put(R.id.tvProductTextTemp, 16);
        sViewsWithIds.put(R.id.viewOnTvTemp, 17);
        sViewsWithIds.put(R.id.storeIconTemp, 18);
        sViewsWithIds.put(R.id.clProductSnippet, 19);
        sViewsWithIds.put(R.id.productSnippet, 20);
        sViewsWithIds.put(R.id.commentBox, 21);
    }

    public ActivityImageGifFeedDetailBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityImageGifFeedDetailBindingImpl(View root, Object[] bindings) {
        // Slots are wired to fields as sViewsWithIds dictates: slot 19 (clProductSnippet) becomes
        // rootLayout, slot 4 (R.id.toolbar) becomes appBarLayout, and slots 2 and 3 are the child
        // bindings. A slot holding another type throws ClassCastException here.
        super(null, root, (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[13], (CommentBox) bindings[21], (LayoutDeletedPostBinding) bindings[2]
                , (LayoutScrollButtonsBinding) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (ProductRepostNewView) bindings[20], (RelativeLayout) bindings[1], (RecyclerView) bindings[12], (SwipeRefreshLayout) bindings[11], (TextView) bindings[6], (AppBarLayout) bindings[4]);
        // views the binding does not keep; cast only to check their types
        CardView productCard = (CardView) bindings[14];
        ImageView productImage = (ImageView) bindings[15];
        AppCompatImageView shareIcon = (AppCompatImageView) bindings[10];
        AppCompatImageView storeIcon = (AppCompatImageView) bindings[18];
        Toolbar questionToolbar = (Toolbar) bindings[5];
        TextView productText = (TextView) bindings[16];
        TextView viewOnText = (TextView) bindings[17];
        // Each contained binding is tied to this one as its parent; the null checks skip an
        // include the mapped layout did not produce.
        if (this.headerView != null) {
            setContainedBinding(this.headerView);
        }
        if (this.shareView != null) {
            setContainedBinding(this.shareView);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        this.bottomLayout.setTag(null);
        // This runs last so that every field handed to super is set before invalidateAll() reaches the
        // includes.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() resets it to 0.
        synchronized(this) {
                mDirtyFlags = 4;
        }
        // Each child is invalidated too, so it reports pending work and rebinds its own views;
        // requestRebind then schedules executeBindings.
        headerView.invalidateAll();
        shareView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked outside the lock and only after the own flag; the first pending
        // one ends the check.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (shareView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so an invalidateAll() that arrives
            // while they execute leaves it set and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
        executeBindingsOn(shareView);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts observe LiveData with the same owner as this binding.
        headerView.setLifecycleOwner(lifecycleOwner);
        shareView.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change was handled, so such a change
        // never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value and reports success without storing anything.
        return true;
    }
}
