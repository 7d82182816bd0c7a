/*
 * Binds the large own-article feed card layout. The public constructor maps the inflated tree into
 * an 18-slot array. The private one casts those slots into the superclass fields, registers the
 * seven included bindings as contained children, clears view tags and schedules a first bind.
 * After that, executing, checking for pending work, invalidating and setting a lifecycle owner are
 * each passed on from this binding to the same seven children. No variables or observable fields
 * drive any view here; the only own state is dirtyFlags, guarded by synchronizing on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

import androidx.databinding.ViewDataBinding;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;

public final class ListItemFeedLargeArticleOwnBindingImpl extends ListItemFeedLargeArticleOwnBinding {
    /**
     * Records which layouts are included under which parent slot; filled in the static block and
     * read by mapBindings to create the child bindings for slots 3 to 9.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    /**
     * Maps view ids to slots 10 to 17 of the bindings array, so mapBindings can place views found
     * by id rather than by a binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts as -1, with every bit set, and is replaced by 128 when the constructor calls
     * invalidateAll; any nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1;

    public ListItemFeedLargeArticleOwnBindingImpl(View view) {
        // The array length 18 must cover every slot index used in the static tables and in the
        // private constructor (0 to 17), or a cast there would index out of range.
        this(view, ViewDataBinding.mapBindings(null, view, 18, includedLayouts, viewIds));
    }

    private ListItemFeedLargeArticleOwnBindingImpl(View view, Object[] bindings) {
        // Slot layout: 0 is the root CardView, 1 and 2 are RelativeLayouts that host includes, 3
        // to 9 are included bindings and 10 to 17 are id-mapped views. Each cast must match what
        // was inflated at that slot, or a ClassCastException is thrown here.
        super(null, view, (RelativeContainerBinding) bindings[6], (ListItemFeedMasterCardFooterBinding) bindings[8], (ListItemFeedMasterCardHeaderBinding) bindings[7], (AvatarRowBinding) bindings[5], (AppCompatImageView) bindings[17], (LoaderImageView) bindings[14], (LayoutAdStripCommunity2Binding) bindings[9], (LayoutFeaturedEndorsedBinding) bindings[3], (LayoutCommunityTagsFeatureEndorsedBinding) bindings[4], (CardView) bindings[0], (LinearLayout) bindings[11], (ReactionView) bindings[16], (RelativeLayout) bindings[2], (ReadMoreTextView) bindings[15], (ReadMoreTextView) bindings[13], (TextView) bindings[12]);
        // The rating bar is type-checked but not kept.
        CustomRatingBar ratingBar = (CustomRatingBar) bindings[10];
        // Each included binding is attached only if mapBindings produced it; setContainedBinding
        // records this binding as the child's container.
        ViewDataBinding viewDataBinding = this.author;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.stats;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.footer;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.header;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        ViewDataBinding viewDataBinding5 = this.actions;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        ViewDataBinding viewDataBinding6 = this.body;
        if (viewDataBinding6 != null) {
            setContainedBinding(viewDataBinding6);
        }
        ViewDataBinding viewDataBinding7 = this.meta;
        if (viewDataBinding7 != null) {
            setContainedBinding(viewDataBinding7);
        }
        // Resets the tags of the card, the slot-1 layout and the timestamp view to null before
        // setRootTag records this binding on the root view.
        this.card.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.timestamp.setTag(null);
        setRootTag(view);
        // Must come last: it dereferences all seven included binding fields, so they have to be
        // assigned first, and it requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so an invalidation arriving during child
            // execution sets them again instead of being wiped.
            this.dirtyFlags = 0;
        }
        // Only the included bindings are executed; this binding writes no view properties itself.
        executeBindingsOn(this.body);
        executeBindingsOn(this.meta);
        executeBindingsOn(this.header);
        executeBindingsOn(this.author);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.stats);
        executeBindingsOn(this.actions);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags first, then each child in a fixed order, returning at the first one
        // with pending work; every child is dereferenced without a null check.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.body.hasPendingBindings()) {
            return true;
        }
        if (this.meta.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.author.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.stats.hasPendingBindings()) {
            return true;
        }
        if (this.actions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 128 replaces whatever bits were set, including the initial -1.
            this.dirtyFlags = 128;
        }
        this.body.invalidateAll();
        this.meta.invalidateAll();
        this.header.invalidateAll();
        this.author.invalidateAll();
        this.footer.invalidateAll();
        this.stats.invalidateAll();
        this.actions.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base call covers this binding only, so each included binding is passed the same
        // owner explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        this.body.setLifecycleOwner(lifecycleOwner);
        this.meta.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.author.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.stats.setLifecycleOwner(lifecycleOwner);
        this.actions.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Includes under slot 1 fill slots 3 to 6 and includes under slot 2 fill slots 7 to 9; the
        // name, slot and layout resource arrays line up by position.
        includedLayouts.setIncludes(1, new String[]{"layout_featured_endorsed", "layout_featured_endorsed_doctor_type0", "layout_community_tags_feature_endorsed", "layout_featured_endorsed_doctor_type2"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.layout_featured_endorsed, R.layout.layout_featured_endorsed_doctor_type0, R.layout.layout_community_tags_feature_endorsed, R.layout.layout_featured_endorsed_doctor_type2});
        includedLayouts.setIncludes(2, new String[]{"list_item_feed_master_card_header", "list_item_feed_master_card_footer", "layout_ad_strip_community2"}, new int[]{7, 8, 9}, new int[]{R.layout.list_item_feed_master_card_header, R.layout.list_item_feed_master_card_footer, R.layout.layout_ad_strip_community2});
        viewIds.put(R.id.custom_rating_bar, 10);
        viewIds.put(R.id.llOwnArticleMainCardLayout, 11);
        viewIds.put(R.id.tvOwnArticleTextTitle, 12);
        viewIds.put(R.id.tvOwnArticleTextProduct, 13);
        viewIds.put(R.id.ivOwnArticle, 14);
        viewIds.put(R.id.tvOwnArticleText, 15);
        viewIds.put(R.id.reaction_view, 16);
        viewIds.put(R.id.ivNewTagOwn, 17);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind from this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }
}
