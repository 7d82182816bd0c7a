/*
 * Drives the community screen: a header with search, notifications, cart count, online count and
 * profile image, above either one feed in mainFrame or a strip of tabs backed by a ViewPager. The
 * tab list is parsed from the cached "community_tabs_new_1" response by loadCachedTabs and
 * onCachedResponse and shown at once. loadTabsFromServer then fetches fresh tabs and rebuilds only
 * when showProgress is set or the JSON differs from the cache. setupTabs adds one page per entry
 * of tabs in list order and records pages by key in contentFeedFragments and tagFeedFragments;
 * selection code and the @ew.i_2 event methods treat an index in tabs as the pager and strip
 * position. The fragment is handed to ew.b_2.b() in onStart and onDestroy.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import utils.AppUtils;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.a_2;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import events.DrawerToggleEvent;
import events.FeedLikeEvent;
import events.FeedRefreshEvent;
import events.FeedSortEvent;
import events.GoToContestEvent;
import events.LoginRequiredEvent;
import events.ModerationFilterEvent;
import events.RemoveTabEvent;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.CommunityTabsModel;
import in.landeno.pregnancy.baby.app.data.models.EventFollowedUnfollowedGroup;
import in.landeno.pregnancy.baby.app.data.models.FabButtonData;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.TabTagDescription;
import in.landeno.pregnancy.baby.app.data.models.filters.ModerationFilters;
import in.landeno.pregnancy.baby.app.data.models.mylosupport.SupportTag;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.HomeTabsItem;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.OfferFab;
import in.landeno.pregnancy.baby.app.ui.activity.AllTagsActivity;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentPost;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.activity.NotificationActivity;
import in.landeno.pregnancy.baby.app.ui.activity.SearchActivity;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;
import in.landeno.pregnancy.baby.app.ui.fragments.feedfragment.CommonTagFeedFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.feedfragment.ContentTypeFeedFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.feedfragment.GroupFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.feedfragment.LocationTagFeedFragment;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.Language;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import androidx.core.view.ViewCompat;

import listeners.RefreshListener;

import api.ApiCallbacks;

import auth.UserUtils;

import config.AppContainer;

import dates.DateUtils;

import adapters.FeedAdapter;
import adapters.FeedAdapterResetTask;

import handlers.CommunityMenuClickListener;
import handlers.ReferralLinkCallback;

import json.GsonProvider;

import network.ApiResponseCallback;

import search.SearchQueryBuilder;

import callbacks.ActivityCallbacks;

import helpers.GlideUtils;
import helpers.ImageLoader;
import app.util.CommonUtils;
import helpers.RecyclerViewUtils;
import helpers.ShareReferralUtils;
import app.suspend.CollectionUtils;
import helpers.SyncManager;

import base.BaseFragment;

/**
 * Besides being a screen, the class serves as the tooltip callback (k0, F, R, h0), receives the
 * cached tab JSON through onCachedResponse, and forwards refreshTabs to its own callback field.
 */
public class CommunityFragment extends BaseFragment implements ActivityCallbacks,
        it.sephiroth.android.library.tooltip.a_2.c_2, ApiCallbacks.CachedResponseListener, RefreshListener,
        ContentTypeFeedFragment.FeedListener {

    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.iv_search)
    public AppCompatImageView ivSearch;
    @BindView(R.id.user_profile_photo)
    public CircleImageView ivPic;
    @BindView(R.id.ivPopUp)
    public AppCompatImageView ivPopUp;
    @BindView(R.id.cv_offer_fab)
    public ShapeableImageView cvOfferFab;
    @BindView(R.id.tlRecommended)
    public TabLayout tlRecommended;
    @BindView(R.id.ivCircularHam)
    public AppCompatImageView ivCircularHam;
    @BindView(R.id.tv_notification_badge)
    public TextView tvNotificationBadge;
    @BindView(R.id.ivAllGroup)
    public AppCompatImageView ivAllGroup;
    @BindView(R.id.fab_ask)
    public com.google.android.material.floatingactionbutton.FloatingActionButton fabAsk;
    @BindView(R.id.main_frame)
    public FrameLayout mainFrame;
    @BindView(R.id.fl_notification_center)
    public FrameLayout flNotificationCenter;
    @BindView(R.id.iv_hamburger)
    public AppCompatImageView ivHamburger;
    @BindView(R.id.ivNotification)
    public AppCompatImageView ivNotification;
    @BindView(R.id.tvOnline)
    public TextView tvOnline;
    @BindView(R.id.tvQuesAns)
    public TextView tvQuesAns;
    @BindView(R.id.v_new_notifications)
    public View vNewNotifications;
    @BindView(R.id.fl_cart_header)
    public FrameLayout flCartHeader;
    @BindView(R.id.tv_cart_count)
    public TextView tvCartCount;
    /**
     * Set only by setupSingleTabMode, so it stays null while the strip has more than one tab;
     * FeedRefreshEvent, FeedSortEvent and onUserVisible use it only in single-tab mode.
     */
    public ContentTypeFeedFragment forYouFeed;
    /**
     * Rebuilt empty on each setupTabs call and keyed by tab key; it holds the type-1 feeds (except
     * the "group" page, which is a GroupFragment) and every type-3 user feed.
     */
    public HashMap<String, ContentTypeFeedFragment> contentFeedFragments;
    /**
     * Replaced wholesale by loadCachedTabs, onCachedResponse and a changed server response; the
     * "stage" branch of setupTabs can remove entries while building, and setupTabs adds pages in
     * this list's order.
     */
    public ArrayList<CommunityTabsModel> tabs = new ArrayList<>();
    /**
     * Holds type-2 tag feeds and those of any tab type not handled by another branch of setupTabs,
     * keyed by tab key; rebuilt with each setupTabs call.
     */
    public HashMap<String, CommonTagFeedFragment> tagFeedFragments;
    /**
     * The page for a type-5 tab; each type-5 tab in setupTabs overwrites it, so with several such
     * tabs the last one is kept.
     */
    public LocationTagFeedFragment locationFeedFragment;
    /**
     * One-shot guard: when true, the next call to the listener's a clears it and returns without
     * switching pages, logging or saving the tab.
     */
    public boolean skipTabSelect = false;
    public it.sephiroth.android.library.tooltip.a_2.f_2 toolTipView;
    /**
     * Set by subscribeRemoveTab to the pager item that was current when the fragment was hidden;
     * after the rebuild setupTabs moves to the item one before it, so 3 becomes 2, then resets it
     * to -1.
     */
    public int pendingTabIndex = -1;
    @BindView(R.id.view_pager_community)
    public ViewPager viewPager;
    /**
     * Index in tabs of the type-4 tab, or -1 when setupTabs has not met one; contest redirects and
     * GoToContestEvent move the pager here.
     */
    public int contestTabIndex = -1;
    /**
     * Set to "ask" when the ask tooltip is built; h0 reads it on close to decide whether the ask
     * or the search tooltip preferences are cleared.
     */
    public String tooltipType = "";
    /**
     * Lets onUserVisible run initializeScreen only the first time the screen becomes visible;
     * later visits scroll the single feed to the top instead.
     */
    public boolean initialized = false;
    /**
     * Set by handleLocationRefresh(true) so the next successful tab fetch swaps in the fresh
     * type-5 tab data and refreshes the location feed.
     */
    public boolean locationRefreshPending = false;
    /**
     * The campaign button chosen by onResume; onOfferFabClick reads its name, id, click limit and
     * deeplink. Starts as an empty instance until a campaign is picked.
     */
    public FabButtonData fabButtonData = new FabButtonData();
    /**
     * Campaign ids that have hit their limits and must not show again; onResume loads it from
     * preferences, or adds the placeholder "dummy" when none are stored.
     */
    public ArrayList<String> shownFabIds = new ArrayList<>();
    public RefreshListener callback;
    /**
     * Source value passed to ShareReferralUtils; requestLocation sets it to 4 before sharing when
     * a referral code is already stored.
     */
    public int referSource;
    public ContestFragment contestFragment;
    public FirebaseConfig firebaseConfig;
    /**
     * Mirrors the IS_DRAWER_LAYOUT argument as last read by refreshHeader; updateNotificationDot
     * and the popup menu depend on it.
     */
    public boolean drawerMode = false;
    /**
     * True while a campaign button from saved preferences occupies cvOfferFab; when false,
     * onResume falls back to the remote-config offer button and onOfferFabClick takes the
     * remote-config path.
     */
    public boolean offerFabActive = false;
    /**
     * Copied into the single-tab feed by setupSingleTabMode and then reset to false; while true,
     * onUserVisible skips scrolling that feed to the top.
     */
    public Boolean reloadOnResume = false;
    public TabPagerAdapter pagerAdapter;
    /**
     * Added to the tab strip at the end of setupTabs, so page changes made earlier inside
     * setupTabs do not pass through it.
     */
    public TabLayout.d tabSelectedListener = new TabLayout.d() {
        @Override
        public void a(TabLayout.g_2 tab) {
            if (skipTabSelect) {
                skipTabSelect = false;
                return;
            }
            viewPager.setCurrentItem(tab.d);
            pagerAdapter.updateTabStyle(getActivity(), tab, true);
            // A strip position past the end of tabs gets only the page switch and label color,
            // with no loading or logging.
            if (tab.d < tabs.size()) {
                CommunityTabsModel tabsModel = tabs.get(tab.d);
                // Every known key reloads its feed if one exists, logs its own event and stores a
                // snake-case name, which differs from the key for two of them ("forYou" saves
                // "for_you", "newQuestions" saves "new_questions").
                if (tabsModel.getTabType() == 1) {
                    switch (tabsModel.getKey()) {
                        case "forYou":
                            if (contentFeedFragments.get(tabsModel.getKey()) != null)
                                contentFeedFragments.get(tabsModel.getKey()).loadIfNeeded(false);
                            analytics.logEvent("clicked_tab_feed");
                            fabAsk.p();
                            sharedPreferences.setSelectedTab("for_you");
                            return;
                        case "questions":
                            if (contentFeedFragments.get(tabsModel.getKey()) != null)
                                contentFeedFragments.get(tabsModel.getKey()).loadIfNeeded(false);
                            analytics.logEvent("clicked_tab_questions");
                            sharedPreferences.setSelectedTab("questions");
                            fabAsk.p();
                            return;
                        case "stories":
                            if (contentFeedFragments.get(tabsModel.getKey()) != null)
                                contentFeedFragments.get(tabsModel.getKey()).loadIfNeeded(false);
                            analytics.logEvent("clicked_tab_post");
                            sharedPreferences.setSelectedTab("stories");
                            fabAsk.p();
                            return;
                        case "videos":
                            if (contentFeedFragments.get(tabsModel.getKey()) != null)
                                contentFeedFragments.get(tabsModel.getKey()).loadIfNeeded(false);
                            analytics.logEvent("clicked_tab_video");
                            sharedPreferences.setSelectedTab("videos");
                            fabAsk.p();
                            return;
                        case "newQuestions":
                            if (contentFeedFragments.get(tabsModel.getKey()) != null)
                                contentFeedFragments.get(tabsModel.getKey()).loadIfNeeded(false);
                            analytics.logEvent("clicked_tab_unanswered");
                            sharedPreferences.setSelectedTab("new_questions");
                            fabAsk.p();
                            return;

                        // The group page has no entry in contentFeedFragments, so nothing is
                        // loaded here, and unlike the feed tabs it calls fabAsk.i() instead of
                        // fabAsk.p().
                        case "group":
                            analytics.logEvent("clicked_tab_group");
                            sharedPreferences.setSelectedTab("group");
                            fabAsk.i();
                            return;
                        case "poll":
                            if (contentFeedFragments.get(tabsModel.getKey()) != null)
                                contentFeedFragments.get(tabsModel.getKey()).loadIfNeeded(false);
                            analytics.logEvent("clicked_tab_poll");
                            sharedPreferences.setSelectedTab("poll");
                            fabAsk.p();
                            return;
                        case "new":
                            if (contentFeedFragments.get(tabsModel.getKey()) != null)
                                contentFeedFragments.get(tabsModel.getKey()).loadIfNeeded(false);
                            analytics.logEvent("clicked_tab_new");
                            sharedPreferences.setSelectedTab("new");
                            fabAsk.p();
                            return;
                        // This case ends with break instead of return, so it also reaches the
                        // fabAsk.p() call after the switch, as any unknown key does.
                        case "moderation":
                            if (contentFeedFragments.get(tabsModel.getKey()) != null)
                                contentFeedFragments.get(tabsModel.getKey()).loadIfNeeded(false);
                            analytics.logEvent("clicked_tab_moderation");
                            fabAsk.p();
                            sharedPreferences.setSelectedTab("moderation");
                            break;
                        case "stage":
                            if (contentFeedFragments.get(tabsModel.getKey()) != null)
                                contentFeedFragments.get(tabsModel.getKey()).loadIfNeeded(false);
                            analytics.logEvent("clicked_tab_stage");
                            sharedPreferences.setSelectedTab("stage");
                            fabAsk.p();
                            return;
                        default:
                            break;
                    }
                    fabAsk.p();
                } else if (tabsModel.getTabType() == 3) {
                    if (contentFeedFragments.get(tabsModel.getKey()) != null)
                        contentFeedFragments.get(tabsModel.getKey()).loadIfNeeded(false);
                    sharedPreferences.setSelectedTab(tabsModel.getTabName().replaceAll(" ", "_"));
                    fabAsk.p();
                } else if(tabsModel.getTabType() == 4){
                    analytics.logEvent("clicked_tab_contest");
                    fabAsk.i();
                    contestFragment = (ContestFragment) pagerAdapter.a(tab.d);
                    contestFragment.setupTabs();
                    sharedPreferences.setSelectedTab(tabsModel.getTabName().replaceAll(" ", "_"));
                } else if (tabsModel.getTabType() == 5) {
                    if (locationFeedFragment != null) {
                        locationFeedFragment.loadFeedIfPending();
                        Bundle bundle = new Bundle();
                        bundle.putString("tag_id", tabsModel.getKey());
                        bundle.putString("tag_name", tabsModel.getTagDetail().getTagName());
                        bundle.putBoolean("is_first_visit", !sharedPreferences.isTabVisited("tab_" + tabsModel.getTagDetail().getEventText()));
                        analytics.logEventWithParams("clicked_tab_" + tabsModel.getTagDetail().getEventText(), bundle);
                        sharedPreferences.setSelectedTab(tabsModel.getTabName().replaceAll(" ", "_"));
                        TabTagDescription tagDetail = tabsModel.getTagDetail();
                        fabAsk.p();
                        // Only a tag whose event text is exactly "city_tag" gets this fragment set
                        // as the location page's cityTagListener.
                        if (locationFeedFragment != null && tagDetail.getEventText() != null
                                && !tagDetail.getEventText().isEmpty() && tagDetail.getEventText().equals("city_tag")) {
                            locationFeedFragment.cityTagListener = CommunityFragment.this;
                        }
                    }
                } else if (tabsModel.getTabType() == 2 && tabsModel.getTagDetail() != null) {
                    CommonTagFeedFragment commonTagFeedFragment = (CommonTagFeedFragment) pagerAdapter.a(tab.d);
                    if (commonTagFeedFragment != null) {
                        commonTagFeedFragment.loadFeedIfNeeded();
                        Bundle bundle = new Bundle();
                        bundle.putString("tag_id", tabsModel.getKey());
                        bundle.putString("tag_name", tabsModel.getTagDetail().getTagName());
                        bundle.putBoolean("is_first_visit", !sharedPreferences.isTabVisited("tab_" + tabsModel.getTagDetail().getEventText()));
                        analytics.logEventWithParams("clicked_tab_" + tabsModel.getTagDetail().getEventText(), bundle);
                        sharedPreferences.setSelectedTab(tabsModel.getTabName().replaceAll(" ", "_"));
                        fabAsk.p();
                    }
                } else {
                    CommonTagFeedFragment commonTagFeedFragment = tagFeedFragments.get(tabsModel.getKey());
                    if (commonTagFeedFragment != null) {
                        commonTagFeedFragment.loadFeedIfNeeded();
                        analytics.logEvent("clicked_tab_" + tabsModel.getKey());
                        sharedPreferences.setSelectedTab(tabsModel.getTabName().replaceAll(" ", "_"));
                        fabAsk.p();
                    }
                }
            }
        }

        @Override
        public void b(TabLayout.g_2 tab) {
            // Turns the label of the tab passed in back to warm_grey_four, the counterpart of the
            // black label applied in a.
            pagerAdapter.updateTabStyle(getActivity(), tab, false);
        }

        @Override
        public void c(TabLayout.g_2 tab) {
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_community;
    }

    /**
     * First-visibility setup: sets initialized before loading so onUserVisible never repeats it,
     * shows cached tabs (which also starts a server fetch), refreshes the header and badge, and
     * resets ask and search tooltip states of "true" or "hideOthers" to "show1st".
     */
    public final void initializeScreen() {
        initialized = true;
        loadCachedTabs();
        refreshHeader();
        updateNotificationBadge();
        String show1st = sharedPreferences.getAskTooltipState();
        if (show1st.equals("true") || show1st.equals("hideOthers")) {
            sharedPreferences.setAskTooltipState("show1st");
        }
        String show2st = sharedPreferences.getSearchTooltipState();
        if (show2st.equals("true") || show2st.equals("hideOthers")) {
            sharedPreferences.setSearchTooltipState("show1st");
        }
        // A pending tab saved elsewhere is opened by key and then cleared, so it is applied once;
        // an empty value leaves the default choice made by setupTabs.
        String tabName = sharedPreferences.getPendingTab();
        if (!sharedPreferences.getPendingTab().isEmpty()) {
            selectTab("", tabName, false);
            sharedPreferences.setPendingTab("");
        }
    }

    @OnClick(R.id.ivAllGroup)
    public void AllGroups() {
        analytics.logEvent("clicked_all_tags_icon");
        Context context = getActivity();
        context.startActivity(new Intent(context, AllTagsActivity.class));
    }

    /**
     * Registered in onCreate for the "ON_BACK_PRESSED" action and unregistered in onDestroy; it
     * hands the press to the host, which must be a HomeActivity or the cast fails.
     */
    public BroadcastReceiver backPressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ((HomeActivity) getActivity()).handleBackPress();
        }
    };

    @OnClick(R.id.ivCircularHam)
    public void toggleDrawer() {
        analytics.logDrawerClick("hamburger");
        sharedPreferences.setDrawerOpened(false);
        DrawerToggleEvent dwContentItem = new DrawerToggleEvent(true);
        ew.b_2.b().g(dwContentItem);
    }

    /**
     * Opens the first tab whose name or key matches, case-insensitively, and prepares its page by
     * type; currentTab is passed to loadIfNeeded inverted. With no match, or on any exception, it
     * falls back to the "forYou" tab and saves "for_you".
     */
    public final void selectTab(String tabName, String key, boolean currentTab) {
        try {
            if (this.tabs != null) {
                boolean foundTab = false;
                for (int i = 0; i < tabs.size(); i++) {
                    CommunityTabsModel tabsModel = tabs.get(i);
                    if (tabsModel.getTabName().equalsIgnoreCase(tabName) || tabsModel.getKey().equalsIgnoreCase(key)) {
                        foundTab = true;
                        viewPager.setCurrentItem(i);
                        if (tabsModel.getTabType() == 2) {
                            CommonTagFeedFragment baseFragment = tagFeedFragments.get(tabsModel.getKey());
                            sharedPreferences.setSelectedTab(tabsModel.getTabName().replaceAll(" ", "_"));
                            if (baseFragment != null) {
                                // loadFeedIfNeeded for the tag feed runs 350 ms after the page
                                // switch, through TabRefreshTask on the main looper.
                                final Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new TabRefreshTask(baseFragment), 350);
                                fabAsk.p();
                            }
                        } else if(tabsModel.getTabType() == 4){
                            // The contest page is prepared only when it exists and is attached to
                            // an activity.
                            if (contestFragment != null && contestFragment.isAdded()) {
                                contestFragment.setupTabs();
                            }
                            sharedPreferences.setSelectedTab(tabsModel.getTabName().replaceAll(" ", "_"));
                        } else if ((tabsModel.getTabType() == 1 || tabsModel.getTabType() == 3) && contentFeedFragments.get(tabsModel.getKey()) == null) {
                            sharedPreferences.setSelectedTab(tabsModel.getTabName().replaceAll(" ", "_"));
                        } else if (tabsModel.getTabType() == 1 || tabsModel.getTabType() == 3) {
                            contentFeedFragments.get(tabsModel.getKey()).loadIfNeeded(!currentTab);
                            sharedPreferences.setSelectedTab(tabsModel.getTabName().replaceAll(" ", "_"));
                        } else if (tabsModel.getTabType() == 5) {
                            locationFeedFragment.loadFeedIfPending();
                            sharedPreferences.setSelectedTab(tabsModel.getTabName().replaceAll(" ", "_"));
                        }

                        break;
                    }
                }
                if (!foundTab) {
                    //default forYou
                    selectTabByName("forYou");
                    sharedPreferences.setSelectedTab("for_you");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            selectTabByName("forYou");
            sharedPreferences.setSelectedTab("for_you");
        }
    }

    /**
     * Same matching as selectTab but with one string tried as both name and key, and no
     * type-specific loading or fallback; if nothing matches, the pager and preferences stay as
     * they are.
     */
    public final void selectTabByName(String key) {
        if (this.tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                CommunityTabsModel tabsModel = tabs.get(i);
                if (tabsModel.getTabName().equalsIgnoreCase(key) || tabsModel.getKey().equalsIgnoreCase(key)) {
                    viewPager.setCurrentItem(i);
                    sharedPreferences.setSelectedTab(tabsModel.getTabName().replaceAll(" ", "_"));
                    break;
                }
            }
        }
    }

    /**
     * Shares the referral link: when no referral code is stored it asks dataManager for one
     * through ReferralLinkCallback, otherwise it sets referSource to 4 and shares at once.
     */
    public final void requestLocation() {
        Context context = getContext();
        // The SessionManager2 singleton is created from this context when absent; the same guard
        // comes before each SessionManager2 use in this class.
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        if (SessionManager2.Companion.getInstance().getReferralCode().isEmpty()) {
            dataManager.fetchReferralLink(new ReferralLinkCallback(this));
        } else {
            referSource = 4;
            shareReferral();
        }

    }

    /**
     * With load true it marks a location refresh and fetches tabs without forcing a rebuild; with
     * false it hides the location page's progress view and redraws its list, which needs
     * locationFeedFragment to exist.
     */
    public final void handleLocationRefresh(boolean load) {
        if (load) {
            locationRefreshPending = true;
            loadTabsFromServer(false);
        } else {
            locationFeedFragment.progressDialog.setVisibility(View.GONE);
            locationFeedFragment.feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the referral share from the text_refer_message string, the store link, referSource
     * and the fixed "refer" value, then calls share().
     */
    public final void shareReferral() {
        String message;
        FragmentActivity context = getActivity();
        message = getString(R.string.text_refer_message);

        ShareReferralUtils shareReferralUtils = new ShareReferralUtils(context,
                "https://play.google.com/store/apps/details?id=in.landeno.pregnancy.baby.app", message, referSource,
                "refer", "", false);
        shareReferralUtils.share();
    }

    /**
     * Both branches show the profile image loaded at the image_44 size; only drawer mode also
     * shows ivCircularHam. drawerMode is set before updateNotificationDot runs, because that
     * method reads it.
     */
    public final void refreshHeader() {
        try {
            if (isAdded()) {
                // The argument counts only when present and true; a missing bundle or key leaves
                // drawer mode off.
                if (getArguments() != null && getArguments().containsKey("IS_DRAWER_LAYOUT") && getArguments().getBoolean("IS_DRAWER_LAYOUT", false)) {
                    ivCircularHam.setVisibility(View.VISIBLE);
                    ivPic.setVisibility(View.VISIBLE);
                    FragmentActivity context = getActivity();
                    if (SessionManager2.Companion.getInstance() == null) {
                        SessionManager2.Companion.setInstance(new SessionManager2(context));
                    }
                    ImageLoader.load(SessionManager2.Companion.getInstance().getProfileImageUrl(), getActivity(), ivPic).resize(getResources().getDimensionPixelSize(R.dimen.image_44));

                    drawerMode = true;
                } else {
                    drawerMode = false;
                    ivPic.setVisibility(View.VISIBLE);
                    FragmentActivity context = getActivity();
                    if (SessionManager2.Companion.getInstance() == null) {
                        SessionManager2.Companion.setInstance(new SessionManager2(context));
                    }
                    ImageLoader.load(SessionManager2.Companion.getInstance().getProfileImageUrl(), getActivity(), ivPic).resize(getResources().getDimensionPixelSize(R.dimen.image_44));
                }
                updateNotificationDot();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With exactly one tab the strip and pager are hidden and a new type-1 "Community" feed is
     * attached to mainFrame through the child fragment manager under the name "foryou"; with more
     * tabs the strip and pager are shown and mainFrame hidden.
     */
    public final void setupSingleTabMode() {
        if (this.tabs.size() == 1) {
            tlRecommended.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            mainFrame.setVisibility(View.VISIBLE);
            FragmentManager manager = getChildFragmentManager();
            a_2 ft = new a_2(manager);
            forYouFeed = ContentTypeFeedFragment.newFeedInstance("Community", 1);
            forYouFeed.applyFilter(true, 1);
            // The feed takes the current reloadOnResume value, which is then reset here so only
            // this feed sees it.
            forYouFeed.reloadOnResume = reloadOnResume;
            ft.b(forYouFeed);
            ft.d("foryou");
            ft.j();
            forYouFeed.loadIfNeeded(true);
            forYouFeed.expertFlag = Boolean.TRUE;
            forYouFeed.listener = this;
            reloadOnResume = false;
            // Passing true sets the app bar elevation to 0 for the single-feed layout.
            setAppBarElevation(true);
        } else {
            tlRecommended.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            mainFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Sets header text, ask button icon, online count and cart visibility from remote config and
     * session data; it binds views with the host activity and logs the "community" screen.
     */
    @Override
    public final void initViews() {
        ButterKnife.bind(getActivity());
        analytics.logScreen("community");
        CustomViewPager customViewPager = getActivity().findViewById(R.id.viewPagerHome);
        firebaseConfig = AppContainer.getInstance().firebaseConfig;
        // Only the footer item keyed "community" sets tvQuesAns; without an app footer the label
        // keeps its layout text.
        if (firebaseConfig.getAppFooter() != null)
            for (HomeTabsItem item : firebaseConfig.getAppFooter().getHome_tabs()) {
                if (item.getKey().equals("community")) {
                    Context context = getContext();
                    if (SessionManager2.Companion.getInstance() == null) {
                        SessionManager2.Companion.setInstance(new SessionManager2(context));
                    }
                    // Chooses the title by language ordinal: 1 Hindi, 2 Bengali, 3 Telugu, 4
                    // Tamil, any other English, so reordering the Language enum changes the title.
                    switch (SessionManager2.Companion.getInstance().getLanguage().ordinal()) {
                        case 1:
                            tvQuesAns.setText(item.getHi());
                            break;
                        case 2:
                            tvQuesAns.setText(item.getBn());
                            break;
                        case 3:
                            tvQuesAns.setText(item.getTe());
                            break;
                        case 4:
                            tvQuesAns.setText(item.getTa());
                            break;
                        default:
                            tvQuesAns.setText(item.getEn());
                            break;
                    }
                }
            }

        Context context = getContext();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        // Logged-in users get the ic_ask_text drawable on the ask button; others keep the layout's
        // icon.
        if (UserUtils.isLoggedIn(SessionManager2.Companion.getInstance().getUserId()))
            fabAsk.setImageDrawable(getResources().getDrawable(R.drawable.ic_ask_text));
        updateOnlineCount();
        ivPopUp.setVisibility(View.GONE);
        Context context1 = getActivity();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(context1));
        }
        // The cart header shows only when the session has the cart enabled; updateCartCount then
        // fills or hides the count badge.
        if (SessionManager2.Companion.getInstance().isCartEnabled()) {
            flCartHeader.setVisibility(View.VISIBLE);
        } else {
            flCartHeader.setVisibility(View.GONE);
        }
        updateCartCount();

    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("CommunityFragment");
        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    @OnClick(R.id.iv_search)
    public void onSearchClicked() {
        if (toolTipView != null)
            toolTipView.c();

        String tagIds = SearchQueryBuilder.build("community", sharedPreferences.getSearchTagIds());

        Bundle bundle = new Bundle();
        bundle.putString("screen", "community");
        bundle.putString("screen_name", "community");
        bundle.putString("query_params", tagIds);
        analytics.logEventWithParams("clicked_search_button", bundle);
        SearchActivity.start(getActivity(), false, tagIds);
    }

    /**
     * Shows the ask tooltip on the left of fabAsk when the activity is alive and the text resource
     * is not empty, records it as shown and registers this fragment as its callback. If the
     * tooltip is on screen, setShowAskTooltip(false) follows 95000 ms later.
     */
    public final void showAskTooltip() {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                String tooltipText = getString(R.string.ask_tooltip);
                if (!tooltipText.equals("") && getActivity() != null && !getActivity().isFinishing()) {
                    analytics.logTooltipShown("ask", null);
                    tooltipType = "ask";
                    sharedPreferences.setAskTooltipShown(true);
                    it.sephiroth.android.library.tooltip.a_2.b_2 builder = new it.sephiroth.android.library.tooltip.a_2.b_2();
                    builder.f();
                    builder.m = true;
                    builder.f();
                    builder.f = 10;
                    builder.g = 90000L;
                    builder.f();
                    builder.b = tooltipText;
                    builder.g();
                    builder.j(R.style.ToolTipLayoutDefaultStyle_Custom1);
                    it.sephiroth.android.library.tooltip.a_2.a_3 closePolicy = it.sephiroth.android.library.tooltip.a_2.a_3.e;
                    builder.f();
                    builder.q = closePolicy;
                    builder.f();
                    builder.n = this;
                    builder.f();
                    builder.p = false;
                    builder.a(fabAsk, it.sephiroth.android.library.tooltip.a_2.d.LEFT);
                    FragmentActivity activity = getActivity();
                    builder.b();
                    toolTipView = new it.sephiroth.android.library.tooltip.a_2.f_2(activity, builder);
                    toolTipView.a();
                }
            }
            // Uses whatever toolTipView holds, which may come from an earlier call when nothing
            // new was built this time.
            View view = toolTipView;
            if (view != null && view.isShown()) {
                // stop showing the ask tooltip once it has been on screen long enough
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sharedPreferences.setShowAskTooltip(false);
                    }
                }, 95000L);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.fl_cart_header)
    public void cartClick() {
        Bundle bundle = android.support.v4.media.b_2.i("screen_name", "community", "support_variable", "top");
        analytics.logCartClick("clicked_cart_fab", bundle);
        ((HomeActivity) getActivity()).openCart("community");
    }

    /**
     * Shows the stored cart count unless it is null, empty or "na" in any case; any exception
     * hides the badge.
     */
    public final void updateCartCount() {
        if ((getActivity()) == null) {
            return;
        }
        try {
            if (sharedPreferences.getCartCount() != null && !sharedPreferences.getCartCount().isEmpty() && !sharedPreferences.getCartCount().equalsIgnoreCase("na")) {
                tvCartCount.setText(sharedPreferences.getCartCount());
                tvCartCount.setVisibility(View.VISIBLE);
            } else {
                tvCartCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvCartCount.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the stored online count before the localized text_online string, for example "120"
     * becomes "120 " followed by that string; a null or empty count, or any exception, hides the
     * label.
     */
    public final void updateOnlineCount() {
        if ((getActivity()) == null) {
            return;
        }
        try {
            if (sharedPreferences.getOnlineCount() != null && !sharedPreferences.getOnlineCount().isEmpty()) {
                tvOnline.setText(String.format("%s %s", sharedPreferences.getOnlineCount(), getActivity().getString(R.string.text_online)));
                tvOnline.setVisibility(View.VISIBLE);
            } else {
                tvOnline.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tvOnline.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on the activity here and unregistered in onDestroy, so the receiver lives for
        // the whole fragment lifecycle.
        getActivity().registerReceiver(backPressReceiver, new IntentFilter("ON_BACK_PRESSED"));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigns instance before the base call; the base call's return value is ignored and the
        // view returned is whatever getView() reports afterwards.
        instance = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    /**
     * Hides the badge for the stored value "0"; otherwise parses it as an integer and caps the
     * text, so "7" shows "7" and "150" shows "99+". Returns early without preferences or an
     * activity.
     */
    public final void updateNotificationBadge() {
        if (sharedPreferences == null) {
            return;
        }
        if ((getActivity()) == null) {
            return;
        }
        if (!sharedPreferences.getNotificationCount().equals("0")) {
            int count = Integer.parseInt(sharedPreferences.getNotificationCount());
            tvNotificationBadge.setVisibility(View.VISIBLE);
            if (count > 99) {
                tvNotificationBadge.setText("99+");
            } else {
                tvNotificationBadge.setText(count + "");
            }
        } else {
            tvNotificationBadge.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        sharedPreferences.setLastCommunityVisit(DateUtils.format(3, new Date()));
        HomeActivity homeActivity = ((HomeActivity) getActivity());

        new Handler(Looper.getMainLooper()).postDelayed(homeActivity::checkUpdate, 3000L);
        ArrayList<FabButtonData> showFab = sharedPreferences.getFabButtons();
        // With nothing stored, the placeholder "dummy" is added so the list is never empty; stored
        // ids replace the list entirely.
        if (sharedPreferences.getHiddenFabIds() == null) {
            shownFabIds.add("dummy");
        } else {
            shownFabIds = sharedPreferences.getHiddenFabIds();
        }
        if (showFab != null && showFab.size() > 0) {
            // Walks saved campaigns in order and stops at the first one it shows; when none is
            // shown, offerFabActive ends with the value set for the last campaign checked, which
            // decides the fallback below.
            for (int i = 0; i < showFab.size(); i++) {
                if (showFab.get(i).getShowOnCommunity() && !shownFabIds.contains(showFab.get(i).getId())) {
                    offerFabActive = true;
                    String currentDate = Calendar.getInstance().getTime().toString();
                    Date start = DateUtils.parse(showFab.get(i).getStartDate(), 14);
                    Date end = DateUtils.parse(showFab.get(i).getEndDate(), 14);
                    Date current = DateUtils.parse(currentDate, 14);
                    // The window includes both ends: the current time counts when it equals the
                    // start or end, or lies strictly between them, because && binds before ||.
                    if (current.equals(start) || current.equals(end) || current.before(end) && current.after(start)) {
                        offerFabActive = true;
                        // A campaign is retired once clicks exceed its maximum or impressions
                        // reach it: with a maximum of 5 impressions the counter goes 0 to 5 over
                        // five resumes, and the sixth check hides it and resets both counters to
                        // 0.
                        if (sharedPreferences.getFabClickCount() > showFab.get(i).getMaxClicks() || sharedPreferences.getFabImpressionCount() >= showFab.get(i).getMaxImpression()) {
                            shownFabIds.add(showFab.get(i).getId());
                            sharedPreferences.setHiddenFabIds(shownFabIds);
                            sharedPreferences.setFabClickCount(0);
                            sharedPreferences.setFabImpressionCount(0);
                            cvOfferFab.setVisibility(View.GONE);
                            offerFabActive = false;
                        } else {
                            int impressionCount = sharedPreferences.getFabImpressionCount();
                            sharedPreferences.setFabImpressionCount(impressionCount + 1);
                            fabButtonData = showFab.get(i);
                            String image;
                            Context context = getContext();
                            if (SessionManager2.Companion.getInstance() == null) {
                                SessionManager2.Companion.setInstance(new SessionManager2(context));
                            }
                            // Hindi sessions get the Hindi icon, all others the default icon.
                            if (SessionManager2.Companion.getInstance().getLangObj().getLanguage_term() == Language.HINDI)
                                image = showFab.get(i).getIconHi();
                            else
                                image = showFab.get(i).getIcon();
                            String cm = showFab.get(i).getFabName();
                            String id = String.valueOf(showFab.get(i).getFabId());
                            Bundle params = new Bundle();
                            // Tracking string built from the campaign name and id; for name "x"
                            // and id 7 it reads "?inApp=true&s=app&m=community&cm=fab&t=x&c=7".
                            String v = "?inApp=true" + "&s=app" + "&m=" + "community" + "&cm=fab" + "&t=" + cm + "&c=" + id;
                            params.putString("query_params", v);
                            params.putString("screen_name", "community");
                            params.putString("campaign_name", cm);
                            params.putString("id", id);
                            params.putString("user_type", ("A".equals(sharedPreferences.getAppGroup()) ? "App 1" : "App 2"));
                            analytics.logEventWithParams("impression_fab_button", params);
                            GlideImageModel model1 = new GlideImageModel(image, 0.2f, null, null, true, null, false);
                            // Any image URL containing ".gif" goes through the GIF loader, every
                            // other through the static image loader.
                            if (image.contains(".gif")) {
                                GlideUtils.loadGif(getContext(), cvOfferFab, model1, getActivity());
                            } else {
                                GlideUtils.loadImage(getContext(), cvOfferFab, model1, getActivity());
                            }
                            // A spinner campaign stays hidden once the spinner has been used, and
                            // offerFabActive is cleared so the remote-config button may show.
                            if (showFab.get(i).getSpinnerFab() && sharedPreferences.isSpinnerUsed()) {
                                cvOfferFab.setVisibility(View.GONE);
                                offerFabActive = false;
                            } else {
                                cvOfferFab.setVisibility(View.VISIBLE);
                                offerFabActive = true;
                            }
                            break;
                        }
                    } else {
                        offerFabActive = false;
                    }
                } else {
                    offerFabActive = false;
                }
            }
        }
        // The remote-config offer button shows only when enabled, meant for this screen and not
        // yet clicked; otherwise the slot is hidden.
        if (!offerFabActive) {
            if (firebaseConfig != null && firebaseConfig.getOfferFab() != null && firebaseConfig.getOfferFab().getEnabled() && firebaseConfig.getOfferFab().getShowOnCommunity() && !sharedPreferences.isOfferFabClicked()) {
                cvOfferFab.setVisibility(View.VISIBLE);
                String image = firebaseConfig.getOfferFab().getImage();
                GlideImageModel model1 = new GlideImageModel(image, 0.2f, null, null, true, null, false);
                if (firebaseConfig.getOfferFab().getImage().contains(".gif")) {
                    GlideUtils.loadGif(getContext(), cvOfferFab, model1, getActivity());
                } else {
                    GlideUtils.loadImage(getContext(), cvOfferFab, model1, getActivity());
                }
            } else {
                cvOfferFab.setVisibility(View.GONE);
            }
        }
        // The refresh flag is cleared before reloading, so one request triggers one reload of the
        // cached tabs.
        if (sharedPreferences.shouldRefreshTabs()) {
            sharedPreferences.clearRefreshTabs();
            loadCachedTabs();
        }
    }

    @Override
    public final void onCachedResponse(String tabs) {
        if (tabs != null && !tabs.isEmpty()) {
            this.tabs = (ArrayList) GsonProvider.getGson().fromJson(tabs, new CommunityTabsTypeToken().getType());
            if (this.tabs != null && this.tabs.size() > 0) {
                if (this.tabs.size() == 1) {
                    setupSingleTabMode();
                } else {
                    // The strip, the old adapter's pages and the strip-pager link are torn down
                    // before setupTabs builds a new adapter, so no old page stays attached.
                    tlRecommended.l();
                    if (pagerAdapter != null) {
                        pagerAdapter.clearTabs();
                    }
                    tlRecommended.setupWithViewPager(null);
                    setupTabs();
                }
                loadTabsFromServer(false);
            } else {
                loadTabsFromServer(true);
            }
        } else {
            loadTabsFromServer(true);
        }
    }

    public final void loadCachedTabs() {
        // tabs starts as an empty list so it is non-null while the cache is read; any exception
        // during the read or the rebuild is printed and the screen keeps its previous state.
        tabs = new ArrayList<>();
        try {
            ivAllGroup.setVisibility(View.GONE);
            long start = System.currentTimeMillis();
            String tabs = ApiCallbacks.getInstance(getActivity()).getCachedResponse("community_tabs_new_1");
            onCachedResponse(tabs);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the tab list; on success it may first patch the location tab, then rebuilds and
     * hands the JSON to TabsCacheTask when forced or when it differs from the cached string.
     * Errors are shown only while an activity is attached.
     */
    public final void loadTabsFromServer(boolean showProgress) {
        dataManager.fetchCommunityTabs(new ApiResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                APICommonResponse apiResponse = (APICommonResponse) response;
                String responseString = GsonProvider.getGson().toJson(apiResponse.getData());
                try {
                    // For the first type-5 tab in the current list, the first type-5 tab in the
                    // response replaces it and feeds the location page its new tag and id; the
                    // return then leaves onSuccess, skipping the rebuild and the cache step. With
                    // no type-5 tab in the response the page shows its not-found view.
                    if (locationRefreshPending) {
                        try {
                            if (tabs != null) {
                                for (int i = 0; i < tabs.size(); i++) {
                                    if (tabs.get(i).getTabType() == 5) {
                                        for (int j = 0; j < ((ArrayList) apiResponse.getData()).size(); j++) {
                                            if (((CommunityTabsModel) ((ArrayList) apiResponse.getData()).get(j)).getTabType() == 5) {
                                                tabs.set(i, (CommunityTabsModel) ((ArrayList) apiResponse.getData()).get(j));
                                                LocationTagFeedFragment locationFragment = locationFeedFragment;
                                                TabTagDescription tagDetail = ((CommunityTabsModel) ((ArrayList) apiResponse.getData()).get(j)).getTagDetail();
                                                String key = ((CommunityTabsModel) ((ArrayList) apiResponse.getData()).get(j)).getKey();
                                                locationFragment.tagDetail = tagDetail;
                                                locationFragment.tagId = key;
                                                locationFragment.refreshFeed();
                                                locationFragment.progressDialog.setVisibility(View.GONE);
                                                return;
                                            }
                                        }
                                        LocationTagFeedFragment locationFragment = locationFeedFragment;
                                        locationFragment.progressDialog.setVisibility(View.GONE);
                                        locationFragment.rvFeed.setVisibility(View.GONE);
                                        locationFragment.llNearMeNotFound.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Identical JSON to the cache with showProgress false means no rebuild and no
                    // TabsCacheTask, so an unchanged response costs only the comparison.
                    if (showProgress || !ApiCallbacks.getInstance(getActivity()).getCachedResponse("community_tabs_new_1").equals(responseString)) {
                        if (tabs != null) {
                            tabs = (ArrayList) apiResponse.getData();
                            if (tabs.size() == 1) {
                                setupSingleTabMode();
                            } else {
                                tlRecommended.l();
                                if (pagerAdapter != null) {
                                    pagerAdapter.clearTabs();
                                }
                                tlRecommended.l();
                                if (pagerAdapter != null) {
                                    pagerAdapter.clearTabs();
                                }
                                tlRecommended.setupWithViewPager(null);
                                setupTabs();
                            }
                        }
                        // TabsCacheTask runs on AsyncTask's shared executor with this callback
                        // object and the response JSON, off the main thread.
                        AsyncTask.execute(new TabsCacheTask(this, responseString));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiError apiError) {
                if ((getActivity()) != null) {
                    AppUtils.showApiError(getActivity(), apiError);
                }
            }
        });
    }

    /**
     * Builds a fresh adapter and key maps, adds one page per tab by type, binds strip and pager,
     * then picks the starting tab: a pending index, then a deeplink tab, then the landing tab for
     * logged-in users or moderation, forYou or the first tab otherwise, and finally any contest
     * redirect.
     */
    public final void setupTabs() {
        try {
            tagFeedFragments = new HashMap<>();
            contentFeedFragments = new HashMap<>();
            FragmentManager manager = getChildFragmentManager();
            pagerAdapter = new TabPagerAdapter(manager);
            int forYou = -1;
            int moderation = -1;
            for (int i = 0; i < tabs.size(); i++) {
                CommunityTabsModel tabsModel = tabs.get(i);
                if (tabsModel.getTabType() == 1) {
                    ContentTypeFeedFragment contentFeedFragment;
                    // Each type-1 key gets a "Community" feed with its own feed type number;
                    // forYou, new and moderation also call applyFilter(true, 1), and forYou and
                    // moderation remember their index for the default choice below.
                    switch (tabsModel.getKey()) {
                        case "forYou":
                            contentFeedFragment = ContentTypeFeedFragment.newFeedInstance("Community", 1);
                            contentFeedFragment.applyFilter(true, 1);
                            forYou = i;
                            contentFeedFragments.put(tabsModel.getKey(), contentFeedFragment);
                            pagerAdapter.addTab(contentFeedFragment, tabsModel.getTabName());
                            break;
                        case "new":
                            contentFeedFragment = ContentTypeFeedFragment.newFeedInstance("Community", 6);
                            contentFeedFragment.applyFilter(true, 1);
                            contentFeedFragments.put(tabsModel.getKey(), contentFeedFragment);
                            pagerAdapter.addTab(contentFeedFragment, tabsModel.getTabName());
                            break;
                        case "questions":
                            contentFeedFragment = ContentTypeFeedFragment.newFeedInstance("Community", 2);
                            contentFeedFragments.put(tabsModel.getKey(), contentFeedFragment);
                            pagerAdapter.addTab(contentFeedFragment, tabsModel.getTabName());
                            break;
                        case "newQuestions":
                            contentFeedFragment = ContentTypeFeedFragment.newFeedInstance("Community", 8);
                            contentFeedFragments.put(tabsModel.getKey(), contentFeedFragment);
                            pagerAdapter.addTab(contentFeedFragment, tabsModel.getTabName());
                            break;
                        case "stories":
                            contentFeedFragment = ContentTypeFeedFragment.newFeedInstance("Community", 3);
                            contentFeedFragments.put(tabsModel.getKey(), contentFeedFragment);
                            pagerAdapter.addTab(contentFeedFragment, tabsModel.getTabName());
                            break;
                        case "videos":
                            contentFeedFragment = ContentTypeFeedFragment.newFeedInstance("Community", 4);
                            contentFeedFragments.put(tabsModel.getKey(), contentFeedFragment);
                            pagerAdapter.addTab(contentFeedFragment, tabsModel.getTabName());
                            break;
                        case "poll":
                            contentFeedFragment = ContentTypeFeedFragment.newFeedInstance("Community", 5);
                            contentFeedFragments.put(tabsModel.getKey(), contentFeedFragment);
                            pagerAdapter.addTab(contentFeedFragment, tabsModel.getTabName());
                            break;

                        case "group":
                            GroupFragment groupFragment = new GroupFragment();
                            pagerAdapter.addTab(groupFragment, tabsModel.getTabName());
                            break;
                        case "moderation":
                            contentFeedFragment = ContentTypeFeedFragment.newFeedInstance("Community", 10);
                            contentFeedFragment.applyFilter(true, 1);
                            moderation = i;
                            contentFeedFragments.put(tabsModel.getKey(), contentFeedFragment);
                            pagerAdapter.addTab(contentFeedFragment, tabsModel.getTabName());
                            break;
                        case "stage":
                            Context context = getContext();
                            if (SessionManager2.Companion.getInstance() == null) {
                                SessionManager2.Companion.setInstance(new SessionManager2(context));
                            }
                            // A hidden stage tab is removed from tabs and i is decremented, so the
                            // next entry is not skipped and later tabs keep indexes equal to their
                            // page positions.
                            if (SessionManager2.Companion.getInstance().isStageTabHidden()) {
                                tabs.remove(i);
                                i--;
                            } else {
                                contentFeedFragment = ContentTypeFeedFragment.newFeedInstance("Community", 7);
                                contentFeedFragments.put(tabsModel.getKey(), contentFeedFragment);
                                pagerAdapter.addTab(contentFeedFragment, tabsModel.getTabName());
                            }
                            break;
                        default:
                            break;
                    }

                } else if (tabsModel.getTabType() == 3) {
                    ContentTypeFeedFragment contentFeedFragment = ContentTypeFeedFragment.newUserFeedInstance(1, tabsModel.getKey(), true, false);
                    contentFeedFragments.put(tabsModel.getKey(), contentFeedFragment);
                    pagerAdapter.addTab(contentFeedFragment, tabsModel.getTabName());
                }else if(tabsModel.getTabType() == 4){
                    contestTabIndex = i;
                    contestFragment = new ContestFragment();
                    pagerAdapter.addTab(contestFragment, tabsModel.getTabName());
                } else if (tabsModel.getTabType() == 5) {
                    // The location page is created sorted by type 1; its adapter, if it already
                    // exists, is told the filter changed so it uses that sort.
                    locationFeedFragment = LocationTagFeedFragment.newInstance(tabsModel.getKey(), tabsModel.getTagDetail());
                    locationFeedFragment.hasRequestedPage = true;
                    locationFeedFragment.sortType = 1;
                    FeedAdapter feedAdapter = locationFeedFragment.feedAdapter;
                    if (feedAdapter != null) {
                        feedAdapter.filterChanged = true;
                        feedAdapter.sortType = 1;
                    }
                    pagerAdapter.addTab(locationFeedFragment, tabsModel.getTabName());
                } else if (tabsModel.getTabType() == 2 && tabsModel.getTagDetail() != null) {
                    CommonTagFeedFragment commonTagFeedFragment = CommonTagFeedFragment.newInstanceWithDetail(tabsModel.getKey(), tabsModel.getTagDetail());
                    commonTagFeedFragment.applyPagePosition(true, 1);
                    pagerAdapter.addTab(commonTagFeedFragment, tabsModel.getTabName());
                    tagFeedFragments.put(tabsModel.getKey(), commonTagFeedFragment);
                } else {
                    CommonTagFeedFragment commonTagFeedFragment = CommonTagFeedFragment.newInstance(tabsModel.getKey());
                    commonTagFeedFragment.applyPagePosition(true, 1);
                    pagerAdapter.addTab(commonTagFeedFragment, tabsModel.getTabName());
                    tagFeedFragments.put(tabsModel.getKey(), commonTagFeedFragment);
                }
            }
            // Keeping as many offscreen pages as there are tabs keeps every page alive, so
            // switching tabs does not recreate feeds held in the maps.
            viewPager.setAdapter(pagerAdapter);
            viewPager.setSaveFromParentEnabled(false);
            viewPager.setOffscreenPageLimit(tabs.size());
            // Up to three tabs fill the strip width at fixed size; more tabs keep their mode and
            // get value_12 horizontal padding instead.
            if (this.tabs != null && this.tabs.size() <= 3) {
                tlRecommended.setTabMode(TabLayout.MODE_FIXED);
                tlRecommended.setTabGravity(TabLayout.GRAVITY_FILL);
            } else {
                int padding = (int)getContext().getResources().getDimension(R.dimen.value_12);
                tlRecommended.setPadding(padding,0,padding,0);
            }

            tlRecommended.setupWithViewPager(this.viewPager);
            // Each strip tab gets a custom view from createTabView, whose label the selection code
            // later recolors.
            for (int i = 0; i < tlRecommended.getTabCount(); i++) {
                TabLayout.g_2 tab = tlRecommended.i(i);
                tab.c(pagerAdapter.createTabView(getActivity(), i));
            }
            // Applied only while the adapter has more pages than pendingTabIndex - 1; otherwise
            // the index stays pending for a later setupTabs.
            if (pendingTabIndex != -1) {
                if (pagerAdapter.fragments.size() > pendingTabIndex - 1) {
                    this.viewPager.setCurrentItem(pendingTabIndex - 1);
                    pendingTabIndex = -1;
                    sharedPreferences.setSelectedTab("for_you");

                }
            }
            // A deeplinked tab wins over every default and is cleared with null after use, so it
            // opens once.
            if (sharedPreferences.getDeeplinkTab() != null && !sharedPreferences.getDeeplinkTab().isEmpty()) {
                selectTab("", sharedPreferences.getDeeplinkTab(), false);
                sharedPreferences.setDeeplinkTab(null);
            } else {
                Context context = getActivity();
                if (SessionManager2.Companion.getInstance() == null) {
                    SessionManager2.Companion.setInstance(new SessionManager2(context));
                }
                if (UserUtils.isLoggedIn(SessionManager2.Companion.getInstance().getUserId())) {
                    String landingTabDefault = firebaseConfig.getD0_community_landing_tab();
                    // The landing tab comes from remote config; adding to an empty StringBuilder
                    // turns the value into a plain string key, so birth club id 12 selects key
                    // "12". Any other config value selects nothing here.
                    switch (landingTabDefault) {
                        case "birthclub": {
                            selectTab("", (new StringBuilder() + SessionManager2.Companion.getInstance().getLoginData().getBirthClub().getId()), false);
                            break;
                        }
                        case "for_you": {
                            selectTab("", (new StringBuilder() + "forYou"), false);
                            break;
                        }
                        case "contest": {
                            selectTab("", (new StringBuilder() + "contest"), false);
                            break;
                        }
                        case "mylo_shop": {
                            selectTab("", (new StringBuilder() + "4718"), false);
                        }
                    }
                } else {
                    // Signed-out users land on moderation if present, otherwise forYou, otherwise
                    // only the first tab label is styled as selected.
                    if (moderation != -1) {
                        this.viewPager.setCurrentItem(moderation);
                        sharedPreferences.setSelectedTab("moderation");
                        if (tlRecommended.getTabCount() > moderation) {
                            TabLayout.g_2 selectedTab = tlRecommended.i(moderation);
                            pagerAdapter.updateTabStyle(getActivity(), selectedTab, true);
                        }
                    } else {
                        if (forYou != -1) {
                            this.viewPager.setCurrentItem(forYou);
                            sharedPreferences.setSelectedTab("for_you");
                            if (tlRecommended.getTabCount() > forYou) {
                                TabLayout.g_2 selectedTab = tlRecommended.i(forYou);
                                pagerAdapter.updateTabStyle(getActivity(), selectedTab, true);
                            }
                        } else if (tlRecommended.getTabCount() > 0) {
                            TabLayout.g_2 selectedTab = tlRecommended.i(0);
                            pagerAdapter.updateTabStyle(getActivity(), selectedTab, true);
                        }
                    }
                }

            }
            // A non-zero contest redirect opens the contest tab when there is one; values above 1
            // also select the contest page's tab 1. The flag is reset to 0 even when no contest
            // tab exists.
            if (sharedPreferences.getContestRedirect() != 0) {
                if (contestTabIndex != -1) {
                    this.viewPager.setCurrentItem(contestTabIndex);
                    sharedPreferences.setSelectedTab("contest");
                    if (sharedPreferences.getContestRedirect() > 1) {
                        if(contestFragment!= null)
                            contestFragment.selectTab(1);
                    }
                }
                sharedPreferences.setContestRedirect(0);
            }
            tlRecommended.a(tabSelectedListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration happens only when f(this) is false, so repeated onStart calls do not
        // register twice; onDestroy undoes it only when f(this) is true.
        if (!ew.b_2.b().f(this)) {
            ew.b_2.b().l(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each pause runs a new SyncManager.SyncTask with no arguments, built from the application
        // context.
        SyncManager syncManager = SyncManager.getInstance(getActivity().getApplicationContext());
        syncManager.new SyncTask().execute(new Void[0]);
    }

    @OnClick(R.id.ivPopUp)
    public void popUp() {
        analytics.logMenuOpened("community");
        PopupMenu popup = new PopupMenu(getContext(), ivPopUp);
        popup.inflate(R.menu.options_menu_community_tab);

        Menu popupMenu = popup.getMenu();
        Context context = getContext();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        boolean skipped = SessionManager2.Companion.getInstance().isSkippedUser();
        boolean drawerMode = this.drawerMode;
        MenuItem skippedMenu = popupMenu.findItem(R.id.skipped);
        MenuItem rateUs = popupMenu.findItem(R.id.rate_us);
        MenuItem referAFriend = popupMenu.findItem(R.id.refer_a_friend);
        MenuItem feedback = popupMenu.findItem(R.id.feedback);
        skippedMenu.setVisible(false);
        rateUs.setVisible(false);
        referAFriend.setVisible(false);
        feedback.setVisible(false);
        if (skipped)
            skippedMenu.setVisible(true);
        if (!drawerMode) {
            rateUs.setVisible(true);
            referAFriend.setVisible(true);
            feedback.setVisible(true);
        }

        // force the popup to show its menu icons
        try {
            // Looks up the popup's private "mPopup" field by reflection and calls
            // setForceShowIcon(true) on it; any Throwable is printed, and the menu then shows
            // without icons.
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        popup.setOnMenuItemClickListener(new CommunityMenuClickListener(this, popup));
        popup.show();
    }

    @ew.i_2
    public void getMessage(FeedSortEvent event) {
        if (event.sortType == 0 || !event.source.equals("home")) {
            if (tabs.size() >= tlRecommended.getSelectedTabPosition() && tabs.get(tlRecommended.getSelectedTabPosition()).getTabType() == 2) {
                CommonTagFeedFragment feedFragment = tagFeedFragments.get(tabs.get(tlRecommended.getSelectedTabPosition()).getKey());
                if (feedFragment != null) {
                    feedFragment.supportTags = event.supportTags;
                    SupportTag currentTag = (SupportTag) event.supportTags.get(0);
                    // Joins the term ids into tagId with commas, so tags with ids "12" and "34"
                    // give "12,34", and the first tag overwrites any earlier value.
                    for (int i = 0; i < event.supportTags.size(); i++) {
                        if (i == 0) {
                            feedFragment.tagId = ((SupportTag) event.supportTags.get(i)).getTermId();
                        } else {
                            feedFragment.tagId = feedFragment.tagId + "," + ((SupportTag) event.supportTags.get(i)).getTermId();
                        }
                    }
                    feedFragment.hasRequestedPage = true;
                    feedFragment.supportTags = event.supportTags;
                    SupportTag baseTag = (SupportTag) event.supportTags.get(0);
                    FeedAdapter feedAdapter = feedFragment.feedAdapter;
                    if (feedAdapter != null) {
                        feedAdapter.filterChanged = true;
                        feedAdapter.supportTags = feedFragment.supportTags;
                    }
                    feedFragment.refreshFeed();
                }
            }
        } else {

            // In single-tab mode the sort goes to forYouFeed, which is reloaded with true; the
            // multi-tab content feed below is reloaded with false.
            if (tabs.size() == 1) {
                ContentTypeFeedFragment feedFragment = forYouFeed;
                feedFragment.filterIndex = event.sortType;
                feedFragment.applyFilter(true, event.sortType);
                feedFragment.reloadFeed(true);
            } else if (tabs.size() >= tlRecommended.getSelectedTabPosition() && tabs.get(tlRecommended.getSelectedTabPosition()).getTabType() == 2) {
                CommonTagFeedFragment feedFragment = tagFeedFragments.get(tabs.get(tlRecommended.getSelectedTabPosition()).getKey());
                if (feedFragment != null) {
                    feedFragment.sortType = event.sortType;
                    feedFragment.applyPagePosition(true, event.sortType);
                    feedFragment.refreshFeed();
                }
            } else if (tabs.size() >= tlRecommended.getSelectedTabPosition() && tabs.get(tlRecommended.getSelectedTabPosition()).getTabType() == 5) {
                if (locationFeedFragment != null) {
                    int sortType = event.sortType;
                    locationFeedFragment.hasRequestedPage = true;
                    locationFeedFragment.sortType = sortType;
                    FeedAdapter feedAdapter = locationFeedFragment.feedAdapter;
                    if (feedAdapter != null) {
                        feedAdapter.filterChanged = true;
                        feedAdapter.sortType = sortType;
                    }
                    locationFeedFragment.refreshFeed();
                }
            } else if (tabs.size() >= tlRecommended.getSelectedTabPosition() && tabs.get(tlRecommended.getSelectedTabPosition()).getTabType() == 1) {
                if (contentFeedFragments.get(tabs.get(tlRecommended.getSelectedTabPosition()).getKey()) != null) {
                    ContentTypeFeedFragment feedFragment = contentFeedFragments.get(tabs.get(tlRecommended.getSelectedTabPosition()).getKey());
                    feedFragment.filterIndex = event.sortType;
                    feedFragment.applyFilter(true, event.sortType);
                    feedFragment.reloadFeed(false);
                }
            }
        }
    }

    @ew.i_2
    public void getMessage(ModerationFilterEvent event) {
        // Applies the filters only when the selected tab is type 1 and has a feed; the adapter,
        // when present, is told the filter changed before the reload.
        if (tabs.size() >= tlRecommended.getSelectedTabPosition() && tabs.get(tlRecommended.getSelectedTabPosition()).getTabType() == 1) {
            if (contentFeedFragments.get(tabs.get(tlRecommended.getSelectedTabPosition()).getKey()) != null) {
                ContentTypeFeedFragment feedFragment = contentFeedFragments.get(tabs.get(tlRecommended.getSelectedTabPosition()).getKey());
                ArrayList<ModerationFilters> filters = event.filters;
                feedFragment.filtersApplied = true;
                feedFragment.isFilterRefresh = true;
                feedFragment.moderationFilters = filters;
                FeedAdapter adapter = feedFragment.adapter;
                if (adapter != null) {
                    adapter.filterChanged = true;
                    adapter.moderationFilters = filters;
                }
                feedFragment.reloadFeed(false);
            }
        }
    }

    @ew.i_2
    public void getMessage(FeedRefreshEvent event) {
        if (this.tabs.size() == 1 && forYouFeed != null) {
            forYouFeed.onRefreshRequested(event.refreshType);

        } else {
            if (viewPager.getCurrentItem() < tabs.size()) {
                CommunityTabsModel tabsModel = tabs.get(viewPager.getCurrentItem());
                if (tabsModel.getTabType() == 1) {
                    ContentTypeFeedFragment contentFeedFragment = (ContentTypeFeedFragment) pagerAdapter.a(viewPager.getCurrentItem());
                    contentFeedFragment.onRefreshRequested(event.refreshType);
                } else if (tabsModel.getTabType() == 5) {
                    if (locationFeedFragment != null) {
                        LocationTagFeedFragment locationFragment = locationFeedFragment;
                        locationFragment.isPullToRefresh = true;
                        locationFragment.isLoading = true;
                        locationFragment.isLastPage = false;
                        locationFragment.currentPage = 1;
                        ArrayList<CommonFeedV2Outer> feedItems = locationFragment.feedItems;
                        if (feedItems != null && feedItems.size() > 0) {
                            LinearLayoutManager layoutManager = locationFragment.layoutManager;
                            if (layoutManager != null) {
                                layoutManager.y0(0);
                            }
                        }
                        if (CommonUtils.isNetworkAvailable(locationFragment.getContext())) {
                            SwipeRefreshLayout srlFeed = locationFragment.srlFeed;
                            if (srlFeed != null) {
                                srlFeed.setRefreshing(true);
                            }
                            locationFragment.loadFeed();
                        }
                        return;
                    }
                    CommonTagFeedFragment commonTagFeedFragment = (CommonTagFeedFragment) pagerAdapter.a(viewPager.getCurrentItem());
                    if (commonTagFeedFragment != null) {
                        resetTagFeed(commonTagFeedFragment);
                    }
                } else {
                    CommonTagFeedFragment commonTagFeedFragment = (CommonTagFeedFragment) pagerAdapter.a(viewPager.getCurrentItem());
                    if (commonTagFeedFragment != null) {
                        resetTagFeed(commonTagFeedFragment);
                    }
                }
            }

        }
    }

    // resets paging of a tag feed and reloads it from the first page
    private void resetTagFeed(CommonTagFeedFragment commonTagFeedFragment) {
        // Paging state is reset before the network check, so when offline the flags stay set but
        // no load starts.
        commonTagFeedFragment.isPullToRefresh = true;
        commonTagFeedFragment.isLoading = true;
        commonTagFeedFragment.isLastPage = false;
        commonTagFeedFragment.currentPage = 1;
        ArrayList<CommonFeedV2Outer> feedItems = commonTagFeedFragment.feedItems;
        // The list is scrolled to position 0 only when it already holds items.
        if (feedItems != null && feedItems.size() > 0) {
            LinearLayoutManager layoutManager = commonTagFeedFragment.layoutManager;
            if (layoutManager != null) {
                layoutManager.y0(0);
            }
        }
        if (CommonUtils.isNetworkAvailable(commonTagFeedFragment.getContext())) {
            SwipeRefreshLayout srlFeed = commonTagFeedFragment.srlFeed;
            if (srlFeed != null) {
                srlFeed.setRefreshing(true);
            }
            commonTagFeedFragment.loadFeed();
        }
    }

    @ew.i_2
    public void getMessage(FeedLikeEvent event) {
        // Updates only the selected tab's content feed: the first item whose feed id matches gets
        // the event's like, save and count values and is put back at the same index.
        if (tabs.size() >= tlRecommended.getSelectedTabPosition() && contentFeedFragments.get(tabs.get(tlRecommended.getSelectedTabPosition()).getKey()) != null) {
            ContentTypeFeedFragment feedFragment = contentFeedFragments.get(tabs.get(tlRecommended.getSelectedTabPosition()).getKey());

            if (feedFragment.feedItems != null) {
                for (int i = 0; i < feedFragment.feedItems.size(); i++) {
                    CommonFeedV2Outer outer = feedFragment.feedItems.get(i);
                    if (outer.getFeedId() == event.feedId) {
                        CommonFeedV2 item = outer.getContent();
                        item.setLiked(event.liked);
                        item.setLikes(event.likes);
                        item.setSaved(event.saved);
                        item.setTotalLikes(event.totalLikes);
                        feedFragment.feedItems.remove(i);
                        feedFragment.feedItems.add(i, outer);
                        break;
                    }

                }
                if (feedFragment.adapter != null) {
                    feedFragment.adapter.notifyDataSetChanged();
                    // The adapter is redrawn and modifyFromToolTip cleared, then
                    // FeedAdapterResetTask runs on the adapter one second later.
                    feedFragment.adapter.modifyFromToolTip = false;
                    try {
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new FeedAdapterResetTask(feedFragment.adapter), 1000);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
    }

    @OnClick(R.id.fab_ask)
    public void ask() {
        analytics.logEvent("clicked_fab_button");
        sharedPreferences.setShowAskTooltip(false);
        if (toolTipView != null) toolTipView.c();
        Context context = getContext();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        if (UserUtils.isLoggedIn(SessionManager2.Companion.getInstance().getUserId())) {
            analytics.logAskQuestion("clicked_asked_question", "home");
            if (CommonUtils.isNetworkAvailable(getActivity())) {
                CreateContentPost.start(getContext(), "QAFragmentUser", null);
                sharedPreferences.setQuestionDraft("");
                sharedPreferences.setPostDraft("");
            } else {
                CollectionUtils.showMessage(R.string.noInternet, getView());
            }
        } else {
            LoginRequiredEvent loginEvent = new LoginRequiredEvent();
            d0_2.r().g(loginEvent);
        }
    }

    @ew.i_2
    public void subscribeRemoveTab(RemoveTabEvent event) {
        // When visible, tabs are refetched and rebuilt only if the JSON changed; when hidden, the
        // current position is saved, the strip and pages are torn down and tabs is cleared, and
        // the fetch is forced to rebuild.
        if (event.tabId != null) {
            if (this.isVisible()) {
                loadTabsFromServer(false);
            } else {
                pendingTabIndex = viewPager.getCurrentItem();
                tlRecommended.l();
                if (pagerAdapter != null) {
                    pagerAdapter.clearTabs();
                }
                tabs.clear();
                tlRecommended.setupWithViewPager(null);
                loadTabsFromServer(true);

            }
        }
    }

    @ew.i_2
    public void subscribeGoToContestTab(GoToContestEvent eventBusData) {
        if (eventBusData != null) {
            // Needs contestFragment to be set whenever contestTabIndex is, because selectTab(1) is
            // called on it without a null check.
            if (contestTabIndex != -1) {
                viewPager.setCurrentItem(contestTabIndex);
                contestFragment.selectTab(1);
            }
        }
    }

    @Override
    public final void onUserVisible(boolean value) {
        if (value && viewPager != null && sharedPreferences.getContestRedirect() != 0) {
            if (contestTabIndex != -1) {
                viewPager.setCurrentItem(contestTabIndex);
                if (sharedPreferences.getContestRedirect() > 1) {
                    if (contestFragment != null) {
                        contestFragment.selectTab(1);
                    }
                }
            }
            sharedPreferences.setContestRedirect(0);
        }
        if (isVisible()) {
            if (value && !initialized) {
                initializeScreen();
            } else if (value && initialized && !reloadOnResume) {
                if (forYouFeed != null) {
                    forYouFeed.rvFeed.m0(0, 2);
                    RecyclerViewUtils.scrollToTop(forYouFeed.rvFeed);
                }
            }
        }
        if (isVisible()) {
            onScreenVisible();
        }
    }

    @OnClick(R.id.fl_notification_center)
    public void notificationClicked() {
        analytics.logNotificationClick("toolbar", "community");
        NotificationActivity.start(getActivity());
    }

    @ew.i_2
    public void subscribeWeeklyDateUpdate(EventFollowedUnfollowedGroup eventBusData) {

        if (eventBusData != null) {
            updateNotificationBadge();
        }
    }

    public final void updateNotificationDot() {
        // The new-notifications dot is managed only in drawer mode while attached; outside drawer
        // mode its visibility is left unchanged.
        try {
            if (drawerMode && isAdded()) {
                if (sharedPreferences.hasNewNotifications()) {
                    vNewNotifications.setVisibility(View.VISIBLE);
                } else
                    vNewNotifications.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (ew.b_2.b().f(this)) {
            ew.b_2.b().n(this);
        }
        getActivity().unregisterReceiver(backPressReceiver);

    }

    @OnClick(R.id.cv_offer_fab)
    public void onOfferFabClick() {
        if (firebaseConfig == null || offerFabActive) {
            // The total click count is compared with the limit; above it the campaign id is stored
            // as hidden and the per-campaign counter set to 1, otherwise that counter goes up by
            // one.
            if (sharedPreferences.getTotalFabClickCount() > fabButtonData.getMaxClicks()) {
                shownFabIds.add(fabButtonData.getId());
                sharedPreferences.setHiddenFabIds(shownFabIds);
                sharedPreferences.setFabClickCount(1);
            } else {
                int clickCount = sharedPreferences.getFabClickCount();
                sharedPreferences.setFabClickCount(clickCount + 1);
            }
            String cm = fabButtonData.getFabName();
            String id = String.valueOf(fabButtonData.getFabId());
            Bundle params = new Bundle();
            String v = "?inApp=true" + "&s=app" + "&m=" + "community" + "&cm=fab" + "&t=" + cm + "&c=" + id;
            params.putString("query_params", v);
            params.putString("screen_name", "community");
            params.putString("campaign_name", cm);
            params.putString("id", id);
            params.putString("user_type", ("A".equals(sharedPreferences.getAppGroup()) ? "App 1" : "App 2"));
            analytics.logEventWithParams("clicked_fab_button", params);
            ResponseListHomeBannerCardsDetails deeplinkEntity = new ResponseListHomeBannerCardsDetails();
            deeplinkEntity.setDeeplink(fabButtonData.getDeeplink());
            deeplinkEntity.setDeeplink_value(fabButtonData.getDeeplink_value());
            try {
                Intent dl = new DeeplinkHandler(getActivity()).getDeeplinkIntent(deeplinkEntity);
                if (dl != null) {
                    startActivity(dl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            OfferFab fab = firebaseConfig.getOfferFab();
            ResponseListHomeBannerCardsDetails deeplinkEntity = new ResponseListHomeBannerCardsDetails();
            // String concatenation turns the deeplink into a String before it is set.
            deeplinkEntity.setDeeplink("" + fab.getDeeplink());
            deeplinkEntity.setDeeplink_value(fab.getDeeplink_value());
            Intent dl = new DeeplinkHandler(getActivity()).getDeeplinkIntent(deeplinkEntity);
            if (dl != null) {
                startActivity(dl);
                sharedPreferences.setOfferFabClicked(true);
                cvOfferFab.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void refreshTabs() {
        if (callback != null)
            callback.refreshTabs();
    }

    @Override
    public final void k0(it.sephiroth.android.library.tooltip.a_2.e_2 tooltipView) {

    }

    @Override
    public final void F(it.sephiroth.android.library.tooltip.a_2.e_2 tooltipView) {

    }

    @Override
    public final void R(it.sephiroth.android.library.tooltip.a_2.e_2 tooltipView) {

    }

    @Override
    public final void h0(it.sephiroth.android.library.tooltip.a_2.e_2 tooltipView, boolean b, boolean b2) {
        if (tooltipType.equals("ask")) {
            sharedPreferences.setShowAskTooltip(false);
            sharedPreferences.setAskTooltipShown(false);
            analytics.logTooltipClosed("ask", null);
        } else {
            sharedPreferences.setShowSearchTooltip(false);
            analytics.logTooltipClosed("search", null);
        }
    }

    public final void setAppBarElevation(Boolean expand) {
        // true removes the app bar shadow (elevation 0), false sets elevation 4.
        if (expand) {
            ViewCompat.setElevation(appBarLayout, 0);
        } else {
            ViewCompat.setElevation(appBarLayout, 4);
        }
    }

    /**
     * Holds pages and titles in two parallel lists in the order they were added; a(position) and
     * getPageTitle index both, and getCount is the number of pages.
     */
    public final class TabPagerAdapter extends a0_2 {
        public final ArrayList<Fragment> fragments;
        public final ArrayList<String> titles;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
        }

        /**
         * Appending to both lists together keeps a page and its title at the same index.
         */
        public final void addTab(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public final Fragment a(int position) {
            return fragments.get(position);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Builds the strip view for one tab from its model in tabs, clamping a position past the
         * end to the last tab, so with five tabs position 7 uses tab 4. Labels start
         * warm_grey_four.
         */
        public final View createTabView(Context context, int position) {
            if (tabs.size() <= position) {
                position = tabs.size() - 1;
            }
            View v = LayoutInflater.from(context).inflate(R.layout.layout_custom_tab, null);
            TextView tvCustomTab = v.findViewById(R.id.tvCustomTab);
            AppCompatImageView ivIcon = v.findViewById(R.id.iv_icon);
            CommunityTabsModel model = tabs.get(position);

            // Text size is set only when there are more than three tabs: text_16 for Hindi,
            // text_13 otherwise.
            if(tabs.size()>3){
                if (SessionManager2.Companion.getInstance() == null) {
                    SessionManager2.Companion.setInstance(new SessionManager2(context));
                }
                if (SessionManager2.Companion.getInstance().getLanguage() == Language.HINDI) {
                    tvCustomTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_16));
                } else {
                    tvCustomTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_13));
                }
            }

            tvCustomTab.setText(model.getTabName());
            tvCustomTab.setTextColor(context.getResources().getColor(R.color.warm_grey_four));
            // The icon keys "fire" and "new" match case-insensitively; any other value or null
            // hides the icon.
            if (model.getIcon() != null && model.getIcon().equalsIgnoreCase("fire")) {
                ivIcon.setImageResource(R.drawable.ic_fire);
                ivIcon.setVisibility(View.VISIBLE);
            } else if (model.getIcon() != null && model.getIcon().equalsIgnoreCase("new")) {
                ivIcon.setImageResource(R.drawable.ic_new);
                ivIcon.setVisibility(View.VISIBLE);
            } else {
                ivIcon.setVisibility(View.GONE);
            }
            // Type-3 tabs get a white background on their strip view.
            if (model.getTabType() == 3) {
                v.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            return v;
        }

        /**
         * Does nothing for a null tab or when selectedTab.e is null; otherwise recolors that
         * view's tvCustomTab black or warm_grey_four.
         */
        public final void updateTabStyle(Context context, TabLayout.g_2 selectedTab,  boolean select) {
            if(selectedTab == null){
                return;
            }
            View tabView = selectedTab.e;
            if (tabView != null) {
                TextView tlCustomTab = tabView.findViewById(R.id.tvCustomTab);
                if(select) {
                    tlCustomTab.setTextColor(context.getResources().getColor(R.color.black));
                }else{
                    tlCustomTab.setTextColor(context.getResources().getColor(R.color.warm_grey_four));
                }
            }
        }

        /**
         * Removes every page from the child fragment manager with one set of a_2 calls and empties
         * the page list; exceptions are printed and the adapter keeps whatever state it reached.
         */
        public final void clearTabs() {
            try {
                FragmentManager manager = CommunityFragment.this.getFragmentManager();
                manager = CommunityFragment.this.getChildFragmentManager();
                a_2 ft = new a_2(manager);

                for (Fragment fragment : fragments) {
                    ft.o(fragment);
                }
                fragments.clear();
                ft.j();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
