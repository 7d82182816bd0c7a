/*
 * Concrete binding for the poll feed card, built the same way as the article card. mapBindings
 * fills a 12-slot array from sIncludes and sViewsWithIds, and the private constructor casts the
 * slots into the parent's fields. A dirty-flag long under synchronized(this) drives rebinding of
 * the header and footer includes. Every override that touches nested bindings visits the header
 * before the footer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

public final class ListItemFeedPollBindingImpl extends ListItemFeedPollBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The includes live in slot 1's LinearLayout. The header include takes slot 2 and the
        // footer slot 3, and the constructor casts each slot to the matching binding type.
        sIncludes.setIncludes(1, new String[]{"list_item_feed_master_card_header", "list_item_feed_master_card_footer"},
                new int[]{2, 3}, new int[]{R.layout.list_item_feed_master_card_header,
                        R.layout.list_item_feed_master_card_footer});
        sViewsWithIds = new SparseIntArray();
        // For example, rvPollOptions gets slot 7, which the constructor passes as repliesList, and
        // rvTags gets 11, which it passes as mentionsList.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llPollMainCardLayout, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPollTotalVotes, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPollText, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvPollOptions, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.imv_poll_closed, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlPollProgress, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pbPollProgress, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvTags, 11);
    }
    /**
     * All bits set. The invalidateAll() call at the end of the constructor replaces this with 0x4, so a new
     * card still starts dirty.
     */
    public long mDirtyFlags = -1L;

    public ListItemFeedPollBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    private ListItemFeedPollBindingImpl(View root, Object[] bindings) {
        // Matched by position against the parent constructor. Slot 8 (imv_poll_closed) becomes
        // avatarImage, slot 9 (rlPollProgress) becomes commentLayout, slot 6 (tvPollText) becomes
        // commentText and slot 5 (tvPollTotalVotes) becomes likeText. Slots 4 and 10 are not
        // handed to the parent.
        super(null, root, (AppCompatImageView) bindings[8]
                , (ListItemFeedMasterCardFooterBinding) bindings[3]
                , (ListItemFeedMasterCardHeaderBinding) bindings[2]
                , (CardView) bindings[0]
                , (RelativeLayout) bindings[9]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[11]
                , (SocialTextView) bindings[6]
                , (VectorDrawableTextView) bindings[5]
        );
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        this.postSendView.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the nested bindings run, so a concurrent invalidateAll
            // is not wiped out.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings() only tests for nonzero, so any set bit here marks the card dirty.
            mDirtyFlags = 0x4L;
        }
        // Nested bindings are invalidated before requestRebind, so the scheduled pass sees them
        // dirty.
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted while storing and binding nothing.
        return true;
    }
}
