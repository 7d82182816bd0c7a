/*
 * Handles taps on the profile screen: each listener is built with a profile fragment and a numeric
 * action id, and onClick switches on that id to log analytics and open the matching screen, dialog
 * or system flow. Most branches read session state through SessionManager2's companion, use the
 * fragment's analytics tracker and preferences, and start an activity from the fragment's host.
 * Ids 0 through 17 have their own branches; any other id falls through to the due-date picker in
 * the default branch. Several branches reach into the fragment, such as its binding,
 * incomplete-stage list, referral dialog and progress tracker, so a click needs an attached
 * fragment with its view in place.
 */
package app.ui.general;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.ui.activity.AllTagsActivity;
import in.landeno.pregnancy.baby.app.ui.activity.CommonFragmentActivity;
import in.landeno.pregnancy.baby.app.ui.activity.FriendCircleActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ImageViewZoomActivity;
import in.landeno.pregnancy.baby.app.ui.activity.MyFeedActivity;
import in.landeno.pregnancy.baby.app.ui.activity.NotificationActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ProfileActivityNew;
import in.landeno.pregnancy.baby.app.ui.activity.ProfileEditCommon;
import in.landeno.pregnancy.baby.app.ui.activity.Settings;
import in.landeno.pregnancy.baby.app.ui.activity.ViewAllBadgesActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectLanguageActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.StageSelector;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodCalendarHistoryActivity;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.prefs.AppPreferences;
import app.helpers4.CommonHelper;
import app.util.CommonUtils;
import app.util.EnumMappers;
import app.util3.AppHelpers;
import app.suspend.CollectionUtils;
import app.callbacks6.MultiCallbackHandler;
import app.ui.common.CallbackRouter;

import java.util.ArrayList;
import java.util.Calendar;

// Dispatches the profile screen's clicks by action id
public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is created; one class serves many views, told apart only by this id.
     */
    public final int actionId;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = actionId;
        String profileImageKey = null;
        SessionManager2.Companion helper = SessionManager2.Companion;
        // Starts true, so the image viewer treats the photo as available unless login data holds
        // an explicit false.
        boolean visible = true;
        ProfileFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // Opens the profile image viewer. The thumb, webp and profile image values
                    // each fall back to an empty string when login data or the field is null, so
                    // the viewer never receives null for these three.
                    FragmentActivity activity = fragment.getActivity();
                    ResponseLoginData loginData = helper.getInstance(fragment.getContext()).loginData;
                    String thumbImages;
                    if (loginData == null || (thumbImages = loginData.getThumbImages()) == null) {
                        thumbImages = "";
                    }
                    SessionManager2 session = helper.getInstance(fragment.getContext());
                    ResponseLoginData loginData1 = session.loginData;
                    ResponseLoginData loginData2;
                    String webpImages;
                    // The webp image is only read when a thumb image exists; with no thumb image
                    // it stays empty even if login data has a webp value.
                    if ((loginData1 != null ? loginData1.getThumbImages() : null) == null || (loginData2 = session.loginData) == null
                            || (webpImages = loginData2.getWebpImages()) == null) {
                        webpImages = "";
                    }
                    ResponseLoginData loginData3 = helper.getInstance(fragment.getContext()).loginData;
                    String profileImage;
                    if (loginData3 == null || (profileImage = loginData3.getProfileImage()) == null) {
                        profileImage = "";
                    }
                    String username = helper.getInstance(fragment.getContext()).getUserName();
                    SessionManager2 session1 = helper.getInstance(fragment.getContext());
                    ResponseLoginData loginData4 = session1.loginData;
                    // The cache key is the login data's own key when that key is non-empty; an
                    // empty or null key, or no login data, falls back to the session's default
                    // key. For example an empty string fails the length check, leaves
                    // profileImageKey null and so takes the default.
                    if (loginData4 != null) {
                        String user_img_cache_key = loginData4.getUser_img_cache_key();
                        if (user_img_cache_key != null) {
                            if (user_img_cache_key.length() > 0) {
                                profileImageKey = user_img_cache_key;
                            }
                            if (profileImageKey == null) {
                                profileImageKey = session1.getDefaultImageCacheKey();
                            }
                        } else {
                            profileImageKey = session1.getDefaultImageCacheKey();
                        }
                    } else {
                        profileImageKey = session1.getDefaultImageCacheKey();
                    }
                    ResponseLoginData loginData5 = helper.getInstance(fragment.getContext()).loginData;
                    if (loginData5 != null) {
                        Boolean profile_photo_available = loginData5.getProfile_photo_available();
                        if (profile_photo_available != null) {
                            visible = profile_photo_available;
                        }
                    }
                    ImageViewZoomActivity.startForProfileImage(activity, thumbImages, webpImages, profileImage, username, profileImageKey, visible, false);
                    return;
                }
            case 1:
                ((AnalyticsTracker) fragment.analyticsTracker).trackSimpleEvent("view_all_badges");
                ViewAllBadgesActivity.start(fragment.getActivity(), null, null);
                return;
            case 2:
                ((AnalyticsTracker) fragment.analyticsTracker).trackSimpleEvent("clicked_edit_profile");
                // Id 8 runs this same edit-profile call with the same event name.
                ProfileEditCommon.startWithScreen(fragment.getActivity(), "profile", Boolean.FALSE);
                return;
            case 3:
                if (fragment.getActivity() instanceof ProfileActivityNew) {
                    ((ProfileActivityNew) fragment.getActivity()).onBackPressed();
                } else {
                    fragment.getActivity().onBackPressed();
                }
                return;
            case 4:
                {
                    ((AnalyticsTracker) fragment.analyticsTracker).trackSimpleEvent("clicked_my_activity_profile");
                    ((AnalyticsTracker) fragment.analyticsTracker).trackProfileCardClick("My Activity");
                    Context activity = fragment.getActivity();
                    int defaultFragment = CommonFragmentActivity.DEFAULT_FRAGMENT;
                    Intent intent = new Intent(activity, CommonFragmentActivity.class);
                    intent.putExtra("EXTRA_FRAGMENT_NAME", 4);
                    activity.startActivity(intent);
                    return;
                }
            case 5:
                {
                    ((AnalyticsTracker) fragment.analyticsTracker).trackProfileCardClick("Order and Bookings");
                    // Orders and bookings open through DeeplinkHandler from a details object with
                    // a fixed deeplink, value and medium rather than a direct activity; if the
                    // intent can't be started the exception is recorded and the tap does nothing
                    // visible.
                    ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
                    details.setDeeplink("115");
                    details.setDeeplink_value("inApp=true");
                    details.setMedium("my_profile");
                    Intent intent = new DeeplinkHandler(fragment.getActivity()).getDeeplinkIntent(details);
                    try {
                        fragment.startActivity(intent);
                    } catch (Exception e1) {
                        FirebaseCrashlytics.getInstance().recordException(e1);
                    }
                    return;
                }
            case 6:
                {
                    ((AnalyticsTracker) fragment.analyticsTracker).trackSimpleEvent("clicked_profile_account_settings");
                    ((AnalyticsTracker) fragment.analyticsTracker).trackScreenEventById("clicked_settings", "profile");
                    Intent intent = new Intent(fragment.getContext(), Settings.class);
                    intent.putExtra("previous_screen", "Profile");
                    fragment.startActivity(intent);
                    return;
                }
            case 7:
                {
                    ((AnalyticsTracker) fragment.analyticsTracker).trackChangeLanguageClick("my_profile_page");
                    FragmentActivity activity = fragment.getActivity();
                    int defaultValue = SelectLanguageActivity.defaultValue;
                    // Ids 7 and 11 both open language selection and differ only in the analytics
                    // event they log first.
                    AppHelpers.startSelectLanguage(activity);
                    return;
                }
            case 8:
                ((AnalyticsTracker) fragment.analyticsTracker).trackSimpleEvent("clicked_edit_profile");
                ProfileEditCommon.startWithScreen(fragment.getActivity(), "profile", Boolean.FALSE);
                return;
            case 9:
                ((AnalyticsTracker) fragment.analyticsTracker).trackProfileCardClick("Saved Items");
                // Saved items need a connection: offline, only a no-internet toast is shown and
                // neither the feed nor the menu preference is touched.
                if (CommonUtils.isNetworkConnected(fragment.getActivity())) {
                    ((AnalyticsTracker) fragment.analyticsTracker).trackSimpleEvent("clicked_saved_items");
                    MyFeedActivity.openFeed(fragment.getActivity(), "Saved");
                    ((AppPreferences) fragment.stripDataRepository).setMenuFeed("profile_save");
                } else {
                    Toast.makeText(fragment.getActivity(), R.string.noInternet, 0).show();
                }
                return;
            case 10:
                {
                    app.util2.CommonUtils.sendBundleString((AnalyticsTracker) fragment.analyticsTracker, "screen_id", "profile", "viewed_allGroups");
                    ((AnalyticsTracker) fragment.analyticsTracker).trackProfileCardClick("My Groups");
                    Context activity = fragment.getActivity();
                    int defaultPage = AllTagsActivity.DEFAULT_PAGE;
                    // The tags screen is opened with a join flag set to true in its extras.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("join", true);
                    Intent intent = new Intent(activity, AllTagsActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    return;
                }
            case 11:
                {
                    ((AnalyticsTracker) fragment.analyticsTracker).trackSettingClick("", "my_profile_page", "Change Language", false);
                    FragmentActivity activity = fragment.getActivity();
                    int defaultValue = SelectLanguageActivity.defaultValue;
                    AppHelpers.startSelectLanguage(activity);
                    return;
                }
            case 12:
                {
                    // Only the first incomplete profile stage is acted on; a null or empty list
                    // makes the tap do nothing.
                    ArrayList list = fragment.incompleteStages;
                    if (list != null && list.size() > 0) {
                        SessionManager2 session = helper.getInstance(fragment.getContext());
                        String firstItem = (String) fragment.incompleteStages.get(0);
                        // The pending-update flag is set before the stage is examined, so it is
                        // set even when the stage name matches no case or the Date branch starts
                        // nothing.
                        fragment.pendingProfileUpdate = true;
                        switch (firstItem) {
                            case "Signin":
                                {
                                    // Guest logins get the login gate dialog, and the break inside
                                    // this block leaves the stage switch; every other login type
                                    // goes on to the phone-number hint request below.
                                    if (session.getPreference(AppConfigKeys.LOGIN_TYPE)
                                            .equalsIgnoreCase("guest")) {
                                        ((AnalyticsTracker) fragment.analyticsTracker).trackAddTap("signin");
                                        FragmentActivity activity = fragment.getActivity();
                                        MultiCallbackHandler callback = new MultiCallbackHandler(fragment, 14);
                                        // The dialog is given the host activity, a callback
                                        // handler bound to the fragment and fixed gate and display
                                        // modes before it is shown under its tag.
                                        LoginGateDialog gateDialog = new LoginGateDialog();
                                        gateDialog.activity = activity;
                                        gateDialog.loginCallback = callback;
                                        gateDialog.gateType = 2;
                                        gateDialog.displayMode = 2;
                                        gateDialog.show(activity.getSupportFragmentManager(), "LOGIN_GATE_GUEST_USER");
                                        break;
                                    }
                                    ((AnalyticsTracker) fragment.analyticsTracker).trackAddTap("phone_number");
                                    GetPhoneNumberHintIntentRequest request = GetPhoneNumberHintIntentRequest.builder().build();
                                    // The phone-number hint request runs asynchronously through
                                    // the Identity sign-in client; success and failure go to
                                    // listeners bound to the fragment, not back to this method.
                                    Identity.getSignInClient(fragment.getActivity()).getPhoneNumberHintIntent(request)
                                            .addOnSuccessListener(new IntentSenderSuccessListener(fragment)).addOnFailureListener(new CallbackRouter(fragment, 17));
                                    break;
                                }
                            case "Date":
                                ((AnalyticsTracker) fragment.analyticsTracker).trackAddTap("date");
                                // Pregnant or mother sessions skip this block and open the profile
                                // editor below. Other sessions open the period calendar only when
                                // isTtc or isNonTtc is true; otherwise the tap ends with nothing
                                // started.
                                if (!session.isPregnant() && !session.isMother()) {
                                    if (!session.isTtc() && !session.isNonTtc()) {
                                        break;
                                    }
                                    Context context = fragment.getContext();
                                    int periodHistory = PeriodCalendarHistoryActivity.DEFAULT_STATE;
                                    context.startActivity(com.bumptech.glide.AppHelpers.Companion.createPeriodCalendarIntent(fragment.getContext(), "profile", true));
                                    break;
                                }
                                ProfileEditCommon.startWithScreen(fragment.getContext(), "profile", Boolean.FALSE);
                                break;
                            case "Profile":
                                ((AnalyticsTracker) fragment.analyticsTracker).trackAddTap("profile");
                                ProfileEditCommon.startWithScreen(fragment.getContext(), "profile", Boolean.FALSE);
                                break;
                            default:
                                break;
                        }
                    }
                    return;
                }
            case 13:
                {
                    ((AnalyticsTracker) fragment.analyticsTracker).trackProfileCardClick("Notifications");
                    ((AnalyticsTracker) fragment.analyticsTracker).trackNotificationCenterClick("my_profile", "profile");
                    Context activity = fragment.getActivity();
                    int defaultTabIndex = NotificationActivity.DEFAULT_TAB_INDEX;
                    activity.startActivity(new Intent(activity, NotificationActivity.class));
                    return;
                }
            case 14:
                ((AppPreferences) fragment.stripDataRepository).setLandingPage("profile_page");
                // Stage checks run in a fixed order, isMother, then isPregnant, then isNonTtc, and
                // anything else is treated as ttc. The landing-page preference is set to the
                // profile page before any of them.
                if (helper.getInstance(fragment.getContext()).isMother()) {
                    FirebaseAnalyticsUtil analytics = fragment.analyticsTracker;
                    String dateOfBirth = helper.getInstance(fragment.getContext()).getPreference(AppConfigKeys.DATE_OF_BIRTH);
                    ((AnalyticsTracker) analytics).trackStageChangeClick("mother", dateOfBirth);
                    StageSelector.startFromProfile(fragment.getActivity(), "mother");
                } else if (helper.getInstance(fragment.getContext()).isPregnant()) {
                    FirebaseAnalyticsUtil analytics = fragment.analyticsTracker;
                    // Only the mother and pregnant branches send a stored date with the stage
                    // event; the other two send an empty string, and the mother branch is the only
                    // one that logs no popup-viewed event.
                    String dueDate = helper.getInstance(fragment.getContext()).getPreference(AppConfigKeys.DUE_DATE);
                    ((AnalyticsTracker) analytics).trackStageChangeClick("pregnant", dueDate);
                    ((AnalyticsTracker) fragment.analyticsTracker).trackChangeStagePopupViewed("switch_to_mother");
                    StageSelector.startFromProfile(fragment.getActivity(), "pregnant");
                } else if (helper.getInstance(fragment.getContext()).isNonTtc()) {
                    ((AnalyticsTracker) fragment.analyticsTracker).trackStageChangeClick("non_ttc", "");
                    ((AnalyticsTracker) fragment.analyticsTracker).trackChangeStagePopupViewed("switch_to_non_ttc");
                    StageSelector.startFromProfile(fragment.getActivity(), "non_ttc");
                } else {
                    ((AnalyticsTracker) fragment.analyticsTracker).trackStageChangeClick("ttc", "");
                    ((AnalyticsTracker) fragment.analyticsTracker).trackChangeStagePopupViewed("switch_to_ttc");
                    StageSelector.startFromProfile(fragment.getActivity(), "ttc");
                }
                return;
            case 15:
                ((AnalyticsTracker) fragment.analyticsTracker).trackSimpleEvent("clicked_followers_list");
                // Follower and following taps both pass the counts currently shown in the stats
                // view, read back from its text, and differ only in the final list name.
                FriendCircleActivity.start(fragment.getActivity(), 0, "", fragment.binding.content.stats.followersCount.getText().toString(),
                        fragment.binding.content.stats.followingCount.getText().toString(), "followers");
                return;
            case 16:
                ((AnalyticsTracker) fragment.analyticsTracker).trackSimpleEvent("clicked_following_list");
                FriendCircleActivity.start(fragment.getActivity(), 0, "", fragment.binding.content.stats.followersCount.getText().toString(),
                        fragment.binding.content.stats.followingCount.getText().toString(), "following");
                return;
            case 17:
                ((AnalyticsTracker) fragment.analyticsTracker).trackSimpleEvent("clicked_refer_friend_profile");
                ((AnalyticsTracker) fragment.analyticsTracker).trackProfileCardClick("Refer");
                // Guest users see the login gate instead of the referral dialog.
                if (helper.getInstance(fragment.getActivity()).isGuestUser()) {
                    LoginGateDialog.show(1, fragment.getActivity(), new IntentSenderSuccessListener(fragment));
                } else {
                    fragment.showReferralDialog();
                }
                return;
            // Any id outside 0 to 17, including negative ones, opens the due-date picker. The
            // stored due date is split on "-" into at most three parts read as year, month and
            // day; the month is reduced by one because Calendar and DatePickerDialog count months
            // from zero, so a stored month of 5 opens on index 4. An empty stored date makes the
            // branch do nothing at all.
            default:
                {
                    ((AnalyticsTracker) fragment.analyticsTracker).trackSettingClick("", "my_profile_page", "Change Due Date", false);
                    Calendar instance = Calendar.getInstance();
                    String dueDate = helper.getInstance(fragment.getContext()).getPreference(AppConfigKeys.DUE_DATE);
                    if (!dueDate.isEmpty()) {
                        // A value with fewer than three parts shows an error toast instead of the
                        // picker, but the preference flags and network step below still run.
                        String[] parts = dueDate.toString().split("-", 3);
                        if (parts.length > 2) {
                            int year = Integer.parseInt(parts[0]);
                            int month = Integer.parseInt(parts[1]) - 1;
                            int day = Integer.parseInt(parts[2]);
                            instance.set(year, month, day);
                            DatePickerDialog dialog = new DatePickerDialog(fragment.getContext(), new ProfileDateListener(fragment), year, month,
                                    day);
                            if (helper.getInstance(fragment.getContext()).isPregnant()) {
                                // For pregnant sessions the picker is limited to dates from now up
                                // to a fixed span of milliseconds after now, so past dates can't
                                // be picked; other stages get no limits.
                                dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                                dialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 24192000000L);
                            }
                            dialog.show();
                            AnalyticsTracker tracker = (AnalyticsTracker) fragment.analyticsTracker;
                            tracker.sendEvent(EnumMappers.buildBundle(tracker, "screen_name", "my_profile_page", "parent", "Due Date"),
                                    "viewed_select_date");
                        } else {
                            Toast.makeText(fragment.getContext(), fragment.getString(R.string.error_something_went_wrong), 0).show();
                        }
                        ((AppPreferences) fragment.stripDataRepository).setEditProfile(true);
                        ((AppPreferences) fragment.stripDataRepository).setProfileSave(true);
                        // Online, the progress tracker is updated and the soft keyboard hidden; if
                        // nothing has focus the lookup throws and the exception is recorded
                        // instead of crashing the app. Offline, a no-internet message is shown on
                        // the fragment's view.
                        if (CommonUtils.isNetworkConnected(fragment.getContext())) {
                            fragment.progressTracker.update(56);
                            try {
                                ((InputMethodManager) fragment.getActivity().getSystemService("input_method"))
                                        .hideSoftInputFromWindow(fragment.getActivity().getCurrentFocus().getWindowToken(), 0);
                            } catch (Exception e1) {
                                FirebaseCrashlytics.getInstance().recordException(e1);
                            }
                        } else {
                            CollectionUtils.showMessage(R.string.noInternet, fragment.getView());
                        }
                    }
                    return;
                }
        }
    }
}
