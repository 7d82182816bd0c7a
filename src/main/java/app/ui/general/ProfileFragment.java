/*
 * Shows the signed-in user's profile screen: notification badge, member-since and due-date footer,
 * baby image, bio with clickable links, and a profile-completion strip built from four checks
 * (stage, date, sign-in, profile photo). initViews wires bindings, the progress handler and click
 * listeners once; onResume calls refreshProfileView each time the screen returns, and EventBus
 * events can trigger it again. buildStageLists fills completedCount and the two stage lists, which
 * refreshProfileView turns into views and onPause reads to save the "profileCompletion" flag. Once
 * that flag is saved, later refreshes hide the completion strip. Profile edits go out through the
 * repository and come back through onProfileUpdated and the UserUpdatedEvent subscriber.
 */
package app.ui.general;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.snackbar.SnackbarContentLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseLogin;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ReferralSnippet;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCheckUsername;
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditProfile;
import in.landeno.pregnancy.baby.app.data.models.request.RequestProfileFieldChange;
import in.landeno.pregnancy.baby.app.ui.activity.DismissHandler;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ClickRouter;
import in.landeno.pregnancy.baby.app.ui.customviews.DisabledProfileStageView;
import in.landeno.pregnancy.baby.app.ui.customviews.InCompleteProfileStageView;
import in.landeno.pregnancy.baby.app.utils.LoginType;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import app.analytics.FirebaseAnalyticsUtil;
import app.callback.ClickHandler;
import app.callback2.TypedHandler;
import app.component.SingletonComponentImpl;
import app.databinding.FragmentProfileBinding;
import app.dates.CommonUtils;
import app.dialog.LoadingOrInfoDialog;
import app.dialog.MobileNumberDialog;
import app.dispatch9.TaskDispatcher;
import app.feed.reactions.ProfileEditView;
import app.helpers.ServiceLocator;
import app.helpers4.CommonHelper;
import app.velnorex.ui.StripFragment;
import app.payload.LoadingFlag;
import app.payload.UserUpdatedEvent;
import app.prefs.AppPreferences;
import app.profile.update.ProfileUpdater;
import callbacks.ActivityCallbacks;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.material.snackbar.Snackbar;
import app.launch.AppEntryPoint;
import preferences.PreferenceHelper;
import spans.LinkSpan;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileFragment extends StripFragment implements ActivityCallbacks, ProfileEditView {

    /**
     * Set from the base class's fragmentBinding in initViews, so every method that touches views
     * needs initViews to have run first.
     */
    public FragmentProfileBinding binding;
    /**
     * Number of the four checks in buildStageLists that passed, from 0 to 4; 4 means every stage
     * is done.
     */
    public int completedCount = 0;
    /**
     * Names of the passed checks, in the fixed order Stage, Date, Signin, Profile; rebuilt on each
     * refresh.
     */
    public ArrayList completedStages;
    public ArrayList incompleteStages;
    /**
     * Running count of children added to the completion strip, arrows included, which
     * addArrowStage uses to cap the strip.
     */
    public int stageViewCount = 0;
    /**
     * Gates the "saved_profile_details" analytics in profileUpdated; while false, that event is
     * ignored.
     */
    public boolean pendingProfileUpdate = false;

    /**
     * Built in initViews with this fragment as its callback and a repository from the component;
     * refreshProfileView passes it 70 on each run.
     */
    public TypedHandler progressTracker;
    public ProfileUpdater presenter;
    public LoadingOrInfoDialog loadingDialog;
    /**
     * Sent as the due date in getEditBioRequest, and only when the user is pregnant.
     */
    public String dueDate = "";
    public String memberSince = "2018";
    public int shareType;

    /**
     * Rebuilds all dynamic profile content from the session, local preferences and remote config;
     * it bails out when the fragment is detached, because every step needs a live activity or
     * context.
     */
    public final void refreshProfileView() {
        if (getActivity() == null || getContext() == null) {
            return;
        }

        progressTracker.handleResult(70);
        if (stripDataRepository != null && getActivity() != null) {
            // The unread count is stored as a string: "0" hides the badge, and any other value is
            // parsed and capped, so 3 shows "3" and 12 shows "9+".
            if (!((AppPreferences) stripDataRepository).getUnreadNotificationCount().equals("0")) {
                int unreadNotifCount = Integer.parseInt(((AppPreferences) stripDataRepository).getUnreadNotificationCount());
                binding.titleText.setVisibility(View.VISIBLE);
                if (unreadNotifCount > 9) {
                    binding.titleText.setText("9+");
                } else {
                    binding.titleText.setText(unreadNotifCount + "");
                }
            } else {
                binding.titleText.setVisibility(View.GONE);
            }
        }

        SessionManager2.getInstance(getActivity());

        // Everything below needs a stored user GUID; without one the footer, image and completion
        // strip keep whatever they showed before.
        if (SessionManager2.getInstance(getActivity()).hasGuid()) {
            try {
                String createdate = SessionManager2.getInstance(getContext()).getCreatedAt();
                // A created-at value that fails to parse only gets logged, and memberSince keeps
                // its previous value.
                memberSince = CommonUtils.formatDate(9, CommonUtils.parseDate(7, createdate));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                binding.footerBar.memberSinceText.setText(String.format(getString(R.string.text_member_since), memberSince));
                updateBabyImage();
                loadBio();
                try {
                    // The stored due date must be yyyy-MM-dd; it is shown as a two-digit day,
                    // short English month and year after the "due date" label, and a missing or
                    // malformed value leaves the old text in place.
                    Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(SessionManager2.getInstance(getContext()).getProfileField(AppConfigKeys.DUE_DATE));
                    DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                    String formattedDate = outputFormat.format(date);
                    formattedDate = getString(R.string.due_date) + formattedDate;
                    binding.footerBar.dueDateText.setText(formattedDate);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            SessionManager2.getInstance(getActivity());

            if (SessionManager2.getInstance(getActivity()).loginData != null) {
                ProfileImageLoader.ofLoginData(SessionManager2.getInstance(getActivity()).loginData, binding.shareRow.profileImage)
                        .setImageSizeAndLoad(getResources().getDimensionPixelSize(R.dimen.image_108));
            }

            try {
                //show profile completion
                JSONObject obj = new JSONObject(((FirebaseConfig) TaskDispatcher.getInstance().config).getComplete_profile());
                JSONObject themeObj = null;

                // The strip is built only while remote config enables it and the local
                // "profileCompletion" flag, which onPause saves once all four stages are done, is
                // still unset.
                if (obj.getBoolean("enable_profile_completion") && !((AppPreferences) stripDataRepository).getContextPrefs().getBoolean("profileCompletion", false)) {

                    trackProfileCompletionNudge();
                    // Must run before the subtitle and loops below, which read completedCount and
                    // both lists it resets.
                    buildStageLists();

                    binding.contentLayout.subtitleView.setText(String.format(getString(R.string.text_complete_profile_value), completedCount));
                    // Reset together with removeAllViews so repeated refreshes do not stack old
                    // stage views or skew the arrow cap.
                    stageViewCount = 0;
                    binding.contentLayout.rightPanel.removeAllViews();
                    if (completedStages != null) {
                        // Passed stages are drawn as disabled views with the flag true, each
                        // followed by an arrow unless the cap is reached.
                        for (int i = 0; i < completedStages.size(); i++) {
                            DisabledProfileStageView stageview = new DisabledProfileStageView(getActivity(), (String) completedStages.get(i), true, analyticsTracker);
                            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            viewParams.weight = 2f;
                            stageview.setLayoutParams(viewParams);
                            stageViewCount++;
                            binding.contentLayout.rightPanel.addView(stageview);
                            addArrowStage();
                        }
                    }
                    if (incompleteStages != null) {
                        for (int i = 0; i < incompleteStages.size(); i++) {
                            // Only the first unfinished stage gets the interactive view; later
                            // ones are disabled views with the flag false. For example, with Stage
                            // and Date done and no mobile or photo, the strip reads Stage, arrow,
                            // Date, arrow, Signin (interactive), arrow, Profile.
                            if (i == 0) {
                                InCompleteProfileStageView stageview = new InCompleteProfileStageView(getActivity(), (String) incompleteStages.get(i), analyticsTracker);
                                LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                viewParams.weight = 2f;
                                stageview.setLayoutParams(viewParams);
                                stageViewCount++;
                                binding.contentLayout.rightPanel.addView(stageview);
                            } else {
                                DisabledProfileStageView stageview = new DisabledProfileStageView(getActivity(), (String) incompleteStages.get(i), false, analyticsTracker);
                                LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                viewParams.weight = 2f;
                                stageview.setLayoutParams(viewParams);
                                stageViewCount++;
                                binding.contentLayout.rightPanel.addView(stageview);
                            }
                            addArrowStage();
                        }
                    }

                    // Four passes means the whole profile is done: the action button is hidden,
                    // and the title comes from remote config's "completed_profile_text", in Hindi
                    // when the session language is Hindi and in English otherwise.
                    if (completedCount == 4) {
                        themeObj = obj.getJSONObject("completed_profile_text");
                        String finalValue = themeObj.getString("en");
                        if (SessionManager2.getInstance(getActivity()).getLanguage() == Language.HINDI) {
                            finalValue = themeObj.getString("hi");
                        }
                        binding.contentLayout.subtitleView.setText(getString(R.string.text_great_profile_completed));
                        binding.contentLayout.titleView.setText(finalValue);
                        binding.contentLayout.titleView.setVisibility(View.VISIBLE);
                        binding.contentLayout.actionButton.setVisibility(View.GONE);
                        ((FirebaseAnalyticsUtil) analyticsTracker).trackSimpleEvent("profile_completed");
                    } else {
                        binding.contentLayout.titleView.setVisibility(View.GONE);
                        binding.contentLayout.actionButton.setVisibility(View.VISIBLE);
                        // When the first missing stage is Signin and the login type is guest, the
                        // button asks the user to sign in; every other case, including a non-guest
                        // without a mobile number, uses the "tap to add" text.
                        if (incompleteStages.size() > 0) {
                            if (((String) incompleteStages.get(0)).equalsIgnoreCase("Signin") && SessionManager2.getInstance(getActivity()).getProfileField(AppConfigKeys.LOGIN_TYPE).equalsIgnoreCase("guest")) {
                                binding.contentLayout.actionButton.setText(getContext().getString(R.string.text_tab_to_signin));
                            } else {
                                binding.contentLayout.actionButton.setText(getContext().getString(R.string.text_tab_to_add));
                            }
                        }
                    }
                } else {
                    // Hidden both when the strip is turned off or already finished and when the
                    // config JSON fails to parse.
                    binding.contentLayout.leftPanel.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                binding.contentLayout.leftPanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds a spacer arrow with half the weight of a stage view. There are always four stages, so
     * the cap of 7 leaves stage, arrow, stage, arrow, stage, arrow, stage: the call after the
     * fourth stage sees 7 and adds nothing.
     */
    public final void addArrowStage() {
        if (stageViewCount < 7) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.component_arrow_stage, null);
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            viewParams.weight = 1f;
            view.setLayoutParams(viewParams);
            stageViewCount++;
            binding.contentLayout.rightPanel.addView(view);
        }
    }


    /**
     * Sorts the four checks into the passed or unfinished list, always in the same order, so the
     * two lists together always hold exactly four names.
     */
    public final void buildStageLists() {
        completedCount = 0;
        completedStages = new ArrayList<>();
        incompleteStages = new ArrayList<>();

        if (!SessionManager2.getInstance(getActivity()).getStage().isEmpty()) {
            completedCount++;
            completedStages.add("Stage");
        } else {
            incompleteStages.add("Stage");
        }

        SessionManager2 helper = SessionManager2.getInstance(getActivity());
        // The date check depends on the user's state: pregnant users need a due date, mothers a
        // date of birth, and TTC or non-TTC users an LMP. Any other state always counts as
        // unfinished.
        if ((helper.isPregnant() && !helper.getProfileField(AppConfigKeys.DUE_DATE).isEmpty())
                || (helper.isMother() && !helper.getProfileField(AppConfigKeys.DATE_OF_BIRTH).isEmpty())
                || ((helper.isNonTtc() || helper.isTtc()) && !helper.getProfileField(AppConfigKeys.LMP).isEmpty())) {
            completedCount++;
            completedStages.add("Date");
        } else {
            incompleteStages.add("Date");
        }

        // Guests always fail the sign-in check; other users pass only when a mobile number is
        // stored.
        if (!SessionManager2.getInstance(getActivity()).getProfileField(AppConfigKeys.LOGIN_TYPE).equalsIgnoreCase("guest")) {
            if (!SessionManager2.getInstance(getActivity()).getProfileField(AppConfigKeys.MOBILE).isEmpty()) {
                completedCount++;
                completedStages.add("Signin");
            } else {
                incompleteStages.add("Signin");
            }
        } else {
            incompleteStages.add("Signin");
        }

        if (SessionManager2.getInstance(getActivity()).getProfileIntField(AppConfigKeys.IMG_EXISTANCE) > 0) {
            completedCount++;
            completedStages.add("Profile");
        } else {
            incompleteStages.add("Profile");
        }
    }

    /**
     * Sets the footer age text and picks the baby image: for mothers, "male" in any letter case
     * gives the boy image and every other value, empty included, gives the girl image; everyone
     * else gets the same seekbar icon.
     */
    public final void updateBabyImage() {
        FragmentActivity activity = getActivity();
        AppCompatImageView babyImage = binding.footerBar.babyImage;
        TextView ageView = binding.footerBar.ageText;
        com.bumptech.glide.AppHelpers.Companion.setPregnancyAgeText(activity, ageView);
        SessionManager2 helper = SessionManager2.getInstance(activity);
        if (helper.isMother()) {
            if (helper.getProfileField(AppConfigKeys.BABY_GENDER).equalsIgnoreCase("male")) {
                babyImage.setImageResource(R.drawable.baby_boy);
            } else {
                babyImage.setImageResource(R.drawable.baby_girl);
            }

        } else if (helper.isPregnant()) {
            babyImage.setImageResource(R.drawable.ic_baby_seekbar);
        } else {
            babyImage.setImageResource(R.drawable.ic_baby_seekbar);
        }

    }

    /**
     * Shows the BIO field as HTML-decoded text, then wraps each web URL it contains in a click
     * span routed through ClickRouter type 27 with that URL. The null check reads the bio on
     * loginData's profile, so a null loginData or profile never reaches the text branches.
     */
    public final void loadBio() {
        SessionManager2 helper = SessionManager2.getInstance(getContext());
        if (helper.loginData.getProfile().getBio() != null) {
            binding.footerBar.bioText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.footerBar.bioText.setText(Html.fromHtml(helper.getProfileField(AppConfigKeys.BIO)));

            // Html.fromHtml has already removed the markup, so URL matching and span offsets are
            // measured on the visible plain text.
            String str = binding.footerBar.bioText.getText().toString();
            // Collect every URL in the bio so each one can be made clickable
            ArrayList links = new ArrayList();
            final Pattern url_pattern = Patterns.WEB_URL;
            final Matcher matcher = url_pattern.matcher(str);
            while (matcher.find()) {
                String url = matcher.group();
                links.add(url);
            }
            try {
                final SpannableString spannable = new SpannableString(str);
                // Each span runs from str.indexOf(url) to that index plus the URL length, so a URL
                // that appears twice only links its first occurrence.
                for (int i = 0; i < links.size(); i++) {
                    String url = (String) links.get(i);
                    spannable.setSpan(new LinkSpan(new ClickRouter(27, ProfileFragment.this, url), 1),
                            str.indexOf(url), str.indexOf(url) + url.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.footerBar.bioText.setText(spannable);
            } catch (Exception e) {
                // If building the spans fails, the plain text is still shown, and the failure is
                // logged both to Crashlytics and as code error 305.
                FirebaseCrashlytics.getInstance().recordException(e);
                binding.footerBar.bioText.setText(str);
                ((FirebaseAnalyticsUtil) analyticsTracker).trackCodeError(305, "ProfileFragmentNew", e.getLocalizedMessage(), str);
            }
        } else {
            binding.footerBar.bioText.setText(R.string.text_your_short_bio_comes_here);
        }
    }

    /**
     * Without a stored referral code it only asks the repository for defaults, handled by
     * LoginResultCallback, and returns. With a code, it shares the remote-config referral snippet
     * as share type 4, in Hindi for any non-English session.
     */
    public final void showReferralDialog() {
        if (SessionManager2.getInstance(getActivity()).getReferralCode().isEmpty()) {
            notificationRepository.fetchDefault(new LoginResultCallback(this));
            return;
        }
        shareType = 4;
        ReferralSnippet referral = ((FirebaseConfig) TaskDispatcher.getInstance().config).getReferral_snippet();
        String text = null;

        if (!SessionManager2.getInstance(getActivity()).isEnglish()) {
            text = referral.getText().getHi();
        } else {
            text = referral.getText().getEn();
        }

        ShareHelper shareHelper = new ShareHelper(getActivity(), "https://play.google.com/store/apps/details?id=in.landeno.pregnancy.baby.app", text, shareType, "refer", false);
        // The image share is used only when the snippet has a non-empty image URL; otherwise text
        // alone is shared.
        if (referral.getImg_url() != null && !referral.getImg_url().isEmpty()) {
            shareHelper.loadImageAndShare(referral.getImg_url());
        } else {
            shareHelper.shareContent();
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; results go to LoginResultCallback.
     */
    public final ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new LoginResultCallback(this));

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 101, a successful result only logs "select_number_to_add"; any other result
        // logs the dismissal and opens the manual phone-number dialog instead.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                FirebaseAnalyticsUtil tracker = (FirebaseAnalyticsUtil) analyticsTracker;
                tracker.sendEvent(tracker.buildBaseBundle(), "select_number_to_add");
            } else {
                FirebaseAnalyticsUtil tracker = (FirebaseAnalyticsUtil) analyticsTracker;
                tracker.sendEvent(tracker.buildBaseBundle(), "dismiss_phone_number_popup");
                showPhoneNumberPopup();
            }
        }
    }

    /**
     * Logs which of the five profile parts are present, plus one "what_to_add" value. Because each
     * missing part overwrites error, the last failing check wins: stage beats date, date beats
     * signin, signin beats phone_number, and phone_number beats profile; an empty value means
     * nothing is missing.
     */
    public final void trackProfileCompletionNudge() {
        Bundle bundle = new Bundle();
        String error = "";
        if (SessionManager2.getInstance(getActivity()).getProfileIntField(AppConfigKeys.IMG_EXISTANCE) > 0) {
            bundle.putBoolean("profile_pic", true);
        } else {
            bundle.putBoolean("profile_pic", false);
            error = "profile";
        }
        if (SessionManager2.getInstance(getActivity()).getProfileField(AppConfigKeys.MOBILE).isEmpty()) {
            bundle.putBoolean("phone", false);
            error = "phone_number";
        } else {
            bundle.putBoolean("phone", true);
        }
        if (SessionManager2.getInstance(getActivity()).getProfileField(AppConfigKeys.LOGIN_TYPE).equalsIgnoreCase("guest")) {
            bundle.putBoolean("signin", false);
            error = "signin";
        } else {
            bundle.putBoolean("signin", true);
        }
        // This date flag uses isProfileComplete, not the per-state date fields that
        // buildStageLists checks.
        if (SessionManager2.getInstance(getContext()).isProfileComplete()) {
            bundle.putBoolean("date", true);
        } else {
            bundle.putBoolean("date", false);
            error = "date";
        }
        if (SessionManager2.getInstance(getContext()).getStage().isEmpty()) {
            bundle.putBoolean("stage", false);
            error = "stage";
        } else {
            bundle.putBoolean("stage", true);
        }
        bundle.putString("what_to_add", error);
        ((FirebaseAnalyticsUtil) analyticsTracker).logEvent("viewed_profile_completion_nudge", bundle);

    }

    /**
     * Skips when the activity is gone or finishing, since a dialog cannot be shown on a finishing
     * window; dismissal is handled by DismissHandler type 9 with this fragment and the dialog.
     */
    public final void showPhoneNumberPopup() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        FirebaseAnalyticsUtil tracker = (FirebaseAnalyticsUtil) analyticsTracker;
        tracker.sendEvent(tracker.buildBaseBundle(), "viewed_own_phoneno_popup");
        Dialog dialog = new MobileNumberDialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setOnDismissListener(new DismissHandler(9, ProfileFragment.this, dialog));
        dialog.show();
    }

    /**
     * Shows a non-cancelable loading dialog only while the activity is alive, then sends the
     * change for the "mobile" field; the response goes to AuthResponseCallback type 1 whether or
     * not the dialog appeared.
     */
    public final void updateMobileNumber(String mobile) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            loadingDialog = new LoadingOrInfoDialog(getActivity(), 0);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
        //progress started
        try {
            RequestProfileFieldChange usernameRequest = new RequestProfileFieldChange();
            usernameRequest.setInternal_field_name("mobile");
            // Concatenating with "" turns the argument into a String value for the request.
            usernameRequest.setField_value(mobile + "");
            notificationRepository.changeProfileField(new AuthResponseCallback(this, 1), usernameRequest);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName(ProfileFragment.class.getSimpleName());
        stripData.setSharedPreferences(stripDataRepository);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final RequestEditProfile getEditNameRequest() {
        return null;
    }

    /**
     * Builds the full edit request from current session values, so the bio is sent along with the
     * unchanged username, names and mobile.
     */
    @Override
    public final RequestEditProfile getEditBioRequest() {
        RequestEditProfile request = new RequestEditProfile();
        request.setUsername(SessionManager2.getInstance(getActivity()).getUsername());
        request.setFirstname(SessionManager2.getInstance(getActivity()).getProfileField(AppConfigKeys.FIRSTNAME));
        request.setLastname(SessionManager2.getInstance(getActivity()).getProfileField(AppConfigKeys.LASTNAME));
        request.setMobile(SessionManager2.getInstance(getActivity()).getProfileField(AppConfigKeys.MOBILE));
        request.setBio(SessionManager2.getInstance(getActivity()).getProfileField(AppConfigKeys.BIO));
        if (SessionManager2.getInstance(getActivity()).isPregnant()) {
            request.setDue_date(dueDate + "");
        }
        return request;
    }

    @Override
    public final RequestCheckUsername getCheckUsernameRequest() {
        return null;
    }

    @Override
    public final RequestEditProfile getEditPhotoRequest() {
        return null;
    }

    @Override
    public final RequestEditProfile getEditProfileRequest() {
        return null;
    }

    @Override
    public final void onProfileUpdated(ResponseLogin responseLogin) {
        try {
            SessionManager2.getInstance(getActivity()).saveLogin(responseLogin);
            CommonHelper.refreshWeekDay(getActivity(), true);
            String dueDateString = SessionManager2.getInstance(getActivity()).getProfileField(AppConfigKeys.DUE_DATE);
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dueDateString);
            DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            String formattedDate = outputFormat.format(date);
            formattedDate = getString(R.string.due_date) + formattedDate;

            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(ProfileFragment.this, 4), 1000);

            binding.footerBar.dueDateText.setText(formattedDate);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public final void onUsernameAvailable(String errorMsg) {
    }

    @Override
    public final void showToast(String errorMsg) {
    }

    @Override
    public final void hideProfileProgress() {
        Toast.makeText(getContext(), getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
    }

    @org.greenrobot.eventbus.Subscribe
    public void profileUpdated(UserUpdatedEvent flag) {
        if (pendingProfileUpdate) {
            Bundle bundle = new Bundle();
            String error = "";
            // Here the photo counts as present only at exactly 1, while the other checks in this
            // file accept any value above 0.
            if (SessionManager2.getInstance(getActivity()).getProfileIntField(AppConfigKeys.IMG_EXISTANCE) != 1) {
                error = "profile";
            }
            if (SessionManager2.getInstance(getActivity()).getProfileField(AppConfigKeys.MOBILE).isEmpty()) {
                error = "phone_number";
            }
            if (SessionManager2.getInstance(getActivity()).getProfileField(AppConfigKeys.LOGIN_TYPE).equalsIgnoreCase("guest")) {
                error = "signin";
            }
            if (!SessionManager2.getInstance(getContext()).isProfileComplete()) {
                error = "date";
            }
            if (SessionManager2.getInstance(getContext()).getStage().isEmpty()) {
                error = "stage";
            }
            bundle.putString("what_to_add", error);
            ((FirebaseAnalyticsUtil) analyticsTracker).logEvent("saved_profile_details", bundle);

            if (error.isEmpty()) {
                ((FirebaseAnalyticsUtil) analyticsTracker).trackSimpleEvent("profile_completed");
            }
        }
    }

    @Override
    public final void initViews() {
        binding = (FragmentProfileBinding) fragmentBinding;

        if (SessionManager2.getInstance(getContext()).isPregnant()) {
            binding.footerBar.pregnancyDetails.setVisibility(View.VISIBLE);
        } else {
            binding.footerBar.pregnancyDetails.setVisibility(View.GONE);
        }

        binding.footerBar.profileDetails.setVisibility(View.VISIBLE);

        TypedHandler handler = new TypedHandler(1, false);
        // The component is initialized before its repository is taken, and the handler gets both
        // the repository and this fragment as callback before it is stored.
        SingletonComponentImpl component = (SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getComponent(MyloApplication.getInstance(), AppEntryPoint.class);
        component.initialize();
        handler.repository = component.provideRepository();
        handler.callback = this;
        progressTracker = handler;
        presenter = new ProfileUpdater(this);

        binding.shareRow.shareButton.setVisibility(View.GONE);

        if (SessionManager2.getInstance(getContext()).isMale()) {
            binding.footerBar.stageButton.setVisibility(View.GONE);
        }
        // Non-TTC users lose the stage cards and info rows; any other user gets the three cards
        // shown.
        if (SessionManager2.getInstance(getContext()).isNonTtc()) {
            binding.cardFour.setVisibility(View.GONE);
            binding.cardOne.setVisibility(View.GONE);
            binding.cardThree.setVisibility(View.GONE);
            binding.userInfo.infoCard.setVisibility(View.GONE);
            binding.actionBar.actionCard.setVisibility(View.GONE);
            binding.shareRow.stageInfo.setVisibility(View.GONE);
        } else {
            binding.cardFour.setVisibility(View.VISIBLE);
            binding.cardOne.setVisibility(View.VISIBLE);
            binding.cardThree.setVisibility(View.VISIBLE);
        }

        // This block runs after the non-TTC one, so it decides cardOne's final visibility: hidden
        // for the shop-first login type and shown for all others.
        if (SessionManager2.getInstance(getContext()).getLoginTypeEnum() == LoginType.SHOP_FIRST) {
            binding.footerBar.pregnancyDetails.setVisibility(View.GONE);
            binding.footerBar.babyDetails.setVisibility(View.GONE);
            binding.cardOne.setVisibility(View.GONE);
        } else {
            binding.cardOne.setVisibility(View.VISIBLE);
        }

        // progressTracker gets the value 3 only when the stored app version field differs from
        // 10757.
        if (SessionManager2.getInstance(getActivity()).getProfileIntField(AppConfigKeys.APPVERSION) != 10757) {
            progressTracker.handleResult(3);
        }

        // The "myProfileClicked" flag switches the heading and shows iconTwo; onDestroy clears it
        // again.
        if (((AppPreferences) stripDataRepository).getContextPrefs().getBoolean("myProfileClicked", false)) {
            binding.headingText.setText(getContext().getString(R.string.profile_frag_heading));
            binding.iconTwo.setVisibility(View.VISIBLE);
        } else {
            binding.iconTwo.setVisibility(View.GONE);
        }
        // An IS_OPEN_INACTIVITY argument that is true also shows iconTwo, even when the flag above
        // is off.
        if (getArguments() != null) {
            if (getArguments().containsKey("IS_OPEN_INACTIVITY") && getArguments().getBoolean("IS_OPEN_INACTIVITY", false)) {
                binding.iconTwo.setVisibility(View.VISIBLE);
            }
        }
        // Each view gets a ProfileClickListener whose number picks the action it runs.
        binding.contentLayout.actionButton.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 12));
        binding.iconTwo.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 3));
        binding.rowTwo.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 4));
        binding.rowSeven.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 5));
        binding.iconThree.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 6));
        binding.iconOne.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 7));
        binding.shareRow.photoActions.changePhotoButton.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 8));
        binding.rowSix.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 9));
        binding.rowThree.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 10));
        binding.footerBar.bioButton.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 11));
        binding.rowFour.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 13));
        binding.footerBar.stageButton.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 14));
        binding.shareRow.photoActions.editNameButton.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 15));
        binding.shareRow.photoActions.addBioButton.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 16));
        binding.rowFive.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 17));
        binding.footerBar.dueDateButton.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 18));
        binding.shareRow.profileImage.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 0));
        binding.userInfo.infoButton.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 1));
        // Set after the listener for type 8 on the same button, so this type 2 listener is the one
        // that stays attached.
        binding.shareRow.photoActions.changePhotoButton.setOnClickListener(new ProfileClickListener(ProfileFragment.this, 2));
    }

    @org.greenrobot.eventbus.Subscribe
    public void getMessage(LoadingFlag flag) {
        if(flag.loading) {
            onResume();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((AppPreferences) stripDataRepository).setMyProfileClicked(false);
        // Unregisters only when registered, matching the guarded register in onStart.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (completedCount == 4) {
            PreferenceHelper.putBoolean((AppPreferences) stripDataRepository, "profileCompletion", true);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshProfileView();
        if (SessionManager2.getInstance(getActivity()).isModerator()) {
            binding.cardTwo.setVisibility(View.VISIBLE);
        }
        // When offline, it shows a Snackbar with duration 0, which is Snackbar.LENGTH_LONG, and a
        // retry action handled by ClickHandler type 19 with this fragment.
        if (progressTracker != null && !app.util.CommonUtils.isNetworkConnected(getContext())) {
            ClickHandler clickHandler = new ClickHandler(ProfileFragment.this, 19);
            Snackbar snackbar = Snackbar.make(getView(), R.string.noInternet, 0);
            ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(getResources().getColor(R.color.colorPrimary));
            snackbar.setAction(snackbar.getContext().getText(R.string.text_retry), clickHandler);
            snackbar.show();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stripScreenProvider = ProfileFragment.this;
        usesDataBinding = Boolean.TRUE;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * Runs after the login gate's sign-in (MultiCallbackHandler type 14, which ProfileClickListener
     * builds for the "Signin" stage): the profile view is refreshed from the new login, as
     * AuthResponseCallback does after it saves one.
     */
    public final void reload() {
        refreshProfileView();
    }
}
