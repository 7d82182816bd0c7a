package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.util.Log;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.DataUpdateListener;
import app.callbacks8.DateCardListener;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.ItemNotifier;
import app.callbacks8.PeriodCardListener;
import app.callbacks8.PermissionSharer;
import app.callbacks8.RecyclerItemRemover;
import app.callbacks8.SubStageListener;
import app.callbacks8.TabPositionListener;
import core.EventDispatcher;
import payload.StatusBarEvent;
import prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.tracker.CacheStore;
import com.google.gson.Gson;
import in.landeno.pregnancy.baby.app.data.models.BranchTopicsData;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.HomeDiscoverToolsResponseModel;
import in.landeno.pregnancy.baby.app.data.models.P2MClaimData;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;
import in.landeno.pregnancy.baby.app.data.models.P2MResidentModel;
import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.DietCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.LargeOwnArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.MultiImageArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.OwnArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostImageGifViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostPollsViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostQAViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.VideoViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleLargeViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleMediumViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleMultiImageHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.CommonTitleViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DailyTipViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DateConfirmViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DiscoverToolsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeDigestViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeMemoryViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeQuestionForYouViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.P2MClaimOfferCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.P2MNewV2CardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.P2MResidentNudgeViewHolderV2;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ProductAdsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerKidProfileViewHolderNew;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.LoadMoreListener;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.TagsMainViewHolderNew;
import in.landeno.pregnancy.baby.app.utils.AppUtils;
import in.landeno.pregnancy.baby.app.utils.Language;
import crash.CrashReporter;

import java.util.ArrayList;

/**
 * Binds the home-feed cards. It implements the holder callbacks so holders can report back to it
 * for removal, updates, permissions and date changes.
 */
public class NewHomeCardsAdapter extends RecyclerView.Adapter implements LoadMoreListener,
        DateCardListener, PermissionSharer, SubStageListener, GeoPopupLoader, TabPositionListener,
        PeriodCardListener, DataUpdateListener, RecyclerItemRemover, ItemNotifier {

    ArrayList<ResponseListFetchHomeCards> homeCardList;
    public FragmentActivity activity;
    SharedPreferencesUtil sharedPreferencesUtil;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    /**
     * Card payloads are static, so every adapter instance reads and writes the same data. A null
     * payload means the data hasn't arrived yet, and most binders then show a loading view or skip
     * binding.
     */
    public static ArrayList<CommonFeedV2Outer> todayDigestData;
    public static ArrayList<CommonFeedV2Outer> hotFeedData;
    public static ArrayList<CommonFeedV2Outer> dailyTipData;
    public static ArrayList<CommonFeedV2Outer> recommendedData;
    public static RecommendedProductData recommendedProductsData;
    public static P2MNewData p2MNewData;
    public static P2MClaimData p2MClaimData;
    public static P2MResidentModel p2MResidentModel;
    public static ArrayList<CommonFeedV2Outer> questionForYouData;
    public static ResponseListFetchHomeCards memoryCard;
    public static HomeDiscoverToolsResponseModel discoverToolsData;
    private ArrayList<CommonFeedV2Outer> communityData;
    private String dietCardImageUrl;
    public static ArrayList<ResponseListFetchHomeCardsDetails> trackerCardDetails;
    /**
     * Passed as-is to the tags holder. Empty until assigned elsewhere.
     */
    public static String bottomCtaText = "";
    /**
     * Stays 0 until topics data supplies a limit.
     */
    public static int tagLimit = 0;
    public static ArrayList<TagsWithID> tagsData;

    private String className;
    protected FirebaseConfig firebaseConfig;

    /**
     * Shared pools let nested lists in question and tag cards reuse views across rows.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;
    private RecyclerView.RecycledViewPool tagCardRecycledViewPool;

    /**
     * These three values are passed unchanged to ProductAdsViewHolder.handleUI for the product
     * carousel.
     */
    private int scrollTime = 3000;
    private int scaleTime = 3000;
    private int impressionPFYEventTime = 3000;

    /**
     * The position passed in is the adapter position. getCardActualPosition turns it into the
     * index into communityData. Apart from type 30, each case passes that index straight to get(),
     * so it must be in range for the list.
     */
    private void setCommunityData(RecyclerView.ViewHolder holder, int position, int type) {
        final int actualPosition = getCardActualPosition(position);
        switch (type) {
            case 36:
                // Each case binds only when the holder class matches. A mismatched holder is left
                // untouched, keeping whatever it showed before.
                if (holder instanceof VideoViewHolders) {
                    VideoViewHolders vh = (VideoViewHolders) holder;
                    vh.handleCard(communityData.get(actualPosition),
                            "home");
                    vh.setSharePermissionListener(this);
                }
                break;
            case 33:
                if (holder instanceof PostImageGifViewHolders) {
                    PostImageGifViewHolders vh = (PostImageGifViewHolders) holder;
                    vh.handleCard(communityData.get(actualPosition),
                            firebaseAnalyticsUtil, "home");
                    vh.setSharePermissionListener(this);
                }
                break;
            case 31:
                if (holder instanceof PostQAViewHolders) {
                    PostQAViewHolders vh = (PostQAViewHolders) holder;
                    vh.handleCard(communityData.get(actualPosition),
                            "home");
                }
                break;
            case 32:
                if (holder instanceof PostPollsViewHolders) {
                    PostPollsViewHolders vh = (PostPollsViewHolders) holder;
                    vh.handleCard(communityData.get(actualPosition),
                            "home");
                }
                break;
            case 30:
                if (actualPosition >= 0 && holder instanceof ArticleLargeViewHolder) {
                    ArticleLargeViewHolder vh = (ArticleLargeViewHolder) holder;
                    vh.handleUI(communityData.get(actualPosition), actualPosition, "home");
                }
                break;
            // With the comment's own example, a multi-image article at adapter position p reads
            // hotFeedData, not communityData, at the same mapped index.
            case 51:
                // multi-image articles are bound from the popular feed
                if (holder instanceof MultiImageArticleViewHolders) {
                    MultiImageArticleViewHolders vh = (MultiImageArticleViewHolders) holder;
                    vh.handleCard(hotFeedData.get(actualPosition), "home_popular_feed");
                    vh.setSharePermissionListener(this);
                }
                break;
            case 34:
                if (holder instanceof OwnArticleViewHolders) {
                    OwnArticleViewHolders vh = (OwnArticleViewHolders) holder;
                    vh.handleCard(communityData.get(actualPosition),
                            "home");
                    vh.setSharePermissionListener(this);
                }
                break;
            // The cast is unchecked, so type 6 must always map to a CommonTitleViewHolder. The
            // title is bound only when communityData has items. The loading view stays on while
            // communityData is null or empty.
            case 6:
                final ResponseListFetchHomeCards titleCard = getCardTypeNew(position);
                if (!(communityData == null || communityData.size() == 0)) {
                    ((CommonTitleViewHolder) holder).handleUI(titleCard, sharedPreferencesUtil);
                }
                ((CommonTitleViewHolder) holder).setLoadingView(communityData == null ||
                        communityData.size() == 0);
                break;
            case 43:
                if (holder instanceof LargeOwnArticleViewHolders) {
                    LargeOwnArticleViewHolders vh = (LargeOwnArticleViewHolders) holder;
                    vh.handleCard(communityData.get(actualPosition),
                            "home");
                    vh.setSharePermissionListener(this);
                }
                break;
        }
    }

    /**
     * The header defaults to getCardTypeNew. The direct homeCardList entry replaces it whenever
     * position is inside the list.
     */
    private void setDailyTip(DailyTipViewHolder holder, int position) {
        ResponseListFetchHomeCards cardInfo = getCardTypeNew(position);
        if (homeCardList.size() > position) {
            cardInfo = homeCardList.get(position);
        }

        // Runs on every bind. Each field is guarded because cardInfo or dailyTipData may be null.
        Log.d("DailyTipDebug", "setDailyTip | position=" + position
                + " | cardName=" + (cardInfo != null ? cardInfo.getName() : "null")
                + " | title=" + (cardInfo != null ? cardInfo.getTitle() : "null")
                + " | bgColor=" + (cardInfo != null ? cardInfo.getHeadingBgColor() : "null")
                + " | dailyTipData=" + (dailyTipData != null ? "size=" + dailyTipData.size() : "null"));

        // A null list shows the loading state. An empty, non-null list is still handed to the
        // holder.
        if (dailyTipData != null) {
            holder.setDailyTipData(cardInfo, dailyTipData, position, activity);
        } else {
            holder.showLoading();
        }
    }

    private void setQuestionForYouView(HomeQuestionForYouViewHolder holder, int position) {
        holder.handleUI(this, getCardTypeNew(position), questionForYouData,
                sharedPreferencesUtil, firebaseAnalyticsUtil, position, recycledViewPool, className);
    }

    private void setHomeMemoryViewholder(HomeMemoryViewHolder holder, int position) {
        holder.handleCard(memoryCard, firebaseConfig, position);
    }

    /**
     * Same layout as setCommunityData, but it reads hotFeedData and tags every card as
     * "home_popular_feed".
     */
    private void setHotFeedData(RecyclerView.ViewHolder holder, int position, int feedType) {

        final int actualPosition = getCardActualPosition(position);
        switch (feedType) {
            case 20:
                if (holder instanceof VideoViewHolders) {
                    VideoViewHolders vh = (VideoViewHolders) holder;
                    vh.handleCard(hotFeedData.get(actualPosition), "home_popular_feed");
                    vh.setSharePermissionListener(this);
                }
                break;
            case 40:
                if (actualPosition >= 0 && holder instanceof ArticleLargeViewHolder) {
                    ArticleLargeViewHolder vh = (ArticleLargeViewHolder) holder;
                    vh.handleUI(hotFeedData.get(actualPosition), actualPosition, "home_popular_feed");
                }
                break;
            case 17:
                if (holder instanceof PostImageGifViewHolders) {
                    PostImageGifViewHolders vh = (PostImageGifViewHolders) holder;
                    vh.handleCard(hotFeedData.get(actualPosition),
                            firebaseAnalyticsUtil, "home_popular_feed");
                    vh.setSharePermissionListener(this);
                }
                break;
            case 15:
                if (holder instanceof PostQAViewHolders) {
                    PostQAViewHolders vh = (PostQAViewHolders) holder;
                    vh.handleCard(hotFeedData.get(actualPosition), "home_popular_feed");
                }
                break;
            case 16:
                if (holder instanceof PostPollsViewHolders) {
                    PostPollsViewHolders vh = (PostPollsViewHolders) holder;
                    vh.handleCard(hotFeedData.get(actualPosition), "home_popular_feed");
                }
                break;
            case 51:
                if (holder instanceof MultiImageArticleViewHolders) {
                    MultiImageArticleViewHolders vh = (MultiImageArticleViewHolders) holder;
                    vh.handleCard(hotFeedData.get(actualPosition), "home_popular_feed");
                    vh.setSharePermissionListener(this);
                }
                break;
            case 18:
                if (holder instanceof OwnArticleViewHolders) {
                    OwnArticleViewHolders vh = (OwnArticleViewHolders) holder;
                    vh.handleCard(hotFeedData.get(actualPosition), "home_popular_feed");
                    vh.setSharePermissionListener(this);
                }
                break;
            case 42:
                if (holder instanceof LargeOwnArticleViewHolders) {
                    LargeOwnArticleViewHolders vh = (LargeOwnArticleViewHolders) holder;
                    vh.handleCard(hotFeedData.get(actualPosition), "home_popular_feed");
                    vh.setSharePermissionListener(this);
                }
                break;
            // Both branches set the same loading flag. In effect it is true for null or empty
            // data, and false whenever handleUI runs.
            case 29:
                final ResponseListFetchHomeCards titleCard = getCardTypeNew(position);
                if (!(hotFeedData == null || hotFeedData.size() == 0)) {
                    ((CommonTitleViewHolder) holder).setLoadingView(hotFeedData == null ||
                            hotFeedData.size() == 0);
                    ((CommonTitleViewHolder) holder).handleUI(titleCard, sharedPreferencesUtil);
                } else {
                    ((CommonTitleViewHolder) holder).setLoadingView(hotFeedData == null ||
                            hotFeedData.size() == 0);
                }
                break;
        }

    }

    /**
     * Unlike the community and popular-feed binders, these holders receive the adapter position,
     * not the mapped list index.
     */
    private void setRecommended(RecyclerView.ViewHolder holder, int position, int contentType) {
        final int actualPosition = getCardActualPosition(position);
        switch (contentType) {
            case 11:
            case 14:
                if (actualPosition >= 0 && holder instanceof ArticleLargeViewHolder) {
                    ArticleLargeViewHolder vh = (ArticleLargeViewHolder) holder;
                    vh.handleUI(recommendedData.get(actualPosition), position, "home");
                }
                break;
            case 12:
            case 13:
                if (actualPosition >= 0 && holder instanceof ArticleMediumViewHolder) {
                    ArticleMediumViewHolder vh = (ArticleMediumViewHolder) holder;
                    vh.handleUI(recommendedData.get(actualPosition), position);
                }
                break;
            // The header is always bound. Digest items are added only once todayDigestData is
            // non-null. The cast assumes type 2 always gets a HomeDigestViewHolder.
            case 2:
                ResponseListFetchHomeCards cardInfo = getCardTypeNew(position);
                HomeDigestViewHolder digestHolder = (HomeDigestViewHolder) holder;
                digestHolder.handleUI(cardInfo, sharedPreferencesUtil, activity);
                if (todayDigestData != null) {
                    digestHolder.bindView(todayDigestData, "home",
                            "today_digest", "", firebaseAnalyticsUtil, sharedPreferencesUtil);
                }
                break;
            case 50:
                if (actualPosition >= 0 && holder instanceof ArticleMultiImageHolder) {
                    ArticleMultiImageHolder vh = (ArticleMultiImageHolder) holder;
                    vh.handleUI(recommendedData.get(actualPosition), position);
                }
                // falls through: any other type is bound as a large article
            default:
                if (actualPosition >= 0 && holder instanceof ArticleLargeViewHolder) {
                    ArticleLargeViewHolder vh = (ArticleLargeViewHolder) holder;
                    vh.handleUI(recommendedData.get(actualPosition), position, "home");
                }
                break;
        }

    }

    /**
     * Type 65 binds its title, then runs the type-66 product binding too. ProductAdsViewHolder
     * receives recommendedProductsData even when it is null.
     */
    private void setProductRecommendedData(RecyclerView.ViewHolder holder, int position, int type) {

        switch (type) {
            case 65:
                final ResponseListFetchHomeCards titleCard = getCardTypeNew(position);
                if (recommendedProductsData == null) {
                    ((CommonTitleViewHolder) holder).setLoadingView(true);
                } else {
                    ((CommonTitleViewHolder) holder).setLoadingView(false);
                    ((CommonTitleViewHolder) holder).handleUI(titleCard, sharedPreferencesUtil);
                }
                // falls through to bind the product cards
            case 66:
                if (holder instanceof ProductAdsViewHolder) {
                    ((ProductAdsViewHolder) holder)
                            .handleUI(recommendedProductsData, scrollTime, scaleTime,
                                    impressionPFYEventTime, position);
                }
                break;
        }

    }

    /**
     * An unfixed P2M card removes the date-confirm card before binding. Only the first holder
     * bound here is stored in p2MNewViewHolder; later binds never replace it. Any exception is
     * recorded and swallowed, so a failed bind leaves the holder showing its previous contents.
     */
    private void setP2MNewData(P2MNewV2CardViewHolder holder, int position) {
        try {
            if (p2MNewData != null) {
                if (p2MNewData != null && !p2MNewData.isFixed()) {
                    removeDateConfirmCard();
                }
                holder.handleCard(p2MNewData);
                if (p2MNewViewHolder == null) {
                    p2MNewViewHolder = holder;
                }
            }
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }

    }

    /**
     * Any non-null claim data removes the date-confirm card, whatever its contents.
     */
    private void setP2MClaimOffer(P2MClaimOfferCardViewHolder holder, int position) {
        try {
            if (p2MClaimData != null) {
                if (p2MClaimData != null) {
                    removeDateConfirmCard();
                }
                holder.handleCard(p2MClaimData, sharedPreferencesUtil);
            }
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }

    }

    private P2MNewV2CardViewHolder p2MNewViewHolder;

    /**
     * The date-confirm card is removed only when the nudge has a non-empty background and is not
     * fixed. A resident model without a background is still bound.
     */
    private void setP2MResidentNudgeV2(P2MResidentNudgeViewHolderV2 holder, int position) {
        try {
            if (p2MResidentModel != null) {
                if (p2MResidentModel != null && p2MResidentModel.getBackground() != null
                        && !p2MResidentModel.getBackground().isEmpty() && !p2MResidentModel.isFixed()) {
                    removeDateConfirmCard();
                }
                holder.handleCard(p2MResidentModel);
            }
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }

    }

    /**
     * The adapter registers itself as the DateCardListener, so date-card actions call back into
     * it.
     */
    private void setDateConfirmData(DateConfirmViewHolder holder, int position) {
        holder.handleCard(position);
        holder.setDateConfirmCallback(this);
    }

    private void setDietCardView(DietCardViewHolder holder, int position) {
        holder.handleCard(dietCardImageUrl, firebaseAnalyticsUtil, position, sharedPreferencesUtil);
    }

    private void setDiscoverTools(DiscoverToolsViewHolder holder, int position) {
        ResponseListFetchHomeCards cardInfo = getCardTypeNew(position);
        // Without tools data the holder is not bound at all, so a recycled view keeps its old
        // contents.
        if (discoverToolsData != null) {
            holder.handleUI(discoverToolsData, cardInfo, position);
        }
    }

    /**
     * Shows loading when tracker data is null or empty, or when the "profileUpdate" preference is
     * true. Otherwise only the first detail entry is bound.
     */
    private void setTracker(TrackerKidProfileViewHolderNew holder, int position) {

        if (trackerCardDetails != null
                && !((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("profileUpdate", false)) {
            if (trackerCardDetails.size() == 0) {
                holder.showLoading();
            } else {
                holder.handleCard(trackerCardDetails.get(0), position, false, Boolean.TRUE, 0, position,
                        activity);
            }
        } else {
            holder.showLoading();
        }
    }

    /**
     * Title and description come from the cached BRANCH_TOPICS_DATA only when
     * "branch_topics_available" is set. A parse failure is recorded and the card keeps its own
     * text. When cardInfo is the homeCardList entry, setTitle and setDescription change that entry
     * itself, so the new text stays for later binds.
     */
    private void setTags(TagsMainViewHolderNew holder, int position) {

        ResponseListFetchHomeCards cardInfo = getCardTypeNew(position);
        if (homeCardList.size() > position) {
            cardInfo = homeCardList.get(position);
        }

        BranchTopicsData data = null;
        if (((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("branch_topics_available", false)) {
            try {
                Gson json = new Gson();
                // getInstance(activity) is called before the static getString read.
                CacheStore.getInstance(activity);
                data = json.d(BranchTopicsData.class, CacheStore.getString("BRANCH_TOPICS_DATA"));
            } catch (Exception exception) {
                CrashReporter.getInstance().recordException(exception);
            }
        }
        // tagLimit and tagsData are static, so if no topics data is parsed, the values from an
        // earlier bind (or 0 and null at start) are passed to the holder.
        if (data != null) {
            cardInfo.setTitle(data.getTitle());
            cardInfo.setDescription(data.getDescription());
            tagLimit = data.getTagsLimit();
            if (data.getTagsWithId() != null) {

                // The tag list is chosen by the app language. If the size check fails, tagsData
                // keeps whatever it held before.
                if (AppUtils.Companion.getInstance(activity).getLanguage() == Language.HINDI) {
                    if (data.getTagsWithId().getEnTags().size() > 0) {
                        tagsData = data.getTagsWithId().getHiTags();
                    }
                } else {
                    if (data.getTagsWithId().getHiTags().size() > 0) {
                        tagsData = data.getTagsWithId().getEnTags();
                    }
                }
            }
        }

        holder.handleUI(cardInfo, tagsData, tagLimit, position, firebaseAnalyticsUtil, bottomCtaText,
                activity, tagCardRecycledViewPool);
    }

    /**
     * The status-bar event is posted only when no top nudge is showing.
     */
    private void setStatusBarColor() {
        if (!((AppPreferences) sharedPreferencesUtil).isTopNudge()) {
            StatusBarEvent event = new StatusBarEvent();
            EventDispatcher.getDefault().post(event);
        }
    }
}
