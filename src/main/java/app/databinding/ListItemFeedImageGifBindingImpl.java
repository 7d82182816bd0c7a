/*
 * Binds an image/GIF feed card that holds no variables of its own. It forwards invalidation,
 * pending checks, execution and lifecycle ownership to six included bindings inherited from the
 * base, always in the same order. The constructor takes ready-made views and neither tags the root
 * nor invalidates, so a new instance reports pending work only through its includes until
 * invalidateAll is called. The static tables describe where a 16-slot mapping places the includes
 * and the views with plain ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

import androidx.databinding.DataBindingComponent;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

public final class ListItemFeedImageGifBindingImpl extends ListItemFeedImageGifBinding  {

    /**
    * Included layouts
    */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    /**
     * Maps plain view ids to slots 9 to 15, after the includes in slots 3 to 8.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    // Non-zero while a rebind is pending
    public long mDirtyFlags ;
    /**
     * Clears the flag, then runs each include's bindings in a fixed order; this binding sets no
     * view values of its own.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0 ;
        }
        executeBindingsOn(reactions);
        executeBindingsOn(reactionSummary);
        executeBindingsOn(feedContent);
        executeBindingsOn(footer);
        executeBindingsOn(profileHeader);
        executeBindingsOn(comments);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stops at the first source of pending work: its own flag under the lock, then each
        // include in order. None of the includes is null-checked, so all six must be non-null.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reactions.hasPendingBindings()) {
            return true;
        }
        if (reactionSummary.hasPendingBindings()) {
            return true;
        }
        if (feedContent.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        if (comments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is 64, bit 6; it replaces the whole flag rather than adding to it.
                mDirtyFlags = 0x40L;
        }
        reactions.invalidateAll();
        reactionSummary.invalidateAll();
        feedContent.invalidateAll();
        footer.invalidateAll();
        profileHeader.invalidateAll();
        comments.invalidateAll();
        // Called once, after all includes are invalidated, so one scheduled pass covers the whole
        // card.
        requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Base first, then every include, so the nested layouts observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        reactions.setLifecycleOwner(lifecycleOwner);
        reactionSummary.setLifecycleOwner(lifecycleOwner);
        feedContent.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        profileHeader.setLifecycleOwner(lifecycleOwner);
        comments.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Passes its arguments to the base unchanged and in their given order. mDirtyFlags has no
     * initializer, so it stays 0 until invalidateAll runs.
     */
    public ListItemFeedImageGifBindingImpl(DataBindingComponent bindingComponent, View root, ListItemFeedMasterCardFooterBinding categoryPost, ItemProfileOnlineConsultBinding profileHeader, LoaderImageView tvTitle, LoaderImageView tvSubTitle1, LayoutAdStripCommunityBinding twoText, LayoutAdStripCommunity2Binding viewReaomve, LayoutFeaturedEndorsedBinding doctorUpdateCard, LayoutCommunityTagsFeatureEndorsedBinding llContainerImage, LinearLayout llFeedPlpCard, LinearLayout llFeedPlpReactive, CardView select, ReactionView vuHeart, RelativeLayout view, ReadMoreTextView categoryPostVideoRl, SocialTextView categoryPostTitle) {
        super(bindingComponent, root, categoryPost, profileHeader, tvTitle, tvSubTitle1, twoText, viewReaomve, doctorUpdateCard, llContainerImage, llFeedPlpCard, llFeedPlpReactive, select, vuHeart, view, categoryPostVideoRl, categoryPostTitle);
    }
    static {
        // The static block runs once when the class is loaded, before any constructor, even though
        // it appears after one; 16 is the slot count.
        INCLUDED_LAYOUTS =  new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 1 is the parent for five includes (slots 3, 4, 6, 7 and 8), so the three arrays
        // here must each have five entries in matching order; for example,
        // list_item_feed_master_card_footer pairs with slot 7.
        INCLUDED_LAYOUTS.setIncludes(1, new String[] {"layout_featured_endorsed", "layout_featured_endorsed_doctor_type0", "layout_ad_strip_community", "list_item_feed_master_card_footer", "layout_ad_strip_community2"},
            new int[] {3, 4, 6, 7, 8},
            new int[] {R.layout.layout_featured_endorsed,
                R.layout.layout_featured_endorsed_doctor_type0,
                R.layout.layout_ad_strip_community,
                R.layout.list_item_feed_master_card_footer,
                R.layout.layout_ad_strip_community2});
        // Here the header is alone under index 2 at slot 5, and the footer sits under index 1.
        // This is the reverse of IncludeItemFeedQuestionBlockBindingImpl.
        INCLUDED_LAYOUTS.setIncludes(2, new String[] {"list_item_feed_master_card_header"},
            new int[] {5},
            new int[] {R.layout.list_item_feed_master_card_header});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.custom_rating_bar, 9);
        SPARSE_VIEW_IDS.put(R.id.tvImageGifText, 10);
        SPARSE_VIEW_IDS.put(R.id.ivImageGif, 11);
        SPARSE_VIEW_IDS.put(R.id.llImageGifCardLayout1, 12);
        SPARSE_VIEW_IDS.put(R.id.tvImageGifText1, 13);
        SPARSE_VIEW_IDS.put(R.id.ivImageGif1, 14);
        SPARSE_VIEW_IDS.put(R.id.reaction_view, 15);
    }

    /**
     * No observable fields, so changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
