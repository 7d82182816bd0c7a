package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.DataUpdateListener;
import app.callbacks8.DateCardListener;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.ItemNotifier;
import callbacks.NativeAdLoaderHolder;
import app.callbacks8.PeriodCardListener;
import app.callbacks8.RecyclerItemRemover;
import app.callbacks8.SubStageListener;
import app.callbacks8.TabPositionListener;
import app.jobs.ResourceUtil;
import app.databinding.AbstractPostCardBinding;
import app.databinding.AdBannerBinding;
import app.databinding.AdSectionBinding;
import app.databinding.BabyTrackerBinding;
import databinding.BannerBinding;
import app.databinding.CardLayoutBinding;
import app.databinding.CardListBinding2;
import databinding.ContentP2mNudgeV2Binding;
import app.databinding.HeaderItemBinding;
import app.databinding.ItemHeaderBinding;
import databinding.ItemHomeloadmoreViewBinding;
import databinding.ItemMainAppHomeCategoriesBinding;
import databinding.ItemProductCardsFilterViewBinding;
import databinding.ItemProductCardsNewV2FilterViewBinding;
import databinding.ItemQuickToolsBinding;
import databinding.ItemTimerCtaBinding;
import databinding.ItemTimerInBannerBottomBinding;
import databinding.ItemTopicDiscussionBinding;
import databinding.ItemTopicFeaturesBinding;
import databinding.ItemTopicLiveSessionBinding;
import databinding.ItemTrendingTopicGeneralBinding;
import app.databinding.ListSectionBinding4;
import databinding.MainHelpfulToolsBinding;
import app.databinding.MultipleItemsBinding;
import app.databinding.OfferDetailsBinding;
import app.databinding.PeriodDetailsBinding;
import app.databinding.ProcedureListBaseBinding;
import app.databinding.ScrollCardBinding;
import app.databinding.VideoDetailBinding;
import databinding.ViewCategoryShopBinding;
import databinding.ViewCheckinMyloCashTodayBinding;
import databinding.ViewCheckinTodayBinding;
import databinding.ViewCoinsUsersEarnedBinding;
import databinding.ViewItenmMainAppHomeCategoriesV2Binding;
import databinding.ViewPostReviewBinding;
import databinding.ViewQuickToolsStaggeredBinding;
import databinding.ViewReferralCodeBinding;
import databinding.ViewSectionTitleBinding;
import databinding.ViewShopEarnCoinsBinding;
import databinding.ViewShopProductsBinding;
import databinding.ViewSubstageSelectorBinding;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AdsManagerSectionViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AdsSectionGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeCategoriesV2ViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeCategoriesViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeHelpfulViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeMultipleBannerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.BannerGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.CategoryFilterViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.CategoryGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.CoinsEarnedUserGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.DiscussionTopicViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.EarnCoinShopGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.EarnDailyCheckInMyloCashViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.EarnDailyCheckInViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.FeaturedTopicsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralReelsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerInBannerBottomViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerMiniViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerNewOfferViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerWithCtaNewTopViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerWithCtaViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.HeadingGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.LiveSessionTopicViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemsGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.PendingReviewViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ProductCardsFilterNewHomeV2ViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ProductCardsFilterViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.QuickToolsStaggeredViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.QuickToolsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ReferralCodeViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ShopProductsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.SubstageSelectorViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.TrendingTopicGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.YoutubePlayerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.AdHighlightViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.DietCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DailyTipViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DateConfirmViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DidYouGetPeriodsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DiscoverToolsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeMemoryViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeQuestionForYouViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.M1RepeatViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.P2MClaimOfferCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.P2MNewV2CardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.P2MResidentNudgeViewHolderV2;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TTCCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerKidProfileViewHolderPregnant;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.UpdateAvailableViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.UtilitiesViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.WeeklyTrackerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.CommunityLoadMoreViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.HomeLoaderMoreViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.LoadMoreListener;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.TagsMainViewHolderNew;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.prefs.SharedPreferencesUtil;

/**
 * Builds the home feed's rows from integer view types. Each type in onCreateViewHolder picks a
 * layout and a holder class. The adapter also implements several listener interfaces, so it can
 * pass itself to holders that call back into it, as the pregnant tracker holder does.
 */
public class NewHomeCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoadMoreListener, DateCardListener, NativeAdLoaderHolder, SubStageListener, GeoPopupLoader, TabPositionListener, PeriodCardListener, DataUpdateListener, RecyclerItemRemover, ItemNotifier {

    /**
     * The binding and holder fields below keep the most recent holder built for their type. Each
     * new creation of that type overwrites the field, so it never refers to more than one instance
     * at a time.
     */
    private PeriodDetailsBinding generalTimerNewViewTopBinding;
    private VideoDetailBinding youtubeitemView;
    /**
     * Boxed, so it can be null. The type-72 branch unboxes it, and a null value there throws a
     * NullPointerException.
     */
    private Boolean isProduct;
    private UtilitiesViewHolder utilitiesViewHolder;
    private DailyTipViewHolder dailyTipViewHolder;
    private CommunityLoadMoreViewHolder communityLoadMoreViewHolder;
    private UpdateAvailableViewHolder updateAvailableViewHolder;
    /**
     * Public and created only once. Every later type-95 request returns this same instance, so
     * outside code that reads it always sees the first staggered quick-tools holder.
     */
    public QuickToolsStaggeredViewHolder quickToolsStaggeredViewHolderNew1;
    private YoutubePlayerViewHolder youtubePlayerViewHolder;

    /**
     * These are handed to holders for types 7, 27 and 123 as they stand when the holder is
     * created. A holder built before these are assigned keeps whatever value they had then.
     */
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    SharedPreferencesUtil sharedPreferencesUtil;

    /**
     * Maps each view type to a new or kept holder. Types that share a layout or helper are
     * grouped. Any number not listed falls to the default branch and gets the load-more footer
     * rather than an error. Adding a new type therefore needs its own case, or it silently renders
     * as a loader.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                // Pregnancy state is read when the holder is created, not when it is bound.
                // RecyclerView reuses holders per view type, so a holder made while pregnant can
                // still be bound for type 1 after the state changes.
                boolean isPregnant = SessionManager2.cache.getInstance(parent.getContext()).isPregnant();

                if (isPregnant) {
                    View view = ResourceUtil.inflateLayout(parent, R.layout.content_home_slots_tracker_preggy, parent, false);

                    // The adapter passes itself in as the callback target for this holder.
                    return new TrackerKidProfileViewHolderPregnant(view, this);
                }

                // The non-pregnant branch uses the same layout and holder as type 55.
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // static read on the binding class; the value itself is not used
                int staticInit = ListSectionBinding4.STATIC_INIT;
                ListSectionBinding4 binding = (ListSectionBinding4) p4.c_2.c(inflater, R.layout.item_tracker_card_view, parent, false);

                return new TrackerCardViewHolder(binding);
            }

            // The view type is passed through so that one helper can tell these types apart.
            case 2:
            case 11:
            case 12:
            case 13:
            case 14:
            case 50:
                return getRecommendedViewHolder(parent, viewType);

            // Same pattern: one helper serves all four types and branches on viewType.
            case 3:
            case 8:
            case 9:
            case 10:
                return getVideoCornerViewHolder(parent, viewType);

            case 4: {
                View vv = ResourceUtil.inflateLayout(parent, R.layout.content_home_cards_utilities, parent, false);

                return new WeeklyTrackerViewHolder(vv);
            }

            case 5: {
                // Only one DailyTipViewHolder is ever built. Any later type-5 request gets back
                // that same instance instead of a new one.
                if (dailyTipViewHolder != null) {
                    return dailyTipViewHolder;
                }

                View v3 = ResourceUtil.inflateLayout(parent, R.layout.content_home_cards_daily_tip_new, parent, false);

                // The string and boolean arguments are fixed for every daily-tip holder built
                // here.
                dailyTipViewHolder = new DailyTipViewHolder(v3, "B", false);

                return dailyTipViewHolder;
            }

            // The largest group. All these types go to the hot-feed helper with their viewType, so
            // a type added to the helper must also be listed here, or it reaches the default
            // branch.
            case 6:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 40:
            case 42:
            case 43:
            case 51:
                return getHotFeedViewHolder(parent, viewType);

            case 7: {
                View v2 = ResourceUtil.inflateLayout(parent, R.layout.content_home_cards_banners, parent, false);

                // A new holder is made on every type-7 request. The field is replaced each time
                // and points only at the latest one.
                utilitiesViewHolder = new UtilitiesViewHolder(v2, sharedPreferencesUtil);

                return utilitiesViewHolder;
            }

            case 22: {
                View newTagView = ResourceUtil.inflateLayout(parent, R.layout.content_home_card_tags_new_2, parent, false);
                return new TagsMainViewHolderNew(newTagView);
            }

            // Types 25 and 56 build the same holder from the same layout.
            case 25:
            case 56: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = OfferDetailsBinding.STATIC_INIT;
                OfferDetailsBinding binding = (OfferDetailsBinding) p4.c_2.c(inflater, R.layout.item_view_period_home_card, parent, false);

                return new TTCCardViewHolder(binding);
            }

            case 26: {
                // Like type 5, the community load-more holder is created once and then returned
                // again for every type-26 request.
                if (communityLoadMoreViewHolder != null) {
                    return communityLoadMoreViewHolder;
                }

                View v6 = ResourceUtil.inflateLayout(parent, R.layout.content_home_cards_load_more, parent, false);
                communityLoadMoreViewHolder = new CommunityLoadMoreViewHolder(v6);
                return communityLoadMoreViewHolder;
            }

            case 27: {
                View viewHomeTools = ResourceUtil.inflateLayout(parent, R.layout.view_discover_tool_v2, parent, false);
                return new DiscoverToolsViewHolder(viewHomeTools, sharedPreferencesUtil, firebaseAnalyticsUtil);
            }

            case 37:
                return new AdHighlightViewHolder(
                        ResourceUtil.inflateLayout(parent, R.layout.item_view_ad_highlight_video_banner, parent, false)
                );

            // The date-confirm card has no branching. Each request inflates a fresh layout.
            case 39: {
                View vhd = ResourceUtil.inflateLayout(parent, R.layout.content_home_date_confirm, parent, false);
                return new DateConfirmViewHolder(vhd);
            }

            case 54: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = HeaderItemBinding.STATIC_INIT;
                HeaderItemBinding binding = (HeaderItemBinding) p4.c_2.c(inflater, R.layout.item_did_you_get_periods, parent, false);

                return new DidYouGetPeriodsViewHolder(binding);
            }

            // Same layout and holder as the non-pregnant branch of type 1, created without
            // checking pregnancy state.
            case 55: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ListSectionBinding4.STATIC_INIT;
                ListSectionBinding4 trackerCardBinding = (ListSectionBinding4) p4.c_2.c(inflater, R.layout.item_tracker_card_view, parent, false);

                return new TrackerCardViewHolder(trackerCardBinding);
            }

            case 58: {
                View newHomeMemoryView = ResourceUtil.inflateLayout(parent, R.layout.content_home_memory, parent, false);

                return new HomeMemoryViewHolder(newHomeMemoryView);
            }

            case 60:
                return new DietCardViewHolder(
                        ResourceUtil.inflateLayout(parent, R.layout.item_view_diet_plan, parent, false)
                );

            case 62:
                return new HomeQuestionForYouViewHolder(
                        ResourceUtil.inflateLayout(parent, R.layout.content_home_card_question_for_you, parent, false)
                );

            case 63: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ContentP2mNudgeV2Binding.STATIC_INIT;
                ContentP2mNudgeV2Binding binding = (ContentP2mNudgeV2Binding) p4.c_2.c(inflater, R.layout.content_p2m_nudge_v2, parent, false);

                return new P2MResidentNudgeViewHolderV2(binding);
            }

            // Both product types go through the recommended-product helper, which receives the
            // view type.
            case 65:
            case 66:
                return getRecommendedProductViewHolder(parent, viewType);

            case 67: {
                View updateAvailableView = ResourceUtil.inflateLayout(parent, R.layout.item_view_update_available, parent, false);

                // The field is replaced on every type-67 creation and tracks only the most recent
                // holder.
                updateAvailableViewHolder = new UpdateAvailableViewHolder(updateAvailableView);

                return updateAvailableViewHolder;
            }

            case 71: {
                MultipleItemsBinding binding = MultipleItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

                return new MultipleItemsGeneralViewHolder(binding);
            }

            case 72: {
                // Reads the flag at creation time. A holder made while it is true stays a products
                // holder when rebound. When it is false, a banner holder is made instead.
                if (isProduct) {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    int staticInit = ViewShopProductsBinding.STATIC_INIT;
                    ViewShopProductsBinding binding = (ViewShopProductsBinding) p4.c_2.c(inflater, R.layout.view_shop_products, parent, false);

                    // Same layout and holder as type 76.
                    return new ShopProductsViewHolder(binding);
                }

                BannerBinding bannerBinding = BannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

                return new BannerGeneralViewHolder(bannerBinding);
            }

            case 73: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewSectionTitleBinding.STATIC_INIT;
                ViewSectionTitleBinding binding = (ViewSectionTitleBinding) p4.c_2.c(inflater, R.layout.view_section_title, parent, false);

                return new HeadingGeneralViewHolder(binding);
            }

            case 75: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewShopEarnCoinsBinding.STATIC_INIT;
                ViewShopEarnCoinsBinding binding = (ViewShopEarnCoinsBinding) p4.c_2.c(inflater, R.layout.view_shop_earn_coins, parent, false);

                return new EarnCoinShopGeneralViewHolder(binding);
            }

            // Unconditionally builds the products holder that type 72 builds only when isProduct
            // is true.
            case 76: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewShopProductsBinding.STATIC_INIT;
                ViewShopProductsBinding binding = (ViewShopProductsBinding) p4.c_2.c(inflater, R.layout.view_shop_products, parent, false);

                return new ShopProductsViewHolder(binding);
            }

            case 77: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewCategoryShopBinding.STATIC_INIT;
                ViewCategoryShopBinding binding = (ViewCategoryShopBinding) p4.c_2.c(inflater, R.layout.view_category_shop, parent, false);

                return new CategoryGeneralViewHolder(binding);
            }

            case 79: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewCheckinTodayBinding.STATIC_INIT;
                ViewCheckinTodayBinding binding = (ViewCheckinTodayBinding) p4.c_2.c(inflater, R.layout.view_checkin_today, parent, false);

                return new EarnDailyCheckInViewHolder(binding);
            }

            case 80: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewPostReviewBinding.STATIC_INIT;
                ViewPostReviewBinding binding = (ViewPostReviewBinding) p4.c_2.c(inflater, R.layout.view_post_review, parent, false);

                return new PendingReviewViewHolder(binding);
            }

            case 81: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewCoinsUsersEarnedBinding.STATIC_INIT;
                ViewCoinsUsersEarnedBinding binding = (ViewCoinsUsersEarnedBinding) p4.c_2.c(inflater, R.layout.view_coins_users_earned, parent, false);

                return new CoinsEarnedUserGeneralViewHolder(binding);
            }

            case 82: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewSubstageSelectorBinding.STATIC_INIT;
                ViewSubstageSelectorBinding binding = (ViewSubstageSelectorBinding) p4.c_2.c(inflater, R.layout.view_substage_selector, parent, false);

                return new SubstageSelectorViewHolder(binding);
            }

            case 83: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewReferralCodeBinding.STATIC_INIT;
                ViewReferralCodeBinding binding = (ViewReferralCodeBinding) p4.c_2.c(inflater, R.layout.view_referral_code, parent, false);

                return new ReferralCodeViewHolder(binding);
            }

            case 84: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemQuickToolsBinding.STATIC_INIT;
                ItemQuickToolsBinding binding = (ItemQuickToolsBinding) p4.c_2.c(inflater, R.layout.item_quick_tools, parent, false);

                return new QuickToolsViewHolder(binding);
            }

            case 85: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemTrendingTopicGeneralBinding.STATIC_INIT;
                ItemTrendingTopicGeneralBinding binding = (ItemTrendingTopicGeneralBinding) p4.c_2.c(inflater, R.layout.item_trending_topic_general, parent, false);

                return new TrendingTopicGeneralViewHolder(binding);
            }

            case 86: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemTopicFeaturesBinding.STATIC_INIT;
                ItemTopicFeaturesBinding binding = (ItemTopicFeaturesBinding) p4.c_2.c(inflater, R.layout.item_topic_features, parent, false);

                return new FeaturedTopicsViewHolder(binding);
            }

            case 87: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemTopicDiscussionBinding.STATIC_INIT;
                ItemTopicDiscussionBinding binding = (ItemTopicDiscussionBinding) p4.c_2.c(inflater, R.layout.item_topic_discussion, parent, false);

                return new DiscussionTopicViewHolder(binding);
            }

            case 88: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemTopicLiveSessionBinding.STATIC_INIT;
                ItemTopicLiveSessionBinding binding = (ItemTopicLiveSessionBinding) p4.c_2.c(inflater, R.layout.item_topic_live_session, parent, false);

                return new LiveSessionTopicViewHolder(binding);
            }

            case 89: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = BabyTrackerBinding.STATIC_INIT;
                BabyTrackerBinding binding = (BabyTrackerBinding) p4.c_2.c(inflater, R.layout.item_offer_timer_new, parent, false);

                return new GeneralTimerNewOfferViewHolder(binding);
            }

            case 90: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemTimerCtaBinding.STATIC_INIT;
                ItemTimerCtaBinding binding = (ItemTimerCtaBinding) p4.c_2.c(inflater, R.layout.item_timer_cta, parent, false);

                return new GeneralTimerWithCtaViewHolder(binding);
            }

            case 91: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = AbstractPostCardBinding.STATIC_INIT;
                AbstractPostCardBinding binding = (AbstractPostCardBinding) p4.c_2.c(inflater, R.layout.item_timer_mini, parent, false);

                return new GeneralTimerMiniViewHolder(binding);
            }

            case 94: {
                LayoutInflater layoutInflater1 = LayoutInflater.from(parent.getContext());
                int staticInit = VideoDetailBinding.STATIC_INIT;
                // Both the binding and the holder for type 94 are stored in fields. A second
                // type-94 creation replaces them, and the fields keep only the latest.
                youtubeitemView = (VideoDetailBinding) p4.c_2.c(
                        layoutInflater1,
                        R.layout.youtube_player_view,
                        parent,
                        false
                );
                youtubePlayerViewHolder = new YoutubePlayerViewHolder(youtubeitemView);
                // Called here, before the holder is returned, so the player is already set up when
                // RecyclerView first binds it.
                youtubePlayerViewHolder.initate();

                return youtubePlayerViewHolder;
            }

            case 95: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewQuickToolsStaggeredBinding.STATIC_INIT;
                // A binding is inflated on every call, but only the first one is wrapped. Later
                // calls return the holder built from that first binding.
                ViewQuickToolsStaggeredBinding binding = (ViewQuickToolsStaggeredBinding) p4.c_2.c(inflater, R.layout.view_quicktools_staggered, parent, false);

                if (quickToolsStaggeredViewHolderNew1 == null) {
                    quickToolsStaggeredViewHolderNew1 = new QuickToolsStaggeredViewHolder(binding);
                }

                return quickToolsStaggeredViewHolderNew1;
            }

            case 96: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ProcedureListBaseBinding.STATIC_INIT;
                ProcedureListBaseBinding binding = (ProcedureListBaseBinding) p4.c_2.c(inflater, R.layout.item_category_filter, parent, false);

                return new CategoryFilterViewHolder(binding);
            }

            case 97: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                int staticInit = PeriodDetailsBinding.STATIC_INIT;

                // The binding is kept in a field and replaced on each type-97 creation.
                generalTimerNewViewTopBinding = (PeriodDetailsBinding) p4.c_2.c(
                        layoutInflater,
                        R.layout.item_timer_top_banner_home,
                        parent,
                        false
                );

                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_timer_top_banner_home,
                        parent,
                        false
                );

                return new GeneralTimerWithCtaNewTopViewHolder(generalTimerNewViewTopBinding);
            }

            case 98: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemTimerInBannerBottomBinding.STATIC_INIT;
                ItemTimerInBannerBottomBinding binding = (ItemTimerInBannerBottomBinding) p4.c_2.c(inflater, R.layout.item_timer_in_banner_bottom, parent, false);

                return new GeneralTimerInBannerBottomViewHolder(binding);
            }

            case 99: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemProductCardsFilterViewBinding.STATIC_INIT;
                ItemProductCardsFilterViewBinding binding = (ItemProductCardsFilterViewBinding) p4.c_2.c(inflater, R.layout.item_product_cards_filter_view, parent, false);

                return new ProductCardsFilterViewHolder(binding);
            }

            case 100: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemMainAppHomeCategoriesBinding.STATIC_INIT;
                ItemMainAppHomeCategoriesBinding binding = (ItemMainAppHomeCategoriesBinding) p4.c_2.c(inflater, R.layout.item_main_app_home_categories, parent, false);

                return new AppHomeCategoriesViewHolder(binding);
            }

            case 101: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = MainHelpfulToolsBinding.STATIC_INIT;
                MainHelpfulToolsBinding binding = (MainHelpfulToolsBinding) p4.c_2.c(inflater, R.layout.main_helpful_tools, parent, false);

                return new AppHomeHelpfulViewHolder(binding);
            }

            case 103: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewItenmMainAppHomeCategoriesV2Binding.STATIC_INIT;
                ViewItenmMainAppHomeCategoriesV2Binding binding = (ViewItenmMainAppHomeCategoriesV2Binding) p4.c_2.c(inflater, R.layout.itenm_main_app_home_categories_v2, parent, false);

                return new AppHomeCategoriesV2ViewHolder(binding);
            }

            case 104: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemProductCardsNewV2FilterViewBinding.STATIC_INIT;
                ItemProductCardsNewV2FilterViewBinding binding = (ItemProductCardsNewV2FilterViewBinding) p4.c_2.c(inflater, R.layout.item_product_cards_new_v2_filter_view, parent, false);

                return new ProductCardsFilterNewHomeV2ViewHolder(binding);
            }

            // The view type 107 card and the type 108 card below come from separate layouts with
            // different holder classes.
            case 107: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = CardLayoutBinding.STATIC_INIT;
                CardLayoutBinding binding = (CardLayoutBinding) p4.c_2.c(inflater, R.layout.view_p2m_new_card, parent, false);

                return new P2MNewV2CardViewHolder(binding);
            }

            case 108: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemHeaderBinding.STATIC_INIT;
                ItemHeaderBinding binding = (ItemHeaderBinding) p4.c_2.c(inflater, R.layout.view_p2m_claim_offer, parent, false);

                return new P2MClaimOfferCardViewHolder(binding);
            }

            case 117: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = CardListBinding2.STATIC_INIT;
                CardListBinding2 binding = (CardListBinding2) p4.c_2.c(inflater, R.layout.item_outer_mulitple_banner_home, parent, false);

                return new AppHomeMultipleBannerViewHolder(binding);
            }

            // Types 119 and 120 both show ad sections, but through different holders and bindings.
            case 119: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = AdBannerBinding.STATIC_INIT;
                AdBannerBinding binding1 = (AdBannerBinding) p4.c_2.c(inflater, R.layout.item_general_ads_section, parent, false);

                return new AdsSectionGeneralViewHolder(binding1);
            }

            case 120: {
                AdSectionBinding adSectionBinding = AdSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

                return new AdsManagerSectionViewHolder(adSectionBinding);
            }

            case 121: {
                LayoutInflater layoutInflater2 = LayoutInflater.from(parent.getContext());
                int staticInit = ScrollCardBinding.STATIC_INIT;

                ScrollCardBinding scrollCardBinding = (ScrollCardBinding) p4.c_2.c(
                        layoutInflater2,
                        R.layout.layout_general_videos_reel_view,
                        parent,
                        false
                );

                return new GeneralReelsViewHolder(scrollCardBinding);
            }

            case 122: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewCheckinMyloCashTodayBinding.STATIC_INIT;
                ViewCheckinMyloCashTodayBinding binding = (ViewCheckinMyloCashTodayBinding) p4.c_2.c(inflater, R.layout.view_checkin_mylo_cash_today, parent, false);

                return new EarnDailyCheckInMyloCashViewHolder(binding);
            }

            // The analytics field is passed in as it is now. See the note on the field.
            case 123:
                return new M1RepeatViewHolder(ResourceUtil.inflateLayout(parent, R.layout.content_m1_repeat, parent, false), firebaseAnalyticsUtil);

            // This covers every type not listed above, including gaps in the numbering such as 23,
            // 24 and 28.
            default: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemHomeloadmoreViewBinding.STATIC_INIT;
                ItemHomeloadmoreViewBinding binding = (ItemHomeloadmoreViewBinding) p4.c_2.c(inflater, R.layout.item_homeloadmore_view, parent, false);

                return new HomeLoaderMoreViewHolder(binding);
            }
        }
    }

}
