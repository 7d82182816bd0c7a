package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ViewedContentModel;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.LargeOwnArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.MultiImageArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.OwnArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostImageGifViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostPollsViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostQAViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.VideoViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleLargeViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.CommonTitleViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.LoadMoreListener;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import bindings.IncludeItemFeedQuestionBlockBinding;
import bindings.ListItemFeedArticleOwnBinding;
import bindings.ListItemFeedArticleVideoBinding;
import bindings.ListItemFeedImageGifBinding;
import bindings.ListItemFeedLargeArticleOwnBinding;
import bindings.ListItemFeedMultiImageArticleBinding;
import bindings.ListItemFeedPollBinding;
import app.callbacks8.DataUpdateListener;
import app.callbacks8.DateCardListener;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.ItemNotifier;
import app.callbacks8.PeriodCardListener;
import app.callbacks8.PermissionSharer;
import app.callbacks8.RecyclerItemRemover;
import app.callbacks8.SubStageListener;
import app.callbacks8.TabPositionListener;
import app.network2.ApiService;
import app.analytics.params.HomeCardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each entry of homeCardList spans one or more adapter rows, counted by getHomeCardTypeNewSize.
 * The helpers below map between adapter rows, card indexes and item indexes inside a card.
 */
public class NewHomeCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoadMoreListener, DateCardListener, PermissionSharer, SubStageListener, GeoPopupLoader, TabPositionListener, PeriodCardListener, DataUpdateListener, RecyclerItemRemover, ItemNotifier {
    public boolean isLoading = false;
    ArrayList<ResponseListFetchHomeCards> homeCardList;
    private String className;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    Boolean isFromJson, isFromApi;
    List<ResponseGeneralData> responseGeneralDataList = new ArrayList<>();
    private String sectionName;
    ApiService dataManager;
    public int loadedCardCount, parallelRequest;
    /**
     * These are static, so every adapter instance shares them. The row counts for Recommended,
     * Whats Hot and Video Corner follow these lists.
     */
    public static ArrayList<CommonFeedV2Outer> hotFeedData;
    public static ArrayList<CommonFeedV2Outer> recommendedData;
    public static RecommendedProductData recommendedProductsData;
    public static ArrayList<CommonFeedV2Outer> videoCornerData;
    private ArrayList<CommonFeedV2Outer> communityData;

    /**
     * Number of adapter rows a home card takes. Every position helper sums these, so any change
     * here shifts all later rows. A feed card takes one title row plus one row per item, so a null
     * list still takes one row.
     */
    private int getHomeCardTypeNewSize(String cardTypeNew) {
        switch (cardTypeNew) {
            case "Recommended":
                if (recommendedData != null) {
                    return 1;
                }
                // without recommended data this card is sized like the hot feed
            case "Whats Hot":
                return hotFeedData == null ? 1 : hotFeedData.size() + 1;
            case "Video Corner":
                return videoCornerData == null ? 1 : videoCornerData.size() + 1;
            case "Recommended_Products":
                // Since && binds tighter than ||, this gives one row when the data is null, or
                // when products and items are both null or empty. Otherwise it gives two rows.
                return recommendedProductsData == null || (recommendedProductsData.getProducts() == null || recommendedProductsData.getProducts().size() <= 0) && (recommendedProductsData.getItems() == null || recommendedProductsData.getItems().size() <= 0) ? 1 : 2;
            default:
                return 1;
        }
    }

    private ResponseGeneralData getGeneralCardTypeNew(int position) {
        for (ResponseGeneralData data : responseGeneralDataList) {
            // Returns the first general data whose id equals the card's general card id, or null
            // when none matches. The card comes from getHomeCardActualPosition, so any row other
            // than a card's first resolves to card 0.
            if (data.getId().equals(homeCardList.get(getHomeCardActualPosition(position)).getGeneralCardId())) {
                return data;
            }
        }
        return null;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;


        public MyViewHolder(View view) {
            super(view);
            // title stays null if the inflated layout has no tv_title.
            title = view.findViewById(R.id.tv_title);
        }
    }

    private int getCardActualPosition(int position) {
        int homeCardCount = 0;
        int homeCardCount1 = 1;
        for (int i = 0; i < homeCardList.size(); i++) {
            homeCardCount1 = getHomeCardTypeNewSize(homeCardList.get(i).getName());
            homeCardCount += homeCardCount1;
            // Stops at the card whose row range holds position. That range runs from homeCardCount
            // - homeCardCount1 up to, but not including, homeCardCount.
            if (position + homeCardCount1 > homeCardCount && position < homeCardCount) {
                break;
            }
        }
        // Returns the row's offset inside its card minus one, so a card's first row gives -1 and
        // later rows index its feed list from 0. Example: with card sizes 1 and 4, position 3
        // falls in the second card (rows 1 to 4), giving 3 + 4 - (5 + 1) = 1. With an empty card
        // list the result is position itself.
        return position + homeCardCount1 - (homeCardCount + 1);
    }

    private int getHomeCardActualPosition(int position) {
        int homeCardCount = 0;
        for (int i = 0; i < homeCardList.size(); i++) {
            int homeCardCount1 = getHomeCardTypeNewSize(homeCardList.get(i).getName());
            homeCardCount += homeCardCount1;

            // Matches only when position is the first row of card i. Any other row, or a position
            // past the end, falls through to 0.
            if (position + homeCardCount1 == homeCardCount) {
                //Card Actual found
                return i;
            }
        }
        return 0;
    }

    public final int getAdapterPositionForCardIndex(int cardDataIndex) {
        int adapterPosition = 0;
        // Sums the row counts of the cards before cardDataIndex. Example: sizes 1, 4 and 2 with
        // index 2 give 5. An index past the list gives the total row count.
        for (int i = 0; i < cardDataIndex && i < homeCardList.size(); i++) {
            adapterPosition += getHomeCardTypeNewSize(homeCardList.get(i).getName());
        }
        return adapterPosition;
    }

    /**
     * slotIndex is an adapter row, mapped to its card through getCardTypeNew.
     */
    private String getAdManagerAdUnitIdForSlot(int slotIndex) {
        ResponseListFetchHomeCards homeCardNew = getCardTypeNew(slotIndex);
        return homeCardNew.getId();
    }

    private ResponseListFetchHomeCards getCardTypeNew(int position) {
        int homeCardCount = 0;
        for (int i = 0; i < homeCardList.size(); i++) {
            int homeCardCount1 = getHomeCardTypeNewSize(homeCardList.get(i).getName());
            homeCardCount += homeCardCount1;
            // Returns the card whose row range holds position, or null once position is past the
            // last row.
            if (homeCardCount <= position + homeCardCount1 && position < homeCardCount) {
                return homeCardList.get(i);
            }
        }

        return null;
    }


    private int getHotFeedCardTypeNew(int position, int homeCardCount, int homeCardCount1) {
        // Same offset as getCardActualPosition: the card's first row gives -1 and the next row
        // indexes hotFeedData at 0. An index at or past the list size yields 0, as does a null or
        // unrecognised content type.
        int feedSize = position + homeCardCount1 - (homeCardCount + 1);
        if (feedSize < hotFeedData.size()) {
            CommonFeedV2Outer commonFeedV2Outer = hotFeedData.get(feedSize);
            String contentType = commonFeedV2Outer.getContentType();
            String cardType = null;
            if (commonFeedV2Outer.getContent() != null && commonFeedV2Outer.getContent().getCard_type() != null)
                cardType = commonFeedV2Outer.getContent().getCard_type();
            if (contentType != null) {
                if (contentType.trim().equalsIgnoreCase("infographic")) {
                    return 40;
                } else if (contentType.trim().equals("need_an_answer")) {
                    return 21;
                } else if (contentType.trim().equals("banner")) {
                    return 7;
                } else if (contentType.trim().equalsIgnoreCase("Question")) {
                    return 15;
                } else if (contentType.trim().equalsIgnoreCase("Poll")) {
                    return 16;
                } else if (contentType.trim().equalsIgnoreCase("Media") && cardType != null && cardType.equalsIgnoreCase("multi_image")) {
                    return 51;
                } else if (contentType.trim().equalsIgnoreCase("Media")) {
                    return 17;
                } else if (contentType.trim().equalsIgnoreCase("Article") && cardType != null && cardType.equalsIgnoreCase("large")) {
                    return 42;
                } else if (contentType.trim().equalsIgnoreCase("Article") && cardType != null && cardType.equalsIgnoreCase("multi_image")) {
                    return 51;
                } else if (contentType.trim().equalsIgnoreCase("Article")) {
                    return 18;
                } else if (contentType.trim().equalsIgnoreCase("Videos")) {
                    return 20;
                } else if (contentType.trim().equals("Utilities")) {
                    return 27;
                }
            }

        }
        return 0;
    }

    private int getCommunityCardTypeNew(int position, int homeCardCount, int homeCardCount1) {
        // Same offset rule as the hot feed. Community items have no multi_image branch, so every
        // Media item maps to 33. An index past the list or an unmatched type yields 0.
        int feedSize = position + homeCardCount1 - (homeCardCount + 1);
        if (feedSize < communityData.size()) {
            CommonFeedV2Outer commonFeedV2Outer = communityData.get(feedSize);
            String contentType = commonFeedV2Outer.getContentType();
            String cardType = null;
            if (commonFeedV2Outer.getContent() != null && commonFeedV2Outer.getContent().getCard_type() != null)
                cardType = commonFeedV2Outer.getContent().getCard_type();
            if (contentType != null) {
                if (contentType.trim().equalsIgnoreCase("infographic")) {
                    return 30;
                } else if (contentType.trim().equalsIgnoreCase("Question")) {
                    return 31;
                } else if (contentType.trim().equalsIgnoreCase("Poll")) {
                    return 32;
                } else if (contentType.trim().equalsIgnoreCase("Media")) {
                    return 33;
                } else if (contentType.trim().equalsIgnoreCase("Article") && cardType != null && cardType.equalsIgnoreCase("large")) {
                    return 43;
                } else if (contentType.trim().equalsIgnoreCase("Article")) {
                    return 34;
                } else if (contentType.trim().equalsIgnoreCase("Videos")) {
                    return 36;
                }

            }

        }
        return 0;
    }

    /**
     * Here position indexes homeCardList directly, not an adapter row. Returns 0 when no general
     * card has a matching id or when the matching item type is not listed.
     */
    private int getHomeGeneralCartType(int position) {

        int homeCardCount1 = 0;

        // While no general data is loaded, a card coming from JSON or the API still gets type 71.
        if (responseGeneralDataList.size() == 0 && (isFromJson || isFromApi)) {
            homeCardCount1 = 71;
        }
        if (responseGeneralDataList.size() > 0) {
            for (ResponseGeneralData data : responseGeneralDataList) {
                if (data.getId().equals(homeCardList.get(position).getGeneralCardId())) {
                    switch (data.getItemType()) {
                        case "TOPIC_RECOMMENDATION":
                            homeCardCount1 = 85;
                            break;
                        case "APP_HOME_CATEGORIES_V2":
                            homeCardCount1 = 103;
                            break;
                        case "REVIEW":
                            homeCardCount1 = 80;
                            break;
                        case "PRODUCT_CARDS_FILTER":
                            homeCardCount1 = 99;
                            break;
                        case "APP_HOME_MULTIPLE_BANNERS_WITH_CARD":
                            homeCardCount1 = 117;
                            break;
                        case "CONTENT_LIVE_SESSION_FEED":
                            homeCardCount1 = 88;
                            break;
                        case "REFERRAL_CODE":
                            homeCardCount1 = 83;
                            break;
                        case "CATEGORIES_FOR_YOU":
                        case "CATEGORIES_FOR_BABY":
                        case "CATEGORIES_FOR_WOMEN":
                            homeCardCount1 = 96;
                            break;
                        case "CONTENT_DISCUSSIONS":
                            homeCardCount1 = 87;
                            break;
                        case "QUICK_TOOLS":
                            homeCardCount1 = 84;
                            break;
                        case "EARN_COIN_BANNER":
                            homeCardCount1 = 75;
                            break;
                        case "GENERAL_TIMER_NEW_TOP":
                            homeCardCount1 = 97;
                            break;
                        case "FEATURED_CONTENT":
                            homeCardCount1 = 86;
                            break;
                        case "ADS_SECTION":
                            homeCardCount1 = 119;
                            break;
                        case "MULTIPLE_ITEMS":
                            // A null staggered flag counts as false and gives 71.
                            if (data.isQuickToolsStaggeredView() != null && data.isQuickToolsStaggeredView()) {
                                homeCardCount1 = 95;
                            } else
                                homeCardCount1 = 71;
                            break;
                        case "APP_HOME_CATEGORIES":
                            homeCardCount1 = 100;
                            break;
                        case "DAILY_CHECK_IN_MYLO_CASH":
                            homeCardCount1 = 122;
                            break;
                        case "TYPE_REELS":
                            homeCardCount1 = 121;
                            break;
                        case "PRODUCT":
                            homeCardCount1 = 76;
                            break;
                        case "USERS_COIN_COUNT":
                            homeCardCount1 = 81;
                            break;
                        case "HOME_HELPFUL_TOOLS":
                            homeCardCount1 = 101;
                            break;
                        case "GENERAL_TIMER_MINI":
                            homeCardCount1 = 91;
                            break;
                        case "CATEGORY":
                            homeCardCount1 = 77;
                            break;
                        case "SPECIAL_CARD":
                            homeCardCount1 = 74;
                            break;
                        case "GENERAL_TIMER_WITH_CTA":
                            homeCardCount1 = 90;
                            break;
                        case "PRODUCT_CARDS_FILTER_V2":
                            homeCardCount1 = 104;
                            break;
                        case "SUBSTAGE_SELECTOR":
                            homeCardCount1 = 82;
                            break;
                        case "GENERAL_TIMER_NEW":
                            homeCardCount1 = 89;
                            break;
                        case "HEADING":
                            homeCardCount1 = 73;
                            break;
                        case "DAILY_CHECK_IN":
                            homeCardCount1 = 79;
                            break;
                        case "BANNER":
                            homeCardCount1 = 72;
                            break;
                        case "GENERAL_TIMER_IN_BANNER_BOTTOM":
                            homeCardCount1 = 98;
                            break;
                        case "AUTO_PLAY_VIDEO":
                            // Missing video data or any player type other than exo gives 94.
                            if (data.getVideoUrlData() != null && data.getVideoUrlData().getPlayerType().equals("exo")) {
                                homeCardCount1 = 93;
                            } else {
                                homeCardCount1 = 94;
                            }
                            break;
                    }
                    // only the first matching general card decides the type
                    return homeCardCount1;
                }
            }
        }
        return homeCardCount1;
    }


    /**
     * Forwards articleList and requestId to the given adapter instance.
     */
    public static void relayMetdaUpdate(NewHomeCardsAdapter newHomeCardsAdapter, ArrayList articleList, String requestId) {
        newHomeCardsAdapter._lambda$updateMetda$5(articleList, requestId);
    }

    final void fireServedSectionEvents(ResponseGeneralData homeGeneralCard, int finalI, Boolean isListEmpty, EventsData sectionEventParams) {
        try {
            ArrayList<String> idList = new ArrayList<>();
            // Sections without an item type, and substage selectors, log no served events.
            if (homeGeneralCard.getItemType() == null || homeGeneralCard.getItemType().equals("SUBSTAGE_SELECTOR")) {
                return;
            }
            if (homeGeneralCard.getItems() != null && homeGeneralCard.getItems().size() > 0) {
                for (int i = 0; i < homeGeneralCard.getItems().size(); i++)
                    idList.add(homeGeneralCard.getItems().get(i).getId());
            }
            String cardIds = idList.toString();
            // Firebase Analytics limits string parameter values to 100 characters, so the
            // bracketed list from toString is cut to 99. The cut can fall inside an id and drops
            // the closing bracket, while num_of_cards still counts every id.
            if (cardIds.length() > 99) {
                cardIds = cardIds.substring(0, 99);
            }
            // served_category is logged only for the section named exactly "Shop Home Category",
            // and always before the section event.
            if (homeGeneralCard.getItemName() != null && homeGeneralCard.getItemName().equals("Shop Home Category")) {
                Bundle params = new Bundle();
                params.putString("category_ids", cardIds);
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackWithPageType(params, "served_category");
            }

            // The inner catch keeps a failure while building this event from reaching the outer
            // handler. Neither handler lets an exception leave the method.
            try{
                Bundle bundle = new Bundle();
                bundle.putString("card_ids", cardIds);
                bundle.putString("num_of_cards", String.valueOf(idList.size()));
                bundle.putString("section_id", homeGeneralCard.getId());
                bundle.putInt("section_position", finalI);
                if (homeGeneralCard.getItemName() != null)
                    bundle.putString("section_name", homeGeneralCard.getItemName());
                bundle.putString("section_title", homeGeneralCard.getHeading());
                if (homeGeneralCard.getItemType() != null)
                    bundle.putString("section_display_style", homeGeneralCard.getItemType());
                bundle.putString("screen_name", "app_home");
                if (homeGeneralCard.getGridSize() != null)
                    bundle.putInt("section_grid_row_size", homeGeneralCard.getGridSize());
                else
                    bundle.putInt("section_grid_row_size", 0);
                if (homeGeneralCard.getViewType() != null)
                    bundle.putString("section_card_ui", homeGeneralCard.getViewType());
                if (homeGeneralCard.getItemType() != null)
                    bundle.putString("shape", homeGeneralCard.getItemType());
                if (homeGeneralCard.getDeeplink() != null)
                    bundle.putInt("deeplink", homeGeneralCard.getDeeplink());

                if (homeGeneralCard.getDeeplinkValue() != null) {
                    bundle.putString("query_params", HomeCardUtils.buildShortQueryParams(homeGeneralCard.getDeeplinkValue(),
                            sectionEventParams, sectionName));
                }
                // Deeplink is null-checked first because the comparison with 90 unboxes it. For
                // deeplink 90 the raw value is sent as both deeplink_value and post_id. Any other
                // deeplink value goes out with its query string stripped.
                if (homeGeneralCard.getDeeplink() != null && homeGeneralCard.getDeeplinkValue() != null
                        && homeGeneralCard.getDeeplink() == 90) {
                    bundle.putString("deeplink_value", homeGeneralCard.getDeeplinkValue());
                    bundle.putString("post_id", homeGeneralCard.getDeeplinkValue());
                } else if (homeGeneralCard.getDeeplinkValue() != null) {
                    bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(homeGeneralCard.getDeeplinkValue()));
                }
                ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_section_in_home", bundle);
            }catch (Exception e){
                um.e_2.a().b(e);
            }
        }catch (Exception e){
            um.e_2.a().b(e);
        }
    }

    private String getBannerCardId() {
        for (ResponseListFetchHomeCards card : homeCardList) {
            // The first card named Banner, in any letter case, wins; the method returns null when
            // there is none.
            if (card.getName().equalsIgnoreCase("Banner")) {
                return card.getId();
            }
        }
        return null;
    }

    private void getBannerDetails(String referralCode) {
        final String cardId = getBannerCardId();
        // With no Banner card, the AD_HIGHLIGHT card is dropped and still counted as loaded, so
        // the parallel batch can finish. Once loadedCardCount reaches parallelRequest, loading is
        // cleared and the next fetch starts.
        if (cardId == null) {
            removeHomeCard("AD_HIGHLIGHT");
            loadedCardCount += 1;
            if (loadedCardCount >= parallelRequest) {
                isLoading = false;
                fetchCardsFromAPI();
            }
        } else {
            // The banner result comes back through DueDateListenerAdapter, with this adapter as
            // its listener.
            dataManager.fetchPaymentStrings(new DueDateListenerAdapter(this, 6), cardId, referralCode);
        }
    }

    final String getContentIds(ArrayList<ViewedContentModel> viewedContentList) {
        StringBuilder contentIds = new StringBuilder();
        for (ViewedContentModel viewedContentModel : viewedContentList) {
            // Joins the ids with commas and no leading or trailing comma; an empty list gives an
            // empty string.
            if (!contentIds.toString().isEmpty()) {
                contentIds.append(",");
            }
            contentIds.append(viewedContentModel.getContentId());
        }
        return contentIds.toString();
    }

    final String getContentIdsFrom(ArrayList<CommonFeedV2Outer> feedList) {
        StringBuilder contentIds = new StringBuilder();
        for (CommonFeedV2Outer commonFeedV2Outer : feedList) {
            if (!contentIds.toString().isEmpty()) {
                contentIds.append(",");
            }
            contentIds.append(commonFeedV2Outer.getFeedId());
        }
        return contentIds.toString();
    }

    // Hot feed and community feed view types share the same holders.
    private RecyclerView.ViewHolder getHotFeedViewHolder(ViewGroup parent, int viewType) {
        // Hot feed and community types pair up as 15/31, 16/32, 17/33, 18/34, 20/36, 40/30 and
        // 42/43. Hot feed types 7, 21 and 27 are not listed and fall to the default holder.
        switch (viewType) {
            case 6:
            case 29: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_home_cards_common, parent, false);
                return new CommonTitleViewHolder(view, firebaseAnalyticsUtil);
            }
            case 19:
            case 20:
            case 36: {
                ListItemFeedArticleVideoBinding binding = (ListItemFeedArticleVideoBinding) p4.c_2.c(getLayoutInflater(parent),
                        R.layout.list_item_feed_article_video, parent, false);
                return new VideoViewHolders(binding, true, className);
            }
            case 30:
            case 40: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_home_slots_infographics, parent, false);
                return new ArticleLargeViewHolder(view, false, false);
            }
            case 51: {
                ListItemFeedMultiImageArticleBinding binding = (ListItemFeedMultiImageArticleBinding) p4.c_2.c(getLayoutInflater(parent),
                        R.layout.list_item_feed_multi_image_article, parent, false);
                return new MultiImageArticleViewHolders(binding, true, false, firebaseAnalyticsUtil, className);
            }
            case 42:
            case 43: {
                ListItemFeedLargeArticleOwnBinding binding = (ListItemFeedLargeArticleOwnBinding) p4.c_2.c(getLayoutInflater(parent),
                        R.layout.list_item_feed_large_article_own, parent, false);
                return new LargeOwnArticleViewHolders(binding, true, false, firebaseAnalyticsUtil, className);
            }
            case 15:
            case 31: {
                IncludeItemFeedQuestionBlockBinding binding = (IncludeItemFeedQuestionBlockBinding) p4.c_2.c(getLayoutInflater(parent),
                        R.layout.include_item_feed_question_block, parent, false);
                return new PostQAViewHolders(binding, true, false, false, 0, className);
            }
            case 16:
            case 32: {
                ListItemFeedPollBinding binding = (ListItemFeedPollBinding) p4.c_2.c(getLayoutInflater(parent),
                        R.layout.list_item_feed_poll, parent, false);
                return new PostPollsViewHolders(binding, true, false, false, className);
            }
            case 17:
            case 33: {
                ListItemFeedImageGifBinding binding = (ListItemFeedImageGifBinding) p4.c_2.c(getLayoutInflater(parent),
                        R.layout.list_item_feed_image_gif, parent, false);
                return new PostImageGifViewHolders(binding, true, false, className);
            }
            case 18:
            case 34: {
                ListItemFeedArticleOwnBinding binding = (ListItemFeedArticleOwnBinding) p4.c_2.c(getLayoutInflater(parent),
                        R.layout.list_item_feed_article_own, parent, false);
                return new OwnArticleViewHolders(binding, true, false, className);
            }
            // Any view type not listed gets the plain temp_home_content holder.
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.temp_home_content, parent, false);
                return new MyViewHolder(view);
            }
        }
    }

}
