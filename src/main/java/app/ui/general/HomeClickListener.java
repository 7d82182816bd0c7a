/*
 * Handles every click on the home screen's top bar, nudges, fabs and banners through one
 * View.OnClickListener. The action id fixed in the constructor picks the behaviour inside onClick.
 * Each branch reads and changes state held on the owning HomeFragment: its binding, analytics
 * tracker, preference repository, remote config and fab data. Most branches log an analytics event
 * and then navigate, either by starting an activity directly or by turning a banner-card details
 * object into an Intent through DeeplinkHandler. Ids 0 to 11 each have their own branch, and any
 * other id opens the male baby info screen.
 */
package app.ui.general;

import android.annotation.SuppressLint;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsTracker;
import app.jobs.ResourceUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dialog.ChangeDateDialog;
import app.navigation.ProfileNavigator;
import app.prefs.AppPreferences;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.OfferFab;
import in.landeno.pregnancy.baby.app.ui.activity.DismissHandler;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.activity.NotificationActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ProfileTabActivity;
import in.landeno.pregnancy.baby.app.ui.activity.SearchActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.PopupMenuItemListener;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * Holds only the action id and the fragment, both final, so a given listener object runs the same
 * branch on every click.
 */
public final class HomeClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. Values 0 to 11 have dedicated cases and every other
     * value falls to the default branch.
     */
    public final int actionId;
    /**
     * Owner whose fields and methods every branch reads or updates. Its binding, tracker and
     * repository must already be set up when a click arrives.
     */
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = actionId;
        HomeFragment fragment = this.fragment;
        switch (action) {
            // Opens the profile screen first and only then logs clicked_profile_top with
            // screen=digest. A null tracker skips the log but not the navigation.
            case 0: {
                ExecutorService executor = HomeFragment.bgTasks;
                int requestCode = ProfileTabActivity.requestCode;
                ProfileNavigator.openProfile((ContextWrapper) fragment.getContext());
                if (fragment.analyticsTracker != null) {
                    Bundle bundle = com.google.protobuf.StaticHelpers.bundleWithString("screen", "digest");
                    ((AnalyticsTracker) fragment.analyticsTracker).logEvent("clicked_profile_top", bundle);
                }
                break;
            }
            // Opens baby info for the "female" profile. The default branch makes the same call
            // with "male".
            case 1: {
                ExecutorService executor = HomeFragment.bgTasks;
                fragment.openBabyInfo("female");
                break;
            }
            // Dismisses the P2M nudge view. It stores the current time under dateOfCross, logs a
            // discard CTA, hides p2mNudgeView and stores the top-nudge flag. It also clears P2M
            // availability on the fragment and, if present, on its adapter before updating the
            // status bar.
            case 2: {
                ExecutorService executor = HomeFragment.bgTasks;
                Date now = Calendar.getInstance().getTime();
                // The pattern uses an English locale, so the digits and separators written to
                // preferences do not depend on the device language. Day, hour, minute and second
                // are two digits, while the month is not padded.
                @SuppressLint("SimpleDateFormat") String nwDate = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH).format(Long.valueOf(now.getTime()));
                ((AppPreferences) fragment.stripDataRepository).getContextEditor().putString("dateOfCross", nwDate).apply();
                Bundle discard = new Bundle();
                discard.putString("cta", "discard");
                discard.putString("parent", "p2m");
                discard.putString("section_name", "P2M_nudge_section");
                discard.putString("screen", "home");
                ((AnalyticsTracker) fragment.analyticsTracker).logEvent("clicked_cta", discard);
                fragment.binding.p2mNudgeView.setVisibility(View.GONE);
                ((AppPreferences) fragment.stripDataRepository).setTopNudge(true);
                fragment.isP2mUnavailable = true;
                // mAdapter can still be null at this point; the guard lets the fragment flag and
                // the rest of the dismissal go ahead without it.
                if (fragment.mAdapter != null)
                    fragment.mAdapter.isP2MAvailable = false;
                fragment.updateStatusBarColor("", false);
                break;
            }
            // Builds the query params once, so the same string goes into the analytics bundle and
            // into SearchActivity. It also dismisses any tooltip that is still showing before
            // search opens.
            case 3: {
                ExecutorService executor = HomeFragment.bgTasks;
                Bundle bundle = new Bundle();
                String query = AnalyticsTracker.buildQueryParams("home", "");
                bundle.putString("screen", "home");
                bundle.putString("screen_name", "home");
                bundle.putString("query_params", query);
                ((AnalyticsTracker) fragment.analyticsTracker).logEvent("clicked_search_button", bundle);
                if (fragment.tooltipView != null)
                    fragment.tooltipView.dismiss();
                SearchActivity.open(fragment.getActivity(), query, false);
                break;
            }
            // Logs clicked_cart_fab with screen_name=home and support_variable=top, then opens the
            // shop. getActivity() is cast to HomeActivity, so this branch expects the fragment to
            // be hosted by that activity.
            case 4: {
                ExecutorService executor = HomeFragment.bgTasks;
                if (fragment.getContext() != null)
                    it.sephiroth.android.library.tooltip.g_2.b(35, fragment.getContext());
                Bundle bundle = ResourceUtil.bundleTwoStrings("screen_name", "home", "support_variable", "top");
                ((AnalyticsTracker) fragment.analyticsTracker).trackWithPageType(bundle, "clicked_cart_fab");
                ((HomeActivity) fragment.getActivity()).openShop("home");
                break;
            }
            // Shows the change-date dialog with mode 0 and position 0. DismissHandler with id 7
            // receives the dismissal together with the fragment and the dialog.
            case 5: {
                ExecutorService executor = HomeFragment.bgTasks;
                FragmentActivity activity = fragment.getActivity();
                ChangeDateDialog dialog = new ChangeDateDialog(activity);
                dialog.mode = 0;
                dialog.position = 0;
                dialog.activity = activity;
                // 1 is Window.FEATURE_NO_TITLE. It is requested before show() so the dialog is
                // created without a title bar.
                dialog.requestWindowFeature(1);
                // A ColorDrawable of 0 is fully transparent, so only the dialog's own layout is
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setOnDismissListener(new DismissHandler(7, fragment, dialog));
                dialog.show();
                break;
            }
            // Logs the notification-center click as coming from the home toolbar, then opens
            // NotificationActivity.
            case 6: {
                ExecutorService executor = HomeFragment.bgTasks;
                ((AnalyticsTracker) fragment.analyticsTracker).trackNotificationCenterClick("toolbar", "home");
                NotificationActivity.launch(fragment.getActivity());
                break;
            }
            // Logs clicked_top_ellipsis with screen_id=digest, then builds and shows the overflow
            // popup anchored on moreOptionsButton.
            case 7: {
                ExecutorService executor = HomeFragment.bgTasks;
                try {
                    AnalyticsTracker tracker = (AnalyticsTracker) fragment.analyticsTracker;
                    Bundle bundle = tracker.buildBaseBundle();
                    bundle.putString("screen_id", "digest");
                    tracker.sendEvent(bundle, "clicked_top_ellipsis");
                    PopupMenu popup = new PopupMenu(fragment.getContext(), fragment.binding.moreOptionsButton);
                    // The drawer layout and the plain layout use different menu resources. Both
                    // must contain change_stage and change_language, because the lookups below use
                    // findItem on each.
                    if (fragment.isDrawerLayout) {
                        popup.inflate(R.menu.options_menu_digest_drawer);
                    } else {
                        popup.inflate(R.menu.options_menu_digest);
                    }
                    Menu menu = popup.getMenu();
                    if (menu != null) {
                        // Both items are visible only when remote config exists and
                        // enable_weekday_options is true. A null firebaseConfig hides them,
                        // exactly as a false flag does.
                        if (fragment.firebaseConfig != null && fragment.firebaseConfig.isEnable_weekday_options()) {
                            menu.findItem(R.id.change_stage).setVisible(true);
                            menu.findItem(R.id.change_language).setVisible(true);
                        } else {
                            menu.findItem(R.id.change_stage).setVisible(false);
                            menu.findItem(R.id.change_language).setVisible(false);
                        }
                    }
                    // Called before show() so the popup is displayed with its item icons.
                    HomeFragment.forceShowPopupIcons(popup);
                    // PopupMenuItemListener with id 3 handles item selection, using the fragment
                    // and the popup it is given.
                    popup.setOnMenuItemClickListener(new PopupMenuItemListener(3, fragment, popup));
                    popup.show();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    String message = e.getLocalizedMessage();
                    ((AnalyticsTracker) fragment.analyticsTracker).logCodeLoopError(0, "DigestFragmentJordan", message, "popup_menu");
                }
                break;
            }
            // Unlike most branches, this one does not read the background executor.
            case 8: {
                // The remote-config offer fab handles the click only when the config exists and
                // isFabVisible is false. Otherwise the campaign fab in fabButtonData handles it,
                // and if that is null as well the click does nothing.
                if (fragment.firebaseConfig != null && !fragment.isFabVisible) {
                    OfferFab item = fragment.firebaseConfig.getOfferFab();
                    ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
                    // Concatenating with "" turns the deeplink into a String whatever its declared
                    // type.
                    details.setDeeplink("" +item.getDeeplink());
                    details.setDeeplink_value(item.getDeeplink_value());
                    details.setMedium("home");
                    details.setCampagin("fab");
                    DeeplinkHandler deeplinkHandler = new DeeplinkHandler(fragment.getActivity());
                    Intent intent = deeplinkHandler.getDeeplinkIntent(details);
                    // offerFabClicked is stored and both fab views are hidden only when the
                    // deeplink resolves to an Intent. A link that does not resolve leaves the fab
                    // on screen.
                    if (intent != null) {
                        fragment.startActivity(intent);
                        ((AppPreferences) fragment.stripDataRepository).setOfferFabClicked(true);
                        fragment.binding.offerFabView.setVisibility(View.GONE);
                        fragment.binding.offerFabContainer.setVisibility(View.GONE);
                    }
                } else if (fragment.fabButtonData != null) {
                    // Counts clicks per fab. With maxClicks 3, a stored count of 3 becomes 4. A
                    // stored count of 4 exceeds the limit, so the fab id is added to the hidden
                    // list, the list is persisted and the count restarts at 1.
                    if (((AppPreferences) fragment.stripDataRepository).getFabHomeClickEnb() > fragment.fabButtonData.getMaxClicks()) {
                        fragment.hiddenFabIdArray.add(fragment.fabButtonData.getId());
                        ((AppPreferences) fragment.stripDataRepository).setFabIdShown(fragment.hiddenFabIdArray);
                        ((AppPreferences) fragment.stripDataRepository).setFabHomeClickEnb(1);
                    } else {
                        int clicks = ((AppPreferences) fragment.stripDataRepository).getFabHomeClickEnb();
                        ((AppPreferences) fragment.stripDataRepository).setFabHomeClickEnb(clicks + 1);
                    }
                    // These three values feed both the query string and the analytics bundle, so
                    // the two always describe the same fab.
                    final String campaign = fragment.fabButtonData.getFabName();
                    final String fabId = String.valueOf(fragment.fabButtonData.getFabId());
                    final boolean timer = fragment.fabButtonData.getShowTimer();

                    Bundle trackFabButtonBundle = new Bundle();
                    // For a fab named Sale with id 12, this gives
                    // ?inApp=true&s=app&m=home&cm=fab&t=Sale&c=12.
                    final String query_params = "?inApp=true&s=app&m=home&cm=fab&t=" + campaign + "&c=" + fabId;
                    trackFabButtonBundle.putString("query_params", query_params);
                    trackFabButtonBundle.putString("screen_name", "home");
                    trackFabButtonBundle.putString("campaign_name", campaign);
                    trackFabButtonBundle.putString("id", fabId);
                    // The parent value tells apart a fab that shows a timer from a plain image
                    // fab.
                    if (timer)
                        trackFabButtonBundle.putString("parent", "timer");
                    else
                        trackFabButtonBundle.putString("parent", "imageFab");
                    // A shop user type of "A" is reported as "App 1". Any other value, including
                    // null, is reported as "App 2".
                    String userType = "A".equals(((AppPreferences) fragment.stripDataRepository).getShopUserType()) ? "App 1" : "App 2";
                    trackFabButtonBundle.putString("user_type", userType);
                    ((AnalyticsTracker) fragment.analyticsTracker).logEvent("clicked_fab_button", trackFabButtonBundle);
                    ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
                    // The P2M gift deeplink replaces the fab's own link only when the deeplink
                    // value is "7474" and a free gift image is stored. In every other case the
                    // fab's configured deeplink is used. Both paths set medium, campaign and
                    // previous screen to the same values.
                    if (fragment.fabButtonData.getDeeplink_value().equals("7474") && !((AppPreferences) fragment.stripDataRepository).getFreeGiftImg().isEmpty()) {
                        details.setDeeplink(String.valueOf(fragment.fabButtonData.getP2mGiftDeeplink()));
                        details.setDeeplink_value(fragment.fabButtonData.getP2mGiftDeeplinkValue());
                        details.setMedium("home");
                        details.setCampagin("fab");
                        details.setPreviousScreenName("fab");
                    } else {
                        details.setDeeplink(fragment.fabButtonData.getDeeplink());
                        details.setDeeplink_value(fragment.fabButtonData.getDeeplink_value());
                        details.setMedium("home");
                        details.setCampagin("fab");
                        details.setPreviousScreenName("fab");
                    }
                    // Only resolving and starting the activity is guarded. By the time a failure
                    // is recorded here, the click counter and the analytics event have already
                    // been saved.
                    try {
                        DeeplinkHandler deeplinkHandler = new DeeplinkHandler(fragment.getActivity());
                        Intent intent = deeplinkHandler.getDeeplinkIntent(details);
                        if (intent != null) {
                            fragment.startActivity(intent);
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
            }
            // Sets the RetryHomeButtom preference to true and then asks the fragment to reload its
            // cards.
            case 9: {
                ExecutorService executor = HomeFragment.bgTasks;
                ((AppPreferences) fragment.stripDataRepository).getContextEditor().putBoolean("RetryHomeButtom", true).apply();
                fragment.refreshCards();
                break;
            }
            case 10: {
                ExecutorService executor = HomeFragment.bgTasks;
                ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
                // Analytics runs in its own try block. If the festive data or its home entry is
                // null, the chained getters throw and the exception is recorded, but the
                // null-checked navigation below still runs.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("screenName", "home");
                    bundle.putString("shape", "banner");
                    // A deeplink of 0 is treated as absent, so the deeplink key is left out of the
                    // event. The same applies to a null deeplink value.
                    if (((AppPreferences) fragment.stripDataRepository).getFestiveOfferData().getHome().getDeeplink() != 0) {
                        bundle.putString("deeplink", String.valueOf(((AppPreferences) fragment.stripDataRepository).getFestiveOfferData().getHome().getDeeplink()));
                    }
                    if (((AppPreferences) fragment.stripDataRepository).getFestiveOfferData().getHome().getDeeplinkValue() != null) {
                        bundle.putString("deeplinkValue", ((AppPreferences) fragment.stripDataRepository).getFestiveOfferData().getHome().getDeeplinkValue());
                    }
                    bundle.putString("url", ((AppPreferences) fragment.stripDataRepository).getFestiveOfferData().getHome().getCollapsingImage());
                    ((AnalyticsTracker) fragment.analyticsTracker).logEvent("clicked_festive_banner", bundle);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // Navigation needs all of these at once: festive data, its home entry, a non-zero
                // deeplink and a non-empty deeplink value. If any one is missing, the banner click
                // logs the event but goes nowhere.
                if (((AppPreferences) fragment.stripDataRepository).getFestiveOfferData() != null && ((AppPreferences) fragment.stripDataRepository).getFestiveOfferData().getHome() != null && ((AppPreferences) fragment.stripDataRepository).getFestiveOfferData().getHome().getDeeplink() != 0 && ((AppPreferences) fragment.stripDataRepository).getFestiveOfferData().getHome().getDeeplinkValue() != null && !((AppPreferences) fragment.stripDataRepository).getFestiveOfferData().getHome().getDeeplinkValue().isEmpty()) {
                    details.setDeeplink(String.valueOf(((AppPreferences) fragment.stripDataRepository).getFestiveOfferData().getHome().getDeeplink()));
                    details.setDeeplink_value(((AppPreferences) fragment.stripDataRepository).getFestiveOfferData().getHome().getDeeplinkValue());
                    try {
                        DeeplinkHandler deeplinkHandler = new DeeplinkHandler(fragment.getActivity());
                        Intent intent = deeplinkHandler.getDeeplinkIntent(details);
                        if (intent != null) {
                            fragment.startActivity(intent);
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
            }
            // Works like id 2 but for the slim p2mNudgeBar. It records dateOfCross, logs the same
            // discard CTA, hides the bar and stores the top-nudge flag. Unlike id 2, it leaves the
            // P2M availability flags and the status bar colour unchanged.
            case 11: {
                ExecutorService executor = HomeFragment.bgTasks;
                Date now = Calendar.getInstance().getTime();
                @SuppressLint("SimpleDateFormat") String nwDate = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH).format(Long.valueOf(now.getTime()));
                ((AppPreferences) fragment.stripDataRepository).getContextEditor().putString("dateOfCross", nwDate).apply();

                Bundle discard = new Bundle();
                discard.putString("cta", "discard");
                discard.putString("parent", "p2m");
                discard.putString("section_name", "P2M_nudge_section");
                discard.putString("screen", "home");
                ((AnalyticsTracker) fragment.analyticsTracker).logEvent("clicked_cta", discard);
                fragment.binding.p2mNudgeBar.setVisibility(View.GONE);
                ((AppPreferences) fragment.stripDataRepository).setTopNudge(true);
                break;
            }
            // Catches every action id not listed above and opens baby info for the "male" profile.
            default: {
                ExecutorService executor = HomeFragment.bgTasks;
                fragment.openBabyInfo("male");
                break;
            }
        }
    }
}
