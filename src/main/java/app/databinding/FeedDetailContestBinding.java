/*
 * Binds a contest feed-detail card. The public constructor has ViewDataBinding.mapBindings walk
 * the root view into ten slots, using includedLayouts for seven included layouts and viewIdMap for
 * the card view, and passes the slots to the parent constructor. The seven child bindings are
 * registered as contained. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner handle this binding's own dirtyFlags, then forward to those same seven
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class FeedDetailContestBinding extends CardItemBinding2 {

    /**
     * For each parent view slot, lists which included layout names are bound into which binding
     * slots.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps a view id to the binding slot it fills; only the card view is listed.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Pending-work bit mask; it starts at all ones, then the constructor's invalidateAll call sets
     * it to 0x80 until executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public FeedDetailContestBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, includedLayouts, viewIdMap));
    }

    private FeedDetailContestBinding(View root, Object[] bindings) {
        // The 10 is the slot count, 0 to 9. Slots 2-8 come from includedLayouts and slot 9 from
        // viewIdMap.
        // Argument order is not slot order: 9 card, 8 layout_no_comment, 7 ad strip, 3 doctor
        // type0, 4 featured endorsed, 6 contest bottom, 2 contest top, 5 image/gif block. Each
        // cast must match the layout in that slot.
        super(null, root, (CardView)bindings[9], (LayoutNoCommentBinding) bindings[8], (LayoutAdStripCommunity2Binding) bindings[7], (LinearLayoutContainerBindingPlaceholder) bindings[3], (LayoutFeaturedEndorsedBinding) bindings[4], (LayoutFeedDetailContestBottomBinding) bindings[6], (LayoutFeedDetailContestTopBinding) bindings[2], (ListItemFeedImageGifDetailBlockBinding) bindings[5]
        );
        // This runs before invalidateAll() below, so each child already holds this binding in n when invalidateAll()
        // cascades into it.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        if (this.icon != null) {
            setContainedBinding(this.icon);
        }
        if (this.badge != null) {
            setContainedBinding(this.badge);
        }
        if (this.action != null) {
            setContainedBinding(this.action);
        }
        if (this.price != null) {
            setContainedBinding(this.price);
        }
        if (this.extra != null) {
            setContainedBinding(this.extra);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves dirtyFlags nonzero, so hasPendingBindings() reports pending work until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Flags are cleared under the lock before the children run, so a change made
                // during the child passes sets fresh flags instead of being lost.
                dirtyFlags = 0;
        }
        executeBindingsOn(price);
        executeBindingsOn(icon);
        executeBindingsOn(badge);
        executeBindingsOn(extra);
        executeBindingsOn(action);
        executeBindingsOn(footer);
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work; with dirtyFlags 0 and only footer pending,
        // the five checks before it fail and footer's returns true.
        if (price.hasPendingBindings()) {
            return true;
        }
        if (icon.hasPendingBindings()) {
            return true;
        }
        if (badge.hasPendingBindings()) {
            return true;
        }
        if (extra.hasPendingBindings()) {
            return true;
        }
        if (action.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces any earlier flags with this single bit.
            dirtyFlags = 0x80L;
        }
        price.invalidateAll();
        icon.invalidateAll();
        badge.invalidateAll();
        extra.invalidateAll();
        action.invalidateAll();
        footer.invalidateAll();
        header.invalidateAll();

        // Schedules a later executeBindings pass instead of running it now.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as this binding, keeping lifecycle-aware updates in step
        // across the card.
        price.setLifecycleOwner(lifecycleOwner);
        icon.setLifecycleOwner(lifecycleOwner);
        badge.setLifecycleOwner(lifecycleOwner);
        extra.setLifecycleOwner(lifecycleOwner);
        action.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Sized for all ten slots, though only slots 0 and 1 carry includes.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The outer layout in slot 0 holds one include, bound into slot 8.
        includedLayouts.setIncludes(0, new String[]{"layout_no_comment"},
            new int[]{8},
            new int[]{R.layout.layout_no_comment});
        // The inner layout in slot 1 holds six includes, bound in order into slots 2 to 7; names,
        // slots and layout ids must stay aligned by position.
        includedLayouts.setIncludes(1, new String[]{"layout_feed_detail_contest_top", "layout_featured_endorsed_doctor_type0", "layout_featured_endorsed", "list_item_feed_image_gif_detail_block", "layout_feed_detail_contest_bottom", "layout_ad_strip_community2"},
            new int[]{2, 3, 4, 5, 6, 7},
            new int[]{R.layout.layout_feed_detail_contest_top, R.layout.layout_featured_endorsed_doctor_type0, R.layout.layout_featured_endorsed, R.layout.list_item_feed_image_gif_detail_block, R.layout.layout_feed_detail_contest_bottom, R.layout.layout_ad_strip_community2});
        viewIdMap = new SparseIntArray();
        // The card fills slot 9, which goes first to the parent constructor.
        viewIdMap.put(R.id.cvMain, 9);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
