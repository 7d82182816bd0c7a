/*
 * Runs the edit-profile screen. It copies the stored profile from SessionManager2 into the form
 * and sets the layout by user type: pregnant, mother, or anything else treated as ttc. For
 * non-pregnant users it also fills two number spinners. It keeps the submit button's enabled state
 * in step with the username reply and the field checks. Saving shows a header overlay and passes a
 * numeric code to a ProfileUpdater built around this activity. The overridden ProfileEditView
 * methods supply request objects and receive the results in onProfileUpdated or
 * hideProfileProgress. setupLayout fills the base-class dependencies (preferenceManager,
 * chatClient and others) that initViews and the later callbacks read.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.network2.ApiService;
import app.network2.ContextHolder;
import app.cart.BaseActivity;
import app.databinding.ActivityProfileEditCommonBinding;
import callbacks.ActivityCallbacks;
import com.google.protobuf.StaticHelpers;
import app.component.AppComponentImpl;
import app.component.SingletonComponentImpl;
import app.util.CommonUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.payload.LoadingFlag;
import app.ui.general.ProfileFragment;
import pl.aprilapps.easyphotopicker.EasyImage;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseLogin;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.UserWeekDay;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCheckUsername;
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditProfile;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.notifications.cache.NotificationCacheManager;
import preferences.PreferenceHelper;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.helpers4.CommonHelper;
import app.profile.update.ProfileUpdater;
import app.feed.reactions.ProfileEditView;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import org.greenrobot.eventbus.EventBus;

public class ProfileEditCommon extends BaseActivity implements ActivityCallbacks, ProfileEditView {

    public ProfileUpdater loadingHelper;
    /**
     * When either this flag or hasPendingReload is true, onProfileUpdated clears the
     * predicted-period card value and sends the RELOAD_DATA broadcast.
     */
    public Boolean hasDataChanged = false ;
    public Boolean hasPendingReload = false;
    public int pendingCount = 0;


    public String firstName;
    public String lastName;
    public ActivityProfileEditCommonBinding binding;
    public String username;
    public String dueDate;
    public String email;
    public String mobile;
    public String bio;
    public String city;
    public String hospital;
    public String dateOfBirth;
    public String babyGender;
    public boolean injected = false;
    public String userType = "pregnant";
    /**
     * Attached to the photo-carrying requests (getEditPhotoRequest, getEditNameRequest) only when
     * non-null.
     */
    public File photoFile;

    /**
     * Non-null means a new picture was chosen. saveProfile then dispatches the photo variant of
     * its request code, and onProfileUpdated stores this file's URI as the local profile image.
     */
    public File selectedPhotoFile;
    public String photoUnit;
    /**
     * Starts true, so validateForm can enable submit before any username reply arrives. Only
     * onUsernameAvailable changes it.
     */
    public boolean isUsernameValid = true;

    /**
     * Counts the resubmissions made by hideProfileProgress. Once it reaches 3, that method stops
     * retrying and posts LoadingFlag(false) instead.
     */
    public int retryCount = 0;
    public static final int DEFAULT_STATE = 0;
    /**
     * Both lists are filled in initViews only for non-pregnant users, with "21".."35" and
     * "2".."8". They back genderSpinner and typeSpinner respectively.
     */
    public final ArrayList<String> dayOptions = new ArrayList<>();
    public final ArrayList<String> cycleOptions = new ArrayList<>();
    /**
     * Installed on zipEdit, the username field, at the end of loadSavedProfile.
     */
    public final WhitespaceInputFilter usernameFilter = new WhitespaceInputFilter();

    public EasyImage imagePicker;
    /**
     * Read after a permission grant: 0 opens the camera, and any other value opens the gallery.
     */
    public int photoSource = 0;
    public Timer timer;
    /**
     * Stays empty when the screen is opened through start(), which adds no extras. It is sent with
     * each analytics event this screen logs.
     */
    public String previousScreen = "";
    public Boolean isFromDalnoLor = false;

    public ProfileEditCommon() {
        // The ActivityInjector is registered in the constructor, so it runs as soon as the
        // activity's context becomes available, ahead of the layout setup.
        addOnContextAvailableListener(new ActivityInjector(this, 12));
        new RequestEditProfile();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen. CLEAR_TOP brings an
     * existing instance to the front instead of stacking another. initViews reads both extras
     * back.
     */
    public static void startWithScreen(Context context, String previousScreen, Boolean isFromDalnoLor) {
        Intent intent = new Intent(context, ProfileEditCommon.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("previous_screen", previousScreen);
        intent.putExtra("isFromDalnoLor", isFromDalnoLor);
        context.startActivity(intent);
    }

    /**
     * Adds no extras, so previousScreen keeps "" and isFromDalnoLor keeps false in initViews.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ProfileEditCommon.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both fields are assigned before super.onCreate, so they are already set when the base
        // class's onCreate runs.
        this.presenter = this;
        this.screenLayoutEnabled = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_edit_common;
    }

    @Override
    public void setupLayout() {
        // The injected flag makes a repeat call keep the first instances instead of fetching the
        // providers again.
        if (!this.injected) {
            injected = true;
            // Takes five dependencies from the singleton component and stores them in the
            // inherited fields that the rest of this class casts and uses.
            SingletonComponentImpl singletonC = ((AppComponentImpl) (ActivityDetailMarker) generatedComponent()).singletonComponent;
            this.preferenceManager = (SharedPreferencesUtil) singletonC.preferencesProvider.get();
            this.chatClient = (FirebaseAnalyticsUtil) singletonC.analyticsProvider.get();
            this.notificationRepository = (ApiService) singletonC.apiServiceProvider.get();
            this.contextHolder = (ContextHolder) singletonC.contextHolderProvider.get();
            this.dataLoader = (NotificationCacheManager) singletonC.notificationCacheManagerProvider.get();
        }
    }

    @Override
    public StripData getStripData() {
        // Reports ProfileFragment's simple name as the screen name and marks the strip as not
        // coming from login.
        StripData stripData = new StripData();
        stripData.setScreenName(ProfileFragment.class.getSimpleName());
        stripData.setSharedPreferences(this.preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public void initViews() {
        // Every later binding access in this class depends on this cast of the inherited
        // screenLayout.
        binding = (ActivityProfileEditCommonBinding) screenLayout;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarDetailActivity);
        setSupportActionBar(toolbar);
        ((AnalyticsTracker) this.chatClient).setCurrentScreen(this, "EditProfileActivity", null);

        loadingHelper = new ProfileUpdater(this);

        // Keeps the soft keyboard closed when the screen opens, even though the form is made of
        // text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The extra overwrites the empty default only when present. A missing isFromDalnoLor extra
        // falls back to false.
        if (getIntent() != null && getIntent().getStringExtra("previous_screen") != null) {
            previousScreen = getIntent().getStringExtra("previous_screen");
        }

        if (getIntent() != null) {
            isFromDalnoLor = getIntent().getBooleanExtra("isFromDalnoLor", false);
        }

        CommonHelper helper = SessionManager2.cache;
        // The order decides overlaps: a pregnant check wins over mother, and anything else becomes
        // "ttc". The request builders and validateForm branch on this string.
        if (SessionManager2.getInstance(getApplicationContext()).isPregnant()) {
            userType = "pregnant";
        } else if (SessionManager2.getInstance(getApplicationContext()).isMother()) {
            userType = "mother";
        } else {
            userType = "ttc";
        }
        switch (userType) {
            case "pregnant":
                // Only the pregnant layout shows the week/day footer. Mother and ttc show
                // sectionLayout (the cycle section) instead.
                binding.container.setVisibility(View.VISIBLE);
                binding.thirdRow.setVisibility(View.GONE);
                binding.footerText.setVisibility(View.VISIBLE);
                binding.sectionLayout.setVisibility(View.GONE);
                break;
            case "mother":
                binding.thirdRow.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.GONE);
                binding.footerText.setVisibility(View.GONE);
                binding.sectionLayout.setVisibility(View.VISIBLE);
                break;
            case "ttc":
                binding.container.setVisibility(View.GONE);
                binding.thirdRow.setVisibility(View.GONE);
                binding.footerText.setVisibility(View.GONE);
                binding.sectionLayout.setVisibility(View.VISIBLE);
                break;
        }

        // Load existing user data
        loadSavedProfile();

        // Disable submit until form is valid
        disableSubmit();

        // Logs the page view with the screen name and the caller's screen taken from the intent.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "edit_profile_page");
        bundle.putString("previous_screen", previousScreen);
        ((AnalyticsTracker) chatClient).logEvent("viewed_edit_profile_page", bundle);

        // imagePicker must be built here, because both onRequestPermissionsResult and
        // onActivityResult call it without a null check.
        EasyImage.Builder pickerBuilder = new EasyImage.Builder(currentActivity);
        pickerBuilder.folderName = "Mylo images";
        imagePicker = pickerBuilder.build();

        // Field names do not match their content: zipEdit holds the username, emailEdit the first
        // name, addressEdit the last name, notesEdit the email, cityEdit the mobile number and
        // nameEdit the bio. Each watcher is told apart by its index.
        binding.zipEdit.addTextChangedListener(new ProfileEditTextWatcher(this, 0));
        binding.emailEdit.addTextChangedListener(new ProfileEditTextWatcher(this, 1));
        binding.addressEdit.addTextChangedListener(new ProfileEditTextWatcher(this, 2));
        binding.notesEdit.addTextChangedListener(new ProfileEditTextWatcher(this, 3));
        binding.cityEdit.addTextChangedListener(new ProfileEditTextWatcher(this, 4));
        binding.nameEdit.addTextChangedListener(new ProfileEditTextWatcher(this, 5));


        // One listener class serves all seven views, and the index passed in tells the instances
        // apart.
        binding.maleRadio.setOnClickListener(new ProfileDateClickListener(this, 4));
        binding.firstRow.setOnClickListener(new ProfileDateClickListener(this, 5));
        binding.secondRow.setOnClickListener(new ProfileDateClickListener(this, 6));

        binding.femaleRadio.setOnClickListener(new ProfileDateClickListener(this, 0));
        binding.submitButton.setOnClickListener(new ProfileDateClickListener(this, 1));
        binding.avatarImage.setOnClickListener(new ProfileDateClickListener(this, 2));
        binding.leftIcon.setOnClickListener(new ProfileDateClickListener(this, 3));

        // Only non-pregnant users get spinner adapters. For pregnant users both spinners stay
        // empty.
        if (!SessionManager2.getInstance(getApplicationContext()).isPregnant()) {
            // This yields 15 day options (index 0 = "21", index 14 = "35") and 7 cycle options
            // (index 0 = "2", index 6 = "8").
            for (int i=21; i<=35; i++) {dayOptions.add(i+"");}
            for (int i=2; i<=8; i++) {cycleOptions.add(i+"");}

            ArrayAdapter<String> dayAdapter = new ArrayAdapter<>(this, R.layout.week_day_spinner_row, dayOptions);
            dayAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            binding.genderSpinner.setAdapter(dayAdapter);
            int daysLastPeriod = SessionManager2.getInstance(this).getProfileIntField(AppConfigKeys.DAYS_LAST_PERIOD);
            int daySelectedPosition = 0;
            // Picks the option equal to the stored value, for example 28 gives index 7. Below 21
            // every pass sets index 0 ("21"), and above 35 every pass sets index 14 ("35").
            for (int i=0; i<dayOptions.size(); i++) {
                if (daysLastPeriod == Integer.parseInt(dayOptions.get(i))) {
                    daySelectedPosition = i;
                } else if (daysLastPeriod < 21) {
                    daySelectedPosition = 0;
                } else if (daysLastPeriod > 35) {
                    daySelectedPosition = dayOptions.size() - 1;
                }
            }
            binding.genderSpinner.setSelection(daySelectedPosition);

            ArrayAdapter<String> cycleAdapter = new ArrayAdapter<>(this, R.layout.week_day_spinner_row, cycleOptions);
            cycleAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            binding.typeSpinner.setAdapter(cycleAdapter);
            int cycleLength = SessionManager2.getInstance(this).getProfileIntField(AppConfigKeys.MCYCLE);
            int cycleSelectedPosition = 0;
            // There is no clamping here: 5 selects index 3, while a value outside 2..8, such as
            // 10, leaves index 0 ("2") selected.
            for (int i=0; i<cycleOptions.size(); i++) {
                if (cycleLength == Integer.parseInt(cycleOptions.get(i))) {
                    cycleSelectedPosition = i;
                }
            }
            binding.typeSpinner.setSelection(cycleSelectedPosition);

            // Attached after setSelection, and told apart by index: 0 for the day spinner and 1
            // for the cycle spinner.
            binding.genderSpinner.setOnItemSelectedListener(new ProfileSpinnerListener(this, 0));
            binding.typeSpinner.setOnItemSelectedListener(new ProfileSpinnerListener(this, 1));
        }

        // sectionLayout is visible only for mother and ttc, so only those users get the
        // layout-time scroll listener.
        if (binding.sectionLayout.getVisibility() == View.VISIBLE) {
            binding.optionsLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollOnLayoutListener(this, 0));
        }

    }

    @Override
    public void showToast(String message) {
    }

    /**
     * Hides the overlay shown by saveProfile, then resubmits while retryCount is 0, 1 or 2.
     * retryCount is incremented after each call, so the fourth call posts LoadingFlag(false)
     * instead.
     */
    @Override
    public void hideProfileProgress() {
        binding.includedHeader.rootLayout.setVisibility(View.GONE);
        if (retryCount < 3) {
            saveProfile();
            retryCount++;
        } else {
            LoadingFlag load_event = new LoadingFlag(false);
            EventBus.getDefault().post(load_event);
        }
    }

    @Override
    public void onProfileUpdated(ResponseLogin loginData) {
        CommonHelper helper = SessionManager2.cache;
        // The login is saved first, so the isPregnant and isMother checks below read the data the
        // server returned.
        SessionManager2.getInstance(getApplicationContext()).saveLogin(loginData);
        if (SessionManager2.getInstance(getApplicationContext()).isPregnant()) {
            // Pregnant and mother users each get a different state runnable after one second on
            // the main thread. Ttc users get none here.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new ProfileEditStateRunnable(this, 0), 1000);
        } else if (SessionManager2.getInstance(getApplicationContext()).isMother()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new ProfileEditStateRunnable(this, 1), 1000);

        }
        if (selectedPhotoFile!=null){
            Uri uri = Uri.fromFile(selectedPhotoFile);
            StaticHelpers.putString((AppPreferences) this.preferenceManager, "localProfileImage", uri.toString());
            PreferenceHelper.putBoolean((AppPreferences) this.preferenceManager, "UpdateUserDataOnNextDay", true);
            ((AppPreferences) this.preferenceManager).setCoinChange(true);
            ((AppPreferences) this.preferenceManager).setCommunityChange(true);
            ((AppPreferences) this.preferenceManager).setShopChange(true);
            ((AppPreferences) this.preferenceManager).setHomeChange(true);
        }
        // A non-empty webp value wins. For example, an empty webp string falls back to
        // getProfileImage, and only a null result skips the two-second runnable.
        String image = loginData.getData().getWebpImages() != null && !loginData.getData().getWebpImages().isEmpty() ? loginData.getData().getWebpImages() : loginData.getData().getProfileImage();
        if (image != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new ProfileEditStateRunnable(this, 2), 2000);
        }
        if (hasPendingReload || hasDataChanged) {
            ((AppPreferences) this.preferenceManager).setUserClickedOnPredictedPeriodCard("");
            // The broadcast carries both extras set to true, and the predicted-period card value
            // is reset to an empty string first.
            Intent reloadBroadcast = new Intent("RELOAD_DATA");
            reloadBroadcast.putExtra("reload", true);
            reloadBroadcast.putExtra("isFromPredictedard",true);
            sendBroadcast(reloadBroadcast);
        }

        // Logged on every successful update, whatever the user type or photo state.
        Bundle bundle = StaticHelpers.bundleWithString("screen_name", "edit_profile_page");
        bundle.putString("previous_Screen", previousScreen);
        ((AnalyticsTracker) this.chatClient).logEvent("saved_profile",bundle);
    }


    /**
     * Reads each profile value from SessionManager2 into a field, then writes the fields into the
     * mismatched views. For example, firstName goes to emailEdit, username to zipEdit, city to
     * weightEdit and hospital to phoneEdit.
     */
    public void loadSavedProfile() {
        CommonHelper helper = SessionManager2.cache;
        firstName = SessionManager2.getInstance(getApplicationContext()).getProfileField(AppConfigKeys.FIRSTNAME);
        lastName = SessionManager2.getInstance(getApplicationContext()).getProfileField(AppConfigKeys.LASTNAME);
        username = SessionManager2.getInstance(getApplicationContext()).getUsername();
        dueDate = SessionManager2.getInstance(getApplicationContext()).getProfileField(AppConfigKeys.DUE_DATE);
        email = SessionManager2.getInstance(getApplicationContext()).getEmail();
        mobile = SessionManager2.getInstance(getApplicationContext()).getProfileField(AppConfigKeys.MOBILE);
        bio = SessionManager2.getInstance(getApplicationContext()).getProfileField(AppConfigKeys.BIO);
        city = SessionManager2.getInstance(getApplicationContext()).getProfileField(AppConfigKeys.CITY);
        hospital = SessionManager2.getInstance(getApplicationContext()).getProfileField(AppConfigKeys.HOSPITAL);
        dateOfBirth = SessionManager2.getInstance(getApplicationContext()).getProfileField(AppConfigKeys.DATE_OF_BIRTH);
        babyGender = SessionManager2.getInstance(getApplicationContext()).getProfileField(AppConfigKeys.BABY_GENDER);

        // The avatar is loaded from the session's login data at the image_108 dimension size in
        // pixels.
        ProfileImageLoader.ofLoginData(SessionManager2.getInstance(currentActivity).loginData, binding.avatarImage)
                .setImageSizeAndLoad(getResources().getDimensionPixelSize(R.dimen.image_108));

        binding.emailEdit.setText(firstName);
        binding.addressEdit.setText(lastName);
        binding.zipEdit.setText(username);
        binding.notesEdit.setText(email);
        binding.cityEdit.setText(mobile);
        binding.nameEdit.setText(bio);
        binding.weightEdit.setText(city);
        binding.phoneEdit.setText(hospital);
        // Pregnant users see the due date in heightEdit. Everyone else sees the date of birth in
        // dateEdit and a gender radio.
        if (SessionManager2.getInstance(getApplicationContext()).isPregnant()) {
            binding.heightEdit.setText(dueDate);
        } else {
            binding.dateEdit.setText(dateOfBirth);
            // Only the exact string "male" checks maleRadio. A null value or any other value
            // checks femaleRadio.
            if (babyGender != null && babyGender.equals("male")) {
                binding.maleRadio.setChecked(true);
            } else {
                binding.femaleRadio.setChecked(true);
            }
        }

        binding.nameEdit.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

        UserWeekDay userWeekDay = helper.getUserWeekDay(getApplicationContext());
        // Fills the week and day placeholders of the format string from the helper's current
        // UserWeekDay. The text shows only for pregnant users.
        binding.footerText.setText(String.format(getString(R.string.text_you_currently_days_prenant), userWeekDay.getWeek(), userWeekDay.getDays()));
        // Replaces any filters on zipEdit with the username filter alone.
        binding.zipEdit.setFilters(new InputFilter[]{usernameFilter});
    }


    @Override
    public RequestCheckUsername getCheckUsernameRequest() {
        RequestCheckUsername requestCheckUsername = new RequestCheckUsername();
        // The username is trimmed, so surrounding spaces are never sent in the availability check.
        requestCheckUsername.setUsername(binding.zipEdit.getText().toString().trim() + "");
        return requestCheckUsername;
    }

    @Override
    public void onUsernameAvailable(String message) {
        if (binding.zipEdit.getText().length() < 4) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.rightIcon.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(R.string.error_minimum_4_character_required);
            binding.subtitleText.setTextColor(getResources().getColor(R.color.error));
            binding.rightIcon.setImageResource(R.drawable.ic_vector_warning_edit_profile);
            isUsernameValid = false;
            disableSubmit();
        } else if (binding.zipEdit.getText().toString().substring(0, 1).matches("[0-9]")) {

            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.rightIcon.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(getString(R.string.error_username_start_numeric));
            binding.subtitleText.setTextColor(getResources().getColor(R.color.error));
            binding.rightIcon.setImageResource(R.drawable.ic_vector_warning_edit_profile);
            isUsernameValid = false;
            disableSubmit();
        } else if (binding.zipEdit.getText().toString().substring(0, 1).matches("_")) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.rightIcon.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(getString(R.string.error_username_start_underscore));
            binding.subtitleText.setTextColor(getResources().getColor(R.color.error));
            binding.rightIcon.setImageResource(R.drawable.ic_vector_warning_edit_profile);
            isUsernameValid = false;
            disableSubmit();
        } else if (message.equals("User name is not unique.")) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.rightIcon.setVisibility(View.VISIBLE);
            binding.subtitleText.setText("User name is not unique.");
            binding.subtitleText.setTextColor(getResources().getColor(R.color.error));
            binding.rightIcon.setImageResource(R.drawable.ic_vector_warning_edit_profile);
            isUsernameValid = false;
            disableSubmit();
        } else {
            // This is the only branch that marks the name valid. It goes through validateForm
            // rather than enabling submit directly, so the other fields still decide.
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.rightIcon.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(R.string.text_perfect_match);
            binding.subtitleText.setTextColor(getResources().getColor(R.color.chat_outgoing));
            binding.rightIcon.setImageResource(R.drawable.check_symbol_edit_profile);
            isUsernameValid = true;
            validateForm();
        }
    }

    @Override
    public RequestEditProfile getEditProfileRequest() {

        // Each builder trims the name and bio fields and prefixes "" to the text. Pregnant users
        // send a due date and mothers send a date of birth plus the gender. Ttc users send
        // neither, and the mobile number is sent untrimmed.
        RequestEditProfile requestEditProfile = new RequestEditProfile();
        requestEditProfile.setUsername("" + binding.zipEdit.getText().toString().trim());
        requestEditProfile.setFirstname("" + binding.emailEdit.getText().toString().trim());
        requestEditProfile.setLastname("" + binding.addressEdit.getText().toString().trim());
        requestEditProfile.setBio("" + binding.nameEdit.getText().toString().trim());

        if (userType.contains("pregnant")) {
            requestEditProfile.setDue_date("" + binding.heightEdit.getText().toString().trim());
        } else if (userType.contains("mother")) {
            requestEditProfile.setDOB("" + binding.dateEdit.getText().toString());
            requestEditProfile.setGender(babyGender);
        }
        requestEditProfile.setMobile("" + binding.cityEdit.getText().toString());
        return requestEditProfile;
    }

    @Override
    public RequestEditProfile getEditBioRequest() {
        // Same as getEditProfileRequest, plus the day and cycle spinner values for non-pregnant
        // users. The selected string is parsed back to an int, for example "28" becomes 28.
        RequestEditProfile requestEditBio = new RequestEditProfile();
        requestEditBio.setUsername("" + binding.zipEdit.getText().toString().trim());
        requestEditBio.setFirstname("" + binding.emailEdit.getText().toString().trim());
        requestEditBio.setLastname("" + binding.addressEdit.getText().toString().trim());
        requestEditBio.setBio("" + binding.nameEdit.getText().toString().trim());

        if (userType.contains("pregnant")) {
            requestEditBio.setDue_date("" + binding.heightEdit.getText().toString().trim());
        } else if (userType.contains("mother")) {
            requestEditBio.setDOB("" + binding.dateEdit.getText().toString().trim());
            requestEditBio.setGender(babyGender);
        }
        if (!userType.contains("pregnant")) {
            requestEditBio.setDays_last_period(Integer.parseInt(binding.genderSpinner.getSelectedItem().toString()));
            requestEditBio.setMcycle(Integer.parseInt(binding.typeSpinner.getSelectedItem().toString()));
        }
        requestEditBio.setMobile("" + binding.cityEdit.getText().toString());
        return requestEditBio;

    }

    @Override
    public RequestEditProfile getEditPhotoRequest() {
        // Same fields as getEditProfileRequest, plus photoFile when one is set.
        RequestEditProfile requestEditPhoto = new RequestEditProfile();
        requestEditPhoto.setUsername("" + binding.zipEdit.getText().toString().trim());
        requestEditPhoto.setFirstname("" + binding.emailEdit.getText().toString().trim());
        requestEditPhoto.setLastname("" + binding.addressEdit.getText().toString().trim());
        requestEditPhoto.setBio("" + binding.nameEdit.getText().toString().trim());

        if (userType.contains("pregnant")) {
            requestEditPhoto.setDue_date("" + binding.heightEdit.getText().toString().trim());
        } else if (userType.contains("mother")) {
            requestEditPhoto.setDOB("" + binding.dateEdit.getText().toString());
            requestEditPhoto.setGender(babyGender);
        }
        requestEditPhoto.setMobile("" + binding.cityEdit.getText().toString());
        if (photoFile != null) {
            requestEditPhoto.setPhoto(photoFile);
        }
        return requestEditPhoto;
    }

    @Override
    public RequestEditProfile getEditNameRequest() {
        // Combines both extras: it always parses the two spinner selections, and it also attaches
        // photoFile when one is set.
        RequestEditProfile requestEditName = new RequestEditProfile();
        requestEditName.setUsername("" + binding.zipEdit.getText().toString().trim());
        requestEditName.setFirstname("" + binding.emailEdit.getText().toString().trim());
        requestEditName.setLastname("" + binding.addressEdit.getText().toString().trim());
        requestEditName.setBio("" + binding.nameEdit.getText().toString().trim());
        requestEditName.setDays_last_period(Integer.parseInt(binding.genderSpinner.getSelectedItem().toString()));
        requestEditName.setMcycle(Integer.parseInt(binding.typeSpinner.getSelectedItem().toString()));

        if (userType.contains("pregnant")) {
            requestEditName.setDue_date("" + binding.heightEdit.getText().toString().trim());
        } else if (userType.contains("mother")) {
            requestEditName.setDOB("" + binding.dateEdit.getText().toString());
            requestEditName.setGender(babyGender);
        }
        requestEditName.setMobile("" + binding.cityEdit.getText().toString());
        if (photoFile != null) {
            requestEditName.setPhoto(photoFile);
        }
        return requestEditName;
    }

    public void showPhotoOptions() {
        // photoUnit is set to "dp" each time the dialog opens. The options are, in order, take
        // photo, choose from library and remove photo, handled by one PhotoOptionClickListener.
        photoUnit = "dp";
        CharSequence[] options = {getString(R.string.text_dialog_take_photo), getString(R.string.text_dialog_chopose_from_library), getString(R.string.text_remove_photo)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.text_add_photo);
        builder.setItems(options, new PhotoOptionClickListener(this, 0));
        builder.show();
    }

    public void validateForm() {
        // The username must be valid, and the first-name (emailEdit) and last-name (addressEdit)
        // fields need at least one character each. Then pregnant users need a due date, mothers
        // need a gender and a birth date, and ttc users pass straight to enableSubmit.
        if (isUsernameValid) {
            if (binding.emailEdit.getText().toString().length() >= 1) {
                if (binding.addressEdit.getText().toString().length() >= 1) {
                    if (userType.contains("pregnant")) {
                        // More than 4 characters means at least 5, so "12/0" keeps submit
                        // disabled.
                        if (binding.heightEdit.getText().toString().length() > 4)
                            enableSubmit();
                        else
                            disableSubmit();
                    } else if (userType.contains("mother")) {
                        if (babyGender != null) {
                            // "male" (4 characters) and "female" (6) both pass this check. A
                            // shorter non-null value shows a toast and disables submit.
                            if (babyGender.length() > 3) {
                                if (binding.dateEdit.getText().toString().length() > 4)
                                    enableSubmit();
                                else
                                    disableSubmit();
                            } else {
                                Toast.makeText(this, R.string.error_birth_date_cannot_be_empty, Toast.LENGTH_SHORT).show();
                                disableSubmit();
                            }
                        } else {
                            Toast.makeText(this, R.string.error_you_must_select_a_gender, Toast.LENGTH_SHORT).show();
                            disableSubmit();
                        }
                    } else
                        enableSubmit();
                } else {
                    disableSubmit();
                    // Marks the empty field itself with an error, in addition to disabling the
                    // button.
                    binding.addressEdit.setError(getString(R.string.error_minimum_1_character_required));
                }
            } else {
                disableSubmit();
                binding.emailEdit.setError(getString(R.string.error_minimum_1_character_reqired));
            }

        } else
            disableSubmit();
    }

    public void disableSubmit() {
        // Also hides progressBar. The alpha of 0.2 shows the disabled state.
        binding.progressBar.setVisibility(View.GONE);
        binding.submitButton.setAlpha(0.2f);
        binding.submitButton.setEnabled(false);
    }

    public void enableSubmit() {
        // Enabling also requires a trimmed username longer than 3 characters. "abc " trims to 3,
        // so the button stays in whatever state it already had.
        if (binding.zipEdit.getText().toString().trim().length() > 3) {
            binding.submitButton.setAlpha(1.0f);
            binding.submitButton.setEnabled(true);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    public void saveProfile() {
        // The overlay stays up until hideProfileProgress hides it.
        binding.includedHeader.rootLayout.setVisibility(View.VISIBLE);
        if (CommonUtils.isNetworkConnected(activityContext)) {
            // Request code depends on user type and whether a photo was picked
            if (userType.equals("pregnant")) {
                if (selectedPhotoFile != null) {
                    loadingHelper.dispatch(60);
                } else {
                    loadingHelper.dispatch(56);
                }
            } else {
                if (selectedPhotoFile != null) {
                    loadingHelper.dispatch(63);
                } else {
                    loadingHelper.dispatch(55);
                }
            }
            
            // Disabled once dispatched, so further taps cannot dispatch again before a result.
            binding.submitButton.setEnabled(false);
            // getCurrentFocus can be null when nothing has focus. The resulting exception is
            // recorded rather than allowed to end the save.
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            saveProfile();
        }

    }

    @Override
    public void onBackPressed() {
        // The back event is logged after super.onBackPressed, and finish is then called
        // explicitly.
        super.onBackPressed();
        Bundle bundle = StaticHelpers.bundleWithString("screen_name", "edit_profile_page");
        bundle.putString("previous_screen", previousScreen);
        ((AnalyticsTracker) this.chatClient).logEvent("clicked_back", bundle);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled, and only the first grant result is checked. On grant,
        // photoSource chooses between the camera and the gallery.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(currentActivity, "Permission granted", Toast.LENGTH_SHORT).show();
                if (photoSource == 0) {
                    imagePicker.openCamera(currentActivity);
                } else {
                    imagePicker.openGallery(currentActivity);
                }
            } else {
                Toast.makeText(currentActivity, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is passed to EasyImage, which hands a picked image to an
        // ImageSelectionCallback bound to this activity.
        super.onActivityResult(requestCode, resultCode, data);
        // Handle image picker results
        imagePicker.handleActivityResult(requestCode, resultCode, data,this
                , new ImageSelectionCallback(this, 4));

    }
}
