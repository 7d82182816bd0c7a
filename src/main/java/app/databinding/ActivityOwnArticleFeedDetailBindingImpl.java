/*
 * Builds the article detail binding from an inflated view tree. mapBindings fills a 23-slot array
 * using the includes and viewIds tables from the static block. The private constructor casts the
 * slots into the base fields and registers each non-null include as a child of this binding. After
 * that, one long flag marks pending work. executeBindings, hasPendingBindings and invalidateAll
 * each handle this flag and then the three includes, in header, toolbar, loading order.
 * setLifecycleOwner passes its owner along in the same order.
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
 * Binds the question detail layout through 23 slots. Slot 0 is the root, slots 3 to 5 are included
 * layouts, and slots 6 to 22 are found by id.
 */
public final class ActivityOwnArticleFeedDetailBindingImpl extends ActivityOwnArticleFeedDetailBinding
{
    /**
     * Both tables are built once in the static block near the end of the class. mapBindings reads
     * them to place included bindings and views found by id into the slot array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * The field initializer runs after super returns, so the flag is -1 until the constructor's
     * invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;
    
    public ActivityOwnArticleFeedDetailBindingImpl(final View root) {
        // The static tables are read here even though the static block appears later in the
        // source. Class initialization runs that whole block before any constructor.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 23, ActivityOwnArticleFeedDetailBindingImpl.includes, ActivityOwnArticleFeedDetailBindingImpl.viewIds));
    }

    private ActivityOwnArticleFeedDetailBindingImpl(final View root, Object[] mapBindings) {
        // 23 must exceed the highest index read below, which is 22.
        // The casts at slots 3, 4 and 5 must match the deleted-post, top-strip and scroll-button
        // includes registered in the static block.
        super(null, root, (ConstraintLayout)mapBindings[20], (ConstraintLayout)mapBindings[14], (CommentBox)mapBindings[22], (LayoutDeletedPostBinding)mapBindings[3], (TopStripBinding)mapBindings[4], (LinearLayout)mapBindings[9], (LinearLayout)mapBindings[8], (LinearLayout)mapBindings[10], (ProductRepostNewView)mapBindings[21], (RelativeLayout)mapBindings[1], (RecyclerView)mapBindings[13], (LayoutScrollButtonsBinding)mapBindings[5], (SwipeRefreshLayout)mapBindings[12], (AppBarLayout)mapBindings[2], (TextView)mapBindings[7]);
        // These locals read slots that were already passed to super. Slots 6, 11 and 15 to 19 are
        // cast only here, so a type mismatch at those slots also throws ClassCastException during
        // construction.
        final CardView cardViewTemp = (CardView)mapBindings[15];
        final ConstraintLayout clProductSnippet = (ConstraintLayout)mapBindings[20];
        final ConstraintLayout clProductSnippetTemp = (ConstraintLayout)mapBindings[14];
        final CommentBox commentBox = (CommentBox)mapBindings[22];
        final LayoutDeletedPostBinding deletedPostBinding = (LayoutDeletedPostBinding)mapBindings[3];
        final TopStripBinding topStripBinding = (TopStripBinding)mapBindings[4];
        final ImageView ivProductImageTemp = (ImageView)mapBindings[16];
        final AppCompatImageView ivShare = (AppCompatImageView)mapBindings[11];
        final LinearLayout llCopy = (LinearLayout)mapBindings[9];
        final LinearLayout llReport = (LinearLayout)mapBindings[8];
        final LinearLayout llShare = (LinearLayout)mapBindings[10];
        final ProductRepostNewView productSnippet = (ProductRepostNewView)mapBindings[21];
        final RelativeLayout imageLayout = (RelativeLayout)mapBindings[1];
        final RecyclerView rvMain = (RecyclerView)mapBindings[13];
        final LayoutScrollButtonsBinding scrollButtonsBinding = (LayoutScrollButtonsBinding)mapBindings[5];
        final SwipeRefreshLayout srlQAComment = (SwipeRefreshLayout)mapBindings[12];
        final AppCompatImageView storeIconTemp = (AppCompatImageView)mapBindings[19];
        final AppBarLayout appBarLayout = (AppBarLayout)mapBindings[2];
        final Toolbar toolbarQuesDetail = (Toolbar)mapBindings[6];
        final TextView tvProductTextTemp = (TextView)mapBindings[17];
        final TextView tvTitle = (TextView)mapBindings[7];
        final TextView viewOnTvTemp = (TextView)mapBindings[18];
        // Each include gets this binding in n only when it is non-null.
        if (this.includedHeader != null) {
            setContainedBinding(this.includedHeader);
        }
        if (this.includedToolbar != null) {
            setContainedBinding(this.includedToolbar);
        }
        ((RelativeLayout)mapBindings[0]).setTag((Object)null);
        // The views at slots 0, 1 and 2 have no viewIds entry; each of them has its tag set to
        // null.
        this.imageLayout.setTag((Object)null);
        if (this.includedLoading != null) {
            setContainedBinding(this.includedLoading);
        }
        this.appBarLayout.setTag((Object)null);
        // Tags the root view with this binding, so the binding can be found from the view later.
        setRootTag(root);
        // Runs last, after the includes are registered. It sets the flag to 8, invalidates all
        // three includes and requests a rebind.
        this.invalidateAll();
    }
    
    /**
     * No values of its own are written to views here. Executing clears the flag and then runs each
     * include's pending bindings, header first, then toolbar, then loading.
     */
    @Override
    public final void executeBindings() {
        // Own flags are cleared under the lock before the three includes are handled.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedToolbar);
        executeBindingsOn(this.includedLoading);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The includes are asked outside the lock in the order header, toolbar, loading,
            // stopping at the first true.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Example: with dirtyFlags at 0 and only includedToolbar still dirty, the header check
        // returns false and the toolbar check returns true, so includedLoading is never asked.
        return this.includedHeader.hasPendingBindings() || this.includedToolbar.hasPendingBindings() || this.includedLoading.hasPendingBindings();
    }
    
    /**
     * The flag is overwritten with 8 rather than combined with its old value. All three includes
     * are invalidated before requestRebind, so each child is already marked dirty when the rebind
     * is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8L sets only bit 3.
            this.dirtyFlags = 8L;
        }
        this.includedHeader.invalidateAll();
        this.includedToolbar.invalidateAll();
        this.includedLoading.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All three includes receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
        this.includedLoading.setLifecycleOwner(lifecycleOwner);
    }
    
    static {
        (includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23)).setIncludes(0, new String[] { "layout_deleted_post" }, new int[] { 3 }, new int[] { R.layout.layout_deleted_post });
        // Includes are registered in the order 0, 1, 2 but fill slots 3, 5 and 4. Slot order
        // follows these index arrays, not the registration order.
        ActivityOwnArticleFeedDetailBindingImpl.includes.setIncludes(1, new String[] { "layout_scroll_buttons" }, new int[] { 5 }, new int[] { R.layout.layout_scroll_buttons });
        // The first argument is the slot of the parent view that holds the include. The scroll
        // buttons sit under slot 1, imageLayout, and the top strip under slot 2, appBarLayout.
        ActivityOwnArticleFeedDetailBindingImpl.includes.setIncludes(2, new String[] { "item_top_strip" }, new int[] { 4 }, new int[] { R.layout.item_top_strip });
        (viewIds = new SparseIntArray()).put(R.id.toolbarQuesDetail, 6);
        // Ids map to slots 6 through 22. Each must be unique and below 23.
        ActivityOwnArticleFeedDetailBindingImpl.viewIds.put(R.id.tv_title, 7);
        ActivityOwnArticleFeedDetailBindingImpl.viewIds.put(R.id.llReport, 8);
        ActivityOwnArticleFeedDetailBindingImpl.viewIds.put(R.id.llCopy, 9);
        ActivityOwnArticleFeedDetailBindingImpl.viewIds.put(R.id.llShare, 10);
        ActivityOwnArticleFeedDetailBindingImpl.viewIds.put(R.id.ivShare, 11);
        ActivityOwnArticleFeedDetailBindingImpl.viewIds.put(R.id.srlQAComment, 12);
        ActivityOwnArticleFeedDetailBindingImpl.viewIds.put(R.id.rvMain, 13);
        ActivityOwnArticleFeedDetailBindingImpl.viewIds.put(R.id.clProductSnippetTemp, 14);
        ActivityOwnArticleFeedDetailBindingImpl.viewIds.put(R.id.cardView13Temp, 15);
        ActivityOwnArticleFeedDetailBindingImpl.viewIds.put(R.id.ivProductImageTemp, 16);
        ActivityOwnArticleFeedDetailBindingImpl.viewIds.put(R.id.tvProductTextTemp, 17);
        ActivityOwnArticleFeedDetailBindingImpl.viewIds.put(R.id.viewOnTvTemp, 18);
        ActivityOwnArticleFeedDetailBindingImpl.viewIds.put(R.id.storeIconTemp, 19);
        // clProductSnippet at 20 feeds rootLayout and clProductSnippetTemp at 14 feeds
        // contentLayout, so the base field names differ from these id names.
        ActivityOwnArticleFeedDetailBindingImpl.viewIds.put(R.id.clProductSnippet, 20);
        ActivityOwnArticleFeedDetailBindingImpl.viewIds.put(R.id.productSnippet, 21);
        ActivityOwnArticleFeedDetailBindingImpl.viewIds.put(R.id.commentBox, 22);
    }

    /**
     * No observable fields are tracked, so a change notification never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id without storing the value, so a caller sees every variable
     * as accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
