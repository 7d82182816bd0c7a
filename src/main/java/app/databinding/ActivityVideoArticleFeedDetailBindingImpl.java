/*
 * Fills the feed detail binding, whose layout nests seven included layouts that have bindings of
 * their own. sIncludes tells mapBindings which parent views hold includes and which slots their
 * bindings land in (4 to 10), while sViewsWithIds places the other views with ids at 11 to 19. The
 * private constructor passes the slots to the superclass, registers each nested binding that is
 * present as contained, clears the plain tags, tags the root and invalidates. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each walk the same seven nested
 * fields, so those fields must be non-null once construction ends.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.CommentBox;

public final class ActivityVideoArticleFeedDetailBindingImpl extends ActivityVideoArticleFeedDetailBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each C call takes three parallel arrays of equal length: include name, target slot and
        // layout. The slots (4 to 10) must agree with the casts in the private constructor, e.g.
        // slot 10 is read as LayoutScrollButtonsBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The first argument is the slot of the view that holds the include; 0 is the root
        // RelativeLayout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_deleted_post"},
            new int[] {4},
            new int[] {R.layout.layout_deleted_post});
        // Slot 1 is the RelativeLayout handed to the superclass, which hosts the scroll buttons
        // include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_scroll_buttons"},
            new int[] {10},
            new int[] {R.layout.layout_scroll_buttons});
        // Slot 2 is the AppBarLayout; its top strip binding goes to slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"item_top_strip"},
            new int[] {5},
            new int[] {R.layout.item_top_strip});
        // Slot 3 is the LinearLayout cleared in the constructor; it holds four includes, and the
        // three arrays pair up by position, so layout_featured_endorsed lands in slot 7.
        sIncludes.setIncludes(3, 
            new String[] {"layout_featured_endorsed_doctor_type0", "layout_featured_endorsed", "list_item_video_article_detail_block_frag", "layout_community_item_footer_cta"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.layout_featured_endorsed_doctor_type0, R.layout.layout_featured_endorsed, R.layout.list_item_video_article_detail_block_frag, R.layout.layout_community_item_footer_cta});
        // These slots start right after the last include slot, 10, so commentBox at 19 is the
        // highest and sets the array size of 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarQuesDetail, 11);
        sViewsWithIds.put(R.id.tvback, 12);
        sViewsWithIds.put(R.id.llReport, 13);
        sViewsWithIds.put(R.id.llCopy, 14);
        sViewsWithIds.put(R.id.llShare, 15);
        sViewsWithIds.put(R.id.srlQAComment, 16);
        sViewsWithIds.put(R.id.rvFeedComments, 17);
        sViewsWithIds.put(R.id.llComment, 18);
        sViewsWithIds.put(R.id.commentBox, 19);
    }

    /**
     * Nonzero from the start; the constructor's invalidateAll() replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;

    public ActivityVideoArticleFeedDetailBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and handed to the base binding
    private ActivityVideoArticleFeedDetailBindingImpl(View root, Object[] bindings) {
        super(null, root, (app.databinding.ListItemVideoArticleDetailBlockFragBinding) bindings[8],
            (CommentBox) bindings[19],
            (app.databinding.LayoutCommunityItemFooterCtaBinding) bindings[9],
            (app.databinding.LayoutDeletedPostBinding) bindings[4],
            (app.databinding.LayoutCommunityTagsFeatureEndorsedBinding) bindings[6],
            (app.databinding.TopStripBinding) bindings[5],
            (app.databinding.LayoutFeaturedEndorsedBinding) bindings[7],
            (android.widget.LinearLayout) bindings[18],
            (android.widget.LinearLayout) bindings[14],
            (android.widget.LinearLayout) bindings[13],
            (android.widget.LinearLayout) bindings[15],
            (android.widget.RelativeLayout) bindings[1],
            (androidx.recyclerview.widget.RecyclerView) bindings[17],
            (app.databinding.LayoutScrollButtonsBinding) bindings[10],
            (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16],
            (com.google.android.material.appbar.AppBarLayout) bindings[2],
            (android.widget.TextView) bindings[12]);
        // included bindings report to this binding as their container
        if (this.headerViewModel != null) {
            setContainedBinding(this.headerViewModel);
        }
        if (this.bottomBar != null) {
            setContainedBinding(this.bottomBar);
        }
        if (this.emptyView != null) {
            setContainedBinding(this.emptyView);
        }
        if (this.avatarView != null) {
            setContainedBinding(this.avatarView);
        }
        if (this.navigationDrawer != null) {
            setContainedBinding(this.navigationDrawer);
        }
        if (this.eventBanner != null) {
            setContainedBinding(this.eventBanner);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.contentLayout.setTag(null);
        if (this.loadingState != null) {
            setContainedBinding(this.loadingState);
        }
        this.appBar.setTag(null);
        setRootTag(root);
        // Runs last, after every nested binding is assigned, because invalidateAll() calls into
        // all seven of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x80 is the only nonzero value this class writes; any nonzero value counts as
            // pending.
            mDirtyFlags = 0x80L;
        }
        // Each nested binding is invalidated before requestRebind(), so its own flags are already
        // set when the rebind is requested.
        emptyView.invalidateAll();
        navigationDrawer.invalidateAll();
        avatarView.invalidateAll();
        eventBanner.invalidateAll();
        headerViewModel.invalidateAll();
        bottomBar.invalidateAll();
        loadingState.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flag is checked under the lock first; the nested bindings are then
        // asked in a fixed order, and the first dirty one ends the scan.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (navigationDrawer.hasPendingBindings()) {
            return true;
        }
        if (avatarView.hasPendingBindings()) {
            return true;
        }
        if (eventBanner.hasPendingBindings()) {
            return true;
        }
        if (headerViewModel.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only this binding's flag is cleared here; executeBindingsOn then lets each nested
        // binding run and clear its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
        executeBindingsOn(navigationDrawer);
        executeBindingsOn(avatarView);
        executeBindingsOn(eventBanner);
        executeBindingsOn(headerViewModel);
        executeBindingsOn(bottomBar);
        executeBindingsOn(loadingState);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass records the owner for this binding only; each nested binding needs it
        // passed on separately.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
        this.navigationDrawer.setLifecycleOwner(lifecycleOwner);
        this.avatarView.setLifecycleOwner(lifecycleOwner);
        this.eventBanner.setLifecycleOwner(lifecycleOwner);
        this.headerViewModel.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, though nothing is stored.
        return true;
    }
}
