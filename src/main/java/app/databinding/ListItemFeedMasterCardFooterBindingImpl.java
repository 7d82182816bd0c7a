/*
 * Concrete binding for the master card footer layout. It declares a 35-slot include table, with
 * two includes under the root at slots 1 and 2, and an id-to-slot table for slots 3 to 34. Its
 * only constructor receives views that are already resolved and forwards them to the superclass.
 * Pending-work checks, execution, invalidation and lifecycle owner changes all reach the two
 * included bindings layoutAdStrip and layoutFooterCta, always with the ad strip first. No
 * variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CategoryRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ClinicRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostNewView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public final class ListItemFeedMasterCardFooterBindingImpl extends ListItemFeedMasterCardFooterBinding 
{

    /**
     * Size 35 is the highest slot used, 34, plus one.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
    /**
     * Assigned once in the static block; each id appears once, and the slots run from 3 to 34
     * without gaps.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because the constructor does not call invalidateAll. Until something invalidates
     * this binding, hasPendingBindings depends only on the two included bindings.
     */
    public long mDirtyFlags;

    static {
        // The ad strip and footer CTA layouts are included at binding slots 1 and 2
        includedLayouts.setIncludes(0,
                new String[] { "layout_ad_strip_community","layout_community_item_footer_cta" },
                new int[] { 1,2 }, new int[] { in.landeno.pregnancy.baby.app.R.layout.layout_ad_strip_community, in.landeno.pregnancy.baby.app.R.layout.layout_community_item_footer_cta });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clinicView, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.productView, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.categoryView, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.customPost, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ll_like_view_save_count, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.like_view_save_count, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.line, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llCommentInfoBlock, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llLike, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivLike, 12);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvLike, 13);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llFooterMain, 14);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlFeedQuestionFollow, 15);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvFollowUnFollow, 16);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.progress, 17);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llFeedPollVote, 18);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llEventFeedPollVote, 19);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivFeedPollVote, 20);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPollHoursLeft, 21);
        sViewsWithIds.put(com.landeno.dalnolor.R.id.layout, 22);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llFeedImageGif, 23);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llEventFeedImageGif, 24);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivShare, 25);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tv_share, 26);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.imv_whatsapp_outline, 27);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llCommentNow, 28);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivCommentIcon, 29);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCommentCount, 30);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llCommentNowV2, 31);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivCommentIconV2, 32);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCommentCountV2, 33);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPollTotalVotes, 34);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the included bindings run, so an invalidateAll that
            // runs meanwhile is not lost.
            mDirtyFlags = 0L;
        }
        // This binding sets no views of its own; only the two includes are executed.
        executeBindingsOn(layoutAdStrip);
        executeBindingsOn(layoutFooterCta);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Its own flags are read under the same lock that executeBindings and invalidateAll use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the footer CTA binding is not asked when the ad strip already has
        // pending work. Both fields are dereferenced without a null check.
        if (layoutAdStrip.hasPendingBindings()) {
            return true;
        }
        if (layoutFooterCta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4L is nonzero, so hasPendingBindings() reports true from here until executeBindings() runs.
            mDirtyFlags = 0x4L;
        }
        // Passed on so that both children also report pending work and rebind.
        layoutAdStrip.invalidateAll();
        layoutFooterCta.invalidateAll();
        // requestRebind() is called only after both included bindings have had invalidateAll() called.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call handles this binding's own owner; the two includes are separate bindings
        // and receive the same owner explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAdStrip.setLifecycleOwner(lifecycleOwner);
        layoutFooterCta.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Forwards every argument to the superclass and does nothing else. Unlike the
     * mapBindings-based constructors of the other Impl classes here, it clears no tags, attaches
     * no contained bindings and requests no first rebind.
     */
    public ListItemFeedMasterCardFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            CategoryRepostView categoryRepostView, ClinicRepostView clinicRepostView, CustomPostView customPostView,
            LayoutCommunityItemFooterCtaBinding layoutTagsSpacing, AppCompatImageView ivLike, AppCompatImageView ivShare,
            Button btnFollow, AppCompatImageView iconMenuOption, AppCompatImageView civUserProfile,
            LinearLayout llTagsContainer, FrameLayout flCommentContainer, LayoutAdStripCommunityBinding layoutAuthorInfo,
            LikeViewSaveCountView likeViewSaveCountView, View line, LinearLayout llCommentInfoBlock,
            LinearLayout llFeedImageGif, LinearLayout llFeedPollVote, LinearLayout llFooterMain,
            LinearLayout llImageNVideo, LinearLayout llInfoBlock, LinearLayout llLeftSide, LinearLayout llRightSide,
            LinearLayout llSocialMediaBlock, ProductRepostNewView productRepostView, ProgressBar progress,
            RelativeLayout rlFeedQuestionFollow, TextView tvDescription, TextView tvFollowUnFollow, TextView tvLike,
            TextView tvPollHoursLeft, TextView tvPollTotalVotes, VectorDrawableTextView tvShare, TextView tvTimeAgo
    ) {
        // Many parameters share a type (many LinearLayouts, TextViews and AppCompatImageViews), so
        // a misordered argument still compiles but binds the wrong view.
        super(bindingComponent, root, categoryRepostView, clinicRepostView, customPostView, layoutTagsSpacing, ivLike, ivShare, btnFollow, iconMenuOption, civUserProfile, llTagsContainer, flCommentContainer, layoutAuthorInfo, likeViewSaveCountView, line, llCommentInfoBlock, llFeedImageGif, llFeedPollVote, llFooterMain, llImageNVideo, llInfoBlock, llLeftSide, llRightSide, llSocialMediaBlock, productRepostView, progress, rlFeedQuestionFollow, tvDescription, tvFollowUnFollow, tvLike, tvPollHoursLeft, tvPollTotalVotes, tvShare, tvTimeAgo
        );
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }
}
