/*
 * Serves as the single click listener for many controls on a community screen. The action code
 * fixed at construction selects one branch, and each branch reads the host fragment's shared
 * fields: its preferences repository, analytics tracker, binding and tooltip. Codes 0 to 7 drive
 * the floating action button, profile, filter strip, search, shop, overflow menu, all-tags and
 * notification controls, and any other code starts the ask-a-question flow. Most branches log an
 * analytics event first and then navigate, launch an activity or post an EventBus event. Nothing
 * is returned; every effect is a side effect on the fragment, the preferences or the event bus.
 */
package app.ui.general;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.OfferFab;
import in.landeno.pregnancy.baby.app.ui.activity.AllTagsActivity;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentPost;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.activity.NotificationActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ProfileTabActivity;
import in.landeno.pregnancy.baby.app.ui.activity.SearchActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.community.filters.CommunityFilter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.PopupMenuItemListener;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.analytics.AnalyticsTracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import org.greenrobot.eventbus.EventBus;
import app.jobs.ResourceUtil;
import app.navigation.ProfileNavigator;
import app.payload.AskQuestionEvent;
import app.payload.TextFlag;
import articledetail.AppUtils;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.suspend.CollectionUtils;
import app.tooltip.TooltipView;
import app.util.CommonUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class CommunityClickListener implements View.OnClickListener {
    public final int action;
    public final CommunityFragment host;

    public CommunityClickListener(CommunityFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SessionManager2.Companion helper = SessionManager2.Companion;
        CommunityFragment host = this.host;
        switch (action) {
            case 0:
                // Reached for action 0. The branch taken depends on the remote config, the
                // showFabOnCommunity flag and fabButtonData; when none of them allow a branch, the
                // click does nothing.
                FirebaseConfig firebaseConfig = host.firebaseConfig;
                // The offer FAB from remote config takes priority over the community FAB unless
                // showFabOnCommunity is set. A null config also falls through to the community FAB
                // branch.
                if (firebaseConfig != null && !host.showFabOnCommunity) {
                    OfferFab offerFab = firebaseConfig.getOfferFab();
                    ResponseListHomeBannerCardsDetails data = new ResponseListHomeBannerCardsDetails();
                    // Appending through a StringBuilder turns a null offer deeplink into the text
                    // "null" instead of passing null on.
                    StringBuilder sb = new StringBuilder();
                    sb.append(offerFab.getDeeplink());
                    data.setDeeplink(sb.toString());
                    data.setDeeplink_value(offerFab.getDeeplink_value());
                    DeeplinkHandler deeplinkHandler = new DeeplinkHandler(host.getActivity());
                    Intent deeplinkIntent = deeplinkHandler.getDeeplinkIntent(data);
                    // The clicked flag is saved and the offer card and avatar are hidden only when
                    // an intent was resolved; an unresolved deeplink leaves everything as it was.
                    if (deeplinkIntent != null) {
                        host.startActivity(deeplinkIntent);
                        ((AppPreferences) host.stripDataRepository).setOfferFabClicked(true);
                        host.binding.offerFabCard.setVisibility(View.GONE);
                        host.binding.avatarImage.setVisibility(View.GONE);
                    }
                } else if (host.fabButtonData != null) {
                    // The click counter is kept under the "FabCommClickEnb" preference with a
                    // default of 1. With maxClicks 3, clicks one to three raise the stored value
                    // from 1 to 4, and the fourth click sees 4 > 3, so it records the FAB id as
                    // shown and resets the counter to 1.
                    if (((AppPreferences) host.stripDataRepository).getContextPrefs().getInt("FabCommClickEnb", 1) > host.fabButtonData.getMaxClicks()) {
                        // The id is added to the fragment's in-memory list first, and then the
                        // whole list is persisted, so the stored list always mirrors fabIdsShown.
                        host.fabIdsShown.add(host.fabButtonData.getId());
                        SharedPreferencesUtil stripDataRepository = host.stripDataRepository;
                        ArrayList shownFabIds = host.fabIdsShown;
                        ((AppPreferences) stripDataRepository).setFabIdShown(shownFabIds);
                        ((AppPreferences) host.stripDataRepository).setFabCommClickEnb(1);
                    } else {
                        int fabClickCount = ((AppPreferences) host.stripDataRepository).getContextPrefs().getInt("FabCommClickEnb", 1);
                        ((AppPreferences) host.stripDataRepository).setFabCommClickEnb(fabClickCount + 1);
                    }
                    // The counter update above does not stop the rest of this branch; the event is
                    // logged and the deeplink opens on every click, including the one that marks
                    // the FAB as shown.
                    String string = host.fabButtonData.getFabName();
                    String string4 = String.valueOf(host.fabButtonData.getFabId());
                    boolean showTimer = host.fabButtonData.getShowTimer();
                    Bundle bundle = new Bundle();
                    StringBuilder sb2 = new StringBuilder();
                    // Builds query params such as
                    // "?inApp=true&s=app&m=community&cm=fab&t=<name>&c=<id>"; the name and id are
                    // appended without encoding.
                    sb2.append("?inApp=true&s=app&m=community&cm=fab&t=");
                    sb2.append(string);
                    sb2.append("&c=");
                    sb2.append(string4);
                    bundle.putString("query_params", sb2.toString());
                    bundle.putString("screen_name", "community");
                    bundle.putString("campaign_name", string);
                    bundle.putString("id", string4);
                    // The parent value is "timer" when the FAB shows a timer and "imageFab"
                    // otherwise.
                    String parent = "imageFab";
                    if (showTimer) {
                        parent = "timer";
                    }
                    bundle.putString("parent", parent);
                    String string5 = "App 1";
                    String userType = ((AppPreferences) host.stripDataRepository).getShopUserType();
                    // Only a shop user type of exactly "A" is reported as "App 1"; a null or any
                    // other value gives "App 2".
                    if (!"A".equals(userType)) {
                        string5 = "App 2";
                    }
                    bundle.putString("user_type", string5);
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) host.analyticsTracker;
                    analyticsTracker.logEvent("clicked_fab_button", bundle);
                    ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
                    String deeplink_value = host.fabButtonData.getDeeplink_value();
                    // equals is called on the FAB's deeplink_value, so it must not be null here.
                    // The gift link is used only when that value matches defaultTabKey ("7474") and a
                    // free gift image is stored.
                    if (deeplink_value.equals(host.defaultTabKey) && !((AppPreferences) host.stripDataRepository).getFreeGiftImg().isEmpty()) {
                        // String.valueOf turns a null gift deeplink into the text "null". Medium,
                        // campaign and previous screen are the same in both branches; only the
                        // deeplink pair differs.
                        details.setDeeplink(String.valueOf(host.fabButtonData.getP2mGiftDeeplink()));
                        details.setDeeplink_value(host.fabButtonData.getP2mGiftDeeplinkValue());
                        details.setMedium("community");
                        details.setCampagin("fab");
                        details.setPreviousScreenName("fab");
                    } else {
                        details.setDeeplink(host.fabButtonData.getDeeplink());
                        details.setDeeplink_value(host.fabButtonData.getDeeplink_value());
                        details.setMedium("community");
                        details.setCampagin("fab");
                        details.setPreviousScreenName("fab");
                    }
                    // Only resolving and starting the deeplink is guarded, and any exception there
                    // is recorded to Crashlytics instead of crashing. Earlier steps in this branch
                    // are not guarded.
                    try {
                        DeeplinkHandler deeplinkHandler2 = new DeeplinkHandler(host.getActivity());
                        Intent deeplinkIntent2 = deeplinkHandler2.getDeeplinkIntent(details);
                        if (deeplinkIntent2 != null) {
                            host.startActivity(deeplinkIntent2);
                        }
                    } catch (Exception e2) {
                        FirebaseCrashlytics.getInstance().recordException(e2);
                    }
                }
                break;
            case 1:
                ExecutorService executorService = CommunityFragment.executor;
                int i2 = ProfileTabActivity.DEFAULT_INT;
                // Opens the profile before logging, and the event is skipped when no tracker is
                // injected.
                ProfileNavigator.openProfile((ContextWrapper) host.getContext());
                AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) host.analyticsTracker;
                if (analyticsTracker2 != null) {
                    Bundle bundle2 = com.google.protobuf.StaticHelpers.bundleWithString("screen", "community");
                    analyticsTracker2.logEvent("clicked_profile_top", bundle2);
                }
                break;
            case 2:
                CommunityFilter selectedFilter = host.selectedFilter;
                // With no filter selected, the name "ALL" is both posted and logged.
                String selectedFilterName = "ALL";
                if (selectedFilter != null) {
                    selectedFilterName = CommunityFragment.filterName(selectedFilter);
                }
                TextFlag textFlag = new TextFlag(selectedFilterName, false);
                // The TextFlag goes to the default EventBus, so only subscribers registered on
                // that bus receive the selected filter name.
                EventBus.getDefault().post(textFlag);
                AnalyticsTracker analyticsTracker3 = (AnalyticsTracker) host.analyticsTracker;
                if (analyticsTracker3 != null) {
                    Bundle bundle3 = ResourceUtil.bundleTwoStrings("parent", "sticky_strip", "name", selectedFilterName);
                    analyticsTracker3.logEvent("clicked_filter_in_community", bundle3);
                }
                break;
            case 3:
                // A visible tooltip is dismissed before search opens; a null tooltip is skipped.
                TooltipView tooltipView = host.tooltip;
                if (tooltipView != null) {
                    tooltipView.dismiss();
                }
                Bundle bundle4 = new Bundle();
                String screenName = "community";
                SharedPreferencesUtil stripDataRepository2 = host.stripDataRepository;
                // The current community tab comes from the lp preferences and defaults to an empty
                // string. The same query string is logged and also handed to SearchActivity, so
                // both see identical params.
                String string8 = ((AppPreferences) stripDataRepository2).getLpPrefs().getString("currentCommunityTab", "");
                String string9 = AnalyticsTracker.buildQueryParams(screenName, string8);
                bundle4.putString("screen", screenName);
                bundle4.putString("screen_name", screenName);
                bundle4.putString("query_params", string9);
                AnalyticsTracker analyticsTracker4 = (AnalyticsTracker) host.analyticsTracker;
                analyticsTracker4.logEvent("clicked_search_button", bundle4);
                SearchActivity.launch(host.getActivity(), string9, false);
                break;
            case 4:
                ExecutorService executorService2 = CommunityFragment.executor;
                Bundle bundle5 = new Bundle();
                bundle5.putString("screen_name", "community");
                bundle5.putString("support_variable", "top");
                ((AnalyticsTracker) host.analyticsTracker).trackWithPageType(bundle5, "clicked_cart_fab");
                ((HomeActivity) host.getActivity()).openShop("community");
                break;
            case 5:
                ExecutorService executorService3 = CommunityFragment.executor;
                AnalyticsTracker analyticsTracker5 = (AnalyticsTracker) host.analyticsTracker;
                Bundle bundle6 = analyticsTracker5.buildBaseBundle();
                bundle6.putString("screen_id", "community");
                analyticsTracker5.sendEvent(bundle6, "clicked_top_ellipsis");
                PopupMenu popupMenu = new PopupMenu(host.getContext(), host.binding.fourthIcon);
                popupMenu.inflate(R.menu.options_menu_community_tab);
                Menu menu = popupMenu.getMenu();
                boolean skipped = helper.getInstance(host.getContext()).isSkippedUser();
                boolean hideShareOptions = host.hideShareOptions;
                int skippedMemberId = R.id.skipped;
                MenuItem skippedItem = menu.findItem(skippedMemberId);
                MenuItem rateUs = menu.findItem(R.id.rate_us);
                MenuItem referAFriend = menu.findItem(R.id.refer_a_friend);
                MenuItem feedback = menu.findItem(R.id.feedback);
                // All four optional items are hidden first and then re-enabled by rule. The
                // skipped item shows only for skipped users, and the rate, refer and feedback
                // items show unless hideShareOptions is set.
                skippedItem.setVisible(false);
                rateUs.setVisible(false);
                referAFriend.setVisible(false);
                feedback.setVisible(false);
                if (skipped) {
                    skippedItem.setVisible(true);
                }
                if (!hideShareOptions) {
                    rateUs.setVisible(true);
                    referAFriend.setVisible(true);
                    feedback.setVisible(true);
                }
                // Makes the popup show the icons of its menu items.
                try {
                    // Searches only the fields declared on the popup's own class for mPopup, then
                    // calls setForceShowIcon(true) on that object. If the field is absent the loop
                    // ends quietly, and any failure is recorded to Crashlytics, so the menu still
                    // shows, just without forced icons.
                    for (Field field : popupMenu.getClass().getDeclaredFields()) {
                        if ("mPopup".equals(field.getName())) {
                            field.setAccessible(true);
                            Object menuPopupHelper = field.get(popupMenu);
                            Class.forName(menuPopupHelper.getClass().getName())
                                    .getMethod("setForceShowIcon", boolean.class)
                                    .invoke(menuPopupHelper, Boolean.TRUE);
                            break;
                        }
                    }
                } catch (Throwable t2) {
                    FirebaseCrashlytics.getInstance().recordException(t2);
                }
                // The item listener is attached before show, so selections from the very first
                // display are handled by PopupMenuItemListener with code 2.
                PopupMenuItemListener listener = new PopupMenuItemListener(2, host, popupMenu);
                popupMenu.setOnMenuItemClickListener(listener);
                popupMenu.show();
                break;
            case 6:
                ExecutorService executorService4 = CommunityFragment.executor;
                AnalyticsTracker analyticsTracker6 = (AnalyticsTracker) host.analyticsTracker;
                analyticsTracker6.trackSimpleEvent("clicked_all_tags_icon");
                Context context = host.getActivity();
                int defaultPage = AllTagsActivity.DEFAULT_PAGE;
                // The activity is started from the host activity's context; a detached fragment
                // would pass null here.
                Intent intent2 = new Intent(context, AllTagsActivity.class);
                context.startActivity(intent2);
                break;
            case 7:
                ExecutorService executorService5 = CommunityFragment.executor;
                AnalyticsTracker analyticsTracker7 = (AnalyticsTracker) host.analyticsTracker;
                // Logs the notification-center click with a toolbar source before opening the
                // screen.
                analyticsTracker7.trackNotificationCenterClick("toolbar", "community");
                NotificationActivity.launch(host.getActivity());
                break;
            default:
                ExecutorService executorService6 = CommunityFragment.executor;
                AnalyticsTracker analyticsTracker8 = (AnalyticsTracker) host.analyticsTracker;
                analyticsTracker8.trackSimpleEvent("clicked_fab_button");
                ((AppPreferences) host.stripDataRepository).setAskTooltipShow(false);
                TooltipView tooltipView2 = host.tooltip;
                if (tooltipView2 != null) {
                    tooltipView2.dismiss();
                }
                // TextUtils.isEmpty treats a null token like an empty one, so users without a
                // token get an AskQuestionEvent posted to the bus instead of the post screen.
                if (!android.text.TextUtils.isEmpty(helper.getInstance(host.getContext()).getUserToken())) {
                    AnalyticsTracker analyticsTracker9 = (AnalyticsTracker) host.analyticsTracker;
                    analyticsTracker9.trackScreenIdEvent("clicked_asked_question", "home");
                    boolean networkConnected = CommonUtils.isNetworkConnected(host.getActivity());
                    // When the user is offline, the post screen is not opened and the stored tags
                    // stay as they are; only the noInternet message is shown on the fragment's
                    // view.
                    if (networkConnected) {
                        Context context2 = host.getContext();
                        int defaultFlag = CreateContentPost.defaultFlag;
                        // The stored question tag selection and its ids are reset to empty strings
                        // after the post screen is requested.
                        AppUtils.openQuestionPost(context2, "QAFragmentAlex", null);
                        ((AppPreferences) host.stripDataRepository).setSelectedQuestionUserTags("");
                        ((AppPreferences) host.stripDataRepository).setSelectedQuestionUserTagsId("");
                    } else {
                        CollectionUtils.showMessage(R.string.noInternet, host.getView());
                    }
                } else {
                    AskQuestionEvent askQuestionEvent = new AskQuestionEvent();
                    EventBus.getDefault().post(askQuestionEvent);
                }
                break;
        }
    }
}
