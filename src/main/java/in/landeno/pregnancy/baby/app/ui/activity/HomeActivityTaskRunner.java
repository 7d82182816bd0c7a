/*
 * Packs many small HomeActivity jobs into one Runnable, where the code given at construction picks
 * the branch run() takes. Most branches read the activity's preference manager, fragments, view
 * binding and remote config. From these they decide whether to show a popup, a tooltip or a tab
 * red dot, or they update stored flags and counters. Codes 12 and 15 parse cached badge JSON and
 * hand the result to HomeActivity.mainHandler inside a BadgeResultRunnable. Code 7 can post a
 * HomeActivityRunnable with code 13 on a main-looper Handler for a later retry. Branches that
 * touch views or dialogs must run on the main thread, as Android requires.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;

import androidx.databinding.DataBindingUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.PopUpPregnantExpertBinding;
import app.dialog.WelcomeDialog;
import app.dispatch9.TaskDispatcher;
import app.ui.general.CommunityFragment;
import app.ui.general.HomeFragment;
import app.helpers4.CommonHelper;
import preferences.PreferenceHelper;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.tooltip.TooltipPosition;
import app.tooltip.TooltipGravity;
import app.tooltip.TooltipBuilder;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;
import in.landeno.pregnancy.baby.app.mvvm.models.response.OnboardingFreebieOuter;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/**
 * Runs one of HomeActivity's deferred tasks, chosen by {@code action}.
 */
public final class HomeActivityTaskRunner implements Runnable {
    /**
     * Picks the branch in run(). Codes 0 to 28 each have their own case. Any other value, negative
     * ones included, falls to the default footer-campaign check.
     */
    public final int action;
    /**
     * Every branch reads fields of this activity or calls its methods, so it must not be null.
     */
    public final HomeActivity activity;

    public HomeActivityTaskRunner(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int currentAction = this.action;
        CommonHelper commonHelper = SessionManager2.cache;
        HomeActivity homeActivity = activity;
        switch (currentAction) {
            // Offers the pregnant-expert welcome popup to a new pregnant user. It only runs while
            // the current activity is alive and neither the overlay activity nor the notification
            // popup is visible.
            case 0: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                Activity currentActivity = homeActivity.currentActivity;
                if (currentActivity != null && !currentActivity.isFinishing()) {
                    SharedPreferencesUtil preferenceManager = homeActivity.preferenceManager;
                    // isNewUser defaults to true when the key is absent, so a user with no stored
                    // value counts as new.
                    if (preferenceManager != null
                            && ((AppPreferences) preferenceManager).getContextPrefs().getBoolean("isNewUser", true)
                            && SessionManager2.getInstance(homeActivity.getApplicationContext()).isPregnant()
                            && !((AppPreferences) homeActivity.preferenceManager).isOverlayActivityVisible()
                            && !((AppPreferences) homeActivity.preferenceManager).isNotifPopupVisible()) {
                        // This finishing check guards only the dialog. The new-user flag below is
                        // still set to false when the activity is finishing, as long as the
                        // eligibility test above passed.
                        if (!homeActivity.isFinishing()) {
                            LayoutInflater inflater = LayoutInflater.from(homeActivity);
                            int layoutId = R.layout.pop_up_pregnant_expert;
                            PopUpPregnantExpertBinding popupBinding = (PopUpPregnantExpertBinding) DataBindingUtil.inflate(inflater,
                                    R.layout.pop_up_pregnant_expert, null, false);
                            Dialog dialog = new WelcomeDialog(homeActivity, homeActivity, popupBinding);
                            // Feature 1 is Window.FEATURE_NO_TITLE. Android requires it to be
                            // requested before setContentView, so the order of these two calls
                            // matters.
                            dialog.requestWindowFeature(1);
                            dialog.setCancelable(true);
                            dialog.setContentView(popupBinding.getRoot());
                            // A ColorDrawable of 0 is fully transparent, so only the inflated
                            // layout's own background shows around the popup.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            dialog.show();
                        }
                        // Reached only inside the eligibility test, so a user who did not qualify
                        // keeps the new-user flag for a later run.
                        SharedPreferencesUtil newUserPrefs = homeActivity.preferenceManager;
                        Boolean newUser = Boolean.FALSE;
                        ((AppPreferences) newUserPrefs).setNewUser(newUser);
                    }
                }
                return;
            }
            // Shows the floating player when the stored landing page fits the tab last shown. It
            // tries five matches in turn, and each needs non-null preferences and no pending
            // refresh. The nested ifs are negated, so the first match that holds falls through to
            // showFloatingPlayer, and if none holds nothing happens.
            case 1: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                SharedPreferencesUtil landingPrefs = homeActivity.preferenceManager;
                // Match 1: the landing page is digest and the last tab key is home.
                if (landingPrefs != null && ((AppPreferences) landingPrefs).getLandingPage().equals("digest") && homeActivity.lastTabKey.equals("home") && !((AppPreferences) homeActivity.preferenceManager).isRefreshPending()) {
                    homeActivity.showFloatingPlayer();
                    return;
                }
                SharedPreferencesUtil generalPrefs = homeActivity.preferenceManager;
                // Match 2: the landing page is general and the last tab key equals the stored
                // sub-tab value. A match skips the nested block and reaches showFloatingPlayer at
                // the end.
                if (generalPrefs == null || !((AppPreferences) generalPrefs).getLandingPage().equals("general") || !homeActivity.lastTabKey.equals(((AppPreferences) homeActivity.preferenceManager).getSubTabValue()) || ((AppPreferences) homeActivity.preferenceManager).isRefreshPending()) {
                    SharedPreferencesUtil tabPrefs = homeActivity.preferenceManager;
                    // Match 3: the landing page equals the last tab key exactly, for example both
                    // general.
                    if (tabPrefs == null || !((AppPreferences) tabPrefs).getLandingPage().equals(homeActivity.lastTabKey) || ((AppPreferences) homeActivity.preferenceManager).isRefreshPending()) {
                        SharedPreferencesUtil digestPrefs = homeActivity.preferenceManager;
                        // Match 4: the last tab is all and the landing page is digest. Example:
                        // landing digest, last tab all, no refresh. Match 1 fails because the tab
                        // is not home, match 2 fails because the landing is not general, and match
                        // 3 fails because digest is not all, so this one shows the player.
                        if (digestPrefs == null || !homeActivity.lastTabKey.equals("all") || !((AppPreferences) digestPrefs).getLandingPage().equals("digest") || ((AppPreferences) homeActivity.preferenceManager).isRefreshPending()) {
                            SharedPreferencesUtil allPrefs = homeActivity.preferenceManager;
                            // Match 5: a last tab of all with no pending refresh shows the player
                            // whatever the landing page is. Failing this returns without showing
                            // anything.
                            if (allPrefs == null || !homeActivity.lastTabKey.equals("all") || ((AppPreferences) allPrefs).isRefreshPending()) {
                                return;
                            }
                            homeActivity.showFloatingPlayer();
                            return;
                        }
                        homeActivity.showFloatingPlayer();
                        return;
                    }
                    homeActivity.showFloatingPlayer();
                    return;
                }
                homeActivity.showFloatingPlayer();
                return;
            }
            // Shows the freebie onboarding tooltip under the home fragment's freebie view. It
            // requires a live activity, an existing home fragment and the home tab as the pager's
            // current page.
            case 2: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                Activity currentActivity = homeActivity.currentActivity;
                if (currentActivity != null && !currentActivity.isFinishing() && homeActivity.homeFragment != null
                        && "home".equals(homeActivity.getTabKey(homeActivity.binding.content.viewPager.getCurrentItem()))) {
                    HomeFragment homeFragment = homeActivity.homeFragment;
                    OnboardingFreebieOuter freebie = ((AppPreferences) homeFragment.stripDataRepository).getOnboardingFreebieTooltipData();
                    String tooltipText;
                    // The FreebieProductSelected flag (default false) picks the selected or
                    // unselected tooltip text from the stored onboarding data.
                    if (((AppPreferences) homeFragment.stripDataRepository).getContextPrefs().getBoolean("FreebieProductSelected", false)) {
                        tooltipText = freebie.getTooltipSelected().getTooltipText();
                    } else {
                        tooltipText = freebie.getTooltipUnelected().getTooltipText();
                    }
                    // An empty text or a hidden fragment skips the tooltip, and the shown flag is
                    // then left unwritten.
                    if (!tooltipText.isEmpty() && homeFragment.isVisible()) {
                        TooltipBuilder builder = new TooltipBuilder(35);
                        builder.ensureNotBuilt();
                        builder.ensureNotBuilt();
                        builder.offset = 10;
                        // 60000 ms is a duration of one minute.
                        builder.duration = 60000L;
                        builder.ensureNotBuilt();
                        builder.text = tooltipText;
                        builder.applyText();
                        builder.style(R.style.ToolTipLayoutDefaultStyle_Custom1);
                        TooltipPosition closePolicy = TooltipPosition.DEFAULT;
                        builder.ensureNotBuilt();
                        builder.position = closePolicy;
                        builder.ensureNotBuilt();
                        builder.listener = homeFragment;
                        builder.ensureNotBuilt();
                        // With cancelable false, this builder is configured so that touches are
                        // not meant to close the tooltip, leaving the duration above as the limit.
                        builder.cancelable = false;
                        // Anchors the tooltip to the fragment's freebieView with bottom gravity.
                        // The view comes from the fragment's binding, so the fragment must have a
                        // view.
                        builder.attachTo(homeFragment.binding.freebieView, TooltipGravity.BOTTOM);
                        Context context = homeFragment.getContext();
                        builder.build();
                        (homeFragment.freebieTooltip = app.tooltip.Tooltip.make(context, builder)).show();
                        // Stores freebie_onboarding_tooltip_shown as true only after show(). This
                        // branch does not read that key itself.
                        PreferenceHelper.putBoolean((AppPreferences) homeFragment.stripDataRepository, "freebie_onboarding_tooltip_shown", true);
                    }
                }
                return;
            }
            // Turns on the red dot in the community tab's custom view. It then shows the community
            // tooltip when community_tooltip_show is true (default false).
            case 3: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                Activity currentActivity = homeActivity.currentActivity;
                if (currentActivity != null && !currentActivity.isFinishing()) {
                    CommunityFragment communityFragment = homeActivity.communityFragment;
                    if (communityFragment != null) {
                        try {
                            // A position of -1 means the pager adapter gave no tab for this
                            // fragment, and no dot is shown.
                            int fragmentPostion = homeActivity.pagerAdapter.getFragmentPostion(communityFragment);
                            if (fragmentPostion != -1) {
                                TextView redDot = (TextView) homeActivity.binding.content.tabLayout.getTabAt(fragmentPostion).customView
                                        .findViewById(R.id.redDot);
                                // 0 is View.VISIBLE.
                                redDot.setVisibility(0);
                                if (((AppPreferences) homeActivity.preferenceManager).getContextPrefs().getBoolean("community_tooltip_show", false)) {
                                    homeActivity.showCommunityRedDotTooltip(redDot);
                                }
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                }
                return;
            }
            // Does the same red-dot step for the fragment stored under family_store in
            // fragmentMap. It also sets familyStoreDotShown before making the dot visible.
            case 4: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                Activity currentActivity = homeActivity.currentActivity;
                if (currentActivity != null && !currentActivity.isFinishing()) {
                    HashMap fragmentMap = homeActivity.fragmentMap;
                    if (fragmentMap != null && fragmentMap.get("family_store") != null) {
                        Fragment familyStoreFragment = (Fragment) homeActivity.fragmentMap.get("family_store");
                        if (familyStoreFragment != null) {
                            try {
                                int fragmentPostion = homeActivity.pagerAdapter.getFragmentPostion(familyStoreFragment);
                                if (fragmentPostion != -1) {
                                    TextView redDot = (TextView) homeActivity.binding.content.tabLayout.getTabAt(fragmentPostion).customView
                                            .findViewById(R.id.redDot);
                                    homeActivity.familyStoreDotShown = true;
                                    redDot.setVisibility(0);
                                    // The family-store tooltip depends on the same
                                    // community_tooltip_show flag that case 3 reads.
                                    if (((AppPreferences) homeActivity.preferenceManager).getContextPrefs().getBoolean("community_tooltip_show", false)) {
                                        homeActivity.showFamilyStoreRedDotTooltip(redDot);
                                    }
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                }
                return;
            }
            // Adds a blank red dot to the community tab when all four conditions hold. The
            // activity must be alive, remote config must enable community nudge dots, the
            // community cache must have expired, and the pager must not be on item 1.
            case 5: {
                Activity currentActivity = homeActivity.currentActivity;
                if (currentActivity != null && !currentActivity.isFinishing()
                        && ((FirebaseConfig) TaskDispatcher.getInstance().config).getBottomBarNudgeDots().getCommunity()
                        && homeActivity.isCommunityCacheExpired()
                        && homeActivity.binding.content.viewPager.getCurrentItem() != 1) {
                    homeActivity.setRedDotText(homeActivity.communityFragment, true, "");
                }
                return;
            }
            // First dismisses any active tooltip, then chooses between the shop tooltip and the
            // shop tab tooltip. Both share the same per-session flag and the same remote maximum
            // count.
            case 6: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                homeActivity.dismissActiveTooltip();
                SharedPreferencesUtil preferenceManager = homeActivity.preferenceManager;
                if (preferenceManager != null) {
                    // A shop-eligible user gets showShopTooltip if shopSessionTooltipShownSession
                    // is false and the stored count is below the remote max.
                    if (!((AppPreferences) preferenceManager).getContextPrefs().getBoolean("shopSessionTooltipShownSession", false)
                            && SessionManager2.getInstance(homeActivity.currentActivity).isShopEligible()
                            && ((AppPreferences) homeActivity.preferenceManager).getShopTooltipShownTimes()
                            < ((FirebaseConfig) TaskDispatcher.getInstance().config).getShop_tooltip().getMaxShow()) {
                        homeActivity.showShopTooltip();
                    } else if (!SessionManager2.getInstance(homeActivity.currentActivity).isShopEligible()
                            && !((AppPreferences) homeActivity.preferenceManager).getContextPrefs().getBoolean("shopSessionTooltipShownSession", false)) {
                        SharedPreferencesUtil shopPrefs = homeActivity.preferenceManager;
                        // A user who is not eligible gets the tab tooltip only in one case. There
                        // must be a config, at least 14 days since the last shop open and since
                        // last_shop_tooltip_date (default 0 when absent), and a count still below
                        // the max.
                        if (shopPrefs != null && homeActivity.firebaseConfig != null
                                && HomeActivity.daysSince(((AppPreferences) shopPrefs).getLastShopOpenDate()) >= 14L
                                && HomeActivity.daysSince(((AppPreferences) homeActivity.preferenceManager).getContextPrefs().getLong("last_shop_tooltip_date", 0L))
                                >= 14L && ((AppPreferences) homeActivity.preferenceManager).getShopTooltipShownTimes()
                                < ((FirebaseConfig) TaskDispatcher.getInstance().config).getShop_tooltip().getMaxShow()) {
                            AppPreferences appPreferences = (AppPreferences) homeActivity.preferenceManager;
                            // Writes the current count plus one under shop_tooltip_shown_times
                            // before showing, for example 2 becomes 3. apply() saves it
                            // asynchronously.
                            int shownTimes = appPreferences.getShopTooltipShownTimes() + 1;
                            appPreferences.getContextEditor().putInt("shop_tooltip_shown_times", shownTimes);
                            appPreferences.getContextEditor().apply();
                            homeActivity.showShopTabTooltip();
                            // Along with the tab tooltip, the store tab gets a blank red dot.
                            homeActivity.setRedDotText(homeActivity.storeFragment, true, "");
                        }
                    }
                }
                return;
            }
            // Unlike most branches, this one also goes ahead when there is no current activity. It
            // stops only when a current activity exists and is finishing.
            case 7: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                Activity currentActivity = homeActivity.currentActivity;
                if (currentActivity == null || !currentActivity.isFinishing()) {
                    SharedPreferencesUtil preferenceManager = homeActivity.preferenceManager;
                    if (preferenceManager != null) {
                        // Only when none of community_tooltip, ask_tooltip and search_tooltip is
                        // set does it try a tooltip now. The community tab tooltip comes first and
                        // the footer campaign second.
                        if (!((AppPreferences) preferenceManager).getContextPrefs().getBoolean("community_tooltip", false)
                                && !((AppPreferences) homeActivity.preferenceManager).getContextPrefs().getBoolean("ask_tooltip", false)
                                && !((AppPreferences) homeActivity.preferenceManager).getContextPrefs().getBoolean("search_tooltip", false)) {
                            if (homeActivity.shouldShowCommunityTooltip()) {
                                homeActivity.showCommunityTabTooltip();
                                homeActivity.markCommunityTooltipShown();
                            } else if (homeActivity.firebaseConfig != null
                                    && !((AppPreferences) homeActivity.preferenceManager).getContextPrefs().getBoolean("tab_nudge_clicked", false)
                                    && !((AppPreferences) homeActivity.preferenceManager).getTabCampaign()
                                    .equals(homeActivity.firebaseConfig.getAppFooterTabCampaigns().getCampaign_name())) {
                                homeActivity.scheduleFooterCampaign();
                            }
                        } else {
                            // Another tooltip is pending; retry later.
                            (homeActivity.tooltipHandler = new Handler(Looper.getMainLooper()))
                                    .postDelayed(homeActivity.tooltipRunnable = new HomeActivityRunnable(homeActivity, 13), 125000L);
                        }
                    }
                }
                return;
            }
            // Reschedules the campaign tooltip after dismissing the current one.
            case 8: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                homeActivity.dismissActiveTooltip();
                SharedPreferencesUtil preferenceManager = homeActivity.preferenceManager;
                // The delay is 100 seconds when preferences exist and campaign_tooltip is false.
                // It is 120 seconds otherwise, which includes null preferences.
                if (preferenceManager != null && !((AppPreferences) preferenceManager).getContextPrefs().getBoolean("campaign_tooltip", false)) {
                    homeActivity.scheduleCampaignTooltip(100000);
                } else {
                    homeActivity.scheduleCampaignTooltip(120000);
                }
                return;
            }
            case 9: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                homeActivity.dismissActiveTooltip();
                SharedPreferencesUtil preferenceManager = homeActivity.preferenceManager;
                // Shows the community tab tooltip only after the tab nudge was clicked and while
                // community_tooltip is unset. Case 7's footer-campaign path needs that nudge to be
                // unclicked.
                if (preferenceManager != null && !((AppPreferences) preferenceManager).getContextPrefs().getBoolean("community_tooltip", false)
                        && ((AppPreferences) homeActivity.preferenceManager).getContextPrefs().getBoolean("tab_nudge_clicked", false)
                        && homeActivity.shouldShowCommunityTooltip()) {
                    homeActivity.showCommunityTabTooltip();
                    homeActivity.markCommunityTooltipShown();
                }
                return;
            }
            case 10: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                homeActivity.startDeferredTasks();
                return;
            }
            case 11: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                // Views are set up before the data load is started.
                homeActivity.initDeferredViews();
                homeActivity.loadDeferredData();
                return;
            }
            case 12: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                // Read cached badges, clear the cache and hand the result to the main thread.
                ResponseBadges badges;
                try {
                    // BADGE_DATA defaults to the empty string, so a missing key gives null badges
                    // without parsing.
                    String badgeData = ((AppPreferences) homeActivity.preferenceManager).getContextPrefs().getString("BADGE_DATA", "");
                    if (badgeData != null && !badgeData.isEmpty()) {
                        ((AppPreferences) homeActivity.preferenceManager).setBadgeData("");
                        badges = (ResponseBadges) new com.google.gson.Gson().fromJson(badgeData, ResponseBadges.class);
                    } else {
                        badges = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    badges = null;
                }
                // The third argument is 0 here and 1 in case 15. That is the only difference
                // between the two badge branches.
                HomeActivity.mainHandler.post(new BadgeResultRunnable(homeActivity, badges, 0));
                return;
            }
            case 13:
                homeActivity.runScheduledCheck();
                return;
            case 14: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                SharedPreferencesUtil preferenceManager = homeActivity.preferenceManager;
                if (preferenceManager != null) {
                    AppPreferences appPreferences = (AppPreferences) preferenceManager;
                    // Adds one to the stored launch count. With null preferences nothing is
                    // counted.
                    appPreferences.setLaunchCount(appPreferences.getLaunchCount() + 1);
                }
                return;
            }
            // Same cached-badge read, clear and parse as case 12, but the result is posted with
            // code 1.
            case 15: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                ResponseBadges badges;
                try {
                    String badgeData = ((AppPreferences) homeActivity.preferenceManager).getContextPrefs().getString("BADGE_DATA", "");
                    if (badgeData != null && !badgeData.isEmpty()) {
                        ((AppPreferences) homeActivity.preferenceManager).setBadgeData("");
                        badges = (ResponseBadges) new com.google.gson.Gson().fromJson(badgeData, ResponseBadges.class);
                    } else {
                        badges = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    badges = null;
                }
                HomeActivity.mainHandler.post(new BadgeResultRunnable(homeActivity, badges, 1));
                return;
            }
            case 16: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                Activity currentActivity = homeActivity.currentActivity;
                if (currentActivity != null && !currentActivity.isFinishing()) {
                    HomeFragment homeFragment = homeActivity.homeFragment;
                    if (homeFragment != null && homeFragment.feedData != null
                            && SessionManager2.getInstance(homeFragment.getActivity()).isP2mUser()) {
                        NewHomeCardsAdapter adapter = homeFragment.mAdapter;
                        if (adapter != null) {
                            adapter.showBabyTooltipForP2m();
                        }
                    }
                }
                return;
            }
            case 17: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                try {
                    // Starts the Mobile Ads SDK with an AdMobInitListener. A thrown exception is
                    // logged under the HomeActivity tag and does not stop the run.
                    MobileAds.initialize(homeActivity, new AdMobInitListener());
                } catch (Exception e) {
                    Log.e("HomeActivity", "AdMob init error", e);
                }
                return;
            }
            // Codes 18 to 25 only clear a visibility flag. Code 21 clears isCampaignTooltipVisible
            // and the rest clear isTooltipVisible.
            case 18:
                homeActivity.isTooltipVisible = false;
                return;
            case 19:
                homeActivity.isTooltipVisible = false;
                return;
            case 20:
                homeActivity.isTooltipVisible = false;
                return;
            case 21:
                homeActivity.isCampaignTooltipVisible = false;
                return;
            case 22:
                homeActivity.isTooltipVisible = false;
                return;
            case 23:
                homeActivity.isTooltipVisible = false;
                return;
            case 24:
                homeActivity.isTooltipVisible = false;
                return;
            case 25:
                homeActivity.isTooltipVisible = false;
                return;
            case 26: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                homeActivity.dismissActiveTooltip();
                SharedPreferencesUtil preferenceManager = homeActivity.preferenceManager;
                if (preferenceManager != null) {
                    // Code 26 writes campaign_tooltip as false directly. Code 27 goes through
                    // setShowCampaignTooltip, and both dismiss the active tooltip first.
                    PreferenceHelper.putBoolean((AppPreferences) preferenceManager, "campaign_tooltip", false);
                }
                return;
            }
            case 27: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                homeActivity.dismissActiveTooltip();
                SharedPreferencesUtil preferenceManager = homeActivity.preferenceManager;
                if (preferenceManager != null) {
                    ((AppPreferences) preferenceManager).setShowCampaignTooltip(false);
                }
                return;
            }
            // Sets at most one bottom-bar red dot per run: the store tab is checked first, then
            // the home tab.
            case 28: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                Activity currentActivity = homeActivity.currentActivity;
                if (currentActivity == null || currentActivity.isFinishing()) {
                    return;
                }
                if (homeActivity.preferenceManager != null) {
                    boolean isShopEligible = SessionManager2.getInstance(homeActivity.currentActivity).isShopEligible();
                    FirebaseConfig firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().config;
                    if (firebaseConfig != null) {
                        boolean gullack = firebaseConfig.getBottomBarNudgeDots().getGullack();
                        boolean home = firebaseConfig.getBottomBarNudgeDots().getHome();
                        int currentItem = homeActivity.binding.content.viewPager.getCurrentItem();
                        if (isShopEligible && gullack && currentItem != 2) {
                            FirebaseConfig appConfig = homeActivity.firebaseConfig;
                            // The store dot needs shop eligibility, gullack dots enabled in
                            // config, a pager not on item 2, and days since the last shop open of
                            // at least gullack_red_dot_days. For example, a value of 7 with the
                            // last open 9 days ago shows it. A non-numeric value makes
                            // Integer.parseInt throw NumberFormatException.
                            if (appConfig != null && HomeActivity.daysSince(((AppPreferences) homeActivity.preferenceManager).getLastShopOpenDate()) >= ((long) Integer.parseInt(appConfig.getGullack_red_dot_days()))) {
                                homeActivity.setRedDotText(homeActivity.storeFragment, true, "");
                                return;
                            }
                        }
                        // When no store dot was set, the home dot needs home dots enabled, an
                        // expired community cache and a pager not on item 0.
                        if (home && homeActivity.isCommunityCacheExpired() && currentItem != 0) {
                            homeActivity.setRedDotText(homeActivity.homeFragment, true, "");
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Handles any code outside 0 to 28. It needs a live activity and a non-null tooltip
            // field, then checks the same footer-campaign conditions as case 7's fallback.
            default: {
                ExecutorService executor = HomeActivity.backgroundExecutor;
                Activity currentActivity = homeActivity.currentActivity;
                if (currentActivity == null || currentActivity.isFinishing() || homeActivity.tooltip == null) {
                    return;
                }
                if (homeActivity.preferenceManager != null && homeActivity.firebaseConfig != null && !((AppPreferences) homeActivity.preferenceManager).getContextPrefs().getBoolean("tab_nudge_clicked", false) && !((AppPreferences) homeActivity.preferenceManager).getTabCampaign().equals(homeActivity.firebaseConfig.getAppFooterTabCampaigns().getCampaign_name())) {
                    homeActivity.scheduleFooterCampaign();
                    return;
                }
                return;
            }
        }
    }
}
