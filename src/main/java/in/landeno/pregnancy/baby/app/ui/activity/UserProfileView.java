/*
 * Shows another member's profile screen, opened by user id or by user name through the static
 * intent builders. initViews reads those extras, wires the click and scroll listeners and starts
 * the profile request through notificationRepository. The public bind and setup methods then take
 * the loaded data and fill the level, badges, products, subtitle and five feed tabs. Follow state
 * lives in followStatus: 0 or 2 mean not followed and any other value counts as followed, and
 * toggleFollow, the toolbar item and the unfollow dialog all branch on it. A shared preference
 * flag is set in initViews and cleared on back press.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.landeno.dalnolor.calendar.ui.logDetail.DispatchingClickListener;

import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseActivity;
import app.jobs.ResourceUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import callbacks.ActivityCallbacks;
import community.TagAndCtaClickListener;
import app.dispatch9.TaskDispatcher;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.TabbedPagerBinding2;
import app.feed.CommunityFeedFragment;
import app.feed.FeedFilter;
import preferences.PreferenceHelper;
import app.util2.CommonUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.NewWeekdayLogic;
import in.landeno.pregnancy.baby.app.data.models.RequestFollowUnfollowUSer;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.UserLevel;
import in.landeno.pregnancy.baby.app.data.models.request.RequestProfileView;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.adapter.badges.ProfileBadgesAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.lambda.CallbackDispatcher;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.TabPositionListener;
import app.ui.general.LoginGateDialog;
import app.profile.listeners.TabPagerAdapter;
import app.prefs.AppPreferences;
import badges.BadgeUtils;
import app.errors.AppUtils;

import java.util.ArrayList;

public class UserProfileView extends BaseActivity implements ActivityCallbacks, TabPositionListener, GeoPopupLoader {
    public TabbedPagerBinding2 binding;

    public CommunityFeedFragment allTabFragment;
    public CommunityFeedFragment questionsTabFragment;
    public CommunityFeedFragment pollsTabFragment;
    public CommunityFeedFragment storiesTabFragment;
    public CommunityFeedFragment videosTabFragment;
    public FirebaseConfig firebaseConfig12;
    /**
     * Filled only from the "user_id" extra; in user-name mode it keeps its default 0, and the
     * request, analytics and tabs then use 0.
     */
    public int userId = 0;
    public String memberYear = "2018";
    public String userNameDisplay;
    public String userNameExtra;
    public boolean isUserNameMode;
    public String userName;
    /**
     * 0 or 2 route the follow controls to following; any other value routes them to the unfollow
     * dialog. updateFollowStatusUI overwrites it from the loaded profile.
     */
    public int followStatus = 0;
    /**
     * Kept from onCreateOptionsMenu so later code can reach the follow item; it is null until the
     * menu is created, hence the null checks before each use.
     */
    public Menu optionsMenu;
    /**
     * Read by bindBadges, showUnfollowDialog and updateFollowStatusUI; only updateFollowStatusUI
     * tolerates it being null.
     */
    public ResponseLoginData userProfile;
    /**
     * Sent as the screen name in the viewed_profile event and in the product list's EventsData, so
     * both report the same screen.
     */
    public final String screenName="normal_user_profile_page";

    /**
     * Opens the screen in id mode; FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is
     * not an Activity.
     */
    public static void startWithUserId(int user_id, Context context) {

        boolean is_user_name = false;
        Bundle bundle = ResourceUtil.bundleIntBool(user_id, "user_id", is_user_name, "is_user_name");

        Intent intent = new Intent(context, UserProfileView.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    /**
     * Id-mode opens set "is_user_name" to false, so initViews reads "user_id" instead of this
     * name.
     */
    public static Intent createUserNameIntent(Context context, String userName) {
        return PdpUtils.createIntentWithExtras(context, UserProfileView.class,
                ResourceUtil.bundleStringBool("user_name", userName, "is_user_name", true));
    }

    /**
     * Same extras as startWithUserId plus AUTO_FOLLOW_ON_OPEN, which initViews checks to send a
     * follow as soon as the screen opens.
     */
    public static Intent createAutoFollowIntent(Context context, int user_id, boolean autoFollowOnOpen) {
        Bundle bundle = ResourceUtil.bundleIntBool(user_id, "user_id", false, "is_user_name");
        bundle.putBoolean("AUTO_FOLLOW_ON_OPEN",autoFollowOnOpen);

        Intent intent = new Intent(context, UserProfileView.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both fields are assigned before super.onCreate, so they already hold these values while
        // the base class runs its creation steps.
        this.presenter = this;
        this.screenLayoutEnabled = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews()  {
        // The base class supplies the inflated layout as screenLayout; every later binding access
        // depends on this cast.
        binding = (TabbedPagerBinding2) screenLayout;

        // The integer picks the action inside UserProfileClickListener; each view needs its own
        // index from 0 to 7.
        binding.topBinding.profileActions.followButton.setOnClickListener(new UserProfileClickListener(this, 0));
        binding.topBinding.userAvatar.setOnClickListener(new UserProfileClickListener(this, 1));
        binding.topBinding.profileActions.messageButton.setOnClickListener(new UserProfileClickListener(this, 2));
        binding.topBinding.profileActions.shareButton.setOnClickListener(new UserProfileClickListener(this, 3));
        binding.topBinding.settingsButton.setOnClickListener(new UserProfileClickListener(this, 4));
        binding.titleText.setOnClickListener(new UserProfileClickListener(this, 5));
        binding.headerBinding.footerView.setOnClickListener(new UserProfileClickListener(this, 6));
        binding.topBinding.blockUserButton.setOnClickListener(new UserProfileClickListener(this, 7));


        // With no extras, isUserNameMode stays false and userId stays 0, so the profile is
        // requested for id 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isUserNameMode = bundle.getBoolean("is_user_name", false);
            if(isUserNameMode){
                userName = bundle.getString("user_name");
                ((FirebaseAnalyticsUtil) chatClient).trackUserProfileClick(""+userName,false);
            }else{
                userId = bundle.getInt("user_id");
                ((FirebaseAnalyticsUtil) chatClient).trackUserProfileClick(""+userId,false);
            }
        }
        // Kept for the block-user check below; setProfileSubtitle and bindBadges fetch the config
        // again rather than using this field.
        firebaseConfig12 = (FirebaseConfig) TaskDispatcher.getInstance().getConfig();
        ((FirebaseAnalyticsUtil) chatClient).setCurrentScreen(UserProfileView.this, "OthersProfile", "UserProfileView");
        // The loading container is made visible before the request starts; nothing in this class
        // hides it again.
        binding.loadingBinding.container.setVisibility(View.VISIBLE);
        // true is passed through to UserProfileLoadCallback, the same value toggleFollow and the
        // toolbar item pass as false and true.
        loadProfile(true);
        binding.topBinding.headerInfo.setVisibility(View.GONE);


        binding.bottomBinding.emptyState.setVisibility(View.GONE);

        binding.topBinding.settingsButton.setVisibility(View.VISIBLE);

        // Bind ViewPager with TabLayout
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Marks that feeds are being opened from a profile; onBackPressed writes false to the same
        // key.
        PreferenceHelper.putBoolean((AppPreferences) preferenceManager, "feedFromUserProfile", true);

        /* inicializacion del Toolbar */
        setSupportActionBar(binding.toolbar);

        // Configurar estado inicial del toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("");

        // Without this config flag the block button keeps whatever visibility the layout gives it.
        if (firebaseConfig12.isShowBlockuserOption()){
        binding.topBinding.blockUserButton.setVisibility(View.VISIBLE);
        }

        // Configurar listener del AppBarLayout
        binding.appBarLayout.addOnOffsetChangedListener(new ScrollStateListener(UserProfileView.this, 1));

        // Auto-follow on open unless this is the user's own profile
        if (bundle != null && bundle.getBoolean("AUTO_FOLLOW_ON_OPEN")
                && userId != Integer.parseInt(SessionManager2.Companion.getUserData(getApplicationContext())
                .getProfileField(AppConfigKeys.USER_ID))) {
            // Runs before the profile arrives, while followStatus is still 0, so it takes the
            // follow branch: a guest sees the login gate, anyone else sends status 1.
            toggleFollow();
        }

        // In user-name mode profile_id is logged as 0, because userId is only read from the
        // "user_id" extra.
        FirebaseAnalyticsUtil analytics = (FirebaseAnalyticsUtil) chatClient;
        Bundle eventBundle = analytics.buildBaseBundle();
        eventBundle.putInt("profile_id", userId);
        eventBundle.putString("screen_name", screenName);
        analytics.logEvent("viewed_profile", eventBundle);

    }


    /**
     * With a level, shows the level text, the member text (formatted with memberYear), the level
     * and strip images and an avatar border in the level colour. Without one, the level block is
     * hidden and the header container gets a top margin instead. userSpecial is only passed to the
     * level click listener.
     */
    public final void bindUserLevel(UserLevel userLevel, int userSpecial) {
        if (userLevel != null) {
            binding.navigationBinding.levelLayout.setVisibility(View.VISIBLE);
            binding.navigationBinding.levelText.setText(currentActivity.getResources().getString(R.string.currentLevel) + " " + userLevel.getLevel());
            String membertxt=getString(R.string.mylo_member);
            binding.navigationBinding.memberText.setText(String.format(membertxt, memberYear));
            // Glide loads are skipped once the activity is finishing. The trailing 0 and 1 on the
            // listeners tell the level-image load from the strip-image load.
            if (!currentActivity.isFinishing()) {

                    Glide.with(currentActivity)
                            .load(userLevel.getLevelImage())
                            .apply(CommonUtils.placeholderOptions(R.drawable.image_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .applyTransform()
                                    .errorImage(R.drawable.image_placeholder))
                            .listener(new UserLevelImageListener(this, userLevel, 0))
                            .into(binding.navigationBinding.levelImage);

            }

            if (!currentActivity.isFinishing()) {
                    Glide.with(currentActivity)
                            .load(userLevel.getStripImage())
                            .apply(CommonUtils.placeholderOptions(R.drawable.image_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .applyTransform()
                                    .errorImage(R.drawable.image_placeholder))
                            .listener(new UserLevelImageListener(this, userLevel, 1))
                            .into(binding.topBinding.stripImage);

                // The strip image becomes visible only when its load was started, so a finishing
                // activity leaves it as it was.
                binding.topBinding.stripImage.setVisibility(View.VISIBLE);
            }

            AppUtils.applyBorderColor(binding.topBinding.userAvatar, userLevel.getColor());

            binding.navigationBinding.levelLayout.setOnClickListener(new DispatchingClickListener(this, userLevel, userSpecial, 17));
        } else {
            binding.navigationBinding.levelLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // The margin comes from the value_15 dimension resource; if that cannot be reached,
            // dpToPx(15) gives the same spacing.
            if (currentActivity != null && currentActivity.getResources() != null) {
                float margin = currentActivity.getResources().getDimension(R.dimen.value_15);
                layoutParams.setMargins(0, (int) margin, 0, 0);
            } else {
                layoutParams.setMargins(0, app.comments.AppUtils.dpToPx(15), 0, 0);
            }

            binding.headerBinding.container.setLayoutParams(layoutParams);
        }
    }

    /**
     * Shows earned badges in a 6-column grid; a null or empty list hides the whole badge
     * container. userProfile must already be set, since its username is passed to the adapter.
     */
    public final void bindBadges(ArrayList badgeList, ResponseBadges responseBadges, UserLevel userLevel) {


        if (badgeList != null && badgeList.size() > 0) {
            binding.headerBinding.container.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
            ProfileBadgesAdapter badgesAdapter = new ProfileBadgesAdapter(currentActivity, badgeList, "" + userId, userProfile.getUsername(), chatClient, preferenceManager);
            binding.headerBinding.recyclerView.setLayoutManager(gridLayoutManager);
            binding.headerBinding.recyclerView.setHasFixedSize(true);
            binding.headerBinding.recyclerView.setAdapter(badgesAdapter);

            // The badge colour and badge image are used only when there is no user level, so a
            // level's border colour from bindUserLevel takes precedence.
            if (responseBadges != null && (FirebaseConfig) TaskDispatcher.getInstance().getConfig() != null) {
                if (userLevel == null) {
                    AppUtils.applyBorderColor(binding.topBinding.userAvatar, responseBadges.getColor());
                    BadgeUtils.showBadgeImage(binding.topBinding.badgeImage, responseBadges);
                }
            }

        } else {
            binding.headerBinding.container.setVisibility(View.GONE);
        }

    }
    /**
     * Shows the user's purchased products; the section is hidden when
     * {@code getUserProducts()} is null or empty.
     */
    public final void bindProducts(ResponseLoginData profileData) {
        if (profileData.getUserProducts() != null && profileData.getUserProducts().size() > 0) {
            binding.bottomBinding.llProduct.setVisibility(View.VISIBLE);

            // These events carry profile type, the profile id and screenName, so product
            // interactions can be attributed to this profile.
            EventsData eventsData = new EventsData();
            eventsData.setProfileId(userId);
            eventsData.setScreenType("profile");
            eventsData.setScreenName(screenName);

            GeneralMainAdapter mainAdapter = new GeneralMainAdapter(
                    profileData.getUserProducts(), screenName, false, false, "", "", 0,
                    true, false, false, false, eventsData, this,
                    preferenceManager, false, this, "",
                    getSupportFragmentManager(), getLifecycle(), null, false, false,
                    currentActivity.getClass().getSimpleName());
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(1);
            binding.bottomBinding.rvProductList.setLayoutManager(layoutManager);
            binding.bottomBinding.rvProductList.setAdapter(mainAdapter);

            // A null or empty purchase text becomes "", so the label is cleared rather than
            // keeping an earlier value.
            String purchaseText = "";
            if (profileData.getPurchaseText() != null && !profileData.getPurchaseText().isEmpty()) {
                purchaseText = profileData.getPurchaseText();
            }
            binding.bottomBinding.tvPurchaseBy.setText(purchaseText);
        } else {
            binding.bottomBinding.llProduct.setVisibility(View.GONE);
        }
    }

    /**
     * Sends userId and the status as strings; the reply goes to CallbackDispatcher with the same
     * status, and this class does not change followStatus here.
     */
    public final void updateFollowStatus(int status) {
        RequestFollowUnfollowUSer request = new RequestFollowUnfollowUSer();
        request.setUser_id("" + userId);
        request.setStatus("" + status);
        notificationRepository.toggleFollowUser(request, new CallbackDispatcher(this, status, 16));
    }

    /**
     * Does nothing before the menu exists, so an icon set earlier is not remembered.
     */
    public final void setFollowIcon(int resId) {
        if (optionsMenu != null) {
            optionsMenu.findItem(R.id.follow).setIcon(resId);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        optionsMenu = menu;

        // Inicialmente ocultar "follow" hasta que se cargue el estado
        if (optionsMenu != null) {
            // The follow item starts hidden; only updateFollowStatusUI with state 2 shows it, and
            // only for someone else's profile.
            optionsMenu.findItem(R.id.follow).setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == R.id.follow)
        {
            // Same branching as toggleFollow, but tracked with the "user_profile_toolbar" source
            // and passing true to the login callback. Every item, the follow item included, still
            // falls through to super.
            if(followStatus==0 || followStatus==2) {
                if (SessionManager2.Companion.getUserData(getApplicationContext()).isGuestLogin()) {
                    LoginGateDialog.show(3, UserProfileView.this, new UserProfileLoadCallback(this, true));
                } else {
                    followUser(true);
                }
            }else {

                // Tracked before the user confirms, so the event records opening the dialog, not
                // the unfollow itself.
                showUnfollowDialog();
                ((FirebaseAnalyticsUtil) chatClient).trackFollowClick("user_profile_toolbar", userId+"");

            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs userProfile loaded, since it reads the username and image. The description copies the
     * subtitle currently shown in ageText. Touches outside do not close the dialog, so it closes
     * only through the Cancel or Unfollow handlers.
     */
    public final void showUnfollowDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.unfollow_user_dialog);
        dialog.getWindow().setDimAmount(0.68f);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvUsername = dialog.findViewById(R.id.tvUsernamePop);
        TextView tvDescription = dialog.findViewById(R.id.tvDescription);
        TextView tvUnfollowName = dialog.findViewById(R.id.tvUnfollowName);

        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvUnfollow = dialog.findViewById(R.id.tvUnfollow);
        CircularImageView ivUser = dialog.findViewById(R.id.ivUser);

        ProfileImageLoader.createForLogin(userProfile, ivUser).loadProfileImage();


        tvUsername.setText(userProfile.getUsername());
        tvDescription.setText(binding.bottomBinding.ageText.getText().toString());
        tvUnfollowName.setText("Unfollow " + userProfile.getUsername() + " ?");

        tvCancel.setOnClickListener(new ActivityClickListener(dialog, 3));
        tvUnfollow.setOnClickListener(new TagAndCtaClickListener(7, this, dialog));
        dialog.show();
    }

    public final void toggleFollow() {

        // Example: with followStatus 2 a logged-in user goes to followUser(false) and sends status
        // 1; with followStatus 1 the unfollow dialog opens instead.
        if (followStatus == 0 || followStatus == 2) {
            if (SessionManager2.Companion.getUserData(getApplicationContext()).isGuestLogin()) {
                LoginGateDialog.show(3, this, new UserProfileLoadCallback(this, false));
            } else {
                followUser(false);
            }
        } else {

            showUnfollowDialog();
            ((FirebaseAnalyticsUtil) chatClient).trackFollowClick("user_profile", userId+"");

        }

    }

    /**
     * Always requests status 1 (follow); the flag only picks the analytics source name.
     */
    public final void followUser(boolean isToolbarTab) {

        if(isToolbarTab){
            ((FirebaseAnalyticsUtil) chatClient).trackFollowClick("user_profile_toolbar", userId+"");

        }else {

            ((FirebaseAnalyticsUtil) chatClient).trackFollowClick("user_profile", userId+"");
        }
        updateFollowStatus(1);

    }


    public final void loadProfile(boolean mustLoadActivities) {
        try {

            // Any exception thrown while building or starting the request goes to Crashlytics and
            // is swallowed, so the screen stays open without profile data.
            notificationRepository.recordProfileView(new UserProfileLoadCallback(this,mustLoadActivities), buildProfileRequest());

        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Exactly one key is set: user_name in name mode, otherwise user_id, matching how initViews
     * read the extras.
     */
    public final RequestProfileView buildProfileRequest() {
        RequestProfileView request = new RequestProfileView();
        if(isUserNameMode){
            request.setUser_name(userName+"");
        }else {
            request.setUser_id(userId+"");
        }
        return request;
    }

    public final void setProfileSubtitle(ResponseLoginData data) {
        Context context = currentActivity;
        TextView subtitleTextView = binding.bottomBinding.ageText;

        // Stages are matched by substring, checked in order: "mother" first, then anything
        // containing "ttc", then pregnancy weeks for every other stage.
        if (data.getProfile().getStage().contains("mother")) {
            String baby1age = data.getProfile().getBaby1age();
            String babyAgeReadable = data.getProfile().getBaby1ageString();

            // An empty readable age returns early and leaves ageText unchanged, which the unfollow
            // dialog then copies.
            if (babyAgeReadable == null || babyAgeReadable.isEmpty()) {
                return;
            }

            // Only the text between the first "(" and the first ")" is shown; for example "1 year
            // (13 months)" becomes "13 months". Without both brackets the whole string is shown.
            if (babyAgeReadable.contains("(") && babyAgeReadable.contains(")")) {
                String readableAge = babyAgeReadable.substring(
                        babyAgeReadable.indexOf("(") + 1,
                        babyAgeReadable.indexOf(")")
                );
                subtitleTextView.setText(readableAge);
            } else {
                subtitleTextView.setText(babyAgeReadable);
            }

        } else if (data.getProfile().getStage().contains("ttc")
                || data.getProfile().getStage().contains("non_ttc")) {
            String tryingToConceiveText = context.getString(R.string.trying_to_conceive);
            subtitleTextView.setText(Html.fromHtml(tryingToConceiveText));

        } else {
            // Get week logic configuration
            FirebaseConfig config = (FirebaseConfig) TaskDispatcher.getInstance().getConfig();
            NewWeekdayLogic weekdayLogic = config.getNew_weekday_logic();

            // Check if user should see new logic (full text format)
            boolean showLongFormat = SessionManager2.Companion
                    .getUserData(context)
                    .getId() >= weekdayLogic.getAfterUserId();

            int pregnancyWeek = data.getWeek();

            // Any week above 39 is shown as "40+" with the chosen wording, so it never reaches the
            // ordinal switch.
            if (pregnancyWeek > 39) {
                // Week 40+
                if (showLongFormat) {
                    subtitleTextView.setText(Html.fromHtml("40+" + context.getString(R.string.text_week_pregnant_profile)));

                }else {
                    subtitleTextView.setText(Html.fromHtml("40+" + context.getString(R.string.text_week_of_pregnancy)));
                }

            }else {
                // Week 1-39
                if (showLongFormat) {
                    String weekText = pregnancyWeek + context.getString(R.string.text_week_pregnant_profile);
                    subtitleTextView.setText(Html.fromHtml(weekText));

                }else {
                    // Example: week 22 becomes "22<sup>nd</sup>" plus the week-of-pregnancy text,
                    // and week 12 keeps the default "th". Html.fromHtml renders the superscript.
                    String weekSuffix = "<sup>th</sup>";
                    switch (pregnancyWeek) {
                        case 1, 21, 31, 41 -> weekSuffix = "<sup>st</sup>";
                        case 2, 22, 32 -> weekSuffix = "<sup>nd</sup>";
                        case 3, 23, 33 -> weekSuffix = "<sup>rd</sup>";
                    }

                    String weekNumber = pregnancyWeek + weekSuffix;
                    String weekText = weekNumber + context.getString(R.string.text_week_of_pregnancy);
                    subtitleTextView.setText(Html.fromHtml(weekText));
                }
            }
        }
    }

    @Override
    public StripData getStripData() {
        // Describes this screen as UserProfileView, not the login flow, and hands over the shared
        // preferences.
        StripData stripData = new StripData();
        stripData.setScreenName("UserProfileView");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    /**
     * Empty body; this screen does nothing when a geo popup is requested.
     */
    @Override
    public void loadGeoPopUp(int level, int page, boolean completed) {

    }

    /**
     * Creates one user feed per filter, all keyed by userId as it is at call time. Tab order is
     * All, Questions, Stories, Polls, Videos. An offscreen limit of 5 keeps every page alive once
     * created. Only the All tab is loaded immediately through loadIfPending; tab selection is
     * handled by TabSelectionHandler.
     */
    public final void setupTabs() {
        // Create fragments for each tab type
        allTabFragment = CommunityFeedFragment.newUserInstance(FeedFilter.ALL, ""+userId, false, false);
        questionsTabFragment = CommunityFeedFragment.newUserInstance(FeedFilter.QUESTIONS,""+userId, false, false);
        storiesTabFragment = CommunityFeedFragment.newUserInstance(FeedFilter.STORIES,""+userId, false, false);
        pollsTabFragment = CommunityFeedFragment.newUserInstance(FeedFilter.POLLS,""+userId, false, false);
        videosTabFragment = CommunityFeedFragment.newUserInstance(FeedFilter.VIDEOS, ""+userId, false, false);

        // Setup ViewPager with TabPagerAdapter
        TabPagerAdapter tabAdapter = new TabPagerAdapter(getSupportFragmentManager(), 5);
        tabAdapter.addFragment(allTabFragment, activityContext.getString(R.string.tab_all));
        tabAdapter.addFragment(questionsTabFragment, activityContext.getString(R.string.tab_questions));
        tabAdapter.addFragment(storiesTabFragment, activityContext.getString(R.string.tab_stories));
        tabAdapter.addFragment(pollsTabFragment, activityContext.getString(R.string.tab_polls));
        tabAdapter.addFragment(videosTabFragment, activityContext.getString(R.string.tab_videos));

        binding.viewPager.setAdapter(tabAdapter);
        binding.viewPager.setOffscreenPageLimit(5);

        // Manejar primera carga cuando se selecciona un tab
        binding.tabLayout.addOnTabSelectedListener(new TabSelectionHandler(this, 3));

        // Cargar primer tab por defecto
        allTabFragment.loadIfPending();
    }

    public static final int INITIAL_VALUE=0;

    // Updates the toolbar for the given collapse state (2 shows title and follow item, 1 hides them)
    public static void updateFollowStatusUI(UserProfileView view, int state) {
        // State 2 shows the back arrow, the title and the follow item. State 1 hides them again,
        // and any other value changes nothing.
        if (state == 2) {
            view.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            view.getSupportActionBar().setDisplayShowTitleEnabled(true);

            if (view.optionsMenu != null) {
                view.optionsMenu.findItem(R.id.follow).setVisible(true);
            }

            // Before the profile loads, the title stays empty and the follow item stays visible
            // with its current icon.
            if(view.userProfile==null)
                view.getSupportActionBar().setTitle("");
            else {
                view.getSupportActionBar().setTitle(view.userProfile.getUsername());

                // For another user, followStatus is refreshed from the profile's follow_stat: 1
                // shows the followed icon, anything else the follow icon. On one's own profile the
                // follow item is hidden.
                if (view.userId != Integer.parseInt(SessionManager2.Companion.getUserData(view.getApplicationContext()).getProfileField(AppConfigKeys.USER_ID))) {

                    view.followStatus = view.userProfile.getProfile().getFollow_stat();
                    if(view.followStatus!=1) {


                        view.setFollowIcon(R.drawable.ic_follow_user_text);

                    }else {
                        view.setFollowIcon(R.drawable.ic_followed_user);

                    }



                }else{

                    if (view.optionsMenu != null) {
                        view.optionsMenu.findItem(R.id.follow).setVisible(false);
                    }
                }
            }
        } else if (state ==1) {
            view.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            view.getSupportActionBar().setDisplayShowTitleEnabled(false);
            view.getSupportActionBar().setTitle("");

            if (view.optionsMenu != null) {
                view.optionsMenu.findItem(R.id.follow).setVisible(false);
            }
        }
    }

    /**
     * Empty body; tab position reports are not used here.
     */
    @Override public void getTabPos(int tabPosition, String tabName) { }

    @Override
    public void onBackPressed() {
        // Resets the flag set in initViews before closing. finish() is called directly instead of
        // the default back handling.
        AppPreferences prefs = (AppPreferences) preferenceManager;
        prefs.getContextEditor().putBoolean("feedFromUserProfile", false);
        prefs.getContextEditor().apply();
        finish();
    }

}
