/*
 * Holds typed references for the feed layout: one ad view plus seven bindings of included layouts,
 * two of which share the AdSectionBinding type. The constructor stores each reference as given.
 * FeedQnaViewBindingImpl builds these from the layout and attaches the included bindings to this
 * one.
 */
package app.databinding;

import android.view.View;

import in.landeno.pregnancy.baby.app.ui.customviews.UnifiedGoogleAds;

public abstract class FeedQnaViewBinding extends androidx.databinding.ViewDataBinding {
    public final UnifiedGoogleAds adView;
    public final LayoutNoCommentBinding adsState;
    public final LayoutNoCommentsNewBinding adsConfig;
    public final ListItemFeedQuestionBlockNewBinding adsLoader;
    public final LayoutCommunityTagsFeatureEndorsedBinding adsTracker;
    public final AdSectionBinding primaryAdSlot;
    public final AdSectionBinding secondaryAdSlot;

    public final ContentHomeCardsBannersBinding contentBinding;
    public FeedQnaViewBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final ContentHomeCardsBannersBinding contentBinding, final UnifiedGoogleAds adView, final LayoutNoCommentBinding adsState, final LayoutNoCommentsNewBinding adsConfig, final ListItemFeedQuestionBlockNewBinding adsLoader, final LayoutCommunityTagsFeatureEndorsedBinding adsTracker, final AdSectionBinding primaryAdSlot, final AdSectionBinding secondaryAdSlot) {
        // 7 is passed as the local field count that ViewDataBinding reserves for observed fields.
        super(bindingComponent, root, 7);
        this.contentBinding = contentBinding;
        this.adView = adView;
        this.adsState = adsState;
        this.adsConfig = adsConfig;
        this.adsLoader = adsLoader;
        this.adsTracker = adsTracker;
        this.primaryAdSlot = primaryAdSlot;
        this.secondaryAdSlot = secondaryAdSlot;
    }
}
