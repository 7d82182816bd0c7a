/*
 * Builds the feed binding from a layout with two include groups and one plain view, then keeps the
 * seven included bindings in step with this parent. Construction maps the views, attaches each
 * include as a contained binding and calls invalidateAll(). After that, invalidateAll(),
 * executeBindings(), hasPendingBindings() and setLifecycleOwner() each pass their call on to every
 * include. This binding has no variables of its own, so its dirty flag only marks that a rebind is
 * due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.UnifiedGoogleAds;
import androidx.databinding.ViewDataBinding;

public final class FeedQnaViewBindingImpl extends FeedQnaViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Pending-rebind flags; -1 until the first invalidation.
    public long dirtyFlags;

    static {
        // There are 10 slots: the two include parents at 0 and 1, the includes at 2 to 8, and
        // bottomAd at 9.
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        // Group 0 is the view at slot 0 and holds five includes, given as layout name, slot and
        // layout id in matching order. The ad section layout appears twice, at slots 2 and 5,
        // which become secondaryAdSlot and primaryAdSlot.
        includedLayouts.setIncludes(0, new String[]{"item_ad_manager_section", "item_ad_manager_section", "content_home_cards_banners", "layout_no_comment", "layout_no_comments_new"}, new int[]{2, 5, 6, 7, 8}, new int[]{R.layout.item_ad_manager_section, R.layout.item_ad_manager_section, R.layout.content_home_cards_banners, R.layout.layout_no_comment, R.layout.layout_no_comments_new});
        // Group 1 is the view at slot 1 and holds the endorsed layout at slot 3 and the question
        // block at slot 4.
        includedLayouts.setIncludes(1, new String[]{"layout_featured_endorsed_doctor_type0", "list_item_feed_question_block_new"}, new int[]{3, 4}, new int[]{R.layout.layout_featured_endorsed_doctor_type0, R.layout.list_item_feed_question_block_new});
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // bottomAd is the only plain view found by id, and it becomes adView.
        viewIds.put(R.id.bottomAd, 9);
    }

    public FeedQnaViewBindingImpl(View root) {
        // The same include table and id table are shared by every instance, because both are
        // static.
        this(root, ViewDataBinding.mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }

    private FeedQnaViewBindingImpl(View root, Object[] mapBindings) {
        // The count 10 covers slots 0 to 9, with bottomAd at 9. It matches the size given to the
        // include table, so adding a slot means raising both.
        // Each slot's cast must match the layout listed for it: 6 is the banners layout, 7 and 8
        // are the no-comment layouts, 3 and 4 are the group 1 includes, and 9 is the ad view.
        super(null, root, (ContentHomeCardsBannersBinding) mapBindings[6], (UnifiedGoogleAds) mapBindings[9], (LayoutNoCommentBinding) mapBindings[7], (LayoutNoCommentsNewBinding) mapBindings[8], (ListItemFeedQuestionBlockNewBinding) mapBindings[4], (LayoutCommunityTagsFeatureEndorsedBinding) mapBindings[3], (AdSectionBinding) mapBindings[5], (AdSectionBinding) mapBindings[2]);
        // Set after super() so the binding reads as pending until invalidateAll() below stores
        // 0x80.
        this.dirtyFlags = -1;
        // Attach each included binding to this parent binding.
        ViewDataBinding localVariable = this.contentBinding;
        // Each include is null-checked before setContainedBinding() registers it as contained in
        // this binding.
        if (localVariable != null) {
            setContainedBinding(localVariable);
        }
        localVariable = this.adsState;
        if (localVariable != null) {
            setContainedBinding(localVariable);
        }
        localVariable = this.adsConfig;
        if (localVariable != null) {
            setContainedBinding(localVariable);
        }
        localVariable = this.adsLoader;
        if (localVariable != null) {
            setContainedBinding(localVariable);
        }
        localVariable = this.adsTracker;
        if (localVariable != null) {
            setContainedBinding(localVariable);
        }
        ((LinearLayout) mapBindings[0]).setTag(null);
        ((LinearLayout) mapBindings[1]).setTag(null);
        localVariable = this.primaryAdSlot;
        if (localVariable != null) {
            setContainedBinding(localVariable);
        }
        localVariable = this.secondaryAdSlot;
        if (localVariable != null) {
            setContainedBinding(localVariable);
        }
        // Runs after every include is attached, so invalidateAll() reaches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flag is cleared before the includes run, so an invalidation made during their
        // rebinds sets it again and is kept.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn() rebinds each include in turn, in the same order that
        // hasPendingBindings() checks them.
        executeBindingsOn(this.secondaryAdSlot);
        executeBindingsOn(this.adsTracker);
        executeBindingsOn(this.adsLoader);
        executeBindingsOn(this.primaryAdSlot);
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.adsState);
        executeBindingsOn(this.adsConfig);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear. It returns true at the first include
        // with pending work, so the later includes are not checked.
        if (secondaryAdSlot.hasPendingBindings()) {
            return true;
        }
        if (adsTracker.hasPendingBindings()) {
            return true;
        }
        if (adsLoader.hasPendingBindings()) {
            return true;
        }
        if (primaryAdSlot.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (adsState.hasPendingBindings()) {
            return true;
        }
        if (adsConfig.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true. Every include is marked before requestRebind() runs.
            this.dirtyFlags = 0x80L;
        }
        // Each include gets its own invalidateAll(), so the whole tree rebinds on the next pass.
        this.secondaryAdSlot.invalidateAll();
        this.adsTracker.invalidateAll();
        this.adsLoader.invalidateAll();
        this.primaryAdSlot.invalidateAll();
        this.contentBinding.invalidateAll();
        this.adsState.invalidateAll();
        this.adsConfig.invalidateAll();
        // Requested only after this flag and every include's flag are set.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The parent's owner is set first, then the same owner is handed to every include, so all
        // of them observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.secondaryAdSlot.setLifecycleOwner(lifecycleOwner);
        this.adsTracker.setLifecycleOwner(lifecycleOwner);
        this.adsLoader.setLifecycleOwner(lifecycleOwner);
        this.primaryAdSlot.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.adsState.setLifecycleOwner(lifecycleOwner);
        this.adsConfig.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value, since this binding has no variables.
        return true;
    }
}
