/*
 * Handles taps on HomeActivity's bottom TabLayout. On selection it first records the tab's
 * position, unless the tab is a "deeplink" tab, and writes the tab's key and name to preferences.
 * It then branches on the tab key. Most keys jump the view pager to the tab's page, clear
 * hasPendingRefresh, move the highlight and set the login-animation and nudge toggles. The
 * "deeplink" and shop-first keys instead build a ResponseListHomeBannerCardsDetails and start
 * whatever intent DeeplinkHandler returns. A reselected tab goes to the activity's
 * handleTabSelection, and deselection does nothing.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseNotificationActivity;
import app.databinding.CollapsingHeaderBinding;
import dispatch.EventDispatcher;
import events.CommunityRefreshEvent;
import events.GeneralTabEvent;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.HomeTabsItem;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import preferences.PreferenceHelper;
import app.prefs.AppPreferences;
import com.google.android.material.tabs.TabLayout;
import views.HomeTabView;

import java.util.concurrent.ExecutorService;

public final class HomeTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final HomeActivity activity;

    public HomeTabSelectionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tabData) {
        ExecutorService executorService = HomeActivity.backgroundExecutor;
        // A reselect passes empty strings, false and the tab itself; no preferences are written
        // and the pager is not moved here.
        this.activity.handleTabSelection("", false, tabData, "");
    }

    @Override
    public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tabData) {
    }

    @Override
    public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tabData) {
        int tabPos = tabData.getPosition();
        ExecutorService executorService = HomeActivity.backgroundExecutor;
        HomeActivity activity = this.activity;
        // Deeplink tabs are not stored as the selected position, so the "deeplink" branch can move
        // the highlight back to the last real tab.
        if (!activity.getTabKey(tabPos).equals("deeplink")) {
            activity.selectedTabPosition = tabData.getPosition();
        }
        // The key is saved for every tab before the switch; the "general" branch later overwrites
        // it with the tab's value.
        String selectedKey = activity.getTabKey(tabData.getPosition());
        ((AppPreferences) activity.preferenceManager).setSelectedTabKey(selectedKey);
        String selectedName = activity.getTabName(tabData.getPosition());
        ((AppPreferences) activity.preferenceManager).setSelectedTabName(selectedName);
        Log.d("selectedcheck", ((AppPreferences) activity.preferenceManager).getSelectedTabKey());
        String tab = activity.getTabKey(tabData.getPosition());
        // A key that matches no case only gets the preference writes above.
        switch (tab) {
            // Logs two analytics events and posts a CommunityRefreshEvent(false) on the event
            // dispatcher before it switches the page.
            case "community":
                {
                    ((FirebaseAnalyticsUtil) activity.chatClient).logEvent("clicked_community_icon");
                    FirebaseAnalyticsUtil analytics = (FirebaseAnalyticsUtil) activity.chatClient;
                    Bundle bundle = analytics.getDefaultBundle();
                    bundle.putString("action", "community_button");
                    analytics.logBundleEvent(bundle, "community_refresh");
                    CommunityRefreshEvent refreshEvent = new CommunityRefreshEvent(false);
                    EventDispatcher.getInstance().post(refreshEvent);
                    // Passing false jumps to the page without a scroll animation; every page
                    // switch in this listener does the same.
                    activity.binding.content.viewPager.setCurrentItem(tabData.getPosition(), false);
                    activity.hasPendingRefresh = false;
                    activity.updateTabSelection(tabData.getPosition());
                    Boolean bool = Boolean.FALSE;
                    activity.toggleLoginAnimation(bool);
                    activity.toggleNudgeVisibility(bool);
                    return;
                }
            case "shop_first_empty":
                {
                    // The target page depends on what sits in slot 0. If tab 0 has this key,
                    // tapping it shows page 2 and highlights index 2. Otherwise page 0 is shown
                    // and the tapped position is highlighted.
                    if (((HomeTabsItem) activity.tabItems.get(0)).getKey().equals("shop_first_empty")) {
                        activity.binding.content.viewPager.setCurrentItem(2, false);
                        activity.updateTabSelection(2);
                    } else {
                        activity.binding.content.viewPager.setCurrentItem(0, false);
                        activity.updateTabSelection(tabData.getPosition());
                    }
                    ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
                    // String.valueOf turns a missing deeplink or value into the text "null" rather
                    // than passing null on.
                    details.setDeeplink(String.valueOf(((HomeTabsItem) activity.tabItems.get(tabData.getPosition())).getDeeplink()));
                    details.setDeeplink_value(String.valueOf(((HomeTabsItem) activity.tabItems.get(tabData.getPosition())).getDeeplinkValue()));
                    activity.updateTabView(tabData.e, tabData.getPosition());
                    HomeTabView shopTab = activity.shopFirstHomeTab;
                    Boolean bool = Boolean.FALSE;
                    activity.updateRedDot(shopTab, bool);
                    // Stores the red-dot flag as true and hides the dot, then marks the shop-first
                    // screen as visited, so the state persists across launches.
                    PreferenceHelper.putBoolean((AppPreferences) activity.preferenceManager, "ShowRedDotShopFirstHome", true);
                    ((AppPreferences) activity.preferenceManager).setShopFirstVisited(true);
                    activity.toggleNudgeVisibility(bool);
                    BaseNotificationActivity baseActivity = activity.baseActivity;
                    // No activity starts when the handler returns null; the page switch above has
                    // already happened either way.
                    Intent intent = new DeeplinkHandler(baseActivity).getIntent(details);
                    if (intent != null) {
                        activity.startActivity(intent);
                    }
                    break;
                }
            case "profile":
                {
                    ((FirebaseAnalyticsUtil) activity.chatClient).logEvent("clicked_profile");
                    activity.binding.content.viewPager.setCurrentItem(tabData.getPosition(), false);
                    activity.hasPendingRefresh = false;
                    activity.updateTabSelection(tabData.getPosition());
                    Boolean bool = Boolean.FALSE;
                    activity.toggleLoginAnimation(bool);
                    activity.toggleNudgeVisibility(bool);
                    return;
                }
            case "general":
                {
                    activity.binding.content.viewPager.setCurrentItem(tabData.getPosition(), false);
                    activity.hasPendingRefresh = false;
                    // Posts a GeneralTabEvent carrying the tab's value so other parts of the app
                    // can react to the chosen general tab.
                    String tabValue = activity.getTabValue(tabData.getPosition());
                    GeneralTabEvent generalTabEvent = new GeneralTabEvent();
                    generalTabEvent.tabValue = tabValue;
                    EventDispatcher.getInstance().post(generalTabEvent);
                    activity.updateTabSelection(tabData.getPosition());
                    String selectedValue = activity.getTabValue(tabData.getPosition());
                    ((AppPreferences) activity.preferenceManager).setSelectedTabKey(selectedValue);
                    // The login animation shows only when the value is "coins", and the nudge only
                    // when it is "shop_first_store". Every other value turns both off.
                    activity.toggleLoginAnimation(activity.getTabValue(tabData.getPosition()).equals("coins"));
                    activity.toggleNudgeVisibility(activity.getTabValue(tabData.getPosition()).equals("shop_first_store"));
                    return;
                }
            case "home":
                {
                    // The header binding and its list can be null, for example before the home
                    // fragment has a view, so scrolling to the top is skipped then.
                    CollapsingHeaderBinding collapsingHeaderBinding = activity.homeFragment.collapsingHeaderBinding;
                    if (collapsingHeaderBinding != null) {
                        RecyclerView recyclerList = collapsingHeaderBinding.recyclerList;
                        if (recyclerList != null) {
                            recyclerList.smoothScrollToPosition(0);
                        }
                    }
                    activity.binding.content.viewPager.setCurrentItem(tabData.getPosition(), false);
                    activity.hasPendingRefresh = false;
                    activity.updateTabSelection(tabData.getPosition());
                    Boolean bool = Boolean.FALSE;
                    activity.toggleLoginAnimation(bool);
                    activity.toggleNudgeVisibility(bool);
                    return;
                }
            case "more":
                // With the sheet in state 5, the more-tabs sheet is shown and the tapped tab is
                // highlighted. In any other state openMoreSheet runs and the highlight follows the
                // pager's current item, which this branch never changes.
                if (activity.bottomSheetBehavior.state == 5) {
                    activity.showMoreTabsSheet();
                    activity.updateTabSelection(tabData.getPosition());
                    return;
                }
                activity.openMoreSheet();
                activity.updateTabSelection(activity.binding.content.viewPager.getCurrentItem());
                return;
            case "shop":
                ((FirebaseAnalyticsUtil) activity.chatClient).logEvent("clicked_gullack");
                activity.binding.content.viewPager.setCurrentItem(tabData.getPosition(), false);
                activity.hasPendingRefresh = false;
                activity.updateTabSelection(tabData.getPosition());
                activity.toggleNudgeVisibility(Boolean.FALSE);
                return;
            case "deeplink":
                {
                    // The pager is not moved. The highlight returns to the last non-deeplink tab
                    // recorded above, so the bar does not rest on a tab with no page.
                    activity.updateTabSelection(activity.selectedTabPosition);
                    ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
                    // Here the tab's value is used as the deeplink and its extra value as the
                    // deeplink value, with "home" set as both the extra value and the previous
                    // screen name.
                    details.setDeeplink(activity.getTabValue(tabData.getPosition()));
                    int position = tabData.getPosition();
                    details.setDeeplink_value(((HomeTabsItem) activity.tabItems.get(position)).getExtraValue());
                    details.setDeeplinkExtraValue("home");
                    details.setPreviousScreenName("home");
                    activity.toggleNudgeVisibility(Boolean.FALSE);
                    BaseNotificationActivity baseActivity = activity.baseActivity;
                    Intent intent = new DeeplinkHandler(baseActivity).getIntent(details);
                    if (intent != null) {
                        activity.startActivity(intent);
                        return;
                    }
                    break;
                }
            case "earn_coin":
                ((FirebaseAnalyticsUtil) activity.chatClient).logEvent("clicked_earn_coins");
                activity.binding.content.viewPager.setCurrentItem(tabData.getPosition(), false);
                activity.hasPendingRefresh = false;
                activity.updateTabSelection(tabData.getPosition());
                activity.toggleNudgeVisibility(Boolean.FALSE);
                return;
            case "categories":
                {
                    ((FirebaseAnalyticsUtil) activity.chatClient).logEvent("clicked_category_tab");
                    ((FirebaseAnalyticsUtil) activity.chatClient).logEvent("viewed_category_tab");
                    activity.binding.content.viewPager.setCurrentItem(tabData.getPosition(), false);
                    activity.hasPendingRefresh = false;
                    activity.updateTabSelection(tabData.getPosition());
                    Boolean bool = Boolean.FALSE;
                    activity.toggleNudgeVisibility(bool);
                    activity.toggleLoginAnimation(bool);
                    return;
                }
            case "shop_first_empty_community":
                {
                    // Picks the page the same way as "shop_first_empty", but the highlight always
                    // goes to the tapped position, and the red-dot flag uses its own preference
                    // key.
                    if (((HomeTabsItem) activity.tabItems.get(0)).getKey().equals("shop_first_empty")) {
                        activity.binding.content.viewPager.setCurrentItem(2, false);
                    } else {
                        activity.binding.content.viewPager.setCurrentItem(0, false);
                    }
                    activity.updateTabSelection(tabData.getPosition());
                    PreferenceHelper.putBoolean((AppPreferences) activity.preferenceManager, "ShowRedDotShopFirstCommunity", true);
                    HomeTabView communityTab = activity.shopFirstCommunityTab;
                    Boolean bool = Boolean.FALSE;
                    activity.updateRedDot(communityTab, bool);
                    ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
                    details.setDeeplink(String.valueOf(((HomeTabsItem) activity.tabItems.get(tabData.getPosition())).getDeeplink()));
                    details.setDeeplink_value(String.valueOf(((HomeTabsItem) activity.tabItems.get(tabData.getPosition())).getDeeplinkValue()));
                    ((AppPreferences) activity.preferenceManager).setShopFirstVisited(true);
                    activity.toggleNudgeVisibility(bool);
                    BaseNotificationActivity baseActivity = activity.baseActivity;
                    Intent intent = new DeeplinkHandler(baseActivity).getIntent(details);
                    if (intent != null) {
                        activity.startActivity(intent);
                        return;
                    }
                    break;
                }
            // Unknown keys do nothing here.
            default:
                break;
        }
    }
}
