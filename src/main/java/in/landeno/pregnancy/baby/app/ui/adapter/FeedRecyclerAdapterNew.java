/*
 * Binds a list of community feed items into a RecyclerView: posts, polls, media, articles, videos,
 * carousels, contest and live-session cards, ads and server-driven general sections.
 * getItemViewType turns each item's content type and card type into a PostType code through
 * getArticleType, and onCreateViewHolder maps that code back with PostType.fromCode and picks a
 * holder by the enum ordinal. Extra rows (ask-question card, update card, featured header,
 * trailing loading card) shift adapter positions against list indexes, so binding, scroll and
 * impression handling subtract those offsets. Every constructor registers on EventBus; detaching
 * unregisters and cancels the impression timers that handleVisiblePositions schedules.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import androidx.databinding.DataBindingUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.LocationUpdater;
import app.callbacks8.PermissionSharer;
import app.callbacks8.SubStageListener;
import app.callbacks8.TabPositionListener;
import app.ui.general.MyFeedFragment;
import text.StringUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dates.CommonUtils;
import app.dispatch9.TaskDispatcher;
import app.payload.ContentLikedEvent;
import app.payload.ContestTabEvent;
import app.feed.FeedFilter;
import app.feed.TagFeedFragment;
import feedtext.FeedTextUtils;
import app.analytics.params.HomeCardUtils;
import app.network2.ApiService;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import preferences.PreferenceHelper;
import report.ReportHelper;
import session.SessionProvider;
import app.helpers2.SharedHelpers;
import androidx.core.view.ViewCompat;
import app.jobs.ResourceUtil;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonCarouseltemDetails;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ContestDataForYou;
import in.landeno.pregnancy.baby.app.data.models.DoctorProfileData;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.FeedBannerModel;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.GUIDModel;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.ImpressionEventModel;
import in.landeno.pregnancy.baby.app.data.models.ImpressionToViewModel;
import in.landeno.pregnancy.baby.app.data.models.LiveDataBody;
import in.landeno.pregnancy.baby.app.data.models.LiveSessionData;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;
import in.landeno.pregnancy.baby.app.data.models.QuestionForYou;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginDataProfile;
import in.landeno.pregnancy.baby.app.data.models.TabTagDescription;
import in.landeno.pregnancy.baby.app.data.models.filters.ModerationFilters;
import in.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserModel;
import in.landeno.pregnancy.baby.app.data.models.mylosupport.SupportTag;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.activity.LiveVideoSessionActivity;
import in.landeno.pregnancy.baby.app.ui.activity.UserProfileView;
import in.landeno.pregnancy.baby.app.ui.adapter.community.filters.CommunityFilter;
import in.landeno.pregnancy.baby.app.ui.adapter.community.holders.HelpfulUsersViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.ItemUpdateCallback;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AdsManagerSectionViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerMiniViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerNewOfferViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerWithCtaViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemsGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.ArticleGoogleAdViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.AskAnonymouslyViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.EmptyViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.FeaturedFeedMainViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.ImageGifGoogleAdViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.LargeOwnArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.MultiImageArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.OwnArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostImageGifViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostPollsViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostQAViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.QuestionForYouViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.VideoViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleLargeViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.CommonCarouselViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.FollowUsersViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.UpdateAvailableViewHolder;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.ImpressionTimerTask;
import in.landeno.pregnancy.baby.app.utils.ImpressionTracker;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.databinding.ItemViewGoogleAdArticleBinding;
import app.databinding.AdSectionBinding;
import app.databinding.ListItemFeedMultiImageArticleBinding;
import app.databinding.ListEmptyViewBinding;
import app.databinding.ListItemFeedArticleOwnBinding;
import app.databinding.ListItemFeedArticleVideoBinding;
import app.databinding.ListItemFeedImageGifBinding;
import app.databinding.ListItemFeedPollBinding;
import app.databinding.IncludeItemFeedQuestionBlockBinding;
import app.databinding.ItemViewAllContestsBinding;
import app.databinding.ListItemFeedLargeArticleOwnBinding;
import app.databinding.ItemViewAdImageGifBinding;
import app.databinding.ListItemInvisibleFeedCardBinding;
import app.databinding.ListQuestionForYouViewBinding;
import app.databinding.ItemMainFeedFeaturedBinding;
import app.databinding.ViewLoadingAnimBinding;

/**
 * Besides adapting the list, the instance is handed to its own holders as a callback.
 * Share-permission requests and location updates are forwarded to listeners set from outside, and
 * ItemUpdateCallback.updateData removes a row. The tab-position, geo-popup and sub-stage callbacks
 * have empty bodies, so calls made through those interfaces have no effect.
 */
public class FeedRecyclerAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PermissionSharer, LocationUpdater, TabPositionListener, GeoPopupLoader, SubStageListener, ItemUpdateCallback {
    /**
     * Cast to AppPreferences wherever preferences are read or written (the update-banner flag in
     * getItemViewType, video impression counts, update-banner dismissal, hidden live sessions), so
     * the object passed to a constructor must be an AppPreferences or those calls throw
     * ClassCastException.
     */
    SharedPreferencesUtil sharedPreferencesUtil;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    ApiService dataManager;
    /**
     * Only the most recently created contest holder is kept; handleVisiblePositions schedules the
     * contest-offer impression timer only while this is non-null, so with several contest rows the
     * timer is tied to the newest one.
     */
    ContestForYouViewHolder contestForYouViewHolder;
    /**
     * Set by onCreateViewHolder for both the weekly-badge and offer-winner rows;
     * handleVisiblePositions checks it before starting either the helpful-user or the offer-winner
     * timer, and it holds whichever of the two holders was created last.
     */
    HelpfulUsersViewHolder helpfulUsersViewHolder;
    /**
     * handleVisiblePositions clears this holder's fireEvent flag on every pass and sets it again
     * only when a banner carousel row is among the visible positions.
     */
    CommonCarouselViewHolder commonCarouselViewHolder;
    /**
     * The caller's list object itself, since the constructors assign the reference. Removals made
     * here (removeItem, removeUpdateCard, hiding a live session) change the caller's list too, and
     * any change the caller makes must be followed by a notify call before the RecyclerView lays
     * out again.
     */
    private ArrayList<CommonFeedV2Outer> itemList;
    /**
     * When true an ask-question row precedes the items, so in binding, scroll and impression
     * handling list index = adapter position − 1, and getItemCount adds one row. For example, with
     * the row shown, adapter position 3 binds itemList.get(2).
     */
    private boolean isAskQuestionVisible = false;
    /**
     * Used by the ask card only; in the in-range bind path the ask card shows these when mFeedType
     * is MODERATION, in the out-of-range path whenever this list is non-empty.
     */
    private ArrayList<ModerationFilters> moderationFilters;
    private ArrayList<SupportTag> supportTag;
    private P2MNewData p2MNewData;
    /**
     * One flag shared by setFilterState, setFilterStateModeration and setFilterStateMyloSupport,
     * so whichever setter ran last decides whether the ask card draws as filtered.
     */
    private boolean isFilter = false;
    private CommunityFilter filterOption = CommunityFilter.ALL;

    /**
     * Passed into holder constructors in onCreateViewHolder, so setFromHome only affects holders
     * created afterwards; holders already built keep the old value, though
     * FeaturedFeedMainViewHolder reads it again at every bind.
     */
    private boolean fromHome;
    private boolean fromContest = false;
    /**
     * Screen label handed to holders and analytics. Constructors set "myfeed", "qnatab",
     * "mylosupport", "birthclub" or "contest", otherwise it stays "for_you";
     * fireClickEventinForYou only tracks clicks for "for_you", "contest", "birthclub" and
     * "qnatab".
     */
    private String from = "for_you";
    /**
     * Given to the ask card holder when it is created; setFeaturedList reads its first guid as the
     * screen id, so it must be non-null with at least one guid before that call.
     */
    private GUIDModel guidModel;
    /**
     * When MODERATION, the ask card bound at a list index shows moderation filters instead of the
     * normal filter options.
     */
    private FeedFilter mFeedType = FeedFilter.ALL;


    private Activity activity;
    private LocationUpdater locationUpdateListener;
    /**
     * Each impression timer is cancelled and replaced with a fresh Timer before a task is
     * scheduled, because a java.util.Timer cannot accept new tasks once cancelled; stopAllTimers
     * cancels all five on detach.
     */
    private Timer carouselBannerTimer;
    private Timer questionForYouTimer;
    private Timer helpfulUsersTimer, offerWinnerTimer;
    private Timer contestOfferTimer;
    private PermissionSharer sharePermissionListener;
    /**
     * Forwarded to most holders and the GeneralMainAdapter. The constructor taking a GUIDModel
     * calls equalsIgnoreCase on it, so it must be non-null there.
     */
    private String className = null;
    /**
     * One lazily created adapter serves every general section row: onCreateViewHolder delegates
     * holder creation to it, and onBindViewHolder feeds it a one-element list before each bind.
     */
    private GeneralMainAdapter generalMainAdapter;
    private TabTagDescription tagDetail;
    private boolean isMyloSupportTag, isNearMe;
    private boolean isFromTag;
    private boolean showP2M = false;
    /**
     * Read only when the trailing loading row is bound, to show or hide its progress bar; a caller
     * changing it must rebind that row for the change to appear.
     */
    public boolean isLoading = true;
    private String screenName = "community";
    private String sectionName = "";
    private String sectionId = "";
    /**
     * Shared analytics context passed by reference to GeneralMainAdapter and HomeCardUtils.
     * Binding a general item overwrites its contest section id and name, and
     * handleVisiblePositions writes micro-community details into it, so its contents reflect the
     * last item bound or seen.
     */
    private EventsData eventsData = new EventsData();
    /**
     * Weak so the adapter does not keep a FragmentManager alive; get() can return null once it is
     * collected, and that null would be what the GeneralMainAdapter constructor receives.
     */
    private WeakReference<FragmentManager> fragmentManager = null;
    /**
     * While false, general section rows are not rebound; doNotRefresh clears it and a main-looper
     * callback sets it back one second later.
     */
    private Boolean isRefresh = true;
    /**
     * Forwarded to the ask card at every bind to control whether its question box shows; the row
     * itself stays in the list.
     */
    private boolean isShowAskQuestionBox = true;
    /**
     * Moves the ask-question row down by one in getItemViewType: to position 1 without the update
     * card, or to position 2 with it.
     */
    private boolean isSingleTab = false;

    /**
     * Ids of grid cards already logged by fireImpressionSection; entries are never removed, so
     * each card id is logged at most once for the adapter's life.
     */
    ArrayList<String> gridImpressionIds = new ArrayList<>();
    /**
     * Ids of general sections already logged by fireImpressionSection, so a section scrolled past
     * again is not logged twice.
     */
    ArrayList<String> sectionImpressionIds = new ArrayList<>();

    /**
     * Cards for the featured header row; setFeaturedList replaces this list and its size decides
     * whether that header row exists.
     */
    ArrayList<CommonFeedV2Outer> featuredFeedList = new ArrayList<>();
    /**
     * Switches the position layout: a featured header row (only when featuredFeedList is
     * non-empty), then the ask-question row, then the items, with no trailing loading row.
     */
    private boolean isFeaturedPostsData = false;
    /**
     * Only forwarded to click and impression tracking; unlike isFeaturedPostsData it does not
     * change the row layout.
     */
    private boolean isFromFeaturedActivity = false;


    // switch cases are PostType ordinals
    public static String getContentTypeForApi(PostType postType) {
        // Maps the enum ordinal to the content-type word used in requests, e.g. ordinal 9 gives
        // "videos"; any ordinal without a case yields an empty string.
        switch (postType.ordinal()) {
            case 3:
                return "post";
            case 4:
                return "poll";
            case 5:
                return "media";
            case 6:
                return "article";
            case 9:
                return "videos";
            default:
                return "";
        }
    }
    /**
     * getImpressionEventModel reports this as the tab and falls back to "for_you" when it is
     * empty; it must not be null because isEmpty is called on it.
     */
    private String tabName = "";

    /**
     * Plain feed: isAskQuestionVisible stays false, so items map one to one onto positions
     * followed by a loading row, and from stays "for_you".
     */
    public FeedRecyclerAdapterNew(ArrayList<CommonFeedV2Outer> itemList, FragmentManager fragmentManager, String className, SharedPreferencesUtil sharedPreferencesUtil, FirebaseAnalyticsUtil firebaseAnalyticsUtil, ApiService dataManager) {
        this.itemList = itemList;
        this.fragmentManager = new WeakReference<>(fragmentManager);
        this.className = className;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.dataManager = dataManager;
        registerEventBus();
        // Every constructor logs served carousels for the initial list with the screen value
        // "for_you", not with the from field just chosen; items added later are not logged by this
        // adapter.
        notifyCarouselRecived(itemList, "for_you");
    }

    public FeedRecyclerAdapterNew(ArrayList<CommonFeedV2Outer> itemList, boolean isAddQuestionBoxVisible, GUIDModel guidModel, FragmentManager fragmentManager, Boolean isFeaturedPostsData, String className, SharedPreferencesUtil sharedPreferencesUtil, FirebaseAnalyticsUtil firebaseAnalyticsUtil, ApiService dataManager) {
        this.itemList = itemList;
        isAskQuestionVisible = isAddQuestionBoxVisible;
        this.guidModel = guidModel;
        this.fragmentManager = new WeakReference<>(fragmentManager);
        this.isFromFeaturedActivity = isFeaturedPostsData;
        this.className = className;
        // Matches either a plain activity name or a fragment's simple class name,
        // case-insensitively; any other className keeps from at "for_you".
        if (className.equalsIgnoreCase("MyFeedActivity") || className.equalsIgnoreCase(MyFeedFragment.class.getSimpleName())) {
            from = "myfeed";
        } else if (className.equalsIgnoreCase("QnATabActivity") || className.equalsIgnoreCase(TagFeedFragment.class.getSimpleName())) {
            from = "qnatab";
        }
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.dataManager = dataManager;
        registerEventBus();
        notifyCarouselRecived(itemList, "for_you");
    }

    public FeedRecyclerAdapterNew(ArrayList<CommonFeedV2Outer> itemList, boolean isAddQuestionBoxVisible, GUIDModel guidModel, TabTagDescription tabTagDescription, boolean isMyloSupportTag, boolean nearMe, FragmentManager fragmentManager, String className, SharedPreferencesUtil sharedPreferencesUtil, FirebaseAnalyticsUtil firebaseAnalyticsUtil, ApiService dataManager) {
        this.itemList = itemList;
        isAskQuestionVisible = isAddQuestionBoxVisible;
        this.guidModel = guidModel;
        this.tagDetail = tabTagDescription;
        this.isMyloSupportTag = isMyloSupportTag;
        this.isNearMe = nearMe;
        this.fragmentManager = new WeakReference<>(fragmentManager);
        this.className = className;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.dataManager = dataManager;
        // isMyloSupportTag also makes the ask card show support filters in onBindViewHolder, and
        // nearMe and the tag description are forwarded to the ask card's handleCard.
        if (isMyloSupportTag) {
            from = "mylosupport";
        } else {
            from = "birthclub";
        }
        registerEventBus();
        notifyCarouselRecived(itemList, "for_you");
    }

    public FeedRecyclerAdapterNew(ArrayList<CommonFeedV2Outer> itemList, boolean isAddQuestionBoxVisible, GUIDModel guidModel, boolean isFromTag, FeedFilter feedType, FragmentManager fragmentManager, boolean isP2MVisible, String className, SharedPreferencesUtil sharedPreferencesUtil, FirebaseAnalyticsUtil firebaseAnalyticsUtil, ApiService dataManager) {
        this.itemList = itemList;
        isAskQuestionVisible = isAddQuestionBoxVisible;
        this.guidModel = guidModel;
        this.isFromTag = isFromTag;
        this.mFeedType = feedType;
        this.fragmentManager = new WeakReference<>(fragmentManager);
        // Forwarded as the last argument of the ask card's handleCard, where it decides whether
        // P2M content is shown.
        showP2M = isP2MVisible;
        this.className = className;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.dataManager = dataManager;
        from = "for_you";
        registerEventBus();
        notifyCarouselRecived(itemList, "for_you");
    }

    public FeedRecyclerAdapterNew(ArrayList<CommonFeedV2Outer> itemList, boolean isAskQuestionVisible, GUIDModel guidModel, boolean isFromTag, boolean isContest, FragmentManager fragmentManager, String className, SharedPreferencesUtil sharedPreferencesUtil, FirebaseAnalyticsUtil firebaseAnalyticsUtil, ApiService dataManager) {
        this.itemList = itemList;
        this.isAskQuestionVisible = isAskQuestionVisible;
        this.guidModel = guidModel;
        this.isFromTag = isFromTag;
        // fromContest goes into the post, poll, media and article holders; from is "contest",
        // which fireClickEventinForYou accepts for click tracking.
        fromContest = isContest;
        this.fragmentManager = new WeakReference<>(fragmentManager);
        this.className = className;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.dataManager = dataManager;
        from = "contest";
        registerEventBus();
        notifyCarouselRecived(itemList, "for_you");
    }

    /**
     * Logs one served-carousel event per qualifying item. An item with non-empty banner data logs
     * "served_carousel"; only otherwise is a non-empty helpful-user list logged as
     * "weekly_badge_winners", so an item carrying both logs only the banner event. A null list
     * does nothing.
     */
    private void notifyCarouselRecived(ArrayList<CommonFeedV2Outer> itemList1, String from) {
        if (itemList1 != null) {

            for (CommonFeedV2Outer item : itemList1) {
                if (item.getBanner_card() != null && item.getBanner_card().getData() != null && !item.getBanner_card().getData().isEmpty()) {
                    try {
                        // Each banner element is cast to CommonCarouseltemDetails; an element of
                        // another type throws ClassCastException, which the catch below records,
                        // and then no event is sent for that item.
                        ArrayList<Integer> ids = new ArrayList<>();
                        for (int i = 0; i < item.getBanner_card().getData().size(); i++) {
                            ids.add(((CommonCarouseltemDetails) item.getBanner_card().getData().get(i)).getId());
                        }
                        ids.toString();
                        // firebaseAnalyticsUtil must be a AnalyticsTracker, or this cast
                        // throws ClassCastException. Here the catch logs it, but many other casts
                        // in this class have no catch.
                        AnalyticsTracker analytics = (AnalyticsTracker) firebaseAnalyticsUtil;
                        Bundle params = analytics.buildBaseBundle();
                        params.putString("screen", from);
                        params.putString("carousel_name", "banner_carousel");
                        params.putString("banner_ids", "banner_carousel");
                        analytics.sendEvent(params, "served_carousel");
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else if (item.getHelpful_user() != null && item.getHelpful_user().getData() != null
                        && item.getHelpful_user().getData().size() > 0) {
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackCarouselServed(from, "weekly_badge_winners");

                }
            }
        }
    }

    /**
     * Returns a row code for a position. Special rows get fixed codes (19 featured header, 200 ask
     * card, 199 update card, 150 loading row); item rows get getArticleType's PostType.code;
     * anything unmatched returns 0, which onCreateViewHolder passes to PostType.fromCode like any
     * other code. The layout rules here must agree with getItemCount and the index shifts in
     * onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        int code = 0;
        String cardType = null;

        // Featured layout: position 0 is the header only when the featured list has cards;
        // otherwise position 0 is the ask card. Items follow after one or two leading rows and no
        // loading row is counted.
        if (isFeaturedPostsData) {
            if (position == 0 && featuredFeedList != null && featuredFeedList.size() > 0) {
                // featured posts header
                return 19;
            }
            if ((position == 0 && featuredFeedList != null && featuredFeedList.size() == 0) || (position == 1 && featuredFeedList != null && featuredFeedList.size() > 0)) {
                // ask question card
                return 200;
            }
            // Index for the featured layout: one leading row gives position − 1, two leading rows
            // give position − 2. For example, 5 items with a non-empty featured list count 7 rows,
            // and position 3 maps to item 1.
            if (itemList != null && itemList.size() > 0) {
                int newPosition = 0;
                if (position > 0) {
                    newPosition = position - 1;
                }

                // getItemCount is itemList.size() + 2 exactly when the featured list has cards,
                // which is how the two-row offset is detected.
                if (getItemCount() == itemList.size() + 2) {
                    newPosition = position - 2;
                }

                String contentType = null;


                try {
                    contentType = itemList.get(newPosition).getContentType();
                    if (itemList.get(newPosition).getContent() != null && itemList.get(newPosition).getContent().getCard_type() != null) {
                        cardType = itemList.get(newPosition).getContent().getCard_type();
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // cardType stays null when the item has no content or card type; getArticleType
                // then falls back to the variant chosen by content type alone.
                PostType postType = getArticleType(contentType, cardType, itemList.get(newPosition).getContent());
                try {
                    return postType.code;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return code;
                }

            } else {
                return code;
            }

        } else {
            if (itemList != null) {
                if (isAskQuestionVisible) {

                    // The update card appears only when the preference flag is set and item 0's
                    // content type equals "Update_Available" exactly; getArticleType compares
                    // ignoring case, but this check does not.
                    if (((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("flexible_update_banner_available", false) && itemList.get(0).getContentType().equals("Update_Available")) {
                        if (position == 0 && itemList.get(0).getContentType().equals("Update_Available")) {
                            // update available card
                            return 199;

                        } else if (position == 1 && !isSingleTab) {
                            // ask question card
                            return 200;
                        } else if (position == 2 && isSingleTab) {
                            // With isSingleTab the ask card sits at position 2, and position 1
                            // falls through to the item lookup with index 0, the update item.
                            return 200;
                        } else {
                            // Rows past the list end are the loading row. With the update card,
                            // items keep index = position − 1, so the update item (index 0) is
                            // drawn at position 0, the ask card takes position 1, and position 2
                            // reads item 1.
                            if (itemList.size() != 0 && itemList.size() < position) {
                                // invisible loading card
                                return 150;
                            }
                            if (itemList.size() > 0) {
                                int newPosition = 0;
                                if (position > 0) {
                                    newPosition = position - 1;

                                }
                                String contentType = null;
                                try {
                                    contentType = itemList.get(newPosition).getContentType();
                                    if ((itemList.get(newPosition).getContent() != null && itemList.get(newPosition).getContent().getCard_type() != null)) {
                                        cardType = itemList.get(newPosition).getContent().getCard_type();
                                    }
                                } catch (Exception E) {
                                    FirebaseCrashlytics.getInstance().recordException(E);
                                }
                                PostType postType = getArticleType(contentType, cardType, itemList.get(newPosition).getContent());
                                try {
                                    code = postType.code;
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }

                            }
                        }
                    } else {
                        // No update card: the ask card is row 0 (row 1 with isSingleTab) and items
                        // follow with index = position − 1.
                        if (position == 0 && !isSingleTab) {
                            return 200;

                        } else if (position == 1 && isSingleTab) {
                            return 200;
                        } else {
                            // Example: 3 items with the ask card count 5 rows; positions 1 to 3
                            // read items 0 to 2, and position 4 (> 3) returns the loading code.
                            if (itemList.size() != 0 && itemList.size() < position) {
                                return 150;
                            }
                            if (itemList.size() > 0) {
                                int newPosition = 0;
                                if (position > 0) {
                                    newPosition = position - 1;

                                }
                                String contentType = null;
                                try {
                                    contentType = itemList.get(newPosition).getContentType();
                                    if ((itemList.get(newPosition).getContent() != null && itemList.get(newPosition).getContent().getCard_type() != null)) {
                                        cardType = itemList.get(newPosition).getContent().getCard_type();
                                    }
                                } catch (Exception E) {
                                    FirebaseCrashlytics.getInstance().recordException(E);
                                }
                                PostType postType = getArticleType(contentType, cardType, itemList.get(newPosition).getContent());
                                try {
                                    code = postType.code;
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }
                    }
                } else {
                    // Without the ask card items map directly. Example: 3 items count 4 rows,
                    // positions 0 to 2 are items and position 3 (≥ 3) is the loading row.
                    if (itemList.size() != 0 && itemList.size() <= position) {
                        return 150;
                    }
                    if (itemList.size() > 0 && position >= 0) {
                        String contentType = null;
                        try {
                            contentType = itemList.get(position).getContentType();
                            if (itemList.get(position).getContent() != null && itemList.get(position).getContent().getCard_type() != null) {
                                cardType = itemList.get(position).getContent().getCard_type();
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        PostType postType = getArticleType(contentType, cardType, itemList.get(position).getContent());
                        code = postType.code;
                    }
                }

            }

        }
        // Reached with 0 for an empty list, e.g. the single placeholder row when itemList is empty
        // and no ask card is shown.
        return code;
    }

    /**
     * Inflating from the parent's context gives holder views that context's theme and resources.
     */
    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    // switch cases are PostType ordinals
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Codes from getItemViewType are mapped back to the enum and switched on ordinal. Several
        // ordinals share a holder class and differ only by a constructor argument: 7 and 8
        // (multi-image), 17 and 22 (contest carousel name), 20 and 21 (helpful-user screen), 24
        // and 25 (image ad).
        PostType postType = PostType.fromCode(viewType);
        switch (postType.ordinal()) {
            case 2:
                return new EmptyViewHolders((ListEmptyViewBinding) DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_empty_view, parent, false));
            case 3:
                return new PostQAViewHolders((IncludeItemFeedQuestionBlockBinding) DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.include_item_feed_question_block, parent, false), fromHome, fromContest, false, 0, className);
            case 4:
                return new PostPollsViewHolders((ListItemFeedPollBinding) DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_item_feed_poll, parent, false), fromHome, fromContest, false, className);
            case 5:
                return new PostImageGifViewHolders((ListItemFeedImageGifBinding) DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_item_feed_image_gif, parent, false), fromHome, fromContest, className);
            case 6:
                return new OwnArticleViewHolders((ListItemFeedArticleOwnBinding) DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_item_feed_article_own, parent, false), fromHome, fromContest, className);
            case 7:
            case 8: {
                ListItemFeedMultiImageArticleBinding articleItemBinding2 = (ListItemFeedMultiImageArticleBinding) DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_item_feed_multi_image_article, parent, false);
                return new MultiImageArticleViewHolders(articleItemBinding2, fromHome, fromContest, firebaseAnalyticsUtil, className);
            }
            case 9:
                return new VideoViewHolders((ListItemFeedArticleVideoBinding) DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_item_feed_article_video, parent, false), fromHome, className);
            case 10:
                return new QuestionForYouViewHolders((ListQuestionForYouViewBinding) DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_question_for_you_view, parent, false));
            case 11: {
                View viewMain = ResourceUtil.inflateLayout(parent, R.layout.content_common_carousel_view_holder, parent, false);
                // Stored so handleVisiblePositions can toggle its fireEvent flag; a second
                // carousel row replaces the reference.
                commonCarouselViewHolder = new CommonCarouselViewHolder(viewMain, sharedPreferencesUtil, firebaseAnalyticsUtil);
                return commonCarouselViewHolder;
            }
            case 12: {
                View viewMain3 = ResourceUtil.inflateLayout(parent, R.layout.content_home_slots_infographics, parent, false);
                return new ArticleLargeViewHolder(viewMain3, false, false);
            }
            case 13: {
                ListItemInvisibleFeedCardBinding progressRowBinding = (ListItemInvisibleFeedCardBinding) DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_item_invisible_feed_card, parent, false);
                return new InvisibleCardViewHolders(progressRowBinding);
            }
            case 14: {
                View viewMain = ResourceUtil.inflateLayout(parent, R.layout.item_view_update_available, parent, false);
                return new UpdateAvailableViewHolder(viewMain);
            }
            case 15: {
                ViewLoadingAnimBinding binding = (ViewLoadingAnimBinding) DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_feed_ask_anonymously, parent, false);
                // The holder receives guidModel, isFromTag and from at creation; later changes to
                // those fields do not reach an ask card already created.
                return new AskAnonymouslyViewHolder(binding, guidModel, isFromTag, from, sharedPreferencesUtil, firebaseAnalyticsUtil, dataManager);
            }
            case 16: {
                ListItemFeedLargeArticleOwnBinding large_own_article_item = (ListItemFeedLargeArticleOwnBinding) DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_item_feed_large_article_own, parent, false);
                return new LargeOwnArticleViewHolders(large_own_article_item, fromHome, fromContest, firebaseAnalyticsUtil, className);
            }
            case 17:
            case 22: {
                ItemViewAllContestsBinding contestBinding = (ItemViewAllContestsBinding) DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_view_all_contests, parent, false);
                // The carousel name identifies the card in analytics: "contest_carousel" for
                // CONTEST_CARD, "offer_contest_carousel" for the other ordinal.
                String carouselName = (postType == PostType.CONTEST_CARD) ? "contest_carousel" : "offer_contest_carousel";
                contestForYouViewHolder = new ContestForYouViewHolder(contestBinding, carouselName);
                return contestForYouViewHolder;
            }
            case 18: {
                View viewMain1 = ResourceUtil.inflateLayout(parent, R.layout.item_view_live_session, parent, false);
                return new LiveSessionCardViewHolder(viewMain1);
            }
            case 19: {
                View viewMain = ResourceUtil.inflateLayout(parent, R.layout.content_user_followers, parent, false);
                return new FollowUsersViewHolder(viewMain);
            }
            case 20:
            case 21: {
                View viewMain = ResourceUtil.inflateLayout(parent, R.layout.content_helpful_users, parent, false);
                // The screen label tells the two carousels apart in analytics:
                // "weekly_badge_winners" for HELPFUL_USER_CARD, "offer_winner_carousel" for the
                // offer-winner ordinal.
                String screen = (postType == PostType.HELPFUL_USER_CARD) ? "weekly_badge_winners" : "offer_winner_carousel";
                helpfulUsersViewHolder = new HelpfulUsersViewHolder(viewMain, firebaseAnalyticsUtil, screen);
                return helpfulUsersViewHolder;
            }
            case 24:
            case 25: {
                ItemViewAdImageGifBinding nativeAdItemBinding = (ItemViewAdImageGifBinding) DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_view_ad_image_gif, parent, false);
                return new ImageGifGoogleAdViewHolder(nativeAdItemBinding);
            }
            case 26: {
                ItemViewGoogleAdArticleBinding adCardBinding = (ItemViewGoogleAdArticleBinding) DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_view_google_ad_article, parent, false);
                return new ArticleGoogleAdViewHolder(adCardBinding);
            }
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 48:
            case 49:
                // Every general section type is created by the shared GeneralMainAdapter, built
                // here or in onBindViewHolder on first need with empty callbacks; the "for you"
                // sub-tab name is set into eventsData only when it is built here.
                if (generalMainAdapter == null) {
                    eventsData.setSubTabScreenName("for you");
                    generalMainAdapter = new GeneralMainAdapter(new ArrayList<ResponseGeneralData>(), "community", false, false, "community", "", 0, true, false, false, false, eventsData, (pos, tabId, isSelected) -> { }, sharedPreferencesUtil, false, (pos, label) -> { }, "community", fragmentManager.get(), null, null, false, false, className);
                }
                return generalMainAdapter.onCreateViewHolder(parent, viewType);
            case 41: {
                ItemMainFeedFeaturedBinding AM = (ItemMainFeedFeaturedBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_main_feed_featured, parent, false);
                return new FeaturedFeedMainViewHolder(AM);
            }
            case 47: {
                AdSectionBinding binding1 = AdSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new AdsManagerSectionViewHolder(binding1);
            }
            // Ordinals without a case return null; getItemViewType must therefore only produce
            // codes whose ordinals are listed above.
            default:
                return null;
        }
    }



    @Override
    public void getTabPos(int pos, @Nullable String id) {

    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        // Poll and question holders release their per-bind state before reuse, and any
        // BaseViewHolder is destroyed after that.
        if (holder instanceof PostQAViewHolders) {
            ((PostQAViewHolders) holder).recycleView((PostQAViewHolders) holder);
        } else if (holder instanceof PostPollsViewHolders) {
            ((PostPollsViewHolders) holder).recycleView((PostPollsViewHolders) holder);
        }

        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).destroy();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {

        // The impression is recorded for the feed held by videoViewHolders, the video holder bound
        // last, which is not necessarily the holder being attached; it only runs when that feed
        // has autoplay enabled.
        if (holder instanceof VideoViewHolders && videoViewHolders != null && videoViewHolders.commonFeedV2Outer != null
                && videoViewHolders.commonFeedV2Outer.getContent() != null && videoViewHolders.commonFeedV2Outer.getContent().getAutoPlayVideo()) {
            ImpressionTracker.getInstance(videoViewHolders.itemView.getContext().getApplicationContext()).recordImpression(videoViewHolders.commonFeedV2Outer.getFeedId(), sharedPreferencesUtil, false);

            try {
                HashMap<Integer, Integer> videoImpressionCount = new HashMap<>();
                int impressionCount = 0;
                // Per-feed autoplay impression counts are stored as a JSON map under
                // "FeedVideoImpCount". Example: a stored count of 2 for the feed id becomes 3; a
                // feed id not yet in the map starts at 1. Failures in reading or writing are
                // recorded and skipped.
                if (((AppPreferences) sharedPreferencesUtil).getFeedVideoImpCount() != null && ((AppPreferences) sharedPreferencesUtil).getFeedVideoImpCount().size() > 0) {
                    videoImpressionCount = ((AppPreferences) sharedPreferencesUtil).getFeedVideoImpCount();
                    if (((AppPreferences) sharedPreferencesUtil).getFeedVideoImpCount().containsKey(videoViewHolders.commonFeedV2Outer.getFeedId())) {
                        impressionCount = (Integer) ((AppPreferences) sharedPreferencesUtil).getFeedVideoImpCount().get(videoViewHolders.commonFeedV2Outer.getFeedId());
                    }
                }
                videoImpressionCount.put(videoViewHolders.commonFeedV2Outer.getFeedId(), ++impressionCount);
                ((AppPreferences) sharedPreferencesUtil).getContextEditor().putString("FeedVideoImpCount", AppPreferences.gson.toJson(videoImpressionCount)).apply();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Detaching ends the adapter's active work: the EventBus registration made by the
        // constructor is dropped and every pending impression timer is cancelled, so no timer task
        // fires after the list is gone.
        super.onDetachedFromRecyclerView(recyclerView);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        stopAllTimers();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Converts the adapter position to a list index with the same offsets getItemViewType
        // uses, then binds in-range items by holder type and special rows in the else branch.
        int index = position;
        if (isFeaturedPostsData) {
            if (itemList != null && itemList.size() > 0) {
                // Featured layout: one leading row (ask card only) gives position − 1, two (header
                // and ask card) give position − 2. For example, position 2 with two leading rows
                // reads item 0.
                if (getItemCount() == itemList.size() + 1) {
                    index = position - 1;
                } else if (getItemCount() == itemList.size() + 2) {
                    index = position - 2;
                }
            } else {
                if (isAskQuestionVisible) {
                    index = position - 1;
                }
            }

        } else {
            if (isAskQuestionVisible) {
                index = position - 1;
            }
        }
        // Special rows (ask card, update card, featured header, loading row) usually land outside
        // this range and are handled in the else branch.
        if (index >= 0 && index < itemList.size()) {
            CommonFeedV2Outer feedV2Outer = itemList.get(index);
            // The model records its adapter position, not its list index; with the ask card shown
            // the two differ by one.
            if (position >= 0) {
                feedV2Outer.setPos(position);
            }
            // Holder dispatch goes by class; the first matching branch wins and general section
            // holders, which match none of the listed classes, fall through to the last branch.
            if (holder instanceof PostQAViewHolders) {
                ((PostQAViewHolders) holder).handleCard(feedV2Outer, from);

            } else if (holder instanceof PostPollsViewHolders) {
                ((PostPollsViewHolders) holder).handleCard(feedV2Outer, from);
            } else if (holder instanceof PostImageGifViewHolders) {
                ((PostImageGifViewHolders) holder).handleCard(feedV2Outer, firebaseAnalyticsUtil, from);
                ((PostImageGifViewHolders) holder).setSharePermissionListener(this);
            } else if (holder instanceof OwnArticleViewHolders) {
                ((OwnArticleViewHolders) holder).handleCard(feedV2Outer, from);
                ((OwnArticleViewHolders) holder).setSharePermissionListener(this);
            } else if (holder instanceof LargeOwnArticleViewHolders) {
                ((LargeOwnArticleViewHolders) holder).handleCard(feedV2Outer, from);
                ((LargeOwnArticleViewHolders) holder).setSharePermissionListener(this);
            } else if (holder instanceof MultiImageArticleViewHolders) {
                ((MultiImageArticleViewHolders) holder).handleCard(feedV2Outer, from);
                ((MultiImageArticleViewHolders) holder).setSharePermissionListener(this);
            } else if (holder instanceof VideoViewHolders) {
                // Remembers the most recently bound video holder; pause, resume, destroy and
                // attach-time impression counting all act on this one holder only.
                videoViewHolders = ((VideoViewHolders) holder);
                ((VideoViewHolders) holder).handleCard(feedV2Outer, from);
                ((VideoViewHolders) holder).setSharePermissionListener(this);
            } else if (holder instanceof QuestionForYouViewHolders) {
                QuestionForYou questionForYou = feedV2Outer.getQuestionForYou();
                ((QuestionForYouViewHolders) holder).handleCard(questionForYou, from);
            } else if (holder instanceof ArticleLargeViewHolder) {
                ((ArticleLargeViewHolder) holder).handleUI(feedV2Outer, index, from);
            } else if (holder instanceof CommonCarouselViewHolder) {
                ((CommonCarouselViewHolder) holder).handleUI(feedV2Outer, index, from);

            } else if (holder instanceof ContestForYouViewHolder) {
                ContestDataForYou contestData = feedV2Outer.getContestDataForYou();
                ((ContestForYouViewHolder) holder).setData(contestData);
            } else if (holder instanceof LiveSessionCardViewHolder) {
                ((LiveSessionCardViewHolder) holder).setData(feedV2Outer, index, from);
            } else if (holder instanceof FollowUsersViewHolder) {
                ((FollowUsersViewHolder) holder).handleUI(feedV2Outer, index, from);
            } else if (holder instanceof HelpfulUsersViewHolder) {
                ((HelpfulUsersViewHolder) holder).handleUI(feedV2Outer, index, from);
            } else if (holder instanceof ImageGifGoogleAdViewHolder) {
                ((ImageGifGoogleAdViewHolder) holder).setAd();
            } else if (holder instanceof ArticleGoogleAdViewHolder) {
                ((ArticleGoogleAdViewHolder) holder).setAd();
            } else if (holder instanceof AskAnonymouslyViewHolder) {
                // The ask card draws moderation filters for the moderation feed, support filters
                // for the support tag, and otherwise the standard filters with optional P2M data.
                if (mFeedType == FeedFilter.MODERATION) {
                    ((AskAnonymouslyViewHolder) holder).handleCardWithModerationFilters(isFilter, moderationFilters);
                } else if (isMyloSupportTag) {
                    ((AskAnonymouslyViewHolder) holder).handleCardWithSupportFilters(isFilter, supportTag);
                } else {
                    if (p2MNewData != null) {
                        ((AskAnonymouslyViewHolder) holder).setP2MNewData(p2MNewData);
                    }
                    ((AskAnonymouslyViewHolder) holder).handleCard(isFilter, filterOption, isNearMe, tagDetail, showP2M);
                }

                // A tag with event text "city_tag" gets this adapter as its location listener, so
                // a location request reaches locationUpdateListener through
                // updateLocationOnServer; any other event text is passed to handleTagDetail.
                if (tagDetail != null && tagDetail.getEventText() != null && !tagDetail.getEventText().isEmpty()) {
                    if (tagDetail.getEventText().equals("city_tag")) {
                        ((AskAnonymouslyViewHolder) holder).setLocationUpdateListener(this);
                    } else {
                        ((AskAnonymouslyViewHolder) holder).handleTagDetail(tagDetail);
                    }
                }
                ((AskAnonymouslyViewHolder) holder).setAskQuestionVisible(isShowAskQuestionBox);
                ((AskAnonymouslyViewHolder) holder).setFeaturedPostData(isFeaturedPostsData);

            } else if (holder instanceof UpdateAvailableViewHolder) {
                ((UpdateAvailableViewHolder) holder).handleCard(this);
            } else if (holder instanceof FeaturedFeedMainViewHolder) {
                ((FeaturedFeedMainViewHolder) holder).handleUi(featuredFeedList, index, from, fromHome);
            } else if (holder instanceof AdsManagerSectionViewHolder) {
                ((AdsManagerSectionViewHolder) holder).bindView(feedV2Outer.getSlotname(), firebaseAnalyticsUtil,
                        index, nativeAdList, adManagerList, "community");

            } else if (itemList.get(index).isGeneralItem() && isRefresh) {
                // General sections are rebound only while isRefresh is true; during the one-second
                // doNotRefresh window they keep their previous content. The section id and name
                // written here stay in the shared eventsData until the next general item is bound.
                try {
                    if (itemList.get(index).getGeneralData().getId() != null) {
                        eventsData.setContest_sectionId(itemList.get(index).getGeneralData().getId());
                    }
                    if (itemList.get(index).getGeneralData().getItemName() != null) {
                        eventsData.setContest_sectionName(itemList.get(index).getGeneralData().getItemName());
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // Lazily created the same way as in onCreateViewHolder, in case a general holder
                // is bound before one was created here.
                if (generalMainAdapter == null) {
                    generalMainAdapter = new GeneralMainAdapter(new ArrayList<ResponseGeneralData>(), "community", false, false, "community", "", 0, true, false, false, false, eventsData, (pos, tabId, isSelected) -> { }, sharedPreferencesUtil, false, (pos, label) -> { }, "community", fragmentManager.get(), null, null, false, false, className);
                }

                // The shared adapter sees a one-element list and is bound at its position 0, so
                // each general row is rendered as if it were the only section.
                ArrayList<ResponseGeneralData> list = new ArrayList<>();
                list.add(itemList.get(index).getGeneralData());
                generalMainAdapter.setList(list);
                // Timer sections get their list index and this adapter as the callback, so
                // updateData can later remove that section's row.
                if (holder instanceof GeneralTimerMiniViewHolder || holder instanceof GeneralTimerWithCtaViewHolder || holder instanceof GeneralTimerNewOfferViewHolder) {
                    generalMainAdapter.setCommunityPosition(index);
                    generalMainAdapter.setGeneralCommunityTimer(FeedRecyclerAdapterNew.this);
                }

                generalMainAdapter.onBindViewHolder(holder, 0);
            }
        } else {
            // Rows whose computed index falls outside the list. The empty and loading rows return
            // early; the ask card and update card are bound the same way as above.
            if (holder instanceof EmptyViewHolders) {
                return;
            } else if (holder instanceof InvisibleCardViewHolders) {
                ((InvisibleCardViewHolders) holder).handleCard(isLoading);
                return;
            } else if (holder instanceof AskAnonymouslyViewHolder) {
                // Here moderation filters are chosen whenever the list is non-empty, whereas the
                // in-range path chooses them by mFeedType.
                if (moderationFilters != null && moderationFilters.size() > 0) {
                    ((AskAnonymouslyViewHolder) holder).handleCardWithModerationFilters(isFilter, moderationFilters);
                } else if (isMyloSupportTag) {
                    ((AskAnonymouslyViewHolder) holder).handleCardWithSupportFilters(isFilter, supportTag);
                } else {
                    if (p2MNewData != null) {
                        ((AskAnonymouslyViewHolder) holder).setP2MNewData(p2MNewData);
                    }
                    ((AskAnonymouslyViewHolder) holder).handleCard(isFilter, filterOption, isNearMe, tagDetail, showP2M);
                }

                if (tagDetail != null && tagDetail.getEventText() != null && !tagDetail.getEventText().isEmpty()) {
                    if (tagDetail.getEventText().equals("city_tag")) {
                        ((AskAnonymouslyViewHolder) holder).setLocationUpdateListener(this);
                    } else {
                        ((AskAnonymouslyViewHolder) holder).handleTagDetail(tagDetail);
                    }
                }
                ((AskAnonymouslyViewHolder) holder).setAskQuestionVisible(isShowAskQuestionBox);
                ((AskAnonymouslyViewHolder) holder).setFeaturedPostData(isFeaturedPostsData);
                return;
            } else if (holder instanceof UpdateAvailableViewHolder) {
                ((UpdateAvailableViewHolder) holder).handleCard(this);
                return;
            } else if (holder instanceof FeaturedFeedMainViewHolder) {
                ((FeaturedFeedMainViewHolder) holder).handleUi(featuredFeedList, index, from, fromHome);

            } else if (itemList.get(holder.getAdapterPosition()).isGeneralItem() && isRefresh) {
                // In this path the list is indexed by holder.getAdapterPosition() rather than by
                // the shifted index.
                try {
                    eventsData.setContest_sectionId(itemList.get(holder.getAdapterPosition()).getGeneralData().getId());
                    eventsData.setContest_sectionName(itemList.get(holder.getAdapterPosition()).getGeneralData().getItemName());
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                if (generalMainAdapter == null) {
                    generalMainAdapter = new GeneralMainAdapter(new ArrayList<ResponseGeneralData>(), "community", false, false, "community", "", 0, true, false, false, false, eventsData, (pos, tabId, isSelected) -> { }, sharedPreferencesUtil, false, (pos, label) -> { }, "community", fragmentManager.get(), null, null, false, false, className);
                }


                ArrayList<ResponseGeneralData> list = new ArrayList<>();
                list.add(itemList.get(holder.getAdapterPosition()).getGeneralData());
                if (holder instanceof GeneralTimerMiniViewHolder || holder instanceof GeneralTimerWithCtaViewHolder || holder instanceof GeneralTimerNewOfferViewHolder) {
                    generalMainAdapter.setCommunityPosition(index);
                    generalMainAdapter.setGeneralCommunityTimer(FeedRecyclerAdapterNew.this);
                }
                generalMainAdapter.setList(list);
                generalMainAdapter.onBindViewHolder(holder, 0);
            }

        }


    }

    /**
     * Featured layout: items plus the header and ask rows (or only the ask row when the featured
     * list is empty). Otherwise: items plus one loading row, a single row when empty, plus the ask
     * card when shown. Example: 3 items with the ask card give 5 rows; no items and no ask card
     * give 1.
     */
    @Override
    public int getItemCount() {
        int itemCount = 0;

        if (isFeaturedPostsData) {
            if (itemList != null && itemList.size() > 0) {
                itemCount = itemCount + itemList.size();
            }

            if (featuredFeedList != null && featuredFeedList.size() > 0) {
                itemCount = itemCount + 2;
            } else {
                itemCount++;
            }
        } else {
            if (itemList != null && itemList.size() > 0) {
                itemCount = itemCount + itemList.size();
                itemCount++;
            }
            if (itemCount == 0) {
                itemCount++;
            }

            if (isAskQuestionVisible) {
                itemCount++;
            }
        }
        return itemCount;
    }


    /**
     * The argument is an adapter position: list index integer − 1 is removed and that adapter
     * position is notified, which matches the layout with one row (the ask card) before the items.
     */
    public void removeItem(Integer integer) {
        itemList.remove(integer - 1);
        notifyItemRemoved(integer);

    }

    /**
     * Only acts when row 0 is the update card; the update item is list item 0 and drawn at adapter
     * position 0, so both indexes are 0. The dismissal is then saved in preferences.
     */
    public void removeUpdateCard() {
        if (PostType.fromCode(getItemViewType(0)) == PostType.UPDATE_AVAILABLE) {
            itemList.remove(0);
            notifyItemRemoved(0);
            ((AppPreferences) sharedPreferencesUtil).setUpdateBannerDismissed(true);
        }
    }

    /**
     * Releases player resources of the last bound video holder only.
     */
    public void resetResources() {
        if (videoViewHolders != null) {
            videoViewHolders.destroyResources();
        }
    }

    /**
     * Replaces the featured cards and logs a section impression with a screen name built from the
     * suffix. The header row only changes after a notify call, and guidModel must hold at least
     * one guid.
     */
    public void setFeaturedList(ArrayList<CommonFeedV2Outer> featuredFeedList, String screenSuffix) {
        this.featuredFeedList = featuredFeedList;
        Bundle bundle = com.google.protobuf.StaticHelpers.bundleWithString("section_name", "Featured Posts Inner");
        bundle.putString("screen_name", "microcommunity_" + screenSuffix);
        bundle.putString("title", "Featured Posts");
        bundle.putString("card_id", "");
        bundle.putString("screen_id", (String) guidModel.getGuids().get(0));
        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("impression_section_in_general_screen", bundle);
    }

    /**
     * Changes the whole row layout and item count, so the caller must notify the adapter
     * afterwards.
     */
    public void setIsFeaturedPostsData(boolean isFeaturedPostsData) {
        this.isFeaturedPostsData = isFeaturedPostsData;
    }

    /**
     * Takes effect when the ask card is next bound.
     */
    public void setFilterState(boolean isTrue, CommunityFilter filterOption) {
        isFilter = isTrue;
        this.filterOption = filterOption;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {this.tabName = tabName;}

    public void setFilterStateModeration(boolean isTrue, ArrayList<ModerationFilters> moderationFilters) {
        isFilter = isTrue;
        this.moderationFilters = moderationFilters;
    }

    public void setFilterStateMyloSupport(boolean isTrue, ArrayList<SupportTag> supportTag) {
        isFilter = isTrue;
        this.supportTag = supportTag;
    }

    /**
     * tagId must be numeric; Integer.parseInt throws NumberFormatException otherwise.
     */
    public void setIsFromTagDetailPage(boolean isFromTagDetail, String screenName, String tagId) {
        eventsData.setFromTagDetailPage(isFromTagDetail);
        eventsData.setTagDetailScreenName(screenName);
        eventsData.setTagDetailTagId(Integer.parseInt(tagId));
    }

    public void setP2MNewData(P2MNewData p2MNewData) {
        this.p2MNewData = p2MNewData;
    }

    /**
     * Unregisters from EventBus and drops the share listener, so later share requests are ignored;
     * impression timers keep running until detach.
     */
    public void unRegisterTheEvent() {
        Log.d("Digest frag", "onstop2");

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        sharePermissionListener = null;
    }

    /**
     * Target of shareForPermission; holders are given this adapter and requests reach the
     * permission sharer set here.
     */
    public void setSharePermissionListener(PermissionSharer permissionSharer) {
        sharePermissionListener = permissionSharer;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = new WeakReference<>(fragmentManager);
    }

    /**
     * Requests arriving after unRegisterTheEvent, or before a listener is set, are dropped.
     */
    @Override
    public void shareForPermission(ShareHelper content, String storagePermission) {
        if (sharePermissionListener != null) {
            sharePermissionListener.shareForPermission(content, storagePermission);
        }
    }

    /**
     * Receives edited feed content from EventBus. The default thread mode runs the handler on the
     * posting thread, and notifyDataSetChanged must run on the main thread, so posts must come
     * from there.
     */
    @Subscribe
    public void subscribeEventFeedChanged(CommonFeedV2 commonFeedV2) {
        if (commonFeedV2 != null) {
            try {
                // Only the first item with the same feed id gets the new content; the whole list
                // is then rebound.
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).getContent() != null && itemList.get(i).getContent().getFeedId() == commonFeedV2.getFeedId()) {
                        itemList.get(i).setContent(commonFeedV2);
                        notifyDataSetChanged();
                        return;
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * The isRegistered guard stops a second registration of the same object, which EventBus
     * rejects with an exception.
     */
    private void registerEventBus() {

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Called by general timer sections. If the section reports the list index it was given,
     * removeItem(pos + 1) removes that item and notifies the adapter position one past it, e.g.
     * index 4 removes item 4 and notifies row 5. Failures are recorded.
     */
    @Override
    public void updateData(int pos) {
        try {
            removeItem(pos + 1);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Receives location requests forwarded from a "city_tag" ask card.
     */
    public void setLocationUpdateListener(LocationUpdater locationUpdateListener) {
        this.locationUpdateListener = locationUpdateListener;
    }

    @Override
    public void updateLocationOnServer() {
        if (locationUpdateListener != null) {
            locationUpdateListener.updateLocationOnServer();
        }
    }

    /**
     * Only multiple-item general sections react, by showing their tooltip.
     */
    public void handleFirstVisibleCard(RecyclerView.ViewHolder holder) {
        if (holder instanceof MultipleItemsGeneralViewHolder) {
            ((MultipleItemsGeneralViewHolder) holder).showToolTip();
        }
    }

    /**
     * Changes where getItemViewType places the ask card, so the caller must rebind afterwards.
     */
    public void isSingleTab(boolean isSingleTab) {
        this.isSingleTab = isSingleTab;
    }

    /**
     * Pauses only the last bound video holder.
     */
    public void pauseResources() {
        if (videoViewHolders != null) {
            videoViewHolders.pauseResources();
        }
    }


    /**
     * Forwarded to the ask card at its next bind.
     */
    public void setShowAskQuestionBox(boolean isShowAskQuestion) {
        isShowAskQuestionBox = isShowAskQuestion;
    }

    /**
     * generalMainAdapter is null until a general section has been created or bound, so this must
     * not be called before that.
     */
    public void updatelikeViewCountforReels(ContentLikedEvent event) {
        generalMainAdapter.updateReelsCount(event);
    }

    // switch cases are PostType ordinals
    public void handleScrolledPositions(ArrayList<Integer> list, Context context) {
        // Records a scroll for each given adapter position that holds a feed item. Rows of the
        // skipped ordinals are ignored; other positions are shifted by one when the ask card is
        // shown and must land inside the list.
        for (int i = 0; i < list.size(); i++) {
            int position = list.get(i);

            PostType postType = PostType.fromCode(getItemViewType(position));

            switch (postType.ordinal()) {
                case 2:
                case 10:
                case 11:
                case 13:
                case 14:
                case 15:
                    break;

                default:
                    // The view type is taken from the unshifted adapter position, the feed item
                    // from the shifted list index.
                    if (isAskQuestionVisible) {
                        position--;
                    }

                    if (position >= 0 && position < itemList.size()) {
                        CommonFeedV2Outer currentFeed = itemList.get(position);
                        ImpressionTracker.getInstance(context.getApplicationContext()).recordScroll(currentFeed.getFeedId(), sharedPreferencesUtil);
                    }
                    break;
            }
        }
    }

    /**
     * Called on detach so no impression task runs after the adapter leaves its RecyclerView.
     */
    private void stopAllTimers() {
        stopQuestionForYouTimer();
        stopCarouselBannerTimer();
        stopHelpfulUserTimer();
        stopOfferWinnerTimer();
        stopContestOfferTimer();
    }

    /**
     * The cancelled Timer stays in the field; handleVisiblePositions creates a new one before
     * scheduling again.
     */
    public void stopQuestionForYouTimer() {
        if (questionForYouTimer != null) {
            questionForYouTimer.cancel();
        }
    }

    public void stopCarouselBannerTimer() {
        if (carouselBannerTimer != null) {
            carouselBannerTimer.cancel();
        }
    }

    public void stopHelpfulUserTimer() {
        if (helpfulUsersTimer != null) {
            helpfulUsersTimer.cancel();
        }
    }

    public void stopOfferWinnerTimer() {
        if (offerWinnerTimer != null) {
            offerWinnerTimer.cancel();
        }
    }

    public void stopContestOfferTimer() {
        if (contestOfferTimer != null) {
            contestOfferTimer.cancel();
        }
    }

    // forces the popup menu to show item icons
    private void setForceShowIcon(PopupMenu popMenu) {
        // PopupMenu does not show item icons by default. This finds its private "mPopup" field by
        // reflection and calls setForceShowIcon(true) on the helper it holds; any failure is
        // recorded and the menu shows without icons.
        try {
            Field[] fields = popMenu.getClass().getDeclaredFields();

            for (final Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    final Object menuPopupHelper = field.get(popMenu);
                    final Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    final Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Clicks are tracked only for the four listed screens; "myfeed" and "mylosupport" are not
     * tracked. The getInstance result is discarded, and trackClick is called statically.
     */
    private void fireClickEventinForYou(CommonFeedV2Outer commonFeedV2Outer, int position_in_feed, Context context, String from) {

        if (from.equals("for_you") ||
                from.equals("contest") ||
                from.equals("birthclub") ||
                from.equals("qnatab")) {
            ImpressionTracker.getInstance(context.getApplicationContext());
            ImpressionTracker.trackClick(commonFeedV2Outer, position_in_feed, context, from, isFromFeaturedActivity);

        }
    }



    @Override
    public void subStageSelected(int tabId) {

    }

    @Override
    public void loadGeoPopUp(int position, int subStage, boolean isOpenPopUp) {

    }

    /**
     * Logs impressions for general sections at the given positions and for the cards of their
     * grids. The positions are used as list indexes directly, with no ask-card offset, and the
     * whole walk is wrapped so one failure stops the rest.
     */
    public void fireImpressionSection(ArrayList<Integer> itemPosition, String subTabScreenName, String topicScreenName, String topicScreenId, Boolean isGeneralScreen) {
        try {
            ResponseGeneralData responseGeneralData = new ResponseGeneralData();

            Bundle generalResponse;
            for (int i = 0; i < itemPosition.size(); i++) {
                int currentPosition = itemPosition.get(i);
                if (itemList.size() > currentPosition) {
                    CommonFeedV2Outer feedId = itemList.get(currentPosition);
                    responseGeneralData = feedId.getGeneralData();
                    // The first position without general data ends the whole method, so positions
                    // after it are not processed.
                    if (responseGeneralData == null) {
                        return;
                    } else {

                        // Each section is logged once per adapter; the isEmpty check only matters
                        // for the very first section.
                        if (!sectionImpressionIds.contains(responseGeneralData.getId()) || sectionImpressionIds.isEmpty()) {
                            ArrayList<String> cardIdList = new ArrayList<>();

                            // Substage-selector sections, and sections with no item type, send no
                            // section event and are not added to sectionImpressionIds, so they are
                            // checked again on each call; their grids are still walked below.
                            if (responseGeneralData.getItemType() != null && !responseGeneralData.getItemType().equals("SUBSTAGE_SELECTOR")) {
                                if (responseGeneralData.getItems() != null && responseGeneralData.getItems().size() > 0) {
                                    for (int i2 = 0; i2 < responseGeneralData.getItems().size(); i2++) {
                                        cardIdList.add(responseGeneralData.getItems().get(i2).getId());
                                    }
                                }

                                // The id list is rendered in List.toString form and cut to its
                                // first 99 characters to stay under 100; e.g. a 120-character
                                // string keeps characters 0 to 98.
                                String cardIds = cardIdList.toString();
                                if (cardIds.length() > 99) {
                                    cardIds = cardIds.substring(0, 99);
                                }

                                // The shop category section also logs a category impression with
                                // the same id string.
                                if (responseGeneralData.getItemName().equals("Shop Home Category") || responseGeneralData.getItemName().equals("SHOP HOME CATEGORIES")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("category_ids", cardIds);
                                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackWithPageType(bundle, "impression_category");
                                }
                                try {
                                    generalResponse = new Bundle();
                                    generalResponse.putString("card_ids", cardIds);
                                    generalResponse.putString("num_of_cards", String.valueOf(cardIdList.size()));
                                    generalResponse.putString("section_id", responseGeneralData.getId());
                                    generalResponse.putString("section_name", responseGeneralData.getItemName());
                                    generalResponse.putString("section_title", responseGeneralData.getHeading());
                                    if (responseGeneralData.getItemType() != null) {
                                        generalResponse.putString("section_display_style", responseGeneralData.getItemType());
                                    }
                                    generalResponse.putString("screen_name", "community");

                                    generalResponse.putString("subtab_screen_name", subTabScreenName);

                                    if (responseGeneralData.getGridSize() != null) {
                                        generalResponse.putInt("section_grid_row_size", responseGeneralData.getGridSize());
                                    } else {
                                        generalResponse.putInt("section_grid_row_size", 0);
                                    }
                                    if (responseGeneralData.getViewType() != null) {
                                        generalResponse.putString("section_card_ui", responseGeneralData.getViewType());
                                    }
                                    if (responseGeneralData.getItemType() != null) {
                                        generalResponse.putString("shape", responseGeneralData.getItemType());
                                    }
                                    if (responseGeneralData.getDeeplink() != null) {
                                        generalResponse.putInt("deeplink", responseGeneralData.getDeeplink());
                                    }

                                    if (responseGeneralData.getDeeplinkValue() != null) {
                                        String paramsList = HomeCardUtils.buildShortQueryParams(responseGeneralData.getDeeplinkValue(), eventsData, sectionName);
                                        generalResponse.putString("query_params", paramsList);
                                    }
                                    // For deeplink 90 the raw deeplink value is reported as both
                                    // deeplink value and post id; other deeplinks report the
                                    // formatted value.
                                    if (responseGeneralData.getDeeplink() != null && responseGeneralData.getDeeplink() == 90) {
                                        generalResponse.putString("deeplink_value", responseGeneralData.getDeeplinkValue());
                                        generalResponse.putString("post_id", responseGeneralData.getDeeplinkValue());
                                    } else {
                                        String deeplinkValue = HomeCardUtils.formatDeeplinkValue(responseGeneralData.getDeeplinkValue());
                                        generalResponse.putString("deeplink_value", deeplinkValue);
                                    }

                                    // topicScreenName must be non-null. Empty means the community
                                    // feed event; otherwise the topic-detail event is sent, with
                                    // screen name and id overwritten by the topic values.
                                    if (topicScreenName.isEmpty()) {
                                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("impression_section_in_community", generalResponse);
                                    } else {
                                        generalResponse.putString("screen_name", topicScreenName);
                                        generalResponse.putString("screen_id", topicScreenId);
                                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("impression_content_in_topic_detail_page", generalResponse);
                                    }

                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                                sectionImpressionIds.add(responseGeneralData.getId());
                            }

                            // Only multiple-item sections drawn as a grid with items log per-card
                            // impressions, each card once thanks to gridImpressionIds.
                            if (responseGeneralData.getItemType() != null && responseGeneralData.getViewType() != null && responseGeneralData.getItemType().equals("MULTIPLE_ITEMS") && responseGeneralData.getViewType().equals("GRID") && responseGeneralData.getItems() != null && responseGeneralData.getItems().size() > 0) {
                                ArrayList<ResponseGeneralData> responseGeneralDataItems = responseGeneralData.getItems();
                                for (ResponseGeneralData generalData : responseGeneralDataItems) {
                                    if (!gridImpressionIds.contains(generalData.getId())) {

                                        // Product cards also log a product impression with a
                                        // pricing string. Example: strike price 500 and price 400
                                        // give "500, 400, NA, NA"; with either missing it stays
                                        // "NA, NA, NA, NA".
                                        if (generalData.getItemType() != null && generalData.getItemType().equals(4)) {

                                            try {
                                                String customDimension = "NA, NA, NA, NA";

                                                if (generalData.getStrikePrice() != null && generalData.getPrice() != null) {
                                                    customDimension = "";
                                                    customDimension = customDimension + generalData.getStrikePrice() + ", " + generalData.getPrice() + ", NA, NA";
                                                }
                                                Bundle bundle = new Bundle();
                                                bundle.putString("id", generalData.getId());
                                                bundle.putString("name", generalData.getName());
                                                bundle.putString("pricing_param", customDimension);
                                                bundle.putString("support_variable", "new_home");
                                                if (generalData.getDeeplink() != null) {
                                                    bundle.putInt("deeplink", generalData.getDeeplink());
                                                }

                                                if (generalData.getDeeplinkValue() != null) {
                                                    // The query parameters come from the section's
                                                    // deeplink value, while the deeplink value comes
                                                    // from the card.
                                                    String paramsList = HomeCardUtils.buildShortQueryParams(responseGeneralData.getDeeplinkValue(), eventsData, sectionName);
                                                    bundle.putString("query_params", paramsList);

                                                    String deeplinkValue = HomeCardUtils.formatDeeplinkValue(generalData.getDeeplinkValue());
                                                    bundle.putString("deeplink_value", deeplinkValue);
                                                }

                                                ((AnalyticsTracker) firebaseAnalyticsUtil).trackWithPageType(bundle, "impression_product");

                                            } catch (Exception e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }

                                        try {
                                            Bundle eventListRow = new Bundle();
                                            eventListRow.putString("card_id", generalData.getId());
                                            eventListRow.putString("card_name", generalData.getItemName());
                                            eventListRow.putString("section_id", responseGeneralData.getId());
                                            eventListRow.putString("section_name", responseGeneralData.getItemName());
                                            eventListRow.putString("card_title", generalData.getHeading());
                                            if (generalData.getItemType() != null) {
                                                eventListRow.putString("card_display_style", generalData.getItemType());
                                            }
                                            if (responseGeneralData.getViewType() != null) {
                                                eventListRow.putString("card_ui", generalData.getViewType());
                                            }
                                            if (generalData.getItemType() != null) {
                                                eventListRow.putString("shape", generalData.getItemType());
                                            }

                                            if (topicScreenName.isEmpty()) {
                                                eventListRow.putString("screen_name", "community");
                                            } else {
                                                eventListRow.putString("screen_name", topicScreenName);
                                            }
                                            eventListRow.putString("screen_id", topicScreenId);

                                            if (generalData.getDeeplink() != null) {
                                                eventListRow.putInt("deeplink", generalData.getDeeplink());
                                            }

                                            if (generalData.getDeeplinkValue() != null) {
                                                String deeplinkValue = HomeCardUtils.formatDeeplinkValue(generalData.getDeeplinkValue());
                                                eventListRow.putString("deeplink_value", deeplinkValue);
                                            }

                                            if (responseGeneralData.getDeeplinkValue() != null) {
                                                String paramsList = HomeCardUtils.buildShortQueryParams(responseGeneralData.getDeeplinkValue(), eventsData, sectionName);
                                                eventListRow.putString("query_params", paramsList);
                                            }
                                            eventListRow.putString("subtab_screen_name", subTabScreenName);
                                            // With isGeneralScreen the screen name is appended
                                            // straight after "impression_card_in_general_screen",
                                            // e.g. screenName "community" gives
                                            // "impression_card_in_general_screencommunity";
                                            // otherwise the event is
                                            // "impression_card_in_community".
                                            if (isGeneralScreen) {
                                                ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("impression_card_in_general_screen" + screenName, eventListRow);
                                            } else {
                                                ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("impression_card_in_" + screenName, eventListRow);
                                            }
                                            gridImpressionIds.add(generalData.getId());
                                        } catch (Exception e) {
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }

                                        // The card id is added here as well as inside the try, so
                                        // a failed log still marks the card as seen.
                                        gridImpressionIds.add(generalData.getId());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Maps a content-type string (trimmed, compared ignoring case) plus the card type to a row
     * type; null or unrecognised text gives EMPTY. For "Media" and "Article", content must be
     * non-null, because its shoppable value is read and a value of 2 selects the matching ad
     * variant.
     */
    public PostType getArticleType(String text, String topic, CommonFeedV2 content) {
        PostType postType = PostType.valueOf("EMPTY");
        if (text != null) {
            if (text.trim().equalsIgnoreCase("Question")) {
                postType = PostType.valueOf("QUESTION");
            } else if (text.trim().equalsIgnoreCase("Poll")) {
                postType = PostType.valueOf("POLLS");
            } else if (text.trim().equalsIgnoreCase("Media")) {
                if (content.getContent_shoppable() != null && content.getContent_shoppable().getShoppable() == 2) {
                    postType = PostType.valueOf("IMAGE_GIF_GOOGLE_AD");
                } else {
                    // Example: content type "Media" with card type "multi_image" gives
                    // MULTI_IMAGE_MEDIA; with any other card type it gives IMAGE_GIF.
                    if (topic != null && topic.equalsIgnoreCase("multi_image")) {
                        postType = PostType.valueOf("MULTI_IMAGE_MEDIA");
                    } else {
                        postType = PostType.valueOf("IMAGE_GIF");
                    }
                }
            } else if (text.trim().equalsIgnoreCase("Article") && topic != null && topic.equalsIgnoreCase("large")) {
                if (content.getContent_shoppable() != null && content.getContent_shoppable().getShoppable() == 2) {
                    postType = PostType.valueOf("ARTICLE_LARGE_GOOGLE_AD");
                } else {
                    postType = PostType.valueOf("LARGE_ARTICLE_OWN");
                }
            } else if (text.trim().equalsIgnoreCase("Article") && topic != null && topic.equalsIgnoreCase("multi_image")) {
                postType = PostType.valueOf("MULTI_IMAGE_ARTICLE");
            } else if (text.trim().equalsIgnoreCase("Media") && topic != null && topic.equalsIgnoreCase("multi_image")) {
                postType = PostType.valueOf("MULTI_IMAGE_MEDIA");
            } else if (text.trim().equalsIgnoreCase("Article")) {
                if (content.getContent_shoppable() != null && content.getContent_shoppable().getShoppable() == 2) {
                    postType = PostType.valueOf("ARTICLE_REGULAR_GOOGLE_AD");
                } else {
                    postType = PostType.valueOf("ARTICLE_OWN");
                }
            } else if (text.trim().equalsIgnoreCase("Videos")) {
                postType = PostType.valueOf("VIDEOS");
            } else if (text.trim().equalsIgnoreCase("Question_for_you")) {
                postType = PostType.valueOf("QUESTION_FOR_YOU");
            } else if (text.trim().equalsIgnoreCase("banner_card")) {
                postType = PostType.valueOf("BANNER_CARD");
            } else if (text.trim().equalsIgnoreCase("Infographic")) {
                postType = PostType.valueOf("INFOGRAPHIC");
            } else if (text.trim().equalsIgnoreCase("contest_card")) {
                postType = PostType.valueOf("CONTEST_CARD");
            } else if (text.trim().equalsIgnoreCase("offer_card")) {
                postType = PostType.valueOf("OFFER_CARD");
            } else if (text.trim().equalsIgnoreCase("live_session")) {
                postType = PostType.valueOf("LIVE_SESSION_CARD");
            } else if (text.trim().equalsIgnoreCase("follow_user_suggestions")) {
                postType = PostType.valueOf("FOLLOW_USER_CARD");
            } else if (text.trim().equalsIgnoreCase("helpful_user")) {
                postType = PostType.valueOf("HELPFUL_USER_CARD");
            } else if (text.trim().equalsIgnoreCase("offer_user")) {
                postType = PostType.valueOf("OFFERS_USER_CARD");
            } else if (text.trim().equalsIgnoreCase("Update_Available")) {
                postType = PostType.valueOf("UPDATE_AVAILABLE");
            } else if (text.trim().equalsIgnoreCase("HEADING")) {
                postType = PostType.valueOf("HEADING");
            } else if (text.trim().equalsIgnoreCase("BANNER")) {
                postType = PostType.valueOf("BANNER");
            } else if (text.trim().equalsIgnoreCase("MULTIPLE_ITEMS")) {
                postType = PostType.valueOf("MULTIPLE_ITEMS");
            } else if (text.trim().equalsIgnoreCase("HORIZONTAL_GRID")) {
                postType = PostType.valueOf("HORIZONTAL_GRID");
            } else if (text.trim().equalsIgnoreCase("EARN_COIN_BANNER")) {
                postType = PostType.valueOf("EARN_COIN_BANNER");
            } else if (text.trim().equalsIgnoreCase("CATEGORY")) {
                postType = PostType.valueOf("CATEGORY");
            } else if (text.trim().equalsIgnoreCase("PRODUCT")) {
                postType = PostType.valueOf("GENERAL_PRODUCT");
            } else if (text.trim().equalsIgnoreCase("DAILY_CHECK_IN")) {
                postType = PostType.valueOf("DAILY_CHECK_IN");
            } else if (text.trim().equalsIgnoreCase("REVIEW")) {
                postType = PostType.valueOf("PENDING_REVIEWS");
            } else if (text.trim().equalsIgnoreCase("USERS_COIN_COUNT")) {
                postType = PostType.valueOf("USERS_COIN_COUNT");
            } else if (text.trim().equalsIgnoreCase("SUBSTAGE_SELECTOR")) {
                postType = PostType.valueOf("SUBSTAGE_SELECTOR");
            } else if (text.trim().equalsIgnoreCase("ADS_SECTION")) {
                postType = PostType.valueOf("AD_SECTION");
            } else if (text.trim().equalsIgnoreCase("TYPE_REELS")) {
                postType = PostType.valueOf("TYPE_REELS");
            } else if (text.trim().equalsIgnoreCase("REFERRAL_CODE")) {
                postType = PostType.valueOf("REFERRAL_CODE");
            }else if (text.trim().equalsIgnoreCase("GENERAL_TIMER_NEW")) {
                postType = PostType.valueOf("GENERAL_TIMER_NEW");
            }else if (text.trim().equalsIgnoreCase("GENERAL_TIMER_MINI")) {
                postType = PostType.valueOf("GENERAL_TIMER_MINI");
            }else if (text.trim().equalsIgnoreCase("GENERAL_TIMER_WITH_CTA")) {
                postType = PostType.valueOf("GENERAL_TIMER_WITH_CTA");
            }else if (text.trim().equalsIgnoreCase("MULTIPLE_ITEM_CURL_HEADER")) {
                postType = PostType.valueOf("MULTIPLE_ITEM_CURL_HEADER");
            }
            else if (text.trim().equalsIgnoreCase("CATEGORIES_FOR_YOU") ||
                    text.trim().equalsIgnoreCase("CATEGORIES_FOR_BABY") ||
                    text.trim().equalsIgnoreCase("CATEGORIES_FOR_WOMEN")) {
                    postType = PostType.valueOf("CATEGORY_FILTER_VIEW");
            } else if (text.trim().equalsIgnoreCase("AD_MANAGER")) {
                postType = PostType.valueOf("AD_MANAGER");
            }
        }
        return postType;
    }

    /**
     * Builds the analytics payload for a feed impression from counts, tab and CTA text; returns
     * null when the feed or its content is missing.
     */
    public ImpressionEventModel getImpressionEventModel(CommonFeedV2Outer feed, int position) {
        if (feed != null && feed.getContent() != null) {
            String repostedContentType = "";
            if (feed.getGeneric_repost() != null) {
                repostedContentType = feed.getGeneric_repost().getType();
            }
            int pdpsCount = 0;
            // Shoppable product count is taken only when content has shoppable data and the count
            // is non-zero; otherwise 0 is reported.
            if (feed.getContent() != null && feed.getContent().getContent_shoppable() != null && PdpUtils.getShoppableCount(feed) != 0) {
                pdpsCount = PdpUtils.getShoppableCount(feed);
            }
            int multiImageCount = 0;
            // Image count is reported only when a card type is set and the multi-image list is
            // non-empty.
            if (feed.getContent().getCard_type() != null && feed.getContent().getMultiImage() != null && feed.getContent().getMultiImage().size() > 0) {
                multiImageCount = feed.getContent().getMultiImage().size();
            }
            String tab = "for_you";
            if (!tabName.isEmpty()) {
                tab = tabName;
            }
            ImpressionEventModel model = new ImpressionEventModel(tab, position, feed.getSource_logic(), feed.getContent().getTotalLikes(), feed.getContent().getComments(), feed.getUser_commented(), pdpsCount, multiImageCount);
            model.setReposted_content_type(repostedContentType);
            // CTA button and sub text are attached only when the feed has a CTA.
            if (feed.getContentCta() != null) {
                model.setCta(feed.getContentCta().getBtn_text());
                model.setSubtext(feed.getContentCta().getSub_text());
            }
            return model;
        }
        return null;
    }

    /**
     * Hides the home app bar while the ask-question row is among the visible positions; otherwise
     * brings back the community tab strip if it is hidden. Only acts when activity is a
     * HomeActivity.
     */
    public void handleVisibleCard(ArrayList<Integer> itemPosition) {
        // The local flag shadows the field and means the ask row is currently visible, not that it
        // exists.
        boolean isAskQuestionVisible = false;
        for (int i = 0; i < itemPosition.size(); i++) {
            PostType tMP = PostType.fromCode(getItemViewType(itemPosition.get(i)));
            if (tMP == PostType.ASK_QUESTION_CARD) {
                isAskQuestionVisible = true;
            }
        }
        if (isAskQuestionVisible) {
            if (this.activity instanceof HomeActivity) {
                HomeActivity com = (HomeActivity) this.activity;
                if (com.communityFragment != null) {
                    com.communityFragment.hideAppBar();
                }
            }
        } else {
            if (activity instanceof HomeActivity) {
                HomeActivity com = (HomeActivity) this.activity;
                // Restores the tabs only when they are GONE, giving the app bar and tabs zero
                // elevation and a 1dp translation Z before showing them.
                if (com.communityFragment != null && com.communityFragment.binding.tabsLayout.getVisibility() == View.GONE) {
                    AppBarLayout appBarLayout = com.communityFragment.binding.appBarLayout;
                    ViewCompat.setElevation(appBarLayout, 0.0F);
                    ViewCompat.setTranslationZ(com.communityFragment.binding.appBarLayout, app.comments.AppUtils.dpToPx(1));
                    ViewCompat.setElevation(com.communityFragment.binding.tabsLayout, 0.0F);
                    ViewCompat.setTranslationZ(com.communityFragment.binding.tabsLayout, app.comments.AppUtils.dpToPx(1));
                    com.communityFragment.binding.tabsLayout.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    // switch cases are PostType ordinals
    public void handleVisiblePositions(ArrayList<Integer> itemPosition, boolean reloadAfterImpression) {
        // Runs per visible pass: collects impression models for feed items, starts 3-second timers
        // for carousel-type rows, resumes an autoplay video, then schedules one batched impression
        // task and pauses video when none is visible. The return of getRecordImpressionForYou on
        // the next line is not used.
        int currentPosition;
        ArrayList<ImpressionToViewModel> impressionEventModelList = new ArrayList<>();
        ((FirebaseConfig) TaskDispatcher.getInstance().config).getRecordImpressionForYou();

        // Cleared each pass so the carousel only fires its events while a carousel row is visible
        // in this pass.
        if (commonCarouselViewHolder != null) {
            commonCarouselViewHolder.fireEvent = false;
        }

        boolean isVideoVisible = false;

        for (int i = 0; i < itemPosition.size(); i++) {

            currentPosition = itemPosition.get(i);

            // The type is read from the adapter position, then the index is shifted for the ask
            // card. Example: with the ask card shown, positions 1 and 2 read items 0 and 1.
            PostType postType = PostType.fromCode(getItemViewType(currentPosition));
            if (isAskQuestionVisible) {
                currentPosition--;
            }
            CommonFeedV2Outer currentFeed = null;
            if (currentPosition >= 0 && currentPosition < itemList.size()) {
                currentFeed = itemList.get(currentPosition);
            }

            // A CTA impression is sent for every visible item with a CTA on every pass, with no
            // de-duplication here.
            if (currentFeed != null && currentFeed.getContentCta() != null) {
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackFeedCardClick(currentFeed.getPrimary_tag_id() != null ? currentFeed.getPrimary_tag_id() : 0, "impression_card_with_cta", currentFeed.getContentType(), currentFeed.getContentCta().getSub_text(), currentFeed.getFeedId(), currentFeed.getContentCta().getBtn_text());

            }

            switch (postType.ordinal()) {
                // Rows of these ordinals send no impression.
                case 2:
                case 12:
                case 13:
                case 14:
                case 15:
                    break;
                // Media, multi-image, large article and image-ad rows queue an impression using
                // the unshifted adapter position.
                case 5:
                case 7:
                case 8:
                case 16:
                case 24:
                case 25:
                    if (currentFeed != null && currentFeed.getContent() != null) {
                        impressionEventModelList.add(new ImpressionToViewModel(
                                currentFeed.getFeedId(),
                                currentFeed.getContentType(), currentFeed.getContent().getFeedId(),
                                currentFeed.isImpressionToView(), getImpressionEventModel(currentFeed, itemPosition.get(i)), currentFeed.isMicroCommunity(), currentFeed.getMicroCommunityTitle(),
                                currentFeed.isFromTopicDetailPage(), currentFeed.isOldTopicPage(), currentFeed.isFromTagDetailPage(), currentFeed.getPrimary_tag_id() != null ? currentFeed.getPrimary_tag_id() : 0));
                    }
                    break;
                // An autoplay video resumes instead of queueing an impression; any video row
                // counts as visible and keeps video playing after the loop.
                case 9:
                    if (videoViewHolders != null && currentFeed != null && currentFeed.getContent() != null && currentFeed.getContent().getAutoPlayVideo()) {
                        videoViewHolders.handleResume();
                    } else if (currentFeed != null && currentFeed.getContent() != null) {
                        impressionEventModelList.add(new ImpressionToViewModel(
                                currentFeed.getFeedId(),
                                currentFeed.getContentType(), currentFeed.getContent().getFeedId(),
                                currentFeed.isImpressionToView(), getImpressionEventModel(currentFeed, itemPosition.get(i)), currentFeed.isMicroCommunity(), currentFeed.getMicroCommunityTitle(),
                                currentFeed.isFromTopicDetailPage(), currentFeed.isOldTopicPage(), currentFeed.isFromTagDetailPage(), currentFeed.getPrimary_tag_id() != null ? currentFeed.getPrimary_tag_id() : 0));
                    }
                    isVideoVisible = true;
                    break;
                // Question-for-you rows log after the row stays visible for 3 seconds; a new pass
                // cancels and restarts the timer. currentFeed is read without a null check here.
                case 10: {
                    QuestionForYou questionData = currentFeed.getQuestionForYou();
                    if (questionData != null && questionData.getData() != null && questionData.getData().size() > 0) {
                        stopQuestionForYouTimer();
                        questionForYouTimer = new Timer();
                        TimerTask timerTaskQuestion = new FeedImpressionTask(FeedRecyclerAdapterNew.this, questionData, 0);
                        questionForYouTimer.schedule(timerTaskQuestion, 3000);
                    }
                    break;
                }
                // The banner carousel timer runs only when a carousel holder exists, and its task
                // is restarted on every pass while the row is visible.
                case 11:
                    if (commonCarouselViewHolder != null) {
                        commonCarouselViewHolder.fireEvent = true;
                        FeedBannerModel bannerCard = currentFeed.getBanner_card();
                        if (bannerCard != null && bannerCard.getData() != null && bannerCard.getData().size() > 0) {
                            stopCarouselBannerTimer();
                            carouselBannerTimer = new Timer();
                            TimerTask timerTaskCarousel = new FeedImpressionTask(FeedRecyclerAdapterNew.this, bannerCard, 1);
                            carouselBannerTimer.schedule(timerTaskCarousel, 3000);
                        }
                    }
                    break;
                // Follow suggestions have no feed id, so −1 is sent as the id and the adapter
                // position as the content id.
                case 19:
                    if (currentFeed != null && currentFeed.getFollowSuggestions() != null) {
                        impressionEventModelList.add(new ImpressionToViewModel(
                                -1,
                                "follow_user_suggestion", itemPosition.get(i), false, currentFeed.isMicroCommunity(), currentFeed.getMicroCommunityTitle(),
                                currentFeed.isFromTopicDetailPage(), currentFeed.isOldTopicPage(), currentFeed.isFromTagDetailPage(), currentFeed.getPrimary_tag_id() != null ? currentFeed.getPrimary_tag_id() : 0));
                    }
                    break;
                // Helpful users and offer winners use separate timers and a task mode of 0 or 1,
                // so both carousels can be pending at once.
                case 20:
                    if (helpfulUsersViewHolder != null && currentFeed != null && currentFeed.getHelpful_user() != null) {
                        HelpfulUserModel model = currentFeed.getHelpful_user();
                        if (model != null && model.getData() != null && model.getData().size() > 0) {
                            stopHelpfulUserTimer();
                            helpfulUsersTimer = new Timer();
                            TimerTask timerTaskHelpfulUser = new HelpfulUserImpressionTask(FeedRecyclerAdapterNew.this, model, 0);
                            helpfulUsersTimer.schedule(timerTaskHelpfulUser, 3000);
                        }
                    }

                    break;
                case 21:
                    if (helpfulUsersViewHolder != null && currentFeed != null && currentFeed.getHelpful_user() != null) {
                        HelpfulUserModel model = currentFeed.getHelpful_user();
                        if (model != null && model.getData() != null && model.getData().size() > 0) {
                            stopOfferWinnerTimer();
                            offerWinnerTimer = new Timer();
                            TimerTask timerTaskOfferWinner = new HelpfulUserImpressionTask(FeedRecyclerAdapterNew.this, model, 1);
                            offerWinnerTimer.schedule(timerTaskOfferWinner, 3000);
                        }
                    }
                    break;
                // Contest offers log after 3 seconds when the contest holder exists and the
                // contest has items.
                case 22:
                    if (contestForYouViewHolder != null && currentFeed != null && currentFeed.getContestDataForYou() != null) {
                        ContestDataForYou model = currentFeed.getContestDataForYou();
                        if (model != null && model.getContestData() != null && model.getContestData().getData() != null && model.getContestData().getData().size() > 0) {
                            stopContestOfferTimer();
                            contestOfferTimer = new Timer();
                            TimerTask timerTaskContest = new ContestImpressionTask(FeedRecyclerAdapterNew.this, model);
                            contestOfferTimer.schedule(timerTaskContest, 3000);
                        }
                    }

                    break;
                // Any other row, including general sections, queues an impression when it has
                // content, copies micro-community details into eventsData, and asks the shared
                // general adapter to log sections and cards for the full position list.
                default:
                    if (currentFeed != null && currentFeed.getContent() != null) {
                        impressionEventModelList.add(new ImpressionToViewModel(
                                currentFeed.getFeedId(),
                                currentFeed.getContentType(), currentFeed.getContent().getFeedId(),
                                currentFeed.isImpressionToView(), getImpressionEventModel(currentFeed, itemPosition.get(i)), currentFeed.isMicroCommunity(), currentFeed.getMicroCommunityTitle(),
                                currentFeed.isFromTopicDetailPage(), currentFeed.isOldTopicPage(), currentFeed.isFromTagDetailPage(), currentFeed.getPrimary_tag_id() != null ? currentFeed.getPrimary_tag_id() : 0));
                    }
                    if (currentFeed != null && currentFeed.isMicroCommunity()) {
                        eventsData.setMicroCommunity(currentFeed.isMicroCommunity());
                        eventsData.setMicroCommunityTitle(currentFeed.getMicroCommunityTitle());
                    }
                    // The shared adapter receives the whole position list each time this branch
                    // runs, so it may see the same list several times in one pass.
                    if (generalMainAdapter != null) {
                        Context applicationContext = MyloApplication.getInstance().getApplicationContext();
                        generalMainAdapter.handleVisibleSection(itemPosition, eventsData, false, false, false,
                                false, false, SessionManager2.getInstance(applicationContext).getUserStage(MyloApplication.getInstance().getApplicationContext()));
                        generalMainAdapter.handleVisibleCard(itemPosition, eventsData, false, String.valueOf(currentPosition));
                    }


                    break;
            }
        }

        // The tracker's queue is replaced by this pass's list and its previous timer cancelled, so
        // only the latest visible set is recorded after the configured delay.
        if (impressionEventModelList.size() > 0 && sharedPreferencesUtil != null) {
            ImpressionTracker impressionTracker = ImpressionTracker.getInstance(MyloApplication.getInstance().getApplicationContext());
            impressionTracker.queue = impressionEventModelList;
            Timer previousTimer = impressionTracker.timer;
            if (previousTimer != null) {
                previousTimer.cancel();
            }
            impressionTracker.timer = new Timer();
            impressionTracker.timer.schedule(new ImpressionTimerTask(impressionTracker, impressionEventModelList, isFromFeaturedActivity, sharedPreferencesUtil, reloadAfterImpression), impressionTracker.recordImpressionConfig.getImpression_timer());
        }

        // Pauses the last bound video whenever no video row is visible in this pass.
        if (!isVideoVisible) {
            pauseResources();
        }
    }


    public int x = -1;
    public boolean isVisible = false;

    /**
     * Ad objects keyed by slot name, handed to AdsManagerSectionViewHolder.bindView with each ad
     * section's slot name.
     */
    private HashMap<String, NativeAd> nativeAdList = new HashMap<>();
    private HashMap<String, AdManagerAdView> adManagerList = new HashMap<>();

    /**
     * Replaces both ad maps and rebinds every row; setAddData replaces them without a rebind.
     */
    public void adsData(HashMap<String, NativeAd> nativeAdList, HashMap<String, AdManagerAdView> adManagerList) {
        this.nativeAdList = nativeAdList;
        this.adManagerList = adManagerList;
        notifyDataSetChanged();

    }

    /**
     * Blocks rebinding of general sections for one second, then re-enables it on the main looper.
     */
    public void doNotRefresh() {
        isRefresh = false;
        try {
            new Handler(Looper.getMainLooper()).postDelayed(() -> isRefresh = true, 1000);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Trailing loading row: shows its progress bar while isLoading is true and hides it otherwise.
     */
    public class InvisibleCardViewHolders extends RecyclerView.ViewHolder {
        ListItemInvisibleFeedCardBinding binding;

        public InvisibleCardViewHolders(ListItemInvisibleFeedCardBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void handleCard(boolean isLoading) {
            if (isLoading) {
                binding.progressBar15.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar15.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Horizontal contest carousel with an optional header image, background, CTA and view-all
     * link. The inner adapter is created once per holder and keeps its items between binds.
     */
    public class ContestForYouViewHolder extends RecyclerView.ViewHolder {
        ItemViewAllContestsBinding binding;
        RecyclerView rvMyloContest;
        WrapContentLinearLayoutManager linearLayoutManager;
        ContestForYouRecyclerAdapter contestForYouRecyclerAdapter;
        TextView tvViewAll;
        String carouselName;

        public ContestForYouViewHolder(ItemViewAllContestsBinding itemView, String carouselName) {
            super(itemView.getRoot());
            binding = itemView;
            this.carouselName = carouselName;
            rvMyloContest = itemView.getRoot().findViewById(R.id.rvMyloContest);
            tvViewAll = itemView.getRoot().findViewById(R.id.tvViewAll);
            linearLayoutManager = new WrapContentLinearLayoutManager(0);
            rvMyloContest.setLayoutManager(linearLayoutManager);
            contestForYouRecyclerAdapter = new ContestForYouRecyclerAdapter(carouselName, className);
            rvMyloContest.setAdapter(contestForYouRecyclerAdapter);

        }

        /**
         * When a header image exists the default header views are hidden, the image and optional
         * background are loaded, and the CTA card shows only with CTA text; without a header image
         * none of these views are changed.
         */
        public void setData(ContestDataForYou contestDataForYou) {

            if (contestDataForYou.getContestData() != null && contestDataForYou.getContestData().getHeader_img() != null && !contestDataForYou.getContestData().getHeader_img().isEmpty()) {
                binding.imageOne.setVisibility(View.GONE);
                binding.textTwo.setVisibility(View.GONE);
                binding.textThree.setVisibility(View.GONE);
                binding.imageThree.setVisibility(View.VISIBLE);
                GlideImageModel glideImageModel = new GlideImageModel(contestDataForYou.getContestData().getHeader_img(), 0.1f, null, null, true, null, false);
                in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(binding.imageThree, glideImageModel);
                binding.imageThree.setOnClickListener(v -> {
                    onHeaderImageClick(contestDataForYou, v);
                });
                if (contestDataForYou.getContestData().getBody_bg_img() != null && !contestDataForYou.getContestData().getBody_bg_img().isEmpty()) {
                    binding.imageTwo.setVisibility(View.VISIBLE);
                    GlideImageModel glideImageModel1 = new GlideImageModel(contestDataForYou.getContestData().getBody_bg_img(), 0.1f, null, null, true, null, false);
                    in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(binding.imageTwo, glideImageModel1);
                }
                if (contestDataForYou.getContestData().getCta_text() != null && !contestDataForYou.getContestData().getCta_text().isEmpty()) {
                    binding.cardView.setVisibility(View.VISIBLE);

                    binding.textOne.setText(contestDataForYou.getContestData().getCta_text());
                    binding.cardView.setOnClickListener(v -> {
                        onCtaClick(contestDataForYou, v);
                    });
                } else {
                    binding.cardView.setVisibility(View.GONE);
                }


            }

            // Only a non-empty contest list replaces the carousel items; an empty one leaves the
            // items from an earlier bind in place.
            if (contestDataForYou.getContestData() != null && contestDataForYou.getContestData().getData() != null && contestDataForYou.getContestData().getData().size() > 0) {
                contestForYouRecyclerAdapter.setContestForYouList(contestDataForYou.getContestData().getData());
            }


            tvViewAll.setOnClickListener(v -> {
                onViewAllClick(v);
            });
        }

        /**
         * Logs the click and posts a ContestTabEvent so the receiver of that event can switch to
         * the contest tab.
         */
        private void onViewAllClick(View view) {

            ((AnalyticsTracker) firebaseAnalyticsUtil).trackEvent("clicked_view_all_contest_for_you");
            ContestTabEvent event = new ContestTabEvent();

            EventBus.getDefault().post(event);

        }

        /**
         * Wraps the contest deeplink in a banner-card model so DeeplinkHandler can build the
         * Intent; no activity starts when it returns null, and any failure is recorded.
         */
        private void onCtaClick(ContestDataForYou contestDataForYou, View v) {
            try {
                String screenName = from;
                String carousel_name = carouselName;
                String cta_text = contestDataForYou.getContestData().getCta_text();

                ((AnalyticsTracker) firebaseAnalyticsUtil).trackCarouselCtaClick(screenName, carousel_name, cta_text);

                ResponseListHomeBannerCardsDetails data = new ResponseListHomeBannerCardsDetails();
                data.setDeeplink(contestDataForYou.getContestData().getDeeplink());
                data.setDeeplink_value(contestDataForYou.getContestData().getDeeplink_value());
                Intent intent = new DeeplinkHandler(itemView.getContext()).getDeeplinkIntent(data);
                if (intent != null) {
                    itemView.getContext().startActivity(intent);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        /**
         * Same deeplink path as the CTA, but first logs the header image URL with the screen and
         * carousel name.
         */
        private void onHeaderImageClick(ContestDataForYou contestDataForYou, View v) {
            try {
                String screenName = from;
                String carousel_name = carouselName;
                String header_image = contestDataForYou.getContestData().getHeader_img();
                AnalyticsTracker analytics = (AnalyticsTracker) firebaseAnalyticsUtil;
                Bundle params = analytics.buildBaseBundle();
                params.putString("screen", screenName);
                params.putString("carousel_name", carousel_name);
                params.putString("image_url", header_image);
                analytics.sendEvent(params, "clicked_carousel_header_image");

                ResponseListHomeBannerCardsDetails data = new ResponseListHomeBannerCardsDetails();
                data.setDeeplink(contestDataForYou.getContestData().getDeeplink());
                data.setDeeplink_value(contestDataForYou.getContestData().getDeeplink_value());

                Intent intent = new DeeplinkHandler(itemView.getContext()).getDeeplinkIntent(data);
                if (intent != null) {
                    itemView.getContext().startActivity(intent);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        /**
         * Uses the first item's feed id as the impression name, so the list must not be empty.
         */
        public void fireImpression(ArrayList<CommonFeedV2Outer> itemlist, String tabTile) {
            String name = String.valueOf(itemlist.get(0).getFeedId());
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackCarouselImpression(tabTile, name);

        }
    }

    /**
     * Live session card. The title, expert or user details, a video thumbnail and a countdown are
     * bound from the item's live-session data; clicks open the session, the expert or user
     * profile, or a menu to hide or report the card.
     */
    public class LiveSessionCardViewHolder extends RecyclerView.ViewHolder implements PopupMenu.OnMenuItemClickListener {

        LiveSessionData liveSessionData;
        LiveDataBody liveDataBody;

        TextView tvDoctorName, tvHospitalName, tvSessionName, tvLowerText, tvUpcomingText;
        CircularImageView ivDoctorImage;
        AppCompatImageView ivVideoThumbnail, llMoreOptions;
        View  upperView, vRedDot;
        TextView tvAskNowLive;
        LottieAnimationView liveNowLottie;
        LinearLayout llDoctorInfo, llSaves, llLiveNow;
        LikeViewSaveCountView likeViewSaveCountView;
        Chronometer timerStart;
        /**
         * Assigned only when the session has user details and no expert data; it keeps its value
         * from an earlier bind otherwise, and it decides the verified tick and the profile opened.
         */
        ResponseLoginDataProfile profile;
        TextView tvDateTime, askNowLiveTv;
        CardView cvLiveSession;

        public LiveSessionCardViewHolder(View view) {
            super(view);
            // The countdown Chronometer is created in code rather than taken from the layout.
            timerStart = new Chronometer(view.getContext());
            tvDoctorName = view.findViewById(R.id.tvDoctorName);
            tvHospitalName = view.findViewById(R.id.tvHospitalName);
            tvSessionName = view.findViewById(R.id.tvSessionName);
            ivDoctorImage = view.findViewById(R.id.ivDoctorImage);
            tvAskNowLive = view.findViewById(R.id.tvAskNowLive);
            liveNowLottie = view.findViewById(R.id.liveNowLottie);
            tvLowerText = view.findViewById(R.id.tvLowerText);
            ivVideoThumbnail = view.findViewById(R.id.ivVideoThumbnail);
            llDoctorInfo = view.findViewById(R.id.llDoctorInfo);
            llMoreOptions = view.findViewById(R.id.llMoreOptions);
            vRedDot = view.findViewById(R.id.vRedDot);
            likeViewSaveCountView = view.findViewById(R.id.like_view_save_count);
            llSaves = view.findViewById(R.id.ll_saves);
            cvLiveSession = view.findViewById(R.id.cvLiveSession);
            tvUpcomingText = view.findViewById(R.id.tvUpcomingText);
            upperView = view.findViewById(R.id.upperView);
            tvDateTime = view.findViewById(R.id.tvDateTime);
            llLiveNow = view.findViewById(R.id.llLiveNow);
            askNowLiveTv = view.findViewById(R.id.askNowLiveTv);
        }

        public void setData(CommonFeedV2Outer commonFeedV2Outer, int position, String from) {
            try {
                // With the no-margin config, and outside topic pages, the card gets only a top
                // margin from value_12; otherwise value_5 on three sides plus rounded corners and
                // compat padding.
                FirebaseConfig config = (FirebaseConfig) TaskDispatcher.getInstance().config;
                if (config != null && config.getCommunity_cards_no_margin() && !(commonFeedV2Outer.isFromTopicDetailPage())) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, (int) itemView.getContext().getResources().getDimension(R.dimen.value_12), 0, 0);
                    cvLiveSession.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int margin = (int) itemView.getContext().getResources().getDimension(R.dimen.value_5);
                    params.setMargins(margin, margin, margin, 0);
                    cvLiveSession.setLayoutParams(params);
                    // 6dp is converted to pixels with the screen density, e.g. 12px at density
                    // 2.0.
                    cvLiveSession.setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, itemView.getContext().getResources().getDisplayMetrics()));
                    cvLiveSession.setUseCompatPadding(true);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // The item must carry live-session data with a body, since both are read without null
            // checks.
            liveSessionData = commonFeedV2Outer.getLiveSessionData();
            liveDataBody = liveSessionData.getBody();
            String doctorName = "";
            Calendar starttime = app.dates.CommonUtils.parseCalendar(liveDataBody.getStarttime());
            com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;
            // Name and image come from expert data first, then the user's details, then the
            // session body itself.
            if (liveSessionData.getExpertData() != null) {
                DoctorProfileData expertData = liveSessionData.getExpertData();
                if (FeedTextUtils.getAppLanguage(this.itemView, SessionManager2.provider) == Language.HINDI) {
                    doctorName = expertData.getName_hi();
                } else {
                    doctorName = expertData.getName();
                }
                expertData.getSpecialization();
                com.bumptech.glide.Glide.with(ivDoctorImage.getContext()).load(expertData.getImage()).apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().centerInside()).error(R.drawable.ic_user_profile)).diskCacheStrategy(diskCacheStrategy)).listener(new LiveSessionSourceImageListener(this, expertData.getImage())).into(ivDoctorImage);
            } else if (liveSessionData.getUser_details() != null) {
                profile = liveSessionData.getUser_details();

                // A title containing "<>" is used with every "<>" removed, e.g. "Title<>" becomes
                // "Title"; otherwise the username is shown.
                if (profile.getTitle() != null && !profile.getTitle().isEmpty() && profile.getTitle().contains("<>")) {
                    doctorName = profile.getTitle().replaceAll("<>", "");
                } else {
                    doctorName = profile.getUsername();
                }

                if (profile.getProfile_ActualImage() != null && !profile.getProfile_ActualImage().isEmpty()) {

                    com.bumptech.glide.Glide.with(ivDoctorImage.getContext()).load(profile.getProfile_ActualImage()).apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) PdpUtils.defaultRequestOptions()).fitCenter()).centerInside()).error(R.drawable.ic_user_profile)).diskCacheStrategy(diskCacheStrategy)).listener(new LiveSessionSourceImageListener(this, profile.getProfile_ActualImage())).into(ivDoctorImage);
                } else {
                    com.bumptech.glide.Glide.with(ivDoctorImage.getContext()).load(liveDataBody.getImage()).apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) PdpUtils.defaultRequestOptions()).fitCenter()).centerInside()).error(R.drawable.ic_user_profile)).diskCacheStrategy(diskCacheStrategy)).listener(new LiveSessionImageLoadListener(this)).into(ivDoctorImage);
                }
                ivDoctorImage.setBackground(itemView.getContext().getDrawable(R.drawable.ic_doctor_profile_circle));
            } else {
                doctorName = liveDataBody.getName();
                liveDataBody.getDetail();

                com.bumptech.glide.Glide.with(ivDoctorImage.getContext()).load(liveDataBody.getImage()).apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) PdpUtils.defaultRequestOptions()).fitCenter()).centerInside()).error(R.drawable.ic_user_profile)).diskCacheStrategy(diskCacheStrategy)).listener(new LiveSessionImageLoadListener(this)).into(ivDoctorImage);
            }
            tvDoctorName.setText(doctorName);

            if (liveSessionData.getExpertData() != null) {
                if (liveSessionData.getExpertData().getQualification() != null) {
                    tvHospitalName.setText(liveSessionData.getExpertData().getQualification());
                }
            }

            // The verified tick depends on the user profile only; expert sessions show it only if
            // profile is still set from an earlier bind.
            if (profile != null && profile.getIs_verified()) {
                tvDoctorName.append(" ");
                tvDoctorName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
            } else {
                tvDoctorName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }

            tvSessionName.setText(liveSessionData.getTitle());

            // A start time already past shows the join button and hides the scheduled date; a
            // future start shows the date and the other button.
            if (starttime.getTime().before(Calendar.getInstance().getTime())) {
                askNowLiveTv.setText(liveDataBody.getButton_text());
                askNowLiveTv.setVisibility(View.GONE);
                tvAskNowLive.setVisibility(View.VISIBLE);
                tvDateTime.setVisibility(View.GONE);
            } else {
                tvAskNowLive.setText(liveDataBody.getButton_text());
                askNowLiveTv.setVisibility(View.VISIBLE);
                tvAskNowLive.setVisibility(View.GONE);
                tvDateTime.setVisibility(View.VISIBLE);
            }

            try {
                tvLowerText.setText(String.format(tvLowerText.getContext().getString(R.string.text_live_on), CommonUtils.formatCalendar(starttime, 11)));
            } catch (NullPointerException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // Listeners are set at every bind and capture this bind's item and position, replacing
            // those of the previous bind.
            llDoctorInfo.setOnClickListener(v -> onDoctorInfoClick(commonFeedV2Outer, position, v));
            ivDoctorImage.setOnClickListener(v -> onDoctorImageClick(commonFeedV2Outer, position, v));
            llMoreOptions.setOnClickListener(v -> showMorepopup(v));
            itemView.setOnClickListener(v -> onCardClick(commonFeedV2Outer, position, from, v));
            tvAskNowLive.setOnClickListener(v -> onJoinClick(starttime, commonFeedV2Outer, position, from, v));

            // The thumbnail is the YouTube max-resolution image for the id taken from the session
            // URL, with a placeholder until it loads.
            String url = SharedHelpers.extractYoutubeId(liveSessionData.getUrl());

            String imageUrl = "http://img.youtube.com/vi/" + url + "/maxresdefault.jpg";

            com.bumptech.glide.RequestBuilder img = com.bumptech.glide.Glide.with(itemView.getContext()).load(imageUrl).listener(new ThumbnailRequestListener(this, imageUrl));
            ((com.bumptech.glide.RequestBuilder) img.placeholder(R.drawable.pattern)).into(ivVideoThumbnail);

            setupTimer(starttime, liveSessionData);

            // The line above the card shows only when user-commented text is present.
            if (liveSessionData.getUser_commented() != null && !liveSessionData.getUser_commented().isEmpty()) {
                tvUpcomingText.setText(liveSessionData.getUser_commented());
                tvUpcomingText.setVisibility(View.VISIBLE);
                upperView.setVisibility(View.VISIBLE);
            } else {
                tvUpcomingText.setVisibility(View.GONE);
                upperView.setVisibility(View.GONE);
            }
           // Replaces the date text with the formatted start time; a start string not in
           // "yyyy-MM-dd HH:mm:ss" form leaves it unchanged and records the exception.
           setDateTime(liveSessionData.getBody().getStarttime());
        }

        // counts down to the session start and switches the card to its live state
        private void setupTimer(Calendar starttime, LiveSessionData liveData) {
            // Each tick splits the time left until start into hours, minutes and seconds. Example:
            // 3,725,000 ms gives h = 1, m = (3,725,000 − 3,600,000) / 60,000 = 2, s = 5, shown as
            // "01:02:05".
            timerStart.setOnChronometerTickListener(chronometer -> {
                long time = chronometer.getBase() - System.currentTimeMillis();
                int h = (int) (time / 3600000);
                int m = (int) (time - h * 3600000) / 60000;
                int s = (int) (time - h * 3600000 - m * 60000) / 1000;
                String hh = h < 10 ? StringUtils.concat("0", h) : StringUtils.concat(h, "");
                String mm = m < 10 ? StringUtils.concat("0", m) : StringUtils.concat(m, "");
                String ss = s < 10 ? StringUtils.concat("0", s) : StringUtils.concat(s, "");
                chronometer.setText(hh + ":" + mm + ":" + ss);
                // At or past the start all three parts are ≤ 0, e.g. −5,000 ms gives 0, 0, −5, so
                // the card switches to its live state: countdown hidden, live animation shown,
                // join text and like/view counts set.
                if (h <= 0 && m <= 0 && s <= 0) {
                    timerStart.stop();
                    timerStart.setVisibility(View.GONE);
                    liveNowLottie.setVisibility(View.VISIBLE);
                    llLiveNow.setVisibility(View.GONE);
                    try {
                        tvAskNowLive.setText(itemView.getContext().getString(R.string.text_join_now));
                    } catch (NullPointerException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    vRedDot.setVisibility(View.GONE);
                    likeViewSaveCountView.setVisibility(View.VISIBLE);
                    llSaves.setVisibility(View.GONE);
                    likeViewSaveCountView.setLiveSession(true);
                    likeViewSaveCountView.setContent("" + liveData.getId(), "VideoArticle");
                    tvLowerText.setVisibility(View.GONE);
                } else {
                    liveNowLottie.setVisibility(View.GONE);
                    llLiveNow.setVisibility(View.VISIBLE);
                }
            });
            // The base is the start time, so the remaining time computed in the tick reaches zero
            // exactly at the start.
            timerStart.setBase(starttime.getTimeInMillis());
            timerStart.start();

        }

        /**
         * Opens the report dialog and logs the report with the user id, email and the title, its
         * line breaks turned into "<br>".
         */
        private void eventSpam() {
            try {
                if (liveSessionData != null) {
                    ReportHelper.showReportDialog(itemView.getContext(), dataManager, liveSessionData.getId(), 1, firebaseAnalyticsUtil, "Videos", liveSessionData.getTitle(), "spam", false, -1);
                    SessionProvider provider = SessionManager2.provider;
                    String user = provider.get(itemView.getContext()).getUserId();
                    String content = "" + liveSessionData.getId();
                    String userEmail = provider.get(itemView.getContext().getApplicationContext()).getUserEmail();
                    String userMessage = "" + liveSessionData.getTitle().replaceAll("\n", "<br>");
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackReportSpam("report_spam_question", "feed", user, content, userEmail, userMessage);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        /**
         * Opens the expert profile screen for the expert's user id.
         */
        private void redirectToProfilePage(int id) {
            Intent in = ExpertProfileActivity.createIntent(id, itemView.getContext());
            itemView.getContext().startActivity(in);
        }

        /**
         * Opens the profile of the session's user; its user id must be numeric for parseInt.
         */
        private void openDoctorProfile() {
            if (profile != null) {
                String userId = profile.getUser_id();
                app.util2.CommonUtils.sendBundleString((AnalyticsTracker) firebaseAnalyticsUtil, "user_id", userId, "doctor_profile_view");
                Context context = itemView.getContext();
                UserProfileView.startWithUserId(Integer.parseInt(profile.getUser_id()), context);

            }
        }

        /**
         * Logs the click, tracks it for the listed screens, then opens the session screen.
         */
        private void onCardClick(CommonFeedV2Outer commonFeedV2Outer, int position, String from, View view) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackLiveSessionClick("card");
            fireClickEventinForYou(commonFeedV2Outer, position, itemView.getContext(), from);
            LiveVideoSessionActivity.start(itemView.getContext(), liveSessionData.getId(), false, liveSessionData.getTitle(), liveSessionData.getUrl());
        }

        /**
         * Expert sessions log an expert-profile click and open the expert screen; others open the
         * user profile when one is set.
         */
        private void onDoctorImageClick(CommonFeedV2Outer commonFeedV2Outer, int position, View view) {
            if (liveSessionData.getExpertData() != null) {
                DoctorProfileData data = liveSessionData.getExpertData();
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackExpertProfileClick(data.getName(), position, PdpUtils.buildExpertString(data, new StringBuilder(), ""), screenName, FeedTextUtils.buildFeedString(commonFeedV2Outer, new StringBuilder(), ""), commonFeedV2Outer.getContentType());
                redirectToProfilePage(data.getUser_id());

            } else {
                openDoctorProfile();

            }

        }

        private void onDoctorInfoClick(CommonFeedV2Outer commonFeedV2Outer, int position, View view) {
            if (liveSessionData.getExpertData() != null) {
                DoctorProfileData data = liveSessionData.getExpertData();
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackExpertProfileClick(data.getName(), position, PdpUtils.buildExpertString(data, new StringBuilder(), ""), screenName, FeedTextUtils.buildFeedString(commonFeedV2Outer, new StringBuilder(), ""), commonFeedV2Outer.getContentType());
                redirectToProfilePage(data.getUser_id());

            } else {
                openDoctorProfile();

            }

        }

        /**
         * The same button joins a session that has started or opens the ask flow (true flag) for a
         * future one, with a different click label for each.
         */
        private void onJoinClick(Calendar starttime, CommonFeedV2Outer commonFeedV2Outer, int position, String from, View view) {
            if (starttime.getTime().before(Calendar.getInstance().getTime())) {
                fireClickEventinForYou(commonFeedV2Outer, position, tvAskNowLive.getContext(), from);
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackLiveSessionClick("join_now_button");
                LiveVideoSessionActivity.start(tvAskNowLive.getContext(), liveSessionData.getId(), false, liveSessionData.getTitle(), liveSessionData.getUrl());
            } else {
                fireClickEventinForYou(commonFeedV2Outer, position, tvAskNowLive.getContext(), from);
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackLiveSessionClick("ask_now_button");
                LiveVideoSessionActivity.start(tvAskNowLive.getContext(), liveSessionData.getId(), true, liveSessionData.getTitle(), liveSessionData.getUrl());
            }

        }

        /**
         * Logs the menu click, hides the ticket item, and shows the live-session menu with icons
         * forced on.
         */
        private void showMorepopup(View v) {
            String liveSessionData1 = "" + liveSessionData.getId();
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackMoreOptionsClick("community", "live_session", liveSessionData1);

            PopupMenu moreMenu = new PopupMenu(itemView.getContext(), v);
            moreMenu.getMenuInflater().inflate(R.menu.menu_live_session_feed, moreMenu.getMenu());
            moreMenu.getMenu().findItem(R.id.menuFreshdeskTicket).setVisible(false);
            moreMenu.setOnMenuItemClickListener(this);
            setForceShowIcon(moreMenu);
            moreMenu.show();
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                // Hiding treats the row as adapter position − 1 in the list, i.e. with one row
                // before the items. The adapter position is read again after the list removal but
                // before the notify, so it still names the removed row.
                case R.id.menuHideCard:
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackHideLiveSession(itemList.get(getAdapterPosition() - 1).getLiveSessionData().getId(), "card");
                    // Stores the hide flag in preferences before the card is removed.
                    PreferenceHelper.putBoolean((AppPreferences) sharedPreferencesUtil, "hideLiveSessionForOneDay", true);
                    itemList.remove(getAdapterPosition() - 1);
                    FeedRecyclerAdapterNew.this.notifyItemRemoved(getAdapterPosition());
                    return true;

                case R.id.menuReportSpam:
                    eventSpam();
                    return true;

                default:
                    return true;
            }
        }

        /**
         * Converts a start time from "yyyy-MM-dd HH:mm:ss" to "dd MMM, hh:mm a" using the default
         * locale.
         */
        private void setDateTime(String startTime) {
            try {
                SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date newDate = spf.parse(startTime);
                spf = new SimpleDateFormat("dd MMM, hh:mm a");
                String date = spf.format(newDate);
                tvDateTime.setText(date);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        /** The adapter this holder belongs to (its outer instance), read by the image listeners. */
        final FeedRecyclerAdapterNew adapter = FeedRecyclerAdapterNew.this;
    }

    /**
     * Last video holder bound in onBindViewHolder; null until then.
     */
    private VideoViewHolders videoViewHolders = null;

    /**
     * Read when holders are created and when featured cards are bound, so set it before the first
     * layout.
     */
    public void setFromHome(boolean val) {
        fromHome = val;
    }

    /**
     * Replaces the ad maps without rebinding; rows already bound keep their ads until rebound.
     */
    public void setAddData(HashMap<String, NativeAd> nativeAdList, HashMap<String, AdManagerAdView> adManagerList) {
        this.nativeAdList = nativeAdList;
        this.adManagerList = adManagerList;
    }
}
