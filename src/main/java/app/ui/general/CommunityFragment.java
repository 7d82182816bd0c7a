/*
 * Drives the community screen by turning a list of CommunityTabsModel entries into a tab strip and
 * pager of child feed fragments, or into one full-screen feed when the list holds exactly one
 * entry, and then choosing the landing tab from stored keys, remote config and stored flags. Child
 * fragments live in shared state: tabs, feedFragments for tab types 1 and 3, listFragments for
 * type 2 and other types, plus ugcFragment, contestFragment and the saved tab indices. The
 * event-bus handlers read that state to send filters, refreshes and like updates to the selected
 * page. Setup follows a set order: initViews wires the header, the first visible call to
 * setVisibleState runs applyTabLanding, which resets tabs and starts fetchTabs, and restoreTabs
 * rebuilds the pager from a JSON tab list before calling loadTabs. onResume repaints the status
 * bar and picks which promotional floating image to show, with impression and click caps kept in
 * preferences.
 */
package app.ui.general;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import app.tooltip.Tooltip;
import app.tooltip.TooltipBuilder;
import app.tooltip.TooltipGravity;
import app.tooltip.TooltipListener;
import app.tooltip.TooltipPosition;
import app.tooltip.TooltipView;

import app.analytics.AnalyticsTracker;
import app.callback.ResponseHandler;
import app.callbacks6.MultiCallbackHandler;
import app.analytics.params.HomeCardUtils;
import org.greenrobot.eventbus.EventBus;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dispatch2.TaskRunner;
import app.dispatch9.TaskDispatcher;
import app.feed.CommunityFeedFragment;
import app.feed.CommunityFeedFragment2;
import app.feed.FeedFilter;
import app.feed.FeedFragment;
import app.feed.GroupFragment;
import app.helpers4.CommonHelper;
import callbacks.ActivityCallbacks;
import app.callbacks8.LocationUpdater;
import app.network.MultiTypeReceiver;
import app.payload.ContentLikedEvent;
import app.payload.ContestTabEvent;
import app.payload.FilterSource;
import app.payload.ItemList;
import app.payload.ListState;
import app.payload.ToggleEvent;
import app.payload.ValueHolder;
import app.prefs.AppPreferences;
import app.profile.listeners.TabSelectionHandler;
import preferences.PreferenceHelper;
import app.jobs.ResourceUtil;
import app.tracker.CacheStore;
import app.tracker.FragmentTask;
import app.util.CommonUtils;
import androidx.core.view.ViewCompat;

import app.databinding.FragmentCommunityBinding;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.CommunityFestiveOfferData;
import in.landeno.pregnancy.baby.app.data.models.CommunityTabsModel;
import in.landeno.pregnancy.baby.app.data.models.EventFollowedUnfollowedGroup;
import in.landeno.pregnancy.baby.app.data.models.FabButtonData;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.mylosupport.SupportTag;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivityTaskRunner;
import in.landeno.pregnancy.baby.app.ui.activity.PregnancyCountdownTimer;
import in.landeno.pregnancy.baby.app.ui.activity.TabPagerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.community.filters.CommunityFilter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.HolderActionRunnable;
import in.landeno.pregnancy.baby.app.utils.ImpressionTracker;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hosts every community tab and is itself the listener for tooltips, location updates and activity
 * callbacks. It subscribes to bus events between onStart and onDestroy, and it holds a back-press
 * broadcast receiver from onCreate until onDestroy.
 */
public class CommunityFragment extends BaseHiltFragment implements ActivityCallbacks, TooltipListener, LocationUpdater {

    /**
     * Static, so every instance of this fragment shares this one worker thread, and tasks
     * submitted to it run one at a time in the order they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Set from each FilterSource event and turned into the header label through filterName.
     */
    public CommunityFilter selectedFilter;
    public HomeActivity homeActivity;
    /**
     * Overwritten with 4 just before a share in referFriend and passed unchanged to ShareHelper.
     */
    public int referSource;
    public FragmentCommunityBinding binding;
    public TabPagerAdapter pagerAdapter;
    /**
     * Raw list of CommunityTabsModel entries. Its positions are used directly as pager and
     * tab-strip positions, as in openTab's setCurrentItem(i) and the event handlers that index it
     * with the selected tab position. fetchTabs and subscribeRemoveTab replace or empty it, so its
     * size can change between calls.
     */
    public ArrayList tabs = new ArrayList<>();
    /**
     * Maps a tab key to its CommunityFeedFragment for tab types 1 and 3. It stays null until the
     * first setupTabs run, and every run replaces it with a new map.
     */
    public HashMap feedFragments;
    /**
     * Maps a tab key to its FeedFragment for type-2 tabs and for any type that setupTabs does not
     * handle explicitly. Like feedFragments, every setupTabs run replaces it.
     */
    public HashMap listFragments;
    /**
     * Stays -1 when nothing is pending. subscribeRemoveTab stores the current page here while the
     * fragment is hidden, and setupTabs then selects one position lower (a stored 3 selects page
     * 2) and resets the field to -1.
     */
    public int pendingTabIndex = -1;
    /**
     * Stays -1 until setupTabs meets a type-4 tab. Each jump to the contest page checks it first.
     */
    public int contestTabIndex = -1;
    public FirebaseConfig firebaseConfig;
    public TooltipView tooltip;
    /**
     * Set to "ask" by showAskTooltip. onTooltipClose treats any other value as the search tooltip.
     */
    public String tooltipType = "";
    public ContestFragment contestFragment;
    /**
     * Set to true only by applyTabLanding. setVisibleState uses it so that the landing runs on the
     * first visible call, and later visible calls scroll the single feed instead.
     */
    public boolean initialized = false;
    public boolean loadingRequested = false;
    /**
     * Created only for a type-5 tab. Several handlers use it only after a null check, because a
     * tab list without type 5 leaves it unset.
     */
    public CommunityFeedFragment2 ugcFragment;
    /**
     * Set only by setupForYouOnly, so it stays null whenever more than one tab is shown.
     */
    public CommunityFeedFragment forYouFragment;
    public FabButtonData fabButtonData = null;
    public CommunityFestiveOfferData festiveOfferData = null;
    /**
     * Ids of floating-image campaigns that have passed their caps. onResume loads this from
     * preferences, appends to it and writes it back, and it skips any campaign whose id is listed.
     */
    public ArrayList fabIdsShown = new ArrayList();
    /**
     * Milliseconds from now until the current campaign's end date. The countdown starts only when
     * this is positive.
     */
    public Long timerMillis = 0L;
    public PregnancyCountdownTimer countdownTimer = null;
    /**
     * lottieShown stops the delayed animation task in onResume from being posted. statusBarDirty
     * is cleared by applyDefaultGradient and checked in onResume before the festive color is
     * reapplied.
     */
    public Boolean lottieShown = false, fetchDone = false, statusBarDirty = false;
    public Integer pendingCount = 0;
    public boolean showFabOnCommunity = false;
    /**
     * Copied once into forYouFragment.pagerSlideDisabled and then reset to false. While it is
     * true, setVisibleState skips the scroll-to-top nudge.
     */
    public Boolean pendingP2m = false;
    public final String defaultTabKey = "7474";
    /**
     * Built with this fragment at construction. onCreate registers it for ON_BACK_PRESSED and
     * onDestroy unregisters it.
     */
    public final MultiTypeReceiver receiver = new MultiTypeReceiver(this, 17);


    /**
     * Passes 0 to the base constructor; getLayoutId reports the layout resource separately.
     */
    public CommunityFragment() {
        super(0);
    }

    /**
     * Picks the label by the enum's ordinal position, not by constant name, so reordering
     * CommunityFilter changes the labels. Ordinal 1 and any ordinal above 5 return an empty label,
     * and a null filter throws before the switch.
     */
    public static String filterName(CommunityFilter filter) {
        switch (filter.ordinal()) {
            case 0:
                return "All";
            case 2:
                return "Questions";
            case 3:
                return "Stories";
            case 4:
                return "Videos";
            case 5:
                return "Polls";
        }
        return "";
    }

    /**
     * Shares the app when a referral code is stored. With an empty code it instead asks
     * notificationRepository for a default through a MultiCallbackHandler and does not share on
     * this call.
     */
    public final void referFriend() {
        SessionManager2.Companion helper = SessionManager2.Companion;
        String referralcode = helper.getInstance(getContext()).getReferralCode();

        if (referralcode.isEmpty()) {
            notificationRepository.fetchDefault(new MultiCallbackHandler(this, 9));
        } else {
            referSource = 4;
            String referralMessage = getString(R.string.text_refer_message);
            String playstoreurl = "https://play.google.com/store/apps/details?id=in.landeno.pregnancy.baby.app";
            new ShareHelper(getActivity(), playstoreurl, referralMessage, referSource, "refer", false).shareContent();
        }
    }

    /**
     * Hands a ResponseHandler that carries this fragment and the flag to the dispatcher.
     * restoreTabs passes true when no cached tab list could be used and false when cached tabs are
     * already on screen.
     */
    public final void loadTabs(boolean b) {
        dispatcher.runTask(new ResponseHandler(this, b, 20));
    }

    /**
     * Acts only while bottomContainer is visible, so repeated calls do nothing. It zeroes
     * translationZ and elevation on both the app bar and the container before hiding the
     * container, which leaves the app bar with no shadow.
     */
    public final void hideAppBar() {
        if (binding.bottomContainer.getVisibility() == View.VISIBLE) {
            ViewCompat.setTranslationZ(binding.appBarLayout, 0f);
            ViewCompat.setElevation(binding.appBarLayout, 0f);
            ViewCompat.setTranslationZ(binding.bottomContainer, 0f);
            ViewCompat.setElevation(binding.bottomContainer, 0f);
            binding.bottomContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the initialized flag first, so setVisibleState never reruns this landing. It then
     * starts the tab fetch, the avatar and the unread badge, moves two "new tag" preferences
     * forward, and consumes any pending request to open a tab.
     */
    public final void applyTabLanding() {
        initialized = true;
        fetchTabs();
        loadProfileImage();
        updateUnreadBadge();
        // A missing key reads as "true". Both "true" and "hideOthers" become "show1st", and any
        // other stored value, "show1st" included, is left as it is, so each state moves forward at
        // most once.
        String tmpvalue = ((AppPreferences) stripDataRepository).getIconPrefs().getString("articleOwnNewTag", "true");
        if (tmpvalue.equals("true")) {
            ((AppPreferences) stripDataRepository).setArticleOwnNewTag("show1st");
        } else if (tmpvalue.equals("hideOthers")) {
            ((AppPreferences) stripDataRepository).setArticleOwnNewTag("show1st");
        }
        // Same step for the second key, except that it writes through the icon editor directly
        // instead of a setter.
        tmpvalue = ((AppPreferences) stripDataRepository).getIconPrefs().getString("articleLinkNewTag", "true");
        if (tmpvalue.equals("true")) {
            ((AppPreferences) stripDataRepository).getIconEditor().putString("articleLinkNewTag", "show1st");
            ((AppPreferences) stripDataRepository).getIconEditor().apply();
        } else if (tmpvalue.equals("hideOthers")) {
            ((AppPreferences) stripDataRepository).getIconEditor().putString("articleLinkNewTag", "show1st");
            ((AppPreferences) stripDataRepository).getIconEditor().apply();
        }

        // open target tab if requested
        String tabName = ((AppPreferences) stripDataRepository).getContextPrefs().getString("openCommunityTab", "");
        // The stored value is passed as a tab key with an empty tab name, and the preference is
        // cleared right after, so a request opens at most once.
        if (!((AppPreferences) stripDataRepository).getContextPrefs().getString("openCommunityTab", "").isEmpty()) {
            openTab("", tabName, false);
            ((AppPreferences) stripDataRepository).setOpenCommunityTab("");
        }
    }

    /**
     * Parses the cached JSON into tabs with Gson and the type token. One entry switches to the
     * single-feed layout, and several entries tear down the current strip and rebuild it through
     * setupTabs. Either way loadTabs(false) follows. An empty string or a list that parses to null
     * or empty calls loadTabs(true).
     */
    public final void restoreTabs(String str) {
        if (!str.isEmpty()) {
            tabs = (ArrayList) new com.google.gson.Gson().fromJson(str, new CommunityTabsTypeToken().getType());

            if (tabs != null && tabs.size() > 0) {
                if (tabs.size() == 1) {
                    setupForYouOnly();
                } else {
                    // The old tabs are removed and the old adapter's fragments committed before
                    // the strip is detached from the pager, so setupTabs can attach a fresh
                    // adapter to a clean tab layout.
                    binding.tabLayout.removeAllTabs();
                    if (pagerAdapter != null) {
                        pagerAdapter.commitFragments();
                    }
                    binding.tabLayout.setupWithViewPager(null);
                    setupTabs();
                }
                loadTabs(false);
            } else {
                loadTabs(true);
            }
        } else {
            loadTabs(true);
        }
    }

    /**
     * Scans tabs in order and acts on the first entry whose name equals tabName or whose key
     * equals tagValue, ignoring case. It selects that page, runs the per-type follow-up and saves
     * the tab name with spaces turned into underscores, so "Birth Club" is stored as "Birth_Club".
     * When nothing matches, or any step throws, it falls back to the "forYou" tab and stores
     * "for_you".
     */
    public final void openTab(String tabName, String tagValue, boolean openCommentSection) {
        try {
            if (tabs != null) {
                for (int i = 0; i < tabs.size(); i++) {
                    CommunityTabsModel moreTabsMoel = (CommunityTabsModel) tabs.get(i);

                    // Callers in this class pass an empty tabName and the key in tagValue, so
                    // matching works mostly by key. An empty tabName matches only a tab whose name
                    // is empty too.
                    if (moreTabsMoel.getTabName().equalsIgnoreCase(tabName) ||
                        moreTabsMoel.getKey().equalsIgnoreCase(tagValue)) {
                        binding.pager.setCurrentItem(i);
                        if (moreTabsMoel.getTabType() == 2) {
                            FeedFragment f = ((FeedFragment) listFragments.get(moreTabsMoel.getKey()));
                            ((AppPreferences) stripDataRepository).setCurrentCommunityTab(moreTabsMoel.getTabName().replaceAll(" ", "_"));
                            if (f != null) {
                                // Posts the task to the main looper 350 ms after the page change
                                // is requested. topContainer is shown only when the type-2
                                // fragment was found in listFragments.
                                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(f, 29), 350);
                                binding.topContainer.setVisibility(View.VISIBLE);
                            }
                        } else if (moreTabsMoel.getTabType() == 4) {
                            if (contestFragment != null) {
                                // The contest fragment rebuilds its tabs only once it is attached,
                                // because setupTabs may create it before the pager has added it.
                                if (contestFragment.isAdded()) {
                                    contestFragment.setupTabs();
                                }
                            }
                            ((AppPreferences) stripDataRepository).setCurrentCommunityTab(moreTabsMoel.getTabName().replaceAll(" ", "_"));
                        } else if (moreTabsMoel.getTabType() == 1 || moreTabsMoel.getTabType() == 3) {
                            CommunityFeedFragment communityFeedFragment = ((CommunityFeedFragment) feedFragments.get(moreTabsMoel.getKey()));
                            // Passes true for an ordinary open and false when the caller asked for
                            // the comment section. A key missing from feedFragments throws here
                            // and is handled by the catch below.
                            communityFeedFragment.loadIfStale(!openCommentSection);
                            ((AppPreferences) stripDataRepository).setCurrentCommunityTab(moreTabsMoel.getTabName().replaceAll(" ", "_"));
                        } else if (moreTabsMoel.getTabType() == 5) {
                            // Refreshes the tab on its first open, when it has no feed data yet,
                            // or when the loaded post list is empty. Clearing firstLoad means a
                            // later open with data already loaded does not refresh again.
                            if (ugcFragment.firstLoad || ugcFragment.feedData == null || ugcFragment.feedData.getPosts().getItems().size() == 0) {
                                ugcFragment.firstLoad = false;
                                ugcFragment.refresh();
                            }
                            ((AppPreferences) stripDataRepository).setCurrentCommunityTab(moreTabsMoel.getTabName().replaceAll(" ", "_"));
                        }
                        // Returns on the first match, so a later tab with the same name or key is
                        // never opened.
                        return;
                    }
                }

                // Reached only when the scan found no match. The "forYou" fallback does nothing
                // when no such tab exists, but the stored tab name is still set to "for_you".
                openTabByKey("forYou");
                ((AppPreferences) stripDataRepository).setCurrentCommunityTab("for_you");
            }
        } catch (Exception e) {
            // Covers failures such as a missing child fragment or a ClassCastException. It records
            // the exception and lands on "forYou", the same as the no-match path.
            FirebaseCrashlytics.getInstance().recordException(e);
            openTabByKey("forYou");
            ((AppPreferences) stripDataRepository).setCurrentCommunityTab("for_you");
        }
    }

    /**
     * Compares a single value with both the name and the key, ignoring case, and selects the first
     * match. With no match it changes neither the page nor the stored tab name.
     */
    public final void openTabByKey(String tagValue) {
        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                CommunityTabsModel moreTabsMoel = (CommunityTabsModel) tabs.get(i);
                if (moreTabsMoel.getTabName().equalsIgnoreCase(tagValue) ||
                        moreTabsMoel.getKey().equalsIgnoreCase(tagValue)) {
                    binding.pager.setCurrentItem(i);
                    ((AppPreferences) stripDataRepository).setCurrentCommunityTab(moreTabsMoel.getTabName().replaceAll(" ", "_"));
                    return;
                }
            }
        }
    }

    /**
     * true marks that a load was requested and fetches tabs without resetting the screen. false
     * hides the ugc tab's card app bar and redraws its adapter, and each part is skipped when that
     * view or adapter is not ready.
     */
    public final void setLoadingState(boolean b) {
        if (b) {
            loadingRequested = true;
            loadTabs(false);
        } else {
            if (ugcFragment != null) {
                if (ugcFragment.binding != null)
                    ugcFragment.binding.cardLayout.appBarLayout.setVisibility(View.GONE);

                if (ugcFragment.feedAdapter != null)
                    ugcFragment.feedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Repaints the status bar white only while the stored current tab is "community", so another
     * screen's color is never overwritten. The activity must be attached.
     */
    public final void resetStatusBar() {
        Window window = getActivity().getWindow();
        if (((AppPreferences) stripDataRepository).getCurrentTab().equals("community")) {
            window.setStatusBarColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Clears statusBarDirty, then builds the rightColumn background from a one-entry white color
     * array extended by appendColor with another white, laid out top to bottom. It finishes by
     * resetting the status bar. Failures are recorded and do not propagate.
     */
    public final void applyDefaultGradient() {
        try {
            statusBarDirty = false;
            int[] defaultcolor = new int[]{Color.parseColor("#ffffff")};
            int[] colors = HomeCardUtils.appendColor(defaultcolor, Color.parseColor("#ffffff"));
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            binding.rightColumn.setBackground(gradient);
            resetStatusBar();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows the stored cart count as text unless it is null, empty or "na" in any case, and hides
     * the view otherwise. It returns early while detached, and a thrown exception also hides the
     * view.
     */
    public final void showSubtitle() {
        if (getActivity() == null) {
            return;
        }
        try {
            if (((AppPreferences) stripDataRepository).getCartItemCount() != null &&
                    !((AppPreferences) stripDataRepository).getCartItemCount().isEmpty() &&
                    !((AppPreferences) stripDataRepository).getCartItemCount().equalsIgnoreCase("na")) {
                binding.infoText.setText(((AppPreferences) stripDataRepository).getCartItemCount());
                binding.infoText.setVisibility(View.VISIBLE);
            } else {
                binding.infoText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            binding.infoText.setVisibility(View.GONE);
        }

    }

    /**
     * Both values of offscreen leave the app bar at translationZ 0, and a null argument throws
     * when it is unboxed.
     */
    public final void updateAppBar(Boolean offscreen) {
        if (offscreen) {
            ViewCompat.setTranslationZ(binding.appBarLayout, 0f);
        } else {
            ViewCompat.setTranslationZ(binding.appBarLayout, 0f);
        }
    }

    /**
     * Returns while the fragment is not added. With the IS_DRAWER_LAYOUT argument set to true it
     * also shows rightFrame; both branches show and load the avatar at the image_44 size. It
     * records the mode in isDrawerLayout, which the inner block then uses to show or hide the dot
     * view.
     */
    public final void loadProfileImage() {
        try {
            if (isAdded() == false) {
                return;
            }
            Bundle bundle = getArguments();

            SessionManager2.Companion helper = SessionManager2.Companion;
            if (bundle != null && getArguments().containsKey("IS_DRAWER_LAYOUT") &&
                    this.getArguments().getBoolean("IS_DRAWER_LAYOUT", false) == true) {
                binding.rightFrame.setVisibility(View.VISIBLE);
                binding.circleAvatar.setVisibility(View.VISIBLE);
                ProfileImageLoader.ofLoginData(helper.getInstance(getActivity()).loginData, binding.circleAvatar)
                        .setImageSizeAndLoad(getResources().getDimensionPixelSize(R.dimen.image_44));
                isDrawerLayout = true;
            } else {
                isDrawerLayout = false;
                binding.circleAvatar.setVisibility(View.VISIBLE);
                ProfileImageLoader.ofLoginData(helper.getInstance(getActivity()).loginData, binding.circleAvatar)
                        .setImageSizeAndLoad(getResources().getDimensionPixelSize(R.dimen.image_44));
            }

            // Its own try block, so a failure on the dot still has the avatar loaded and is
            // recorded separately.
            try {
                if (isDrawerLayout == true && isAdded()) {
                    if (((AppPreferences) stripDataRepository).isShowDotOnHamburger()) {
                        binding.dividerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.dividerView.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * With exactly one tab it hides the strip and pager, shows the overlay frame and adds a new
     * "for you" feed to mainFrame through the child manager under the "foryou" back-stack name.
     * With any other count it only restores the strip and pager and hides the overlay.
     */
    public final void setupForYouOnly() {
        if (tabs.size() == 1) {
            binding.tabLayout.setVisibility(View.GONE);
            binding.pager.setVisibility(View.GONE);
            binding.overlayFrame.setVisibility(View.VISIBLE);
            FragmentManager childFragMan = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = childFragMan.beginTransaction();

            forYouFragment = CommunityFeedFragment.newInstance("Community", FeedFilter.ALL);
            forYouFragment.applyFilter(true, CommunityFilter.ALL);
            forYouFragment.pagerSlideDisabled = this.pendingP2m;
            fragmentTransaction.add(R.id.mainFrame, forYouFragment, null);
            fragmentTransaction.addToBackStack("foryou");
            // commitAllowingStateLoss does not throw after the state is saved, and the transaction
            // runs later, so the field writes and loadIfStale below reach the instance before the
            // transaction has run.
            fragmentTransaction.commitAllowingStateLoss();

            forYouFragment.loadIfStale(true);
            forYouFragment.singleTab = Boolean.TRUE;
            forYouFragment.feedHelper = this;

            // The flag is used up here, so the next single-feed fragment built gets false unless
            // something sets the flag again.
            pendingP2m = false;

            ViewCompat.setTranslationZ(binding.appBarLayout, 0f);
            ViewCompat.setElevation(binding.appBarLayout, 0f);
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.pager.setVisibility(View.VISIBLE);
            binding.overlayFrame.setVisibility(View.GONE);
        }
    }

    public String lastQuery = "";
    public String lastKey = "";
    public String lastTag = "";

    @Override
    public final void initViews() {
        // The base class inflates the view, and this cast gives typed access to it. Every later
        // binding access depends on this assignment.
        this.binding = (FragmentCommunityBinding) this.fragmentBinding;
        ((AnalyticsTracker) analyticsTracker).viewScreenId("community");
        // The remote config is read once here. setupTabs uses it for the first-day landing and
        // onResume uses it for the fallback floating image, so both assume initViews has already
        // run.
        firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().target;
        // The title comes from the TOOLBAR_TITLE argument when it is present and is "Community"
        // otherwise.
        if (getArguments() != null && getArguments().containsKey("TOOLBAR_TITLE")) {
            this.binding.hintText.setText(getArguments().getString("TOOLBAR_TITLE"));
        } else {
            this.binding.hintText.setText("Community");
        }

        updateOnlineStatus();
        this.binding.labelText.setText("ALL");
        this.binding.fourthIcon.setVisibility(View.GONE);
        SessionManager2.Companion helper = SessionManager2.Companion;
        // The shop entry point shows only for users the session reports as shop-eligible.
        if (helper.getInstance(getActivity()).isShopEligible()) {
            this.binding.leftFrame.setVisibility(View.VISIBLE);
        } else {
            this.binding.leftFrame.setVisibility(View.GONE);
        }
        showSubtitle();
        // Every header control gets the same listener class with its own code, and the listener
        // uses the code to choose its action.
        this.binding.leftColumn.setOnClickListener(new CommunityClickListener(this,2));
        this.binding.fifthIcon.setOnClickListener(new CommunityClickListener(this,3));
        this.binding.leftFrame.setOnClickListener(new CommunityClickListener(this,4));
        this.binding.fourthIcon.setOnClickListener(new CommunityClickListener(this,5));
        this.binding.firstIcon.setOnClickListener(new CommunityClickListener(this,6));
        this.binding.thirdIcon.setOnClickListener(new CommunityClickListener(this,7));
        this.binding.topContainer.setOnClickListener(new CommunityClickListener(this,8));
        this.binding.avatarImage.setOnClickListener(new CommunityClickListener(this,0));
    }

    /**
     * Shows "<count> <localized online text>" when the stored online-user value is non-empty and
     * hides the line otherwise. It returns early while detached, and any exception hides the line.
     */
    public final void updateOnlineStatus() {
        if (getActivity() == null) {
            return;
        }
        try {
            if (((AppPreferences) stripDataRepository).getOnlineUser() != null &&
                    !((AppPreferences) stripDataRepository).getOnlineUser().isEmpty()) {
                binding.detailText.setText(((AppPreferences) stripDataRepository).getOnlineUser() + " " + getActivity().getString(R.string.text_online));
                binding.detailText.setVisibility(View.VISIBLE);
            } else {
                binding.detailText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.detailText.setVisibility(View.GONE);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Written by loadProfileImage on each call and read right after it, to decide whether the dot
     * view is updated at all.
     */
    public boolean isDrawerLayout = false;

    /**
     * Acts only while the stored current tab is "community". It uses the festive status-bar color
     * when the offer is active and the color string is non-empty, and white otherwise. A malformed
     * color string makes Color.parseColor throw, and nothing here catches it.
     */
    public final void applyStatusBarColor() {
        Window window = getActivity().getWindow();

        if (((AppPreferences) stripDataRepository).getCurrentTab().equals("community")) {
            if (festiveOfferData != null && festiveOfferData.getActive() &&
                    festiveOfferData.getStatusBarColor() != null &&
                    !festiveOfferData.getStatusBarColor().isEmpty()) {
                window.setStatusBarColor(Color.parseColor(festiveOfferData.getStatusBarColor()));
            } else {
                window.setStatusBarColor(Color.parseColor("#ffffff"));

            }
        }
    }

    /**
     * Replaces tabs with an empty list before the work is queued, so code that reads tabs before
     * the queued task finishes sees no tabs. The task runs on CacheStore's executor with this
     * fragment, and failures while scheduling are recorded.
     */
    public final void fetchTabs() {
        tabs = new ArrayList<>();
        try {
            binding.firstIcon.setVisibility(View.GONE);
            CacheStore cacheStore = CacheStore.getInstance(getActivity());
            CacheStore.executor.execute(new FragmentTask(cacheStore, this));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds new maps and a new adapter on every call and adds one page per entry it handles, so
     * page order follows the order of tabs. The landing tab is chosen after all pages are
     * attached. Any exception is recorded, and the pager is left however far the setup got.
     */
    public final void setupTabs() {
        try {
            listFragments = new HashMap<>();
            feedFragments = new HashMap<>();
            pagerAdapter = new TabPagerAdapter(this,getChildFragmentManager());
            int forYouTabIndex = -1, moderationTabIndex = -1;
            SessionManager2.Companion helper = SessionManager2.Companion;

            for (int i = 0; i < tabs.size(); i++) {
                CommunityTabsModel moreTabsMoel = (CommunityTabsModel) tabs.get(i);

                // Type 1 is keyed by fixed names, and each key sets its feed filter. A type-1 key
                // not listed here adds no page.
                if (moreTabsMoel.getTabType() == 1) {
                    switch (moreTabsMoel.getKey()) {
                        case "forYou":
                            CommunityFilter filter_0 = CommunityFilter.ALL;
                            CommunityFeedFragment sFragment3 = CommunityFeedFragment.newInstance("Community", FeedFilter.ALL);
                            sFragment3.applyFilter(true, filter_0);
                            feedFragments.put(moreTabsMoel.getKey(), sFragment3);
                            pagerAdapter.addFragment(sFragment3, moreTabsMoel.getTabName());
                            forYouTabIndex = i;
                            break;
                        case "questions":
                            CommunityFeedFragment sFragment = CommunityFeedFragment.newInstance("Community", FeedFilter.QUESTIONS);
                            feedFragments.put(moreTabsMoel.getKey(), sFragment);
                            pagerAdapter.addFragment(sFragment, moreTabsMoel.getTabName());
                            break;
                        case "stories":
                            CommunityFeedFragment sFragment1 = CommunityFeedFragment.newInstance("Community", FeedFilter.STORIES);
                            feedFragments.put(moreTabsMoel.getKey(), sFragment1);
                            pagerAdapter.addFragment(sFragment1, moreTabsMoel.getTabName());
                            break;
                        case "videos":
                            CommunityFeedFragment sFragment2 = CommunityFeedFragment.newInstance("Community", FeedFilter.VIDEOS);
                            feedFragments.put(moreTabsMoel.getKey(), sFragment2);
                            pagerAdapter.addFragment(sFragment2, moreTabsMoel.getTabName());
                            break;
                        // When isTtc() is true the entry is removed from tabs and i is moved back,
                        // so the next entry is not skipped. For example, with [forYou, stage,
                        // poll] the removal at i=1 leaves [forYou, poll], i becomes 0 and then 1,
                        // and poll is handled next.
                        case "stage":
                            if (helper.getInstance(getContext()).isTtc()) {
                                tabs.remove(i);
                                i--;
                            } else {
                                CommunityFeedFragment sFragment4 = CommunityFeedFragment.newInstance("Community", FeedFilter.STAGE);
                                feedFragments.put(moreTabsMoel.getKey(), sFragment4);
                                pagerAdapter.addFragment(sFragment4, moreTabsMoel.getTabName());
                            }
                            break;
                        // The group page goes into the pager only and has no entry in either map,
                        // so handlers that look up by key find nothing for it.
                        case "group":
                            GroupFragment grpdiscoveryF = new GroupFragment();
                            pagerAdapter.addFragment(grpdiscoveryF, moreTabsMoel.getTabName());
                            break;
                        case "poll":
                            CommunityFeedFragment sFragment5 = CommunityFeedFragment.newInstance("Community", FeedFilter.POLLS);
                            feedFragments.put(moreTabsMoel.getKey(), sFragment5);
                            pagerAdapter.addFragment(sFragment5, moreTabsMoel.getTabName());
                            break;
                        case "newQuestions":
                            CommunityFeedFragment sFragment6 = CommunityFeedFragment.newInstance("Community", FeedFilter.UN_ANSWERED_QUESTIONS);
                            feedFragments.put(moreTabsMoel.getKey(), sFragment6);
                            pagerAdapter.addFragment(sFragment6, moreTabsMoel.getTabName());
                            break;
                        case "moderation":
                            CommunityFilter filter1 = CommunityFilter.ALL;
                            CommunityFeedFragment myloSupportFragment = CommunityFeedFragment.newInstance("Community", FeedFilter.MODERATION);
                            myloSupportFragment.applyFilter(true, filter1);
                            feedFragments.put(moreTabsMoel.getKey(), myloSupportFragment);
                            pagerAdapter.addFragment(myloSupportFragment, moreTabsMoel.getTabName());
                            moderationTabIndex = i;
                            break;
                        case "new":
                            CommunityFilter filter13 = CommunityFilter.ALL;
                            CommunityFeedFragment sFragment7 = CommunityFeedFragment.newInstance("Community", FeedFilter.NEW);
                            sFragment7.applyFilter(true, filter13);
                            feedFragments.put(moreTabsMoel.getKey(), sFragment7);
                            pagerAdapter.addFragment(sFragment7, moreTabsMoel.getTabName());
                            break;
                    }
                } else if (moreTabsMoel.getTabType() == 3) {
                    // Type 3 builds a user-specific feed for the tab's key and, like type 1, is
                    // stored in feedFragments.
                    CommunityFeedFragment sFragment = CommunityFeedFragment.newUserInstance(FeedFilter.ALL, moreTabsMoel.getKey(), true, false);
                    feedFragments.put(moreTabsMoel.getKey(), sFragment);
                    pagerAdapter.addFragment(sFragment, moreTabsMoel.getTabName());
                } else if (moreTabsMoel.getTabType() == 4) {
                    // Records the contest index and instance, so that openTab, the contest event
                    // and the CONTEST_LANDING jumps can reach it.
                    contestTabIndex = i;
                    ContestFragment contestf = new ContestFragment();
                    pagerAdapter.addFragment(contestf, moreTabsMoel.getTabName());
                    contestFragment = contestf;
                } else if (moreTabsMoel.getTabType() == 5) {

                    // Type 5 gets the single ugc instance with filter ALL. The adapter is updated
                    // only if it already exists, and otherwise the fields set here take effect
                    // when the fragment builds its adapter.
                    ugcFragment = CommunityFeedFragment2.newInstance(moreTabsMoel.getKey(), moreTabsMoel.getTagDetail());
                    CommunityFilter filter1 = CommunityFilter.ALL;
                    ugcFragment.filterApplied = true;
                    ugcFragment.filter = filter1;
                    if (ugcFragment.feedAdapter != null)
                        ugcFragment.feedAdapter.setFilterState(true, filter1);
                    pagerAdapter.addFragment(ugcFragment, moreTabsMoel.getTabName());

                } else if (moreTabsMoel.getTabType() == 2 && moreTabsMoel.getTagDetail() != null) {
                    // Type 2 uses the tag-aware constructor only when tag detail is present. A
                    // type-2 tab without it falls through to the generic FeedFragment below.
                    FeedFragment feedFragment = FeedFragment.newInstanceWithTag(moreTabsMoel.getKey(), moreTabsMoel.getTagDetail());
                    CommunityFilter filter1 = CommunityFilter.ALL;
                    feedFragment.filterApplied = true;
                    feedFragment.filter = filter1;
                    if (feedFragment.feedAdapter != null)
                        feedFragment.feedAdapter.setFilterState(true, filter1);
                    pagerAdapter.addFragment(feedFragment, moreTabsMoel.getTabName());
                    listFragments.put(moreTabsMoel.getKey(), feedFragment);

                } else {
                    FeedFragment feedFragment = FeedFragment.newInstance(moreTabsMoel.getKey());
                    CommunityFilter filter1 = CommunityFilter.ALL;
                    feedFragment.filterApplied = true;
                    feedFragment.filter = filter1;
                    if (feedFragment.feedAdapter != null)
                        feedFragment.feedAdapter.setFilterState(true, filter1);
                    pagerAdapter.addFragment(feedFragment, moreTabsMoel.getTabName());
                    listFragments.put(moreTabsMoel.getKey(), feedFragment);
                }
            }

            this.binding.pager.setAdapter(pagerAdapter);
            // Disabling save-from-parent keeps the pager from saving and restoring its own view
            // state through the parent, since every call builds a new adapter.
            this.binding.pager.setSaveFromParentEnabled(false);
            // Keeping as many offscreen pages as there are tabs keeps every child fragment alive,
            // so the map references stay valid as the user swipes.
            this.binding.pager.setOffscreenPageLimit(tabs.size());
            // Three tabs or fewer fill the width in fixed mode. With more tabs only 12-unit side
            // padding is added, and the mode is not changed.
            if (tabs != null && tabs.size() <= 3) {
                this.binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
                this.binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            } else {
                int padding = (int) getContext().getResources().getDimension(com.landeno.dalnolor.R.dimen.value_12);
                this.binding.tabLayout.setPadding(padding, 0, padding, 0);
            }
            this.binding.tabLayout.setupWithViewPager(this.binding.pager);
            // Custom tab views come from the adapter after setupWithViewPager, because that call
            // creates the tabs they attach to.
            for (int index = 0; index < this.binding.tabLayout.getTabCount(); index++) {
                View customView = pagerAdapter.createTabView(getActivity(), index);
                this.binding.tabLayout.getTabAt(index).setCustomView(customView);
            }
            if(pendingTabIndex!=-1)
            {
                // Restores the page saved by subscribeRemoveTab one position lower. For example, a
                // saved 2 with four fragments passes the size check and selects page 1. The field
                // is reset only when the check passes.
                if(pagerAdapter.fragments.size()>pendingTabIndex-1)
                {
                    this.binding.pager.setCurrentItem(pendingTabIndex-1);
                    pendingTabIndex = -1;
                    ((AppPreferences) stripDataRepository).setCurrentCommunityTab("for_you");
                }
            }
            // Landing order is: the notification key first, then the day-zero config tab when
            // TextUtils.isEmpty on the creation date holds, then moderation, then forYou, then the first tab.
            // The contest landing below runs after all of these and can override them. The
            // notification key is cleared once it has been used, so it lands only once.
            if (((AppPreferences) stripDataRepository).getContextPrefs().getString("community_tab_landing_notif_key", null) != null &&
                    !((AppPreferences) stripDataRepository).getContextPrefs().getString("community_tab_landing_notif_key", null).isEmpty()) {
                // The key is cleared by writing null, so the notification landing happens once.
                String notifCode = ((AppPreferences) stripDataRepository).getContextPrefs().getString("community_tab_landing_notif_key", null);
                openTab("", notifCode, false);
                ((AppPreferences) stripDataRepository).getContextEditor().putString("community_tab_landing_notif_key", null);
                ((AppPreferences) stripDataRepository).getContextEditor().apply();
            }
            else if(android.text.TextUtils.isEmpty(helper.getInstance(getActivity()).getCreatedAt()))
            {
                // Four config values are recognized, and any other value leaves the pager where it
                // is. "birthclub" opens the tab whose key is the logged-in user's birth club id.
                switch (firebaseConfig.getD0_community_landing_tab()){
                    case "contest":
                        openTab("", "contest", false);
                        break;
                    case "for_you":
                        openTab("", "forYou", false);
                        break;
                    case "birthclub":
                        openTab("", "" + helper.getInstance(getActivity()).loginData.getBirthClub().getId(), false);
                        break;
                    case "mylo_shop":
                        openTab("", "4718", false);
                        break;
                }
            }
            else if (moderationTabIndex != -1) {
                // Lands on moderation and highlights its tab text. The tab-count check guards
                // against a strip that has fewer tabs than pages.
                this.binding.pager.setCurrentItem(moderationTabIndex);
                ((AppPreferences) stripDataRepository).setCurrentCommunityTab("moderation");
                if (this.binding.tabLayout.getTabCount() > moderationTabIndex) {
                    com.google.android.material.tabs.TabLayout.Tab tab = this.binding.tabLayout.getTabAt(moderationTabIndex);
                    pagerAdapter.setTabTextColor(getActivity(), tab, true);
                }
            } else if (forYouTabIndex != -1) {
                this.binding.pager.setCurrentItem(forYouTabIndex);
                ((AppPreferences) stripDataRepository).setCurrentCommunityTab("for_you");
                if (this.binding.tabLayout.getTabCount() > forYouTabIndex) {
                    com.google.android.material.tabs.TabLayout.Tab tab = this.binding.tabLayout.getTabAt(forYouTabIndex);
                    pagerAdapter.setTabTextColor(getActivity(), tab, true);
                }
            }  else {
                // When no earlier rule applies, only the first tab's text is highlighted and the
                // pager is not moved.
                if (this.binding.tabLayout.getTabCount() > 0) {
                    com.google.android.material.tabs.TabLayout.Tab tab = this.binding.tabLayout.getTabAt(0);
                    pagerAdapter.setTabTextColor(getActivity(), tab, true);
                }
            }

            // A non-zero CONTEST_LANDING overrides the landing chosen above. A value above 1 also
            // opens the contest's second inner page. The flag is reset to 0 even when no contest
            // tab exists.
            if (((AppPreferences) stripDataRepository).getContextPrefs().getInt("CONTEST_LANDING", 0) != 0) {
                if (contestTabIndex != -1) {
                    this.binding.pager.setCurrentItem(contestTabIndex);
                    ((AppPreferences) stripDataRepository).setCurrentCommunityTab("contest");
                    if (((AppPreferences) stripDataRepository).getContextPrefs().getInt("CONTEST_LANDING", 0) > 1) {
                        if (contestFragment != null) {
                            contestFragment.binding.viewPager.setCurrentItem(1);
                        }
                    }
                }
                ((AppPreferences) stripDataRepository).setContestLanding(0);
            }

            binding.tabLayout.addOnTabSelectedListener(tabSelectionHandler);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Runs only while the activity is live and the string resolves to non-empty text. It marks
     * ask_tooltip as shown, sets the type to "ask" and builds a non-cancelable tooltip at offset
     * 10 that lasts 90 000 ms, anchored to the left of topContainer with this fragment as
     * listener.
     */
    public final void showAskTooltip() {
        try {
            String tiptext;
            if (getActivity() != null && !getActivity().isFinishing())
                tiptext = getString(R.string.ask_tooltip);
            else
                tiptext = "";
            if (!tiptext.equals("")) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ((AnalyticsTracker) analyticsTracker).trackTooltipViewed(null, "ask");
                    tooltipType = "ask";
                    ((AppPreferences) stripDataRepository).getContextEditor().putBoolean("ask_tooltip", true);
                    ((AppPreferences) stripDataRepository).getContextEditor().apply();

                    TooltipBuilder tooltipBuilder = new TooltipBuilder();
                    // ensureNotBuilt runs before each assignment, so the builder is checked as
                    // still unbuilt at every step.
                    tooltipBuilder.ensureNotBuilt();
                    tooltipBuilder.ensureNotBuilt();
                    tooltipBuilder.offset = 10;
                    tooltipBuilder.duration = 90000L;
                    tooltipBuilder.ensureNotBuilt();
                    tooltipBuilder.text = tiptext;
                    tooltipBuilder.applyText();
                    tooltipBuilder.style(R.style.ToolTipLayoutDefaultStyle_Custom1);
                    TooltipPosition position = TooltipPosition.DEFAULT;
                    tooltipBuilder.ensureNotBuilt();
                    tooltipBuilder.position = position;
                    tooltipBuilder.ensureNotBuilt();
                    tooltipBuilder.listener = this;
                    tooltipBuilder.ensureNotBuilt();
                    tooltipBuilder.cancelable = false;
                    tooltipBuilder.attachTo(binding.topContainer, TooltipGravity.LEFT);
                    FragmentActivity activity = getActivity();
                    tooltipBuilder.build();
                    tooltip = Tooltip.make(activity, tooltipBuilder);
                    tooltip.show();
                }
            }
            // When the tooltip is on screen, a task is posted 95 000 ms later, which is 5 s after
            // the tooltip's 90 000 ms duration ends.
            if (tooltip != null && ((View) tooltip).isShown()) {
                new Handler(Looper.getMainLooper()).postDelayed(new FragmentTask(this, 3), 95000);
            }
        } catch (NullPointerException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns early without preferences or an attached activity. A stored "0" hides the badge. Any
     * other value is parsed as an int and shown, and counts above 9 show as "9+" (12 gives "9+", 4
     * gives "4"). A non-numeric value makes Integer.parseInt throw.
     */
    public final void updateUnreadBadge() {

        if (stripDataRepository == null || getActivity() == null) return;

        String unreadCount = ((AppPreferences) stripDataRepository).getUnreadNotificationCount();

        if (!unreadCount.equals("0")) {
            int count = Integer.parseInt(((AppPreferences) stripDataRepository).getUnreadNotificationCount());
            binding.valueText.setVisibility(View.VISIBLE);
            if (count > 9) {
                binding.valueText.setText("9+");
            } else binding.valueText.setText("" + count);
        } else binding.valueText.setVisibility(View.GONE);

    }

    @Override
    public final StripData getStripData() {
        // Builds a new StripData on each call with this class's simple name and the shared
        // preferences, marked as not coming from login.
        StripData data = new StripData();
        data.setScreenName(CommunityFragment.class.getSimpleName());
        data.setSharedPreferences(stripDataRepository);
        data.setFromlogin(false);
        return data;
    }

    /**
     * Updates the header label and hides the bottom bar before routing. With a filter that comes
     * from "home", the filter goes to the single feed or to the selected tab's fragment by tab
     * type. Otherwise payload.items are treated as support tags for a selected type-2 tab.
     */
    @app.core2.Subscribe
    public void getMessage(FilterSource payload) {
        selectedFilter = payload.filter;
        String tag = filterName(selectedFilter);
        this.binding.labelText.setText(tag);
        hideAppBar();

        if (payload.filter != null && payload.source.equals("home")) {
            if (tabs.size() == 1) {
                forYouFragment.filter = payload.filter;
                // The recycler is set up again before applyFilter and reloadFeed, so the reload
                // draws into a list set up for the new filter.
                forYouFragment.setupItemsRecycler(forYouFragment.binding.recyclerView);
                forYouFragment.applyFilter(true, payload.filter);
                forYouFragment.reloadFeed();
            } else if (tabs.size() >= binding.tabLayout.getSelectedTabPosition() && ((CommunityTabsModel) tabs.get(binding.tabLayout.getSelectedTabPosition())).getTabType() == 5) {
                if (ugcFragment != null ) {
                    ugcFragment.filterApplied = true;
                    ugcFragment.filter = payload.filter;
                    if (ugcFragment.feedAdapter != null)
                        ugcFragment.feedAdapter.setFilterState(true, payload.filter);
                    // The ugc tab refreshes with the new filter through refreshFeed and not
                    // through reloadFeed.
                    ugcFragment.refreshFeed();
                }
            } else if (tabs.size() >= binding.tabLayout.getSelectedTabPosition() && ((CommunityTabsModel) tabs.get(binding.tabLayout.getSelectedTabPosition())).getTabType() == 1) {
                if (feedFragments.get(((CommunityTabsModel) tabs.get(binding.tabLayout.getSelectedTabPosition())).getKey()) != null){
                    CommunityFeedFragment communityFeedFragmentc = ((CommunityFeedFragment) feedFragments.get(((CommunityTabsModel) tabs.get(binding.tabLayout.getSelectedTabPosition())).getKey()));
                    communityFeedFragmentc.filter = payload.filter;
                    communityFeedFragmentc.setupItemsRecycler(communityFeedFragmentc.binding.recyclerView);
                    communityFeedFragmentc.applyFilter(true, payload.filter);
                    communityFeedFragmentc.reloadFeed();
                }
            } else if (tabs.size() >= binding.tabLayout.getSelectedTabPosition() && ((CommunityTabsModel) tabs.get(binding.tabLayout.getSelectedTabPosition())).getTabType() == 2) {
                if (listFragments.get(((CommunityTabsModel) tabs.get(binding.tabLayout.getSelectedTabPosition())).getKey()) != null) {
                    FeedFragment feedFragmentForTag1 = ((FeedFragment) listFragments.get(((CommunityTabsModel) tabs.get(binding.tabLayout.getSelectedTabPosition())).getKey()));
                    feedFragmentForTag1.filterApplied = true;
                    feedFragmentForTag1.filter = payload.filter;
                    if (feedFragmentForTag1.feedAdapter != null)
                        feedFragmentForTag1.feedAdapter.setFilterState(true, payload.filter);

                    feedFragmentForTag1.reloadFeed();
                }
            }
        } else if(tabs.size() >= binding.tabLayout.getSelectedTabPosition() && ((CommunityTabsModel) tabs.get(binding.tabLayout.getSelectedTabPosition())).getTabType() == 2) {
            if (listFragments.get(((CommunityTabsModel) tabs.get(binding.tabLayout.getSelectedTabPosition())).getKey()) != null) {
                FeedFragment feedFragmentForTag1 = ((FeedFragment) listFragments.get(((CommunityTabsModel) tabs.get(binding.tabLayout.getSelectedTabPosition())).getKey()));
                // The tag list is stored on the fragment, and its term ids are joined with commas
                // into tagId: ids 5, 9 and 12 give "5,9,12". An empty list throws at items.get(0).
                ArrayList<SupportTag> items = payload.items;
                feedFragmentForTag1.pendingItems = items;
                SupportTag selectedFilter1 = items.get(0);
                for (int i = 0; i < items.size(); i++) {
                    if (i == 0)
                        feedFragmentForTag1.tagId = items.get(i).getTermId();
                    else feedFragmentForTag1.tagId = feedFragmentForTag1.tagId + "," + items.get(i).getTermId();
                }

                feedFragmentForTag1.filterApplied = true;
                feedFragmentForTag1.pendingItems = items;
                SupportTag selectedTag = items.get(0);

                if (feedFragmentForTag1.feedAdapter != null)
                    feedFragmentForTag1.feedAdapter.setFilterStateMyloSupport(true, feedFragmentForTag1.pendingItems);
                feedFragmentForTag1.reloadFeed();
            }
        }
    }

    /**
     * Registers the back-press receiver. From API 26 it passes RECEIVER_NOT_EXPORTED, so
     * broadcasts from other apps are not delivered to it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            this.getActivity().registerReceiver(receiver, new IntentFilter("ON_BACK_PRESSED"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.getActivity().registerReceiver(receiver, new IntentFilter("ON_BACK_PRESSED"));
        }
        return;
    }

    /**
     * Sets stripScreenProvider and usesDataBinding before super.onCreateView runs, and returns
     * getView() instead of the value the base call returned.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        stripScreenProvider = this;
        this.usesDataBinding = Boolean.TRUE;
        super.onCreateView(layoutInflater, viewGroup, bundle);
        return this.getView();
    }

    /**
     * Undoes onStart's bus registration and onCreate's receiver registration, the receiver only
     * while an activity is still attached. It then clears Glide's memory cache.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (this.getActivity() != null) {
            this.getActivity().unregisterReceiver(receiver);
        }
        com.bumptech.glide.Glide.get(getContext()).clearMemory();
        return;
    }

    /**
     * Hands impression work to the tracker's own executor with code 18 whenever the screen pauses.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ImpressionTracker impressionTracker = ImpressionTracker.getInstance(getActivity().getApplicationContext());
        ImpressionTracker.executor.execute(new HolderActionRunnable(impressionTracker, 18));
    }

    /**
     * On every resume it applies or clears the festive theme, stamps the cache date, schedules the
     * activity's delayed task, picks the floating image and consumes the reload, avatar-change and
     * profile-on-top flags.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (((AppPreferences) stripDataRepository).getFestiveOfferData() != null &&
                ((AppPreferences) stripDataRepository).getFestiveOfferData().getActive() &&
                ((AppPreferences) stripDataRepository).getFestiveOfferData().getCommunity() != null &&
                ((AppPreferences) stripDataRepository).getFestiveOfferData().getCommunity().getActive()) {
            // The community part of the festive offer is used only when both the offer and its
            // community section are active. The animation task is posted 2500 ms later unless it
            // has already been shown.
            HomeCardUtils.updateFestiveThemeCount(stripDataRepository);
            if (((AppPreferences) stripDataRepository).getFestiveOfferData() != null &&
                    ((AppPreferences) stripDataRepository).getFestiveOfferData().getCommunity() != null &&
                    ((AppPreferences) stripDataRepository).getFestiveOfferData().getCommunity().getActive()) {
                festiveOfferData = ((AppPreferences) stripDataRepository).getFestiveOfferData().getCommunity();
                if (statusBarDirty) {
                    applyStatusBarColor();
                }
                if (festiveOfferData.getLottie() != null &&
                        !festiveOfferData.getLottie().isEmpty() &&
                        !lottieShown) {
                    new Handler(Looper.getMainLooper()).postDelayed(new FragmentTask(this, 1), 2500);
                }
            } else {
                applyDefaultGradient();
                resetStatusBar();
                festiveOfferData = null;
            }
        } else {
            // With no active community offer, the gradient and status bar go back to white.
            applyDefaultGradient();
            resetStatusBar();
        }

        // Stores today's date, formatted by the shared date helper, under COMMUNITY_CACHE_DATE on
        // each resume.
        String datestring = app.dates.CommonUtils.formatDate(3, new Date());
        ((AppPreferences) stripDataRepository).getContextEditor().putString("COMMUNITY_CACHE_DATE", datestring);
        ((AppPreferences) stripDataRepository).getContextEditor().apply();

        // Requires the host to be HomeActivity, since the cast throws otherwise. It replaces the
        // activity's delayed handler and runnable and posts the runnable after 3000 ms.
        HomeActivity activity = (HomeActivity) getActivity();
        activity.delayedHandler = new Handler(Looper.getMainLooper());
        activity.delayedRunnable = new HomeActivityTaskRunner(activity, 28);
        activity.delayedHandler.postDelayed(activity.delayedRunnable, 3000);

        ArrayList<FabButtonData> fabDataList = ((AppPreferences) stripDataRepository).getFabData();
        // When no shown-id list is stored, a placeholder "dummy" entry is added to the in-memory
        // list instead of loading one.
        if (((AppPreferences) stripDataRepository).getFabIdShown() == null) {
            fabIdsShown.add("dummy");
        } else {
            fabIdsShown = ((AppPreferences) stripDataRepository).getFabIdShown();
        }
        if (fabButtonData == null) {
            fabButtonData = new FabButtonData();
        }
        SessionManager2.Companion helper = SessionManager2.Companion;
        if (fabDataList != null && fabDataList.size() > 0) {
            // Scans campaigns in order. The first one that is enabled for community, not yet shown
            // and within its date window either gets retired or is shown, and showing it ends the
            // loop.
            for (int i = 0; i < fabDataList.size(); i++) {
                if (fabDataList.get(i).getShowOnCommunity() && !fabIdsShown.contains(fabDataList.get(i).getId())) {
                    showFabOnCommunity = true;
                    String strCurrentDate = Calendar.getInstance().getTime().toString();
                    Date tempEndDate;
                    Date tempStartDate;
                    Date tempCurrentDate;
                    tempStartDate = app.dates.CommonUtils.parseDate(14, fabDataList.get(i).getStartDate());
                    tempEndDate = app.dates.CommonUtils.parseDate(14, fabDataList.get(i).getEndDate());
                    // The current date goes through Date.toString and then the same parse format
                    // as the campaign dates, so all three dates are compared at the same
                    // precision.
                    tempCurrentDate = app.dates.CommonUtils.parseDate(14, strCurrentDate);
                    // The window includes both ends: a current date equal to the start or the end
                    // counts as inside, as does any date strictly between them.
                    if (tempCurrentDate.equals(tempStartDate) || tempCurrentDate.equals(tempEndDate) || (tempCurrentDate.before(tempEndDate) && tempCurrentDate.after(tempStartDate))) {
                        showFabOnCommunity = true;
                        // Retires the campaign when the stored click counter (default 1) is above
                        // maxClicks or the impression counter has reached maxImpression. For
                        // example, with maxImpression 3, a count of 3 retires it. Both counters
                        // are reset, and the loop goes on to the next campaign.
                        if (((AppPreferences) stripDataRepository).getContextPrefs().getInt("FabCommClickEnb", 1) > fabDataList.get(i).getMaxClicks() ||
                                ((AppPreferences) stripDataRepository).getContextPrefs().getInt("FabCommImpCount", 0) >= fabDataList.get(i).getMaxImpression()) {

                            fabIdsShown.add(fabDataList.get(i).getId());
                            ((AppPreferences) stripDataRepository).setFabIdShown(fabIdsShown);
                            ((AppPreferences) stripDataRepository).setFabCommClickEnb(0);
                            ResourceUtil.saveSessionInt((AppPreferences) stripDataRepository, "FabCommImpCount", 0);
                            binding.avatarImage.setVisibility(View.GONE);
                            binding.subtitleText.setVisibility(View.GONE);
                            showFabOnCommunity = false;
                        } else {
                            // Counts this display as one more impression (2 becomes 3) before the
                            // image is loaded, so the cap check on the next resume includes it.
                            int impressionCount = ((AppPreferences) stripDataRepository).getContextPrefs().getInt("FabCommImpCount", 0);
                            ((AppPreferences) stripDataRepository).getContextEditor().putInt("FabCommImpCount", impressionCount + 1);
                            ((AppPreferences) stripDataRepository).getContextEditor().apply();
                            fabButtonData = fabDataList.get(i);
                            String iconUrl = "";
                            // Uses the Hindi icon when the session language is Hindi and the
                            // default icon otherwise.
                            if (helper.getInstance(getContext()).getLangObj().getLanguage_term() == Language.HINDI) {
                                iconUrl = fabDataList.get(i).getIconHi();
                            } else {
                                iconUrl = fabDataList.get(i).getIcon();
                            }

                            String fabName = fabDataList.get(i).getFabName();
                            String id = String.valueOf(fabDataList.get(i).getFabId());
                            boolean showTimer = fabDataList.get(i).getShowTimer();

                            Bundle bundle = new Bundle();
                            // The analytics query carries the campaign name and numeric id. parent
                            // records whether a timer or a plain image is shown.
                            String query = "?inApp=true&s=app&m=community&cm=fab&t=" + fabName + "&c=" + id;
                            bundle.putString("query_params", query);
                            bundle.putString("screen_name", "community");
                            bundle.putString("campaign_name", fabName);
                            bundle.putString("id", id);
                            if (showTimer) {
                                bundle.putString("parent", "timer");
                            } else {
                                bundle.putString("parent", "imageFab");
                            }
                            if ("A".equals(((AppPreferences) stripDataRepository).getShopUserType())) {
                                bundle.putString("user_type", "App 1");
                            } else {
                                bundle.putString("user_type", "App 2");
                            }

                            ((AnalyticsTracker) analyticsTracker).logEvent("impression_fab_button", bundle);
                            GlideImageModel glideImageModel = new GlideImageModel(iconUrl, 0.2f, null, null, true, null, false);
                            // Any URL that contains ".gif" is loaded as an animated image, and
                            // every other URL as a still image.
                            if (iconUrl.contains(".gif")) {
                                in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadGif(binding.avatarImage, glideImageModel);
                            } else {
                                in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(binding.avatarImage, glideImageModel);
                            }

                            // A spinner campaign already finished by the user hides the image and
                            // ends the scan, after its impression has already been counted.
                            if (fabDataList.get(i).getSpinnerFab() && ((AppPreferences) stripDataRepository).getContextPrefs().getBoolean("RefreshFabCommunitySpinDoneByUser", false)) {
                                binding.avatarImage.setVisibility(View.GONE);
                                binding.subtitleText.setVisibility(View.GONE);
                                showFabOnCommunity = false;
                                break;
                            }
                            if (((AppPreferences) stripDataRepository).getFabData().get(i).getShowTimer()) {
                                try {
                                    if (countdownTimer != null) {
                                        countdownTimer.cancel();
                                    }
                                    // The current time is formatted and parsed back with the same
                                    // pattern that the end date uses, so both ends are read the
                                    // same way. An end two hours ahead gives 7 200 000 ms.
                                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                                    String dateStart = sdf1.format(Calendar.getInstance().getTime());
                                    Date startDate = sdf1.parse(dateStart);
                                    String dateStop = ((AppPreferences) stripDataRepository).getFabData().get(i).getEndDate();
                                    Date stopDate = sdf1.parse(dateStop);
                                    // in milliseconds
                                    timerMillis = stopDate.getTime() - startDate.getTime();
                                    Log.d("checkfroTIJIDNVKNVD", String.valueOf(timerMillis));
                                    Log.d("checkfroTIJIDNVKNVD", String.valueOf(timerMillis));
                                    Log.d("chekcfroifjwsjd", timerMillis.toString());
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }

                                try {
                                    // A new countdown starts only for a positive gap, and any
                                    // running countdown was cancelled above. If parsing failed,
                                    // timerMillis keeps the value it held before.
                                    if (timerMillis > 0) {
                                        countdownTimer = new PregnancyCountdownTimer(this, timerMillis, 13);
                                        countdownTimer.start();
                                    }
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }

                                // The timer card is colored and its subtitle shown only when a
                                // background color is set. The text colors change only when a
                                // timer color is also set.
                                if (((AppPreferences) stripDataRepository).getFabData().get(i).getTimerBackground() != null &&
                                        !((AppPreferences) stripDataRepository).getFabData().get(i).getTimerBackground().isEmpty()) {
                                    binding.cardView.setCardBackgroundColor(Color.parseColor(((AppPreferences) stripDataRepository).getFabData().get(i).getTimerBackground()));

                                    if ((((AppPreferences) stripDataRepository).getFabData().get(i).getTimerColor() != null) &&
                                            !((AppPreferences) stripDataRepository).getFabData().get(i).getTimerColor().isEmpty()) {
                                        binding.titleText.setTextColor(Color.parseColor(((AppPreferences) stripDataRepository).getFabData().get(i).getTimerColor()));
                                        binding.subtitleText.setTextColor(Color.parseColor(((AppPreferences) stripDataRepository).getFabData().get(i).getTimerColor()));
                                        binding.footerText.setTextColor(Color.parseColor(((AppPreferences) stripDataRepository).getFabData().get(i).getTimerColor()));
                                        binding.captionText.setTextColor(Color.parseColor(((AppPreferences) stripDataRepository).getFabData().get(i).getTimerColor()));
                                    }
                                    binding.subtitleText.setVisibility(View.VISIBLE);
                                } else {
                                    binding.subtitleText.setVisibility(View.GONE);
                                }
                            }

                            binding.avatarImage.setVisibility(View.VISIBLE);
                            showFabOnCommunity = true;
                            break;
                        }
                    } else {
                        // Each skipped campaign sets the flag to false, so without a shown
                        // campaign the flag reflects the last entry examined.
                        showFabOnCommunity = false;
                    }
                } else {
                    showFabOnCommunity = false;
                }
            }
        }
        // With no campaign shown, the remote-config offer image is used when it is enabled for
        // community and has not been clicked. Otherwise the image and subtitle are hidden.
        if (!showFabOnCommunity) {
            if (firebaseConfig != null && firebaseConfig.getOfferFab() != null && firebaseConfig.getOfferFab().getEnabled() && firebaseConfig.getOfferFab().getShowOnCommunity()) {
                if (!((AppPreferences) stripDataRepository).getContextPrefs().getBoolean("offer_fab_clicked", false)) {
                    binding.avatarImage.setVisibility(View.VISIBLE);
                    GlideImageModel glideImageModel = new GlideImageModel(firebaseConfig.getOfferFab().getImage(), 0.2f, null, null, true, null, false);
                    if (firebaseConfig.getOfferFab().getImage().contains(".gif")) {
                        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadGif(binding.avatarImage, glideImageModel);
                    } else {
                        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(binding.avatarImage, glideImageModel);
                    }

                } else {
                    binding.subtitleText.setVisibility(View.GONE);
                    binding.avatarImage.setVisibility(View.GONE);
                }
            } else {
                binding.subtitleText.setVisibility(View.GONE);
                binding.avatarImage.setVisibility(View.GONE);
            }
        }

        // A pending reload flag is cleared before fetchTabs runs, so it triggers one fetch.
        if (((AppPreferences) stripDataRepository).getContextPrefs().getBoolean("community_reload", false)) {
            ((AppPreferences) stripDataRepository).getContextEditor().putBoolean("community_reload", false);
            ((AppPreferences) stripDataRepository).getContextEditor().apply();
            fetchTabs();
        }
        if (((AppPreferences) stripDataRepository).getContextPrefs().getBoolean("setCommunityChange", false)) {
            ((AppPreferences) stripDataRepository).setCommunityChange(false);
            ProfileImageLoader.ofLoginData(helper.getInstance(getActivity()).loginData, binding.circleAvatar)
                    .setImageSizeAndLoad(getResources().getDimensionPixelSize(R.dimen.image_44));
        }
        // Hidden first, so the view shows only when the showProfileOnTop preference is true on
        // this resume.
        binding.profileOnTop.setVisibility(View.GONE);
        if (stripDataRepository != null && ((AppPreferences) stripDataRepository).getContextPrefs().
                getBoolean("showProfileOnTop", false)) {
            binding.profileOnTop.setVisibility(View.VISIBLE);
            binding.rightFrame.setVisibility(View.VISIBLE);
            binding.circleAvatar.setVisibility(View.VISIBLE);
            ProfileImageLoader.ofLoginData(helper.getInstance(getActivity()).loginData, binding.circleAvatar)
                    .setImageSizeAndLoad(getResources().getDimensionPixelSize(R.dimen.image_44));
            binding.profileOnTop.setOnClickListener(new CommunityClickListener(this,1));
        } else {
            binding.profileOnTop.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The check keeps repeated starts from registering this fragment with the bus twice.
        if (EventBus.getDefault().isRegistered(this) == false) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Clears the matching tooltip flag and records a click whether the close came from the user or
     * from code.
     */
    @Override
    public final void onTooltipClose(TooltipView view, boolean byUser, boolean fromCode) {
        if (tooltipType.equals("ask")) {
            ((AppPreferences) stripDataRepository).setAskTooltipShow(false);
            PreferenceHelper.setBoolean((AppPreferences) stripDataRepository, "ask_tooltip", false);
            ((AnalyticsTracker) analyticsTracker).trackTooltipClick(null, "ask");
        } else {
            PreferenceHelper.setBoolean((AppPreferences) stripDataRepository, "search_tooltip", false);
            ((AnalyticsTracker) analyticsTracker).trackTooltipClick(null, "search");
        }
    }

    @Override
    public final void onTooltipFailed(TooltipView view) {

    }

    @Override
    public final void onTooltipHidden(TooltipView view) {

    }

    @Override
    public final void onTooltipShown(TooltipView view) {

    }

    /**
     * Goes to the contest page and then to its second inner page. contestFragment is expected to
     * be set whenever the index is.
     */
    @app.core2.Subscribe
    public void subscribeGoToContestTab(ContestTabEvent event) {
        if (event != null) {
            if (contestTabIndex != -1) {
                this.binding.pager.setCurrentItem(contestTabIndex);
                contestFragment.binding.viewPager.setCurrentItem(1);
            }
        }
    }

    /**
     * While hidden, it saves the current page, empties the strip, adapter and tabs and reloads
     * from scratch. While visible, it reloads without touching the current strip.
     */
    @app.core2.Subscribe
    public void subscribeRemoveTab(ValueHolder event) {
        if (event.value != null) {
            if (isVisible() == false) {
                pendingTabIndex = binding.pager.getCurrentItem();
                binding.tabLayout.removeAllTabs();
                if(pagerAdapter!=null)
                {
                    pagerAdapter.commitFragments();
                }
                tabs.clear();
                binding.tabLayout.setupWithViewPager(null);
                loadTabs(true);
            } else {
                loadTabs(false);
            }
        }
    }

    /**
     * Any such event only refreshes the unread badge.
     */
    @app.core2.Subscribe
    public void subscribeWeeklyDateUpdate(EventFollowedUnfollowedGroup dateUpdated) {
        if (dateUpdated != null) {
            updateUnreadBadge();
        }
    }

    /**
     * Passes the request to the host activity when homeActivity is set, and does nothing
     * otherwise.
     */
    @Override
    public final void updateLocationOnServer() {
        if (homeActivity != null) {
            homeActivity.requestLocationUpdates();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_community;
    }

    /**
     * A non-zero CONTEST_LANDING jumps to the contest tab, and to its second inner page when the
     * value is above 1, then resets to 0. The first visible call runs the landing. Later visible
     * calls, when no slide flag is pending, nudge the single feed 2 px and schedule a scroll to
     * the top.
     */
    @Override
    public final void setVisibleState(boolean isVisible) {
        if (isVisible == true && binding.pager != null &&
                ((AppPreferences) stripDataRepository).getContextPrefs().getInt("CONTEST_LANDING", 0) != 0) {
            if (contestTabIndex != -1) {
                this.binding.pager.setCurrentItem(contestTabIndex);
                if (((AppPreferences) stripDataRepository).getContextPrefs().getInt("CONTEST_LANDING", 0) > 1) {
                    if (contestFragment != null) {
                        contestFragment.binding.viewPager.setCurrentItem(1);
                    }
                }
            }
            ((AppPreferences) stripDataRepository).setContestLanding(0);
        }
        if (isVisible()) {
            if (isVisible && !initialized) {
                applyTabLanding();
            } else if (isVisible && initialized && !pendingP2m) {
                if (forYouFragment != null) {
                    forYouFragment.binding.recyclerView.smoothScrollBy(0, 2);
                    HomeCardUtils.scrollToTopDelayed(forYouFragment.binding.recyclerView);
                }
            }
        }
        if (isVisible()) {
            StripData stripData = stripScreenProvider.getStripData();
            stripData.getScreenName();
            stripData.getSharedPreferences();
        }
    }

    /**
     * Created together with the fragment and attached to the tab strip at the end of each
     * setupTabs run.
     */
    public final TabSelectionHandler tabSelectionHandler = new TabSelectionHandler(this, 6);


    /**
     * Sends a like or view-count update to the single feed's adapter, or otherwise to the adapter
     * of the tab keyed "forYou" in feedFragments.
     */
    @app.core2.Subscribe
    public void getMessage(ContentLikedEvent payload) {
        if (forYouFragment != null && tabs.size() == 1) {
            if (forYouFragment.feedAdapter != null) {
                forYouFragment.feedAdapter.updatelikeViewCountforReels(payload);

            }
        } else {
            if (feedFragments != null) {
                if (((CommunityFeedFragment)feedFragments.get("forYou")).feedAdapter != null) {
                    ((CommunityFeedFragment)feedFragments.get("forYou")).feedAdapter.updatelikeViewCountforReels(payload);
                }
            }
        }
    }

    /**
     * Turns on moderation filtering for the selected type-1 tab, passes the filter items to its
     * adapter when present and reloads the feed.
     */
    @app.core2.Subscribe
    public void getMessage(ItemList payload) {
        if (tabs.size() >= binding.tabLayout.getSelectedTabPosition() && ((CommunityTabsModel) tabs.get(binding.tabLayout.getSelectedTabPosition())).getTabType()==1) {
            if (feedFragments.get(((CommunityTabsModel) tabs.get(binding.tabLayout.getSelectedTabPosition())).getKey()) != null) {
                CommunityFeedFragment communityFeedFragmentc =  ((CommunityFeedFragment) feedFragments.get(((CommunityTabsModel) tabs.get(binding.tabLayout.getSelectedTabPosition())).getKey()));
                communityFeedFragmentc.moderationFilterOn = true;
                communityFeedFragmentc.filterApplied = true;
                communityFeedFragmentc.moderationFilters = payload.items;

                if (communityFeedFragmentc.feedAdapter != null) {
                    communityFeedFragmentc.feedAdapter.setFilterStateModeration(true, payload.items);
                }
                communityFeedFragmentc.reloadFeed();
            }
        }

    }

    /**
     * With one tab it hides the bar and toggles pull-to-refresh on the single feed. Otherwise it
     * acts on the current page by tab type, and only when that page index lies inside tabs.
     */
    @app.core2.Subscribe
    public void getMessage(ToggleEvent payload) {
        if (tabs.size() == 1 && forYouFragment != null) {
            hideAppBar();
            forYouFragment.pullToRefresh(payload.enabled);
        } else {
            if (binding.pager.getCurrentItem() < tabs.size()) {
                CommunityTabsModel tabsModel = (CommunityTabsModel)tabs.get(binding.pager.getCurrentItem());

                if (tabsModel.getTabType() == 1) {
                    CommunityFeedFragment tabFragment = (CommunityFeedFragment)pagerAdapter.getItem(binding.pager.getCurrentItem());
                    tabFragment.pullToRefresh(payload.enabled);
                } else if (tabsModel.getTabType() == 5 && ugcFragment != null) {
                    // Resets paging to page 1 with loading on and the end flag cleared, and
                    // scrolls to the top when items are present. The next page is fetched, with
                    // the spinner shown, only while a network connection exists.
                    ugcFragment.refreshPending = true;
                    ugcFragment.loading = true;
                    ugcFragment.lastPageReached = false;
                    ugcFragment.page = 1;
                    if (ugcFragment.feedItems != null && ugcFragment.feedItems.size() > 0 && ugcFragment.layoutManager != null) {
                        ugcFragment.layoutManager.scrollToPosition(0);
                    }
                    if (CommonUtils.isNetworkConnected(ugcFragment.getContext())) {
                        if (ugcFragment.binding.refreshLayout != null) {
                            ugcFragment.binding.refreshLayout.setRefreshing(true);
                        }
                        ugcFragment.loadNextPage();
                    }
                } else {
                    // All types other than 1 and 5 are cast to FeedFragment and go through the
                    // same reset-and-reload steps as the ugc tab.
                    FeedFragment tabFragment = (FeedFragment)pagerAdapter.getItem(binding.pager.getCurrentItem());
                    if (tabFragment != null) {
                        tabFragment.refreshRequested = true;
                        tabFragment.loading = true;
                        tabFragment.lastPageReached = false;
                        tabFragment.page = 1;
                        if (tabFragment.feedItems != null && tabFragment.feedItems.size() > 0) {
                            if (tabFragment.layoutManager != null) {
                                tabFragment.layoutManager.scrollToPosition(0);
                            }
                        }

                        if (CommonUtils.isNetworkConnected(tabFragment.getContext())) {
                            if (tabFragment.binding.refreshLayout != null) {
                                tabFragment.binding.refreshLayout.setRefreshing(true);
                            }
                            tabFragment.loadNextPage();
                        }
                    }
                }
            }
        }
    }

    @app.core2.Subscribe
    public void getMessage(ListState payload) {
        // Finds the post with a matching feed id in the selected tab's list and copies the
        // payload's fields onto it: token as liked, items as likes, hasMore as saved and total as
        // total likes.
        if (tabs.size() >= binding.tabLayout.getSelectedTabPosition() && feedFragments.get(((CommunityTabsModel) tabs.get(binding.tabLayout.getSelectedTabPosition())).getKey()) != null) {
            CommunityFeedFragment communityFeedFragmentc = ((CommunityFeedFragment) feedFragments.get(((CommunityTabsModel) tabs.get(binding.tabLayout.getSelectedTabPosition())).getKey()));
            ArrayList<CommonFeedV2Outer> list1 = communityFeedFragmentc.feedItems;
            if (list1 != null) {
                for (int i = 0; i < list1.size(); i++) {
                    CommonFeedV2Outer feedV2Outer = list1.get(i);
                    if (feedV2Outer.getFeedId() == payload.page) {
                        CommonFeedV2 feedV2 = feedV2Outer.getContent();
                        feedV2.setLiked(payload.token);
                        feedV2.setLikes(payload.items);
                        feedV2.setSaved(payload.hasMore);
                        feedV2.setTotalLikes(payload.total);
                        // The same object is removed and put back at the same index, so the list
                        // order does not change.
                        list1.remove(i);
                        list1.add(i, feedV2Outer);
                        break;
                    }
                }
                // The adapter redraws all rows and is then told not to refresh, so the local edit
                // stays without a reload.
                if (communityFeedFragmentc.feedAdapter != null) {
                    communityFeedFragmentc.feedAdapter.notifyDataSetChanged();
                    communityFeedFragmentc.feedAdapter.doNotRefresh();
                }
            }
        }
    }

    /**
     * Hides rate us, refer a friend and feedback in the top menu when set; nothing sets it, so they
     * show.
     */
    public boolean hideShareOptions;
}
