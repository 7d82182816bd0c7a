/*
 * Runs the user's profile screen: it fills the header, counters and a profile-completion card from
 * the shared SessionManager2 session, and reacts to taps on its cards. refreshProfile runs on each
 * onResume and rebuilds the screen. It relies on computeCompletionSteps for the four-step strip
 * and on setBioText and updateBabyImage for their parts. Most click handlers log an analytics call
 * through appRepository and then open an activity, dialog or share sheet. Both presenters are
 * created in initViews with this fragment as their view, and the fragment implements the matching
 * view interfaces. initViews must therefore run before the first refreshProfile.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import listeners.ConnectionFailedListener;
import listeners.DismissListener;
import listeners.ProfileUpdateCallback;
import listeners.ReferralGateCallback;

import events.LoginStateEvent;
import events.ProfileUpdatedEvent;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseLogin;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ReferralSnippet;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCheckUsername;
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditProfile;
import in.landeno.pregnancy.baby.app.data.models.request.RequestProfileFieldChange;
import in.landeno.pregnancy.baby.app.ui.activity.AllTagsActivity;
import in.landeno.pregnancy.baby.app.ui.activity.CommonFragmentActivity;
import in.landeno.pregnancy.baby.app.ui.activity.FriendCircleActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ImageViewZoomActivity;
import in.landeno.pregnancy.baby.app.ui.activity.MyFeedActivity;
import in.landeno.pregnancy.baby.app.ui.activity.NotificationActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ProfileEditCommon;
import in.landeno.pregnancy.baby.app.ui.activity.Settings;
import in.landeno.pregnancy.baby.app.ui.activity.ViewAllBadgesActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectLanguageActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.StageSelector;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodCalendarHistoryActivity;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.Language;
import app.helpers4.CommonHelper;
import com.bumptech.glide.AppHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

import profileedit.ProfilePresenter;

import helpers.ClickableUrlSpan;
import helpers.ImageLoader;
import app.util.CommonUtils;
import helpers.ShareDialog;
import app.suspend.CollectionUtils;

import stageviews.FirstStageView;
import stageviews.StageView;


import dialogs.BlockingDialog;
import dialogs.LoadingDialog;

import config.AppContainer;
import dates.DateText;
import links.UrlSpan;
import tasks.RefreshRunnable;
import callbacks.ActivityCallbacks;
import profileeditview.ProfileEditView;
import userdata.ProfileDataPresenter;
import userdataview.ProfileDataView;
import base.BaseFragment;

/**
 * Shared state: computeCompletionSteps writes completedStages, pendingStages and
 * completedStepCount, and refreshProfile, handleCompleteProfile and onPause read them.
 * DueDateSetListener writes dueDate, and buildProfileRequest reads it.
 */
public class ProfileFragmentNew extends BaseFragment implements ActivityCallbacks, ProfileEditView, ProfileDataView {
    public static final int RETRY_ACTION = 0;
    /**
     * Null until the first phone-number hint request in handleCompleteProfile builds it; that
     * instance is reused after that.
     */
    public GoogleApiClient apiClient;
    @BindView
    public AppBarLayout ablToolbar;
    @BindView
    public Button btnCompleteProfile;
    @BindView
    public TextView currentLevelTv;
    @BindView
    public CardView cvLanguageChange;
    @BindView
    public CardView cvMyTags;
    @BindView
    public CardView cvNotifications;
    @BindView
    public CardView cvSavedItems;
    @BindView
    public CardView cvllMyActivity;
    @BindView
    public AppCompatImageView ivBabyImage1;
    @BindView
    public AppCompatImageView ivBack;
    @BindView
    public AppCompatImageView ivBadge;
    @BindView
    public AppCompatImageView ivLevel;
    @BindView
    public AppCompatImageView ivNotification;
    @BindView
    public AppCompatImageView ivVerified;
    @BindView
    public CardView levelCl;
    @BindView
    public AppCompatImageView levelImg;
    @BindView
    public LinearLayout llBadgeParent;
    @BindView
    public LinearLayout llCompleteYourProfile;
    @BindView
    public LinearLayout llMyActivity;
    @BindView
    public LinearLayout llReferal;
    @BindView
    public LinearLayout llStageContainer;
    @BindView
    public TextView memberTv;
    @BindView
    public CircleImageView pic;
    @BindView
    public CardView pregnancyDate;
    @BindView
    public LinearLayout progress_bar;
    @BindView
    public RecyclerView rvBadges;
    @BindView
    public TextView tvBio;
    @BindView
    public TextView tvChangeStage;
    @BindView
    public TextView tvCompleteProfileMessage;
    @BindView
    public TextView tvCompleteProfileValue;
    @BindView
    public TextView tvDueDate;
    @BindView
    public VectorDrawableTextView tvEditProfile;
    @BindView
    public TextView tvFollowers;
    @BindView
    public TextView tvFollowersValue;
    @BindView
    public TextView tvFollowing;
    @BindView
    public TextView tvFollowingValue;
    @BindView
    public TextView tvLastSeen;
    @BindView
    public TextView tvMemberSince;
    @BindView
    public TextView tvMyActivity;
    @BindView
    public TextView tvMyGroups;
    @BindView
    public TextView tvNoBadgeEarned;
    @BindView
    public TextView tvNotificationBadge;
    @BindView
    public TextView tvNotifications;
    @BindView
    public TextView tvSavedItems;
    @BindView
    public TextView tvStage;
    @BindView
    public TextView tvUsername;
    @BindView
    public TextView tvVerifiedUser;
    @BindView
    public TextView tvViewAll;
    /**
     * Steps already done, in the fixed order Stage, Date, Signin, Profile; null until
     * computeCompletionSteps first runs.
     */
    public ArrayList<String> completedStages;
    /**
     * Ranges from 0 to 4, and 4 means every step is done; refreshProfile and onPause test for that
     * value.
     */
    public int completedStepCount = 0;
    /**
     * Written by DueDateSetListener as year-month-day without zero padding; buildProfileRequest
     * sends it only for pregnant users.
     */
    public String dueDate = "";
    /**
     * Missing steps, in the same fixed order as completedStages; handleCompleteProfile acts only
     * on the first entry.
     */
    public ArrayList<String> pendingStages;
    /**
     * Set when the complete-profile button is tapped; while it is true, profileUpdated logs what
     * the user still has to add.
     */
    public boolean pendingProfileNudge;
    /**
     * Read by shareApp and sendReferral when they build the ShareDialog; sendReferral sets it to 4
     * before sharing.
     */
    public int referShareType;
    public boolean profileChecked = false;
    /**
     * Shown in the member-since line whenever extracting the year from the join date throws.
     */
    public String memberSinceYear = "2018";
    public ProfilePresenter presenter;
    public ProfileDataPresenter eventTracker;
    /**
     * Counts stage widgets and arrows together in llStageContainer; it is reset to 0 before each
     * rebuild and capped by addArrowView.
     */
    public int stageViewCount = 0;
    /**
     * Holds the non-cancelable dialog that updatePhoneNumber opens while the mobile change is
     * sent.
     */
    public BlockingDialog progressDialog;

    public ProfileFragmentNew() {
    }

    /**
     * Stores both flags in the arguments bundle, so they survive fragment re-creation; initViews
     * reads IS_OPEN_INACTIVITY to decide whether the back arrow shows.
     */
    public static ProfileFragmentNew newInstance(boolean isLogin, boolean isOpenInactivity) {
        Bundle args = new Bundle();
        args.putBoolean("IS_OPEN_INACTIVITY", isOpenInactivity);
        args.putBoolean("IS_DRAWER_LAYOUT", isLogin);
        ProfileFragmentNew fragment = new ProfileFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shares the plain refer message from the string resource with the current referShareType.
     * Unlike sendReferral, it ignores the remote-config snippet and never attaches an image.
     */
    public static void shareApp(ProfileFragmentNew profileFragment) {
        String message = profileFragment.getString(R.string.text_refer_message);
        (new ShareDialog(profileFragment.getActivity(),
                "https://play.google.com/store/apps/details?id=com.example.app",
                message,
                profileFragment.referShareType,
                "refer",
                "",
                false)).share();
    }

    /**
     * Mothers get the boy image only when the stored baby gender equals male, ignoring case; any
     * other value, including an empty one, gives the girl image. Pregnant users and every other
     * stage get the same seekbar image.
     */
    public final void updateBabyImage() {
        FragmentActivity activity = getActivity();
        AppHelpers.Companion.setPregnancyAgeText(activity, this.tvStage);
        AppCompatImageView imageView = this.ivBabyImage1;
        // Creates the shared SessionManager2 with this activity when none exists yet, so the
        // getInstance call that follows does not return null; the same guard appears before most
        // session reads in this class.
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(activity));
        }
        SessionManager2 languageManager = SessionManager2.Companion.getInstance();
        if (languageManager.isMother()) {
            String gender = languageManager.getProfileField(AppConfigKeys.BABY_GENDER);
            if (gender.equalsIgnoreCase("male")) {
                imageView.setImageResource(R.drawable.baby_boy);
            } else {
                imageView.setImageResource(R.drawable.baby_girl);
            }
        } else if (languageManager.isPregnant()) {
            imageView.setImageResource(R.drawable.ic_baby_seekbar);
        } else {
            imageView.setImageResource(R.drawable.ic_baby_seekbar);
        }

    }

    /**
     * With no stored referral code, it asks the API for one through ReferralGateCallback and
     * shares nothing here. With a code, it shares the remote-config referral snippet, and attaches
     * the snippet image only when the image URL is non-null and non-empty.
     */
    public final void sendReferral() {
        FragmentActivity context = this.getActivity();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        if (SessionManager2.Companion.getInstance().getReferralCode().isEmpty()) {
            apiService.fetchReferralCode(new ReferralGateCallback(this));
        } else {
            this.referShareType = 4;
            ReferralSnippet snippet = AppContainer.getInstance().remoteConfig.getReferral_snippet();
            FragmentActivity context1 = this.getActivity();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(context1));
            }
            // isEnglish picks the text, so every language other than English gets the Hindi text,
            // not only Hindi itself.
            String body = SessionManager2.Companion.getInstance().isEnglish() ? snippet.getText().getEn() : snippet.getText().getHi();
            ShareDialog dialog = new ShareDialog(
                    this.getActivity(),
                    "https://play.google.com/store/apps/details?id=com.example.app",
                    body,
                    this.referShareType,
                    "refer",
                    "",
                    false
            );
            if (snippet.getImg_url() != null && !snippet.getImg_url().isEmpty()) {
                dialog.shareWithImage(snippet.getImg_url());
            } else {
                dialog.share();
            }

        }
    }

    /**
     * Called from onResume, from the offline snackbar's retry action and after a guest signs in
     * from the completion card. Beyond the analytics request and the badge update, nothing happens
     * unless the session has a guid. Each block has its own try, so a bad join date or due date
     * still leaves the avatar and completion card filled.
     */
    public final void refreshProfile() {
        // eventTracker is created in initViews, so initViews must run before this line or it
        // throws.
        this.eventTracker.request(70);
        this.updateNotificationBadge();
        FragmentActivity activity = this.getActivity();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(activity));
        }

        if (SessionManager2.Companion.getInstance().hasGuid()) {
            try {
                Context ctx = this.getContext();
                if (SessionManager2.Companion.getInstance() == null) {
                    SessionManager2.Companion.setInstance(new SessionManager2(ctx));
                }

                String joinDate = SessionManager2.Companion.getInstance().getCreatedAt();
                String extractLongDateText = DateText.extractDateText(joinDate, 7);
                this.memberSinceYear = DateText.extractYear(9, extractLongDateText);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This outer try keeps a failure in the member-since text, baby image or bio from
            // stopping the avatar load and the completion card below.
            try {
                this.tvMemberSince.setText(String.format(this.getString(R.string.text_member_since), this.memberSinceYear));
                this.updateBabyImage();
                this.setBioText();

                try {
                    // The due date is stored as yyyy-MM-dd and shown as dd MMM yyyy with English
                    // month names. An empty or malformed value throws, is caught, and leaves
                    // tvDueDate as it was.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    Context dateContext = this.getContext();
                    if (SessionManager2.Companion.getInstance() == null) {
                        SessionManager2.Companion.setInstance(new SessionManager2(dateContext));
                    }

                    Date date = simpleDateFormat.parse(SessionManager2.Companion.getInstance().getProfileField(AppConfigKeys.DUE_DATE));
                    String newDate = (new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)).format(date);
                    String text = this.getString(R.string.due_date) + newDate;
                    this.tvDueDate.setText(text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            FragmentActivity imageActivity = this.getActivity();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(imageActivity));
            }

            // The avatar is requested at the image_108 dimension, converted to pixels for the
            // current screen density.
            ImageLoader.create(SessionManager2.Companion.getInstance().getLoginData(), this.getActivity(), this.pic)
                    .load(this.getResources().getDimensionPixelSize(R.dimen.image_108));
            try {
                // The remote complete_profile value is JSON. A missing or non-boolean
                // enable_profile_completion key throws JSONException, and the catch below then
                // hides the card.
                String jsonCompleteProfile = AppContainer.getInstance().remoteConfig.getComplete_profile();
                JSONObject completeProfileObj = new JSONObject(jsonCompleteProfile);
                boolean enableCompleteProfile = completeProfileObj.getBoolean("enable_profile_completion");
                // The card is built only when remote config turns it on and the local
                // completion-shown flag is still false; otherwise it is hidden.
                if (enableCompleteProfile && !sharedPreferences.isProfileCompletionShown()) {
                    this.sendCompletionNudgeEvent();
                    // Must come before the text and strip below, because they read the count and
                    // the two lists that this call rebuilds.
                    this.computeCompletionSteps();
                    this.tvCompleteProfileValue.setText(String.format(
                            this.getString(R.string.text_complete_profile_value),
                            this.completedStepCount));
                    // Clearing the old widgets and the counter keeps repeated resumes from
                    // stacking duplicate strips.
                    this.stageViewCount = 0;
                    this.llStageContainer.removeAllViews();
                    int widgetId;
                    if (this.completedStages != null) {
                        widgetId = 0;

                        // Finished steps come first; each is drawn as a done StageView and
                        // followed by an arrow.
                        for (int i = this.completedStages.size(); widgetId < i; ++widgetId) {

                            StageView stageView =
                                    new StageView(this.getActivity(), this.completedStages.get(widgetId), true, appRepository);

                            // Both sizes are WRAP_CONTENT (-2). Stages get weight 2 and arrows
                            // weight 1, so a stage takes twice an arrow's share of the spare
                            // width.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                            params.weight = 2.0F;
                            stageView.setLayoutParams(params);
                            ++this.stageViewCount;
                            this.llStageContainer.addView(stageView);

                            // Add arrow
                            this.addArrowView();
                        }
                    }
                    if (this.pendingStages != null) {
                        widgetId = 0;

                        for (int i = this.pendingStages.size(); widgetId < i; ++widgetId) {
                            // Only the first pending step is drawn as a FirstStageView; later
                            // pending steps are unfinished StageViews.
                            if (widgetId == 0) {
                                FirstStageView firstStageView =
                                        new FirstStageView(this.getActivity(), this.pendingStages.get(widgetId), appRepository);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                                params.weight = 2.0F;
                                firstStageView.setLayoutParams(params);
                                ++this.stageViewCount;
                                this.llStageContainer.addView(firstStageView);
                            } else {
                                StageView otherStageView =
                                        new StageView(this.getActivity(), this.pendingStages.get(widgetId), false, appRepository);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                                params.weight = 2.0F;
                                otherStageView.setLayoutParams(params);
                                ++this.stageViewCount;
                                this.llStageContainer.addView(otherStageView);
                            }
                            this.addArrowView();
                        }
                    }
                    // Four is the number of steps computeCompletionSteps checks, so this branch
                    // means all of them are done.
                    if (this.completedStepCount == 4) {
                        JSONObject completeTextJson = completeProfileObj.getJSONObject("completed_profile_text");
                        // English is the default text; the hi key is used only when the session
                        // language is Hindi. A missing key throws JSONException, and the card is
                        // hidden.
                        String text = completeTextJson.getString("en");
                        FragmentActivity languageActivity = this.getActivity();
                        if (SessionManager2.Companion.getInstance() == null) {
                            SessionManager2.Companion.setInstance(new SessionManager2(languageActivity));
                        }

                        if (SessionManager2.Companion.getInstance().getLanguage() == Language.HINDI) {
                            text = completeTextJson.getString("hi");
                        }
                        this.tvCompleteProfileValue.setText(this.getString(R.string.text_great_profile_completed));
                        this.tvCompleteProfileMessage.setText(text);
                        this.tvCompleteProfileMessage.setVisibility(View.VISIBLE);
                        this.btnCompleteProfile.setVisibility(View.GONE);
                        // Logged on every refresh that reaches this all-done branch, not just
                        // once.
                        appRepository.trackEvent("profile_completed");
                    } else {
                        this.tvCompleteProfileMessage.setVisibility(View.GONE);
                        this.btnCompleteProfile.setVisibility(View.VISIBLE);
                        // pendingStages was just rebuilt, so it is non-null here, and with fewer
                        // than four steps done it holds at least one entry.
                        if (this.pendingStages.size() > 0) {
                            if (this.pendingStages.get(0).equalsIgnoreCase("Signin")) {
                                FragmentActivity btnCompleteText1 = this.getActivity();
                                if (SessionManager2.Companion.getInstance() == null) {
                                    SessionManager2.Companion.setInstance(new SessionManager2(btnCompleteText1));
                                }

                                // A guest whose first pending step is Signin gets the sign-in
                                // label and the method ends. Everyone else gets the add label,
                                // including a signed-in user who is missing a phone number.
                                if (SessionManager2.Companion.getInstance().getProfileField(AppConfigKeys.LOGIN_TYPE).equalsIgnoreCase("guest")) {
                                    this.btnCompleteProfile.setText(this.getContext().getString(R.string.text_tab_to_signin));
                                    return;
                                }
                            }

                            this.btnCompleteProfile.setText(this.getContext().getString(R.string.text_tab_to_add));
                        }
                    }
                } else {
                    this.llCompleteYourProfile.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                this.llCompleteYourProfile.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Rebuilds both lists from the session on every call, checking four steps in the fixed order
     * Stage, Date, Signin, Profile. Each step goes into exactly one list, so the two sizes always
     * add up to four. Example: a stage set, a pregnant user with no due date, a non-guest with a
     * phone and no photo gives a count of 2, done [Stage, Signin] and pending [Date, Profile].
     */
    public final void computeCompletionSteps() {
        boolean signedIn = false;
        completedStepCount = 0;
        this.completedStages = new ArrayList<>();
        this.pendingStages = new ArrayList<>();
        FragmentActivity activity = this.getActivity();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(activity));
        }
        if (!SessionManager2.Companion.getInstance().getStage().isEmpty()) {
            completedStepCount++;
            this.completedStages.add("Stage");
        } else {
            this.pendingStages.add("Stage");
        }

        FragmentActivity dateActivity = this.getActivity();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(dateActivity));
        }

        SessionManager2 languageManager = SessionManager2.Companion.getInstance();
        // The date step is done when the date field for the user's stage is filled: due date for
        // pregnant users, birth date for mothers, last period date for TTC and non-TTC users. A
        // user in none of these stages never completes this step.
        if (languageManager.isPregnant() && !languageManager.getProfileField(AppConfigKeys.DUE_DATE).isEmpty()
                || languageManager.isMother() && !languageManager.getProfileField(AppConfigKeys.DATE_OF_BIRTH).isEmpty()
                || (languageManager.isNonTtc() || languageManager.isTtc()) && !languageManager.getProfileField(AppConfigKeys.LMP).isEmpty()) {
            this.completedStepCount++;
            this.completedStages.add("Date");
        } else {
            this.pendingStages.add("Date");
        }

        FragmentActivity guestActivity = this.getActivity();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(guestActivity));
        }

        // Signin counts as done only for a non-guest login with a non-empty mobile number; a guest
        // stays pending whatever the mobile field holds.
        if (!SessionManager2.Companion.getInstance().getProfileField(AppConfigKeys.LOGIN_TYPE).equalsIgnoreCase("guest")) {
            FragmentActivity phoneActivity = this.getActivity();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(phoneActivity));
            }

            signedIn = !SessionManager2.Companion.getInstance().getProfileField(AppConfigKeys.MOBILE).isEmpty();
        }

        if (signedIn) {
            this.completedStepCount++;
            this.completedStages.add("Signin");
        } else {
            this.pendingStages.add("Signin");
        }

        FragmentActivity profileActivity = this.getActivity();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(profileActivity));
        }

        // A positive image-existence value counts as having a photo; zero or a negative value
        // leaves the step pending.
        if (SessionManager2.Companion.getInstance().getProfileIntField(AppConfigKeys.IMG_EXISTANCE) > 0) {
            completedStepCount++;
            this.completedStages.add("Profile");
        } else {
            this.pendingStages.add("Profile");
        }
    }

    /**
     * The null test reads the bio from the login data, but the text shown comes from the BIO
     * profile field. That field is parsed as HTML, and every web URL that Patterns.WEB_URL finds
     * in the plain result is wrapped in a clickable span. LinkMovementMethod is set first because
     * it is what passes taps on to those spans.
     */
    public final void setBioText() {
        Context ctx = this.getContext();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(ctx));
        }

        if (SessionManager2.Companion.getInstance().getLoginData().getProfile().getBio() != null) {
            this.tvBio.setMovementMethod(LinkMovementMethod.getInstance());
            TextView bioView = this.tvBio;
            Context bioContext = this.getContext();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(bioContext));
            }

            bioView.setText(Html.fromHtml(SessionManager2.Companion.getInstance().getProfileField(AppConfigKeys.BIO)));
            String text = this.tvBio.getText().toString();
            ArrayList<String> urlList = new ArrayList<>();
            Matcher matcher = Patterns.WEB_URL.matcher(text);

            while (matcher.find()) {
                String url = matcher.group();
                urlList.add(url);
            }

            try {
                SpannableString ss = new SpannableString(text);
                int index = 0;

                for (int i = urlList.size(); index < i; ++index) {
                    String url = urlList.get(index);

                    UrlSpan item = new UrlSpan(this, url, 20);
                    ClickableUrlSpan clickableUrlSpan = new ClickableUrlSpan(item);
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // of a URL does not extend the link.
                    ss.setSpan(clickableUrlSpan,
                            text.indexOf(url),
                            text.indexOf(url) + url.length(),
                            33);
                }

                this.tvBio.setText(ss);
            } catch (Exception e) {
                // If building the spans fails, the bio still shows as plain text, and the error is
                // logged with the class name, the message and the bio text.
                e.printStackTrace();
                this.tvBio.setText(text);
                this.appRepository.logError("ProfileFragmentNew", 305, e.getLocalizedMessage(), text);
            }
        } else {
            this.tvBio.setText(R.string.text_your_short_bio_comes_here);
        }

    }

    /**
     * Logs one boolean per step plus what_to_add. The checks run in the order photo, phone,
     * sign-in, date, stage, and each missing item overwrites what_to_add, so the last missing one
     * wins. Example: a guest with a photo, no phone, a complete profile and a set stage gives
     * phone false, signin false and what_to_add signin. The date flag here comes from
     * isProfileComplete, not from the date fields that computeCompletionSteps checks.
     */
    public final void sendCompletionNudgeEvent() {
        Bundle nudgeBundle = new Bundle();
        String whatToAdd = "";
        if (SessionManager2.Companion.getInstance(this.getActivity()).getProfileIntField(AppConfigKeys.IMG_EXISTANCE) > 0) {
            nudgeBundle.putBoolean("profile_pic", true);
        } else {
            nudgeBundle.putBoolean("profile_pic", false);
            whatToAdd = "profile";
        }

        String phone = SessionManager2.Companion.getInstance(this.getActivity()).getProfileField(AppConfigKeys.MOBILE);
        if (phone.isEmpty()) {
            nudgeBundle.putBoolean("phone", false);
            whatToAdd = "phone_number";
        } else {
            nudgeBundle.putBoolean("phone", true);
        }

        SessionManager2 languageManager = SessionManager2.Companion.getInstance(this.getActivity());
        if (languageManager.getProfileField(AppConfigKeys.LOGIN_TYPE).equalsIgnoreCase("guest")) {
            nudgeBundle.putBoolean("signin", false);
            whatToAdd = "signin";
        } else {
            nudgeBundle.putBoolean("signin", true);
        }

        languageManager = SessionManager2.Companion.getInstance(this.getContext());
        if (languageManager.isProfileComplete()) {
            nudgeBundle.putBoolean("date", true);
        } else {
            nudgeBundle.putBoolean("date", false);
            whatToAdd = "date";
        }

        languageManager = SessionManager2.Companion.getInstance(this.getContext());
        if (languageManager.getStage().isEmpty()) {
            nudgeBundle.putBoolean("stage", false);
            whatToAdd = "stage";
        } else {
            nudgeBundle.putBoolean("stage", true);
        }

        nudgeBundle.putString("what_to_add", whatToAdd);
        appRepository.trackEvent("viewed_profile_completion_nudge", nudgeBundle);
    }

    /**
     * Fallback used when the phone hint picker is dismissed, returns no number, or cannot be
     * launched. It does nothing when there is no activity or the activity is finishing.
     */
    public final void showLoadingDialog() {
        if (this.getActivity() != null && !this.getActivity().isFinishing()) {
            appRepository.trackPhoneDialogShown();

            LoadingDialog dialog = new LoadingDialog(getActivity());
            // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) makes the window
            // background transparent, so only the dialog's own layout shows.
            dialog.requestWindowFeature(1);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog.setOnDismissListener(new DismissListener(this, dialog));
            dialog.show();
        }

    }

    @Override
    public final RequestEditProfile buildProfileRequest() {
        RequestEditProfile requestEditProfile = new RequestEditProfile();
        String username = "";
        username = String.valueOf(username + SessionManager2.Companion.getInstance(this.getActivity()).getUsername());
        requestEditProfile.setUsername(username);
        requestEditProfile.setFirstname("" + SessionManager2.Companion.getInstance(this.getActivity()).getProfileField(AppConfigKeys.FIRSTNAME));
        requestEditProfile.setLastname("" + SessionManager2.Companion.getInstance(this.getActivity()).getProfileField(AppConfigKeys.LASTNAME));
        requestEditProfile.setMobile("" + SessionManager2.Companion.getInstance(this.getActivity()).getProfileField(AppConfigKeys.MOBILE));
        requestEditProfile.setBio("" + SessionManager2.Companion.getInstance(this.getActivity()).getProfileField(AppConfigKeys.BIO));
        if (SessionManager2.Companion.getInstance(this.getActivity()).isPregnant()) {
            requestEditProfile.setDue_date("" + this.dueDate);
        }

        return requestEditProfile;
    }

    /**
     * These four ProfileEditView methods return null on this screen, so callers get no request
     * object from them.
     */
    @Override
    public final RequestCheckUsername getUsernameRequest() {
        return null;
    }

    @Override
    public final RequestEditProfile getDetailsRequest() {
        return null;
    }

    @Override
    public final RequestEditProfile getStageRequest() {
        return null;
    }

    @Override
    public final RequestEditProfile getDateRequest() {
        return null;
    }

    /**
     * Shows the stored unread count, capped at 99+: a count of 120 shows 99+, a count of 7 shows
     * 7, and the string 0 hides the badge. The stored count must be a decimal integer string,
     * because Integer.parseInt throws otherwise. Nothing changes while prefs or the activity is
     * null.
     */
    public final void updateNotificationBadge() {
        if (this.prefs != null && this.getActivity() != null) {
            //Notification Count
            if (!sharedPreferences.getNotificationCount().equals("0")) {
                int count = Integer.parseInt(sharedPreferences.getNotificationCount());
                tvNotificationBadge.setVisibility(View.VISIBLE);
                if(count>99) {
                    this.tvNotificationBadge.setText("99+");
                } else {
                    this.tvNotificationBadge.setText("" + count);
                }
            } else {
                this.tvNotificationBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a non-cancelable BlockingDialog when the activity is alive, then sends a single-field
     * change that sets mobile to the given number; ProfileUpdateCallback receives the result. The
     * request is sent even when the dialog could not be shown.
     */
    public final void updatePhoneNumber(String phone) {
        if (this.getActivity() != null && !this.getActivity().isFinishing()) {

            progressDialog = new BlockingDialog(getActivity());
            progressDialog.requestWindowFeature(1);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        try {
            RequestProfileFieldChange change = new RequestProfileFieldChange();
            change.setInternal_field_name("mobile");
            // String concatenation turns a null phone into the text null instead of throwing.
            phone = "" + phone;
            change.setField_value(phone);
            apiService.updateProfileField(new ProfileUpdateCallback(this), change);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

        @Override
        public final int getLayoutId() {
            return R.layout.fragment_profile;
        }

    @Override
    public final void initViews() {
        ButterKnife.bind(this.getActivity());
        Context context = this.getContext();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }

        // The due-date card shows only for pregnant users and is hidden for every other stage.
        if (SessionManager2.Companion.getInstance().isPregnant()) {
            this.pregnancyDate.setVisibility(View.VISIBLE);
        } else {
            this.pregnancyDate.setVisibility(View.GONE);
        }

        cvLanguageChange.setVisibility(View.VISIBLE);
        this.eventTracker = new ProfileDataPresenter((ProfileDataView) this);
        this.presenter = new ProfilePresenter((ProfileEditView) this);
        this.ablToolbar.setVisibility(View.GONE);
        Context stageContext = this.getContext();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(stageContext));
        }

        if (SessionManager2.Companion.getInstance().isMale()) {
            this.tvChangeStage.setVisibility(View.GONE);
        }

        stageContext = this.getContext();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(stageContext));
        }

        // Non-TTC users lose the activity, tags, saved-items, badge and level views. The else
        // branch turns only the first three back on, so badges and level keep whatever visibility
        // the layout gives them.
        if (SessionManager2.Companion.getInstance().isNonTtc()) {
            this.cvllMyActivity.setVisibility(View.GONE);
            this.cvMyTags.setVisibility(View.GONE);
            this.cvSavedItems.setVisibility(View.GONE);
            this.llBadgeParent.setVisibility(View.GONE);
            this.levelCl.setVisibility(View.GONE);
            this.ivLevel.setVisibility(View.GONE);
        } else {
            this.cvllMyActivity.setVisibility(View.VISIBLE);
            this.cvMyTags.setVisibility(View.VISIBLE);
            this.cvSavedItems.setVisibility(View.VISIBLE);
        }

        FragmentActivity activity = this.getActivity();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(activity));
        }

        if (SessionManager2.Companion.getInstance().getProfileIntField(AppConfigKeys.APPVERSION) != 10584) {
            this.eventTracker.request(3);
        }

        // The back arrow appears only when newInstance was called with isOpenInactivity true; with
        // no arguments it keeps its layout visibility.
        if (this.getArguments() != null && this.getArguments().containsKey("IS_OPEN_INACTIVITY")) {
            if (this.getArguments().getBoolean("IS_OPEN_INACTIVITY", false)) {
                ivBack.setVisibility(View.VISIBLE);
            }
        }
    }

        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 101) {
                if (resultCode == -1) {
                    appRepository.trackPhoneHintSelected();

                    Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                    if (credential != null) {
                        String phoneNumber = credential.d_3;
                        if (phoneNumber != null && !phoneNumber.isEmpty()) {
                            this.updatePhoneNumber(credential.d_3);
                            return;
                        }
                    }

                    appRepository.trackPhoneHintDismissed();
                    this.showLoadingDialog();
                } else {
                    appRepository.trackPhoneHintDismissed();
                    this.showLoadingDialog();
                }
            }

        }

    @Override
    public final void onFieldError(String string) {
    }

    @Override
        public final void onLoginSuccess(ResponseLogin loginData) {
            try {
                SessionManager2.Companion.getInstance(this.getActivity()).saveLogin(loginData);
                CommonHelper.refreshWeekDay(this.getActivity(), true);
                SessionManager2 languageManager = SessionManager2.Companion.getInstance(this.getActivity());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date date = simpleDateFormat.parse(languageManager.getProfileField(AppConfigKeys.DUE_DATE));
                String newDate = (new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)).format(date);
                String dueDate = "" + this.getString(R.string.due_date) + newDate;
                (new Handler(Looper.getMainLooper())).postDelayed((new RefreshRunnable(
                        this,
                        9)),
                        1000L);
                this.tvDueDate.setText(dueDate);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public final void onProfileFieldSaved(String string) {

        }

    @Override
        public final void showErrorToast() {
            Toast toast = Toast.makeText(this.getContext(), this.getString(R.string.error_something_went_wrong), 0);
            toast.show();
        }

    @OnClick
        public void changeDueDate() {
            String dateNew = "";
            appRepository.trackClick(dateNew, "my_profile_page", "Change Due Date", false);

            Calendar calendar = Calendar.getInstance();
            Context context = this.getContext();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(context));
            }

            String currentDueDate = SessionManager2.Companion.getInstance().getProfileField(AppConfigKeys.DUE_DATE);
            if (!currentDueDate.isEmpty()) {
                String[] dateParts = currentDueDate.split("-", 3);
                if (dateParts.length > 2) {
                    int year = Integer.parseInt(dateParts[0]);
                    // Subtracting 1 is needed because Calendar and DatePickerDialog count months
                    // from 0; DueDateSetListener adds the 1 back.
                    int month = Integer.parseInt(dateParts[1]) - 1;

                    int day = Integer.parseInt(dateParts[2]);
                    calendar.set(year, month, day);
                    Context ctx = this.getContext();
                    DueDateSetListener dateSetListener = this.new DueDateSetListener();
                    DatePickerDialog datePickerDialog = (new DatePickerDialog(ctx, dateSetListener, year, month, day));
                    Context stageContext = this.getContext();
                    if (SessionManager2.Companion.getInstance() == null) {
                        SessionManager2.Companion.setInstance(new SessionManager2(stageContext));
                    }

                    if (SessionManager2.Companion.getInstance().isPregnant()) {
                        // Pregnant users can pick from now up to 24192000000 ms ahead, which is
                        // 280 days; other users get a picker with no limits.
                        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 24192000000L);
                    }

                    datePickerDialog.show();
                    this.appRepository.trackDatePickerShown();
                } else {
                    String errorText = this.getString(R.string.error_something_went_wrong);
                    Toast toast = Toast.makeText(this.getContext(), errorText, 0);
                    toast.show();
                }

                // These flags and the request below run as soon as the picker is shown, before any
                // date is chosen, and also after the error toast.
                this.prefs.setDueDateUpdated(true);
                this.prefs.setStageDataChanged(true);
                if (CommonUtils.isNetworkConnected(this.getContext())) {
                    this.eventTracker.request(56);

                    try {
                        FragmentActivity activity = this.getActivity();
                        // Hides the soft keyboard. With no focused view, getWindowToken throws on
                        // null, and the catch absorbs it.
                        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                        View focusedView = activity.getCurrentFocus();
                        inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // When offline, only a message is shown, and the two flags above stay set.
                    CollectionUtils.showMessage(R.string.noInternet, this.getView());
                }

            }
        }


    @OnClick
        public void changeLanguage() {
            String valuesToSend = "";
            this.appRepository.trackClick(valuesToSend, "my_profile_page", "Change Language", false);
            SelectLanguageActivity.start(this.getActivity());
        }

    @OnClick
    public void changeLanguages() {
        appRepository.trackLanguageChangeClicked();
        SelectLanguageActivity.start(this.getActivity());
    }

    @OnClick
    public void changeStage() {
        this.prefs.setStageChangeSource("profile_page");
        if (SessionManager2.Companion.getInstance(this.getContext()).isMother()) {
            this.appRepository.trackStageChangeClicked("mother", SessionManager2.Companion.getInstance(this.getContext()).getProfileField(AppConfigKeys.DATE_OF_BIRTH));
            StageSelector.start(this.getActivity(), "mother");
        } else if (SessionManager2.Companion.getInstance(this.getContext()).isPregnant()) {
            this.appRepository.trackStageChangeClicked("pregnant", SessionManager2.Companion.getInstance(this.getContext()).getProfileField(AppConfigKeys.DUE_DATE));
            this.appRepository.trackStageSwitch("switch_to_mother");
            StageSelector.start(this.getActivity(), "pregnant");
        } else if (SessionManager2.Companion.getInstance(this.getContext()).isNonTtc()) {
            this.appRepository.trackStageChangeClicked("non_ttc", "");
            this.appRepository.trackStageSwitch("switch_to_non_ttc");
            StageSelector.start(this.getActivity(), "non_ttc");
        } else {
            this.appRepository.trackStageChangeClicked("ttc", "");
            this.appRepository.trackStageSwitch("switch_to_ttc");
            StageSelector.start(this.getActivity(), "ttc");
        }
    }


    @OnClick
        public void editProfile() {
            this.appRepository.trackEvent("clicked_edit_profile");
            ProfileEditCommon.start(this.getActivity(), "profile", false);
        }

        @ew.i_2
        public void getMessage(LoginStateEvent event) {
            if (event.shouldRefresh) {
                this.onResume();
            }

        }

    @OnClick
        public void handleClick() {
            appRepository.trackProfileItemClicked("Order and Bookings");
            ResponseListHomeBannerCardsDetails obj = new ResponseListHomeBannerCardsDetails();
            obj.setDeeplink("115");
            obj.setDeeplink_value("inApp=true");
            obj.setMedium("my_profile");
            FragmentActivity activity = this.getActivity();
            DeeplinkHandler intentBuilder = new DeeplinkHandler(activity);
            Intent intent = intentBuilder.getDeeplinkIntent(obj);
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    @OnClick
        public void handleCompleteProfile() {
            if (this.pendingStages != null && this.pendingStages.size() > 0) {
                Context ctx = this.getContext();
                if (SessionManager2.Companion.getInstance() == null) {
                    SessionManager2.Companion.setInstance(new SessionManager2(ctx));
                }

                SessionManager2 languageManager = SessionManager2.Companion.getInstance();
                String stage = this.pendingStages.get(0);
                this.pendingProfileNudge = true;
                switch(stage) {
                    case "Date":
                        this.appRepository.trackCompleteProfileClicked("date");
                        // Pregnant users and mothers edit the date in ProfileEditCommon, and TTC
                        // and non-TTC users go to the period calendar history. Any other stage
                        // opens nothing.
                        if (!languageManager.isPregnant() && !languageManager.isMother()) {
                            if (languageManager.isTtc() || languageManager.isNonTtc()) {
                                this.getContext().startActivity(
                                        PeriodCalendarHistoryActivity.Companion.getIntent(true, this.getContext(), "profile"));
                            }
                        } else {
                            ProfileEditCommon.start(this.getContext(), "profile", false);
                        }
                        break;
                    case "Profile":
                        this.appRepository.trackCompleteProfileClicked("profile");
                        ProfileEditCommon.start(this.getContext(), "profile", false);
                        break;
                    case "Signin":
                        // Guests get a login gate whose success refreshes the profile. A non-guest
                        // reaches the else branch only when the mobile number is empty, and gets
                        // the phone-number hint picker instead.
                        if (languageManager.getProfileField(AppConfigKeys.LOGIN_TYPE).equalsIgnoreCase("guest")) {
                            appRepository.trackCompleteProfileClicked("signin");
                            FragmentActivity activity = this.getActivity();
                            LoginGateFragment.Callback callback = new LoginGateFragment.Callback() {
                                @Override
                                public final void onSuccess() {
                                    ProfileFragmentNew.this.refreshProfile();
                                }
                            };
                            LoginGateFragment loginGate = new LoginGateFragment();
                            loginGate.activity = activity;
                            loginGate.callback = callback;
                            loginGate.requestType = 2;
                            loginGate.sourceType = 2;
                            loginGate.show(activity.getSupportFragmentManager(), "LOGIN_GATE_GUEST_USER");
                        } else {
                            appRepository.trackCompleteProfileClicked("phone_number");
                            // The hint request and its picker config go straight to the
                            // credentials API; the chosen number comes back to onActivityResult
                            // under request code 101.
                            CredentialPickerConfig config = new CredentialPickerConfig(2, false, true, false, 1);
                            String[] accountTypes = new String[0];
                            HintRequest hintRequest = new HintRequest(2, config, false, true, accountTypes, false, null, null);
                            // The API client is built once and auto-managed against the activity;
                            // ConnectionFailedListener receives its connection failures.
                            if (apiClient == null) {
                                GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this.getContext());
                                builder.addApi((Api) q9.a_2.a);
                                builder.enableAutoManage(this.getActivity(), new ConnectionFailedListener(this));
                                this.apiClient = builder.build();
                            }

                            PendingIntent hintIntent = q9.a_2.c.a(this.apiClient, hintRequest);

                            try {
                                // Started from the activity rather than the fragment. If the
                                // intent cannot be sent, the code falls back to showLoadingDialog.
                                this.getActivity().startIntentSenderForResult(hintIntent.getIntentSender(), 101, (Intent) null, 0, 0, 0);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                                this.showLoadingDialog();
                            }
                        }
                        break;
                }
            }

        }

    @OnClick
        public void llFollowers() {
            this.appRepository.trackEvent("clicked_followers_list");
            FriendCircleActivity.start(this.getActivity(),
                    0,
                    "",
                    this.tvFollowersValue.getText().toString(),
                    this.tvFollowingValue.getText().toString(),
                    "followers");
        }

    @OnClick
        public void llFollowing() {
            this.appRepository.trackEvent("clicked_following_list");
            FriendCircleActivity.start(this.getActivity(),
                    0,
                    "",
                    this.tvFollowersValue.getText().toString(),
                    this.tvFollowingValue.getText().toString(),
                    "following");
        }

    @OnClick
        public void llNotifications() {
            appRepository.trackProfileItemClicked("Notifications");
            appRepository.trackNotificationsOpened("my_profile", "profile");
            Context activity = this.getActivity();
            Intent intent = new Intent(activity, NotificationActivity.class);
            activity.startActivity(intent);
        }

    @OnClick
        public void llSavedItems() {
            this.appRepository.trackProfileItemClicked("Saved Items");
            if (CommonUtils.isNetworkConnected(this.getActivity())) {
                this.appRepository.trackEvent("clicked_saved_items");
                MyFeedActivity.start(this.getActivity(), "Saved");
                this.prefs.setSavedItemsSource("profile_save");
            } else {
                Toast.makeText(this.getActivity(), R.string.noInternet, 0).show();
            }
        }

    @OnClick
        public void myActivity() {

            this.appRepository.trackEvent("clicked_my_activity_profile");
            this.appRepository.trackProfileItemClicked("My Activity");
            CommonFragmentActivity.start(this.getActivity());
        }

    @OnClick
        public void myGroups() {
        appRepository.trackMyGroupsClicked();
        appRepository.trackProfileItemClicked("My Groups");
        Context activity = this.getActivity();
        Bundle bundle = new Bundle();
        bundle.putBoolean("join", true);
        Intent intent = new Intent(activity, AllTagsActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("ProfileFragmentNew");
        stripData.setSharedPreferences(this.prefs);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return this.getView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (ew.b_2.b().f(this)) {
            ew.b_2.b().n(this);
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.completedStepCount == 4) {
            this.prefs.setProfileCompletionShown(true);
            }

        }

    @Override
    public final void onResume() {
        super.onResume();
        this.refreshProfile();
        FragmentActivity ctx = this.getActivity();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(ctx));
        }

        if (SessionManager2.Companion.getInstance().isModerator()) {

            this.cvNotifications.setVisibility(View.VISIBLE);
        }

        if (this.eventTracker != null && !CommonUtils.isNetworkConnected(this.getContext())) {
            Snackbar snackbar = Snackbar.make(this.getView(), R.string.noInternet, 0);
            snackbar.n(this.getResources().getColor(R.color.colorPrimary));
            View.OnClickListener retryListener = new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ProfileFragmentNew.this.refreshProfile();
                }
            };
            snackbar.setAction(snackbar.b.getText(R.string.text_retry), retryListener);
            snackbar.o();
        }

        }

    @Override
    public final void onStart() {
        super.onStart();
        if (!ew.b_2.b().f(this)) {
            ew.b_2.b().l(this);
            }

        }

    @OnClick
        public void picClick() {
            FragmentActivity activity = this.getActivity();
            String emptyValue = "";
            SessionManager2 languageManager = SessionManager2.Companion.getInstance(this.getContext());
            String pic = "";
            if (languageManager.getLoginData() != null && languageManager.getLoginData().getThumbImages() != null) {
                pic = languageManager.getLoginData().getThumbImages();
            }

            languageManager = SessionManager2.Companion.getInstance(this.getContext());
            String webP = emptyValue;
            if (languageManager.getLoginData() != null && languageManager.getLoginData().getWebpImages() != null) {
                webP = languageManager.getLoginData().getWebpImages();
            }

            languageManager = SessionManager2.Companion.getInstance(this.getContext());
            String fullSize = emptyValue;
            if (languageManager.getLoginData() != null && languageManager.getLoginData().getProfileImage() != null) {
                fullSize = languageManager.getLoginData().getProfileImage();
            }

            String username = SessionManager2.Companion.getInstance(this.getContext()).getUsername();
            SessionManager2 cacheManager = SessionManager2.Companion.getInstance(this.getContext());
            String cacheKey = cacheManager.getImageCacheKey();
            ResponseLoginData userData = cacheManager.getLoginData();
            if (userData != null && userData.getUser_img_cache_key() != null) {
                String cacheKeyNew = userData.getUser_img_cache_key();

                if (cacheKeyNew.length() > 0) {
                    cacheKey = cacheManager.getLoginData().getUser_img_cache_key();
                }
            }

            SessionManager2 photoManager = SessionManager2.Companion.getInstance(this.getContext());
            boolean isAvailable = true;
            if (photoManager.getLoginData() != null && photoManager.getLoginData().getProfile_photo_available() != null) {
                isAvailable = photoManager.getLoginData().getProfile_photo_available();
            }
            ImageViewZoomActivity.start(activity, pic, webP, fullSize, username, cacheKey, isAvailable);
        }

    @ew.i_2
        public void profileUpdated(ProfileUpdatedEvent event) {
            if (this.pendingProfileNudge) {
                Bundle profileUpdateBundle = new Bundle();
                String whatToAdd = "";
                if (SessionManager2.Companion.getInstance(this.getActivity()).getProfileIntField(AppConfigKeys.IMG_EXISTANCE) != 1) {
                    whatToAdd = "profile";
                }

                if (SessionManager2.Companion.getInstance(this.getActivity()).getProfileField(AppConfigKeys.MOBILE).isEmpty()) {
                    whatToAdd = "phone_number";
                }

                String checkGuest = SessionManager2.Companion.getInstance(this.getActivity()).getProfileField(AppConfigKeys.LOGIN_TYPE);
                String guestCheck = "guest";
                if (checkGuest.equalsIgnoreCase(guestCheck)) {
                    whatToAdd = "signin";
                }

                SessionManager2 factoryInstance = SessionManager2.Companion.getInstance(this.getContext());
                if (!factoryInstance.isProfileComplete()) {
                    whatToAdd = "date";
                }

                if (SessionManager2.Companion.getInstance(this.getContext()).getStage().isEmpty()) {
                    whatToAdd = "stage";
                }

                profileUpdateBundle.putString("what_to_add", whatToAdd);
                this.appRepository.trackEvent("saved_profile_details", profileUpdateBundle);
                if (whatToAdd.isEmpty()) {
                    this.appRepository.trackEvent("profile_completed");
                }
            }

        }

    @OnClick
        public void referAFriend() {
            this.appRepository.trackEvent("clicked_refer_friend_profile");
            this.appRepository.trackProfileItemClicked("Refer");
            FragmentActivity ctx = this.getActivity();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(ctx));
            }

            if (SessionManager2.Companion.getInstance().isGuestLogin()) {
                LoginGateFragment.showGate(1,
                        this.getActivity(),
                        new LoginGateFragment.Callback() {
                    @Override
                    public final void onSuccess() {
                        ProfileFragmentNew.this.sendReferral();
                    }
                });
            } else {
                this.sendReferral();
            }
        }

    @OnClick
        public void settingsClick() {
            String previous = "profile";

            this.appRepository.trackEvent("clicked_profile_account_settings");
            appRepository.c8("clicked_settings", previous);

            Intent intent = new Intent((Context)this.getContext(), (Class)Settings.class);
            intent.putExtra("previous_screen", "Profile");
            this.startActivity(intent);
        }

    /**
     * Adds one arrow after a stage unless the strip already holds seven views. With four steps,
     * that gives stage, arrow, stage, arrow, stage, arrow, stage: the counter reaches 7 at the
     * fourth stage, so no arrow follows it. The arrow is inflated with a null parent, so it gets
     * fresh WRAP_CONTENT params with weight 1.
     */
    public final void addArrowView() {
        if (this.stageViewCount >= 7) return;

        View view = LayoutInflater.from(this.getActivity())
                .inflate(R.layout.component_arrow_stage, null);

        LinearLayout.LayoutParams newLayoutParamsName = new LinearLayout.LayoutParams(-2, -2);

        float newWeight = 1.0F;

        newLayoutParamsName.weight = newWeight;
        view.setLayoutParams(newLayoutParamsName);
        ++this.stageViewCount;

        this.llStageContainer.addView(view);
    }

    @OnClick
    public void onBackIconClick() {
        this.getActivity().onBackPressed();
    }

    @OnClick
    public void viewAll() {
        appRepository.trackEvent("view_all_badges");
        ViewAllBadgesActivity.start(getActivity(), null, null);
    }

    /**
     * Takes the date picked in changeDueDate's picker. If the date passes both range checks, it
     * stores the date in dueDate and sends request 56 to the presenter; otherwise the date is
     * silently ignored.
     */
    public final class DueDateSetListener implements DatePickerDialog.OnDateSetListener {
        DueDateSetListener() {
        }

        @Override
        public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            ProfileFragmentNew.this.analytics.trackProfileEditClick("date_selector_done", "enter_due_date");
            ProfileFragmentNew.this.appRepository.trackDateEntered("enter_due_date");
            ProfileFragmentNew.this.progress_bar.setVisibility(View.VISIBLE);

            try {
                GregorianCalendar selectedDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
                Calendar latestAllowed = new GregorianCalendar();
                // Field 2 is Calendar.MONTH, so the upper bound is today plus ten months, and any
                // later date is ignored.
                latestAllowed.add(2, 10);
                if (!latestAllowed.before(selectedDate)) {
                    GregorianCalendar pickedDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
                    Calendar yesterday = new GregorianCalendar();
                    // Field 5 is Calendar.DATE. The picked date is at midnight, while yesterday
                    // keeps the current time of day, so today's date passes and yesterday's date
                    // always fails.
                    yesterday.add(5, -1);
                    if (yesterday.before(pickedDate)) {
                        // The month goes back to 1-based, with no zero padding, so month index 2
                        // and day 5 are written as 3 and 5.
                        ProfileFragmentNew.this.dueDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        ProfileFragmentNew.this.presenter.request(56);
                    }
                }
            } catch (Exception e) {
                // Any failure is shown as a short toast containing the exception's text.
                Toast.makeText(ProfileFragmentNew.this.getContext(), "" + e, 0).show();
            }

        }
    }
}
