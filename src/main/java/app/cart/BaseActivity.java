/*
 * Base for the app's screens: it builds the window and layout, holds the injected services, and
 * drives a top promotional strip and a referral share popup. onCreate styles the status bar,
 * inflates the layout through data binding when enableScreenLayout was called, or else from the
 * presenter's layout id, and then runs presenter.initViews. It also registers on EventBus and
 * records a referral start date. An EmptyMarker event makes the presenter supply strip data for
 * showStrip, and a ClearStripEvent from resetUserSession hides the strip. A request-400 activity
 * result can schedule the referral popup on mainHandler; onStop cancels that and onResume
 * schedules it again.
 */
package app.cart;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.q_2;

import androidx.core.view.ViewCompat;


import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody;
import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectLanguageActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.LoaderItemsRecyclerAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import app.notifications.cache.NotificationCacheManager;

import app.payload.ClearStripEvent;
import app.payload.EmptyMarker;

import androidx.core.view.WindowCompat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import callbacks.ActivityCallbacks;

import app.selrotra.ActivityActionRunner;
import app.selrotra.ClickDispatcher2;

import app.utils.helpers.AppUiUtils;

import app.util.CommonUtils;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import app.dispatch9.TaskDispatcher;

import app.network2.ApiService;
import app.network2.ContextHolder;

import app.component.AppComponentImpl;
import app.component.SingletonComponentImpl;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import preferences.PreferenceHelper;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

public abstract class BaseActivity extends BaseNotificationActivity {
    /**
     * Evaluated per instance, so it holds the concrete subclass's name, not BaseActivity's.
     */
    public final String className = getClass().getName();
    /**
     * Must be set through setPresenter before onCreate reaches its layout step: the non-binding
     * branch and the default getLayoutId both call presenter.getLayoutId, and loadStripData
     * dereferences it too.
     */
    public ActivityCallbacks presenter;
    /**
     * Assigned only in onCreate's data-binding branch, so it stays null for screens that did not
     * call enableScreenLayout.
     */
    public ViewDataBinding screenLayout;
    /**
     * Read once in onCreate, so enableScreenLayout must run before super.onCreate reaches the
     * layout step.
     */
    public Boolean screenLayoutEnabled = false;
    /**
     * Looked up in onCreate after the content view is set; if the layout has no its_main_rl it
     * stays null, and then clearStripData and showStrip do nothing.
     */
    public RelativeLayout stripLayout;
    /**
     * Taken from TaskDispatcher's target in onCreate and again in onActivityResult; it may be
     * null, which the referral checks in onActivityResult test for.
     */
    public FirebaseConfig firebaseConfig;
    /**
     * In-memory copy of the "referralpopuptimes" preference, reread before each comparison in
     * onActivityResult.
     */
    public int referralPopupCount = 0;
    /**
     * Carries the delayed referral popup; onStop clears every callback on it, so nothing posted
     * here fires while the screen is stopped.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True from the moment a popup is scheduled until onResume reschedules it; onStop reads it to
     * decide whether a resume must retry.
     */
    public Boolean referralPopupPending = false;
    /**
     * Reset to false whenever a popup is scheduled; onResume retries only while it is false.
     */
    public Boolean referralPopupShown = false;
    /**
     * Set by onStop only when a popup was pending, and consumed by the next onResume.
     */
    public boolean resumePopupPending = false;

    public BaseActivity() {
        // The listener runs when the activity's context becomes available, which ComponentActivity
        // does during onCreate before the subclass body runs.
        addOnContextAvailableListener(new ActivityActionRunner(this, 4));
    }

    /**
     * Applied in onCreate with the base context for every screen except SelectLanguageActivity.
     */
    public final CallbackDispatcher edgeToEdgeHelper = new CallbackDispatcher(12);
    /**
     * While false, onCreate attaches an insets listener to the first child of the content view.
     */
    public Boolean insetsApplied = false;

    /**
     * A null view is ignored; otherwise this installs the variant-27 listener, replacing whatever
     * insets listener the view had, since a view holds only one.
     */
    public static void applyTopInsetPadding(View view) {
        if (view == null) return;
        q_2 applyInsetter = new q_2(27);
        ViewCompat.setOnApplyWindowInsetsListener(view, applyInsetter);
    }

    /**
     * Same as applyTopInsetPadding but with the variant-26 listener; a null view is ignored.
     */
    public static void applyBottomInsetPadding(View view) {
        if (view == null) return;
        q_2 applyInsetter = new q_2(26);
        ViewCompat.setOnApplyWindowInsetsListener(view, applyInsetter);

    }

    @Subscribe
    public void clearStripData(ClearStripEvent clearStripEvent) {
        if (stripLayout != null) {
            stripLayout.setVisibility(View.GONE);
            LinearLayout dub_tb_ll = (LinearLayout) BaseActivity.this.findViewById(R.id.its_double_text_ll);
            LinearLayout sh_tb_ll = (LinearLayout) BaseActivity.this.findViewById(R.id.its_single_text_ll);
            sh_tb_ll.setVisibility(View.GONE);
            dub_tb_ll.setVisibility(View.GONE);
            TextView main = (TextView) BaseActivity.this.findViewById(R.id.its_first_tv);
            TextView sub = (TextView) BaseActivity.this.findViewById(R.id.its_second_tv);
            ImageView icon1 = (ImageView) BaseActivity.this.findViewById(R.id.icon_1_iv);
            ImageView icon2 = (ImageView) BaseActivity.this.findViewById(R.id.icon_2_iv);
            icon1.setVisibility(View.GONE);
            icon2.setVisibility(View.GONE);
            main.setText("");
            sub.setText("");
            stripLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Guards setupLayout so the component's providers are read only on the first call.
     */
    public boolean injected = false;

    @Override
    public void setupLayout() {
        if (!injected) {
            injected = true;
            SingletonComponentImpl component = ((AppComponentImpl) (CalendarDialogFragment) this.generatedComponent()).singletonComponent;
            preferenceManager = (SharedPreferencesUtil) component.preferencesProvider.get();
            chatClient = (AnalyticsTracker) component.analyticsProvider.get();
            notificationRepository = (ApiService) component.apiServiceProvider.get();
            contextHolder = (ContextHolder) component.contextHolderProvider.get();
            dataLoader = (NotificationCacheManager) component.notificationCacheManagerProvider.get();
        }
    }

    /**
     * Runs only when CommonUtils reports the app's own process as running. It clears the strip
     * map, offer order id, badge data and NUX stage, sets the NUX and badge sessions to -1 and the
     * user session to 0, then broadcasts the strip clear.
     */
    public final void resetUserSession() {
        if (CommonUtils.isProcessRunning(this, getPackageName())) {
            ((AppPreferences) preferenceManager).setTopStripDataMap(null);
            ((AppPreferences) preferenceManager).setOfferOrderId(null);
            ((AppPreferences) preferenceManager).setTabBadgeData(null);
            ((AppPreferences) preferenceManager).setNuxSessionData(-1);
            ((AppPreferences) preferenceManager).setUserSessionData(0);
            ((AppPreferences) preferenceManager).setTabBadgeSession(-1);
            ((AppPreferences) preferenceManager).setNuxStageData(null);
            // Posted after the preferences are cleared, so every registered screen hides its
            // strip, and a later showStrip finds no map and stays hidden.
            ClearStripEvent clearStripEvent = new ClearStripEvent();
            EventBus.getDefault().post(clearStripEvent);
        }
    }

    public final void setPresenter(ActivityCallbacks presenter) {
        // Call before onCreate; see the presenter field for why.
        this.presenter = presenter;
    }

    public final ViewDataBinding getScreenLayout() {
        // Null unless enableScreenLayout ran before onCreate.
        return screenLayout;
    }

    public final void enableScreenLayout() {
        // Has an effect only when called before onCreate's layout step, for example in a subclass
        // before super.onCreate.
        screenLayoutEnabled = true;
    }

    @Subscribe
    public void loadStripData(EmptyMarker emptyMarker) {
        StripData data = presenter.getStripData();
        if (data.getSharedPreferences() != null)
            showStrip(data.getScreenName(), data.getSharedPreferences(), data.isFromlogin());
    }

    /**
     * Requires firebaseConfig to be non-null. It schedules the variant-0 PopupTask after the
     * config's delay in milliseconds and marks the popup pending and not yet shown.
     */
    public final void showReferralSharePopup() {
        if (firebaseConfig.getReferralSharePopUp() != null) {
            referralPopupPending = true;
            referralPopupShown = false;
            mainHandler.postDelayed(new PopupTask(this, 0), firebaseConfig.getReferralSharePopUp().getDelay_time());
        }
    }

    /**
     * Same list setup as setupRecyclerView, but with a fresh LoaderItemsRecyclerAdapter;
     * setHasFixedSize(true) tells the list that adapter changes do not change its own size.
     */
    public final void setupLoaderRecyclerView(RecyclerView recyclerView) {
        LoaderItemsRecyclerAdapter loaderAdapter = new LoaderItemsRecyclerAdapter();

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(loaderAdapter);
    }

    /**
     * Gives the list a wrap-content linear layout manager, the default animator, a fixed size and
     * the caller's adapter.
     */
    public final void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter recyclerViewAdapter) {
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 400) {
            if (((AppPreferences) preferenceManager).getContextPrefs().getBoolean("ReferralPopUpNot", true)) {

                // Reread here because the config may have changed since onCreate.
                firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().target;


                long today = Calendar.getInstance().getTimeInMillis();

                // Both dates use the same "dd MM yyyy" pattern, so parsing drops the time of day
                // and the subtraction below counts whole days.
                SimpleDateFormat sd = new SimpleDateFormat("dd MM yyyy", Locale.getDefault());

                String presentDate = sd.format(today);
                String storedDate = "";

                // onCreate stores a date when this is empty. If it is still empty, parsing throws,
                // the window reset is skipped, and the count check below still runs.
                storedDate = ((AppPreferences) preferenceManager).getContextPrefs().getString("referralstart", "");

                SimpleDateFormat sdf = new SimpleDateFormat("dd MM yyyy", Locale.getDefault());

                Date selectedDate = null, presentDateObj = null;
                try {
                    selectedDate = sdf.parse(storedDate);
                    presentDateObj = sdf.parse(presentDate);
                    long difference = presentDateObj.getTime() - selectedDate.getTime();
                    // TimeUnit.convert truncates. Example: a stored date three days back gives
                    // 259,200,000 ms, which becomes 3.
                    int diffInDays = (int) TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);

                    // Once the configured number of days has passed, the window restarts: the
                    // start date becomes today and the shown count goes back to 0.
                    if (firebaseConfig != null && firebaseConfig.getReferralSharePopUp() != null)
                        if (diffInDays >= firebaseConfig.getReferralSharePopUp().getDays()) {

                            ((AppPreferences) preferenceManager).getContextEditor().putString("referralstart", presentDate).apply();
                            ((AppPreferences) preferenceManager).setReferralPopupTimes(0);

                            referralPopupCount = ((AppPreferences) preferenceManager).getContextPrefs().getInt("referralpopuptimes", 0);
                        }
                } catch (ParseException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // Read after the try so the comparison uses the current count whether the window
                // restarted, stayed, or parsing failed.
                referralPopupCount = ((AppPreferences) preferenceManager).getContextPrefs().getInt("referralpopuptimes", 0);

                if (firebaseConfig != null && firebaseConfig.getReferralSharePopUp() != null)
                    if (referralPopupCount <= firebaseConfig.getReferralSharePopUp().getTimes()) {
                        referralPopupCount++;
                        ((AppPreferences) preferenceManager).setReferralPopupTimes(referralPopupCount);
                        showReferralSharePopup();
                    }

            } else
                PreferenceHelper.putBoolean((AppPreferences) preferenceManager, "ReferralPopUpNot", true);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // false requests light status bar icons; the flags below let the window paint the status
        // bar background itself instead of drawing it translucent.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // The window flags are set before super.onCreate, and the layout is set only after it, so
        // injection and context listeners have run by then.
        super.onCreate(savedInstanceState);

        // getLayoutId can be overridden, so a binding screen need not rely on the presenter for
        // its layout.
        if (this.screenLayoutEnabled) {
            this.screenLayout = DataBindingUtil.setContentView(this, getLayoutId());
            this.screenLayout.setLifecycleOwner(this);
        } else {
            setContentView(this.presenter.getLayoutId());
        }

        if (!insetsApplied) {
            ViewGroup parent = findViewById(android.R.id.content);
            if (parent != null && parent.getChildCount() > 0) {
                View root = parent.getChildAt(0);
                // Installed on the root of the inflated layout, which therefore receives the
                // window insets.
                q_2 applyInsetter1 = new q_2(25);

                ViewCompat.setOnApplyWindowInsetsListener(root, applyInsetter1);

            }
        }

        // The non-binding branch above already needs the presenter, so only a data-binding screen
        // can reach this point without one; it then skips initViews and the variant-1 PopupTask.
        if (this.presenter != null) {
            this.presenter.initViews();
            try {
                // Posted through a separate Handler, not mainHandler, so onStop's
                // removeCallbacksAndMessages does not cancel it. The 1 ms delay runs it after the
                // current onCreate message finishes.
                new Handler(Looper.getMainLooper()).postDelayed(new PopupTask(this, 1), 1);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Guarded because EventBus rejects registering the same subscriber twice; onStart applies
        // the same guard.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        if (!(this instanceof SelectLanguageActivity))
            edgeToEdgeHelper.apply(getBaseContext());

        // Looked up only after setContentView, because before that the view does not exist.
        stripLayout = (RelativeLayout) BaseActivity.this.findViewById(R.id.its_main_rl);

        // Fetched after the presenter's initViews and the EventBus registration, so code that runs
        // during those steps still sees the previous value (null on a new instance).
        firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().target;

        String storedDate = ((AppPreferences) preferenceManager).getContextPrefs().getString("referralstart", "");
        // Seeds the referral window on first use, so onActivityResult has a date it can parse.
        if (storedDate.isEmpty()) {
            long today = Calendar.getInstance().getTimeInMillis();
            SimpleDateFormat sd = new SimpleDateFormat("dd MM yyyy", Locale.getDefault());
            String presentDate = sd.format(today);
            app.util2.CommonUtils.putPreferenceString((AppPreferences) preferenceManager, "referralstart", presentDate);
        }
    }

    @Override
    public void onDestroy() {
        // Registration lasts from onCreate or onStart until here, so stopped screens still receive
        // strip events.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes the screen; any other item goes to super.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a popup cancelled by onStop and not yet shown is retried. showReferralSharePopup
        // sets referralPopupPending back to true with a full new delay.
        if (!referralPopupShown && referralPopupPending && resumePopupPending) {
            resumePopupPending = false;
            referralPopupPending = false;
            showReferralSharePopup();
        }
    }

    @Override
    public void onStart() {

        // chatClient comes from setupLayout and must be a FirebaseAnalyticsUtil. 10 * 60 * 1000 =
        // 600,000 ms, a ten-minute analytics session timeout, set on every start.
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) chatClient;
        ((AnalyticsTracker) firebaseAnalyticsUtil).firebaseAnalytics.setSessionTimeoutDuration(10 * 60 * 1000);

        super.onStart();

        // Re-registers a screen that is no longer registered; an already-registered one is left as
        // it is.
        if (EventBus.getDefault().isRegistered(this)) {

        } else {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Example: a 5,000 ms delay with the user leaving after 2,000 ms drops the task here, and
        // the next onResume schedules it again.
        if (referralPopupPending) resumePopupPending = true;
        // A null token removes every callback and message on mainHandler, including any scheduled
        // popup.
        mainHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Returns silently when preferencesUtil is null, the strip map is null, screenName has no
     * entry, or stripLayout is null. Any exception inside is reported to Crashlytics, and the
     * strip is left as far as it got.
     */
    public final void showStrip(String screenName, SharedPreferencesUtil preferencesUtil, Boolean isFromLogin) {
        if (preferencesUtil != null) {
            AppPreferences preferences = ((AppPreferences) preferencesUtil);
            if (preferences.getTopStripDataMap() != null) {
                TopStripData topStripData = (TopStripData) preferences.getTopStripDataMap().get(screenName);
                if (topStripData != null) {
                    try {
                        if (stripLayout == null) return;

                        // Only a call from the login flow stores this entry as the login strip.
                        if (isFromLogin) {
                            preferences.setLoginTopStripData(topStripData);
                        }

                        LinearLayout dub_tb_ll = (LinearLayout) BaseActivity.this.findViewById(R.id.its_double_text_ll);
                        LinearLayout sh_tb_ll = (LinearLayout) BaseActivity.this.findViewById(R.id.its_single_text_ll);

                        // Both rows are hidden first, so only the branch chosen below becomes
                        // visible.
                        sh_tb_ll.setVisibility(View.GONE);
                        dub_tb_ll.setVisibility(View.GONE);

                        // RESOURCE keeps the decoded, transformed image on disk, so repeat strips
                        // skip decoding the source again.
                        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.RESOURCE;

                        // The two-line layout needs both a message and a non-empty English CTA;
                        // anything else falls back to the single-line title.
                        if (topStripData.getMessage() != null && topStripData.getCta() != null
                                && topStripData.getCta().getEn() != null && !topStripData.getCta().getEn().isEmpty()) {

                            TextView main = (TextView) BaseActivity.this.findViewById(R.id.its_first_tv);
                            TextView sub = (TextView) BaseActivity.this.findViewById(R.id.its_second_tv);
                            ImageView icon = (ImageView) BaseActivity.this.findViewById(R.id.icon_2_iv);

                            // Outside the login state, the text comes from localizeText. Inside
                            // it, getText receives true unless the selected language is "hi".
                            if (!preferences.getContextPrefs().getBoolean("is_login_state", false)) {
                                main.setText(Html.fromHtml(AppUiUtils.localizeText(BaseActivity.this, topStripData.getMessage())));
                                sub.setText(Html.fromHtml(AppUiUtils.localizeText(BaseActivity.this, topStripData.getCta())));
                            } else {
                                main.setText(Html.fromHtml(topStripData.getMessage().getText(!preferences.getSelectedLanguage().equals("hi"))));
                                sub.setText(Html.fromHtml(topStripData.getCta().getText(!preferences.getSelectedLanguage().equals("hi"))));
                            }

                            // A TextView scrolls a marquee ellipsis only while it is selected.
                            main.setSelected(true);
                            if (topStripData.getIcon() != null && !topStripData.getIcon().isEmpty()) {
                                // The icon is shown at once, before Glide has loaded anything;
                                // listener variant 0 serves this two-line layout and variant 1
                                // serves the single-line one.
                                Glide.with(currentActivity)
                                        .load(topStripData.getIcon())
                                        .apply(new RequestOptions()
                                                .diskCacheStrategy(diskCacheStrategy)
                                                .centerCrop())
                                        .listener(new TopStripImageListener(this, topStripData, 0))
                                        .into(icon);

                                icon.setVisibility(View.VISIBLE);
                            } else {

                                icon.setVisibility(View.GONE);
                            }

                            // Color.parseColor throws on a malformed value; the outer catch then
                            // skips the rest, so the strip is not made visible by this call.
                            if (topStripData.getMessage().getTextColor() != null && !topStripData.getMessage().getTextColor().isEmpty()) {
                                main.setTextColor(Color.parseColor(topStripData.getMessage().getTextColor()));
                            }

                            if (topStripData.getCta().getTextColor() != null && !topStripData.getCta().getTextColor().isEmpty()) {
                                sub.setTextColor(Color.parseColor(topStripData.getCta().getTextColor()));
                            }

                            sh_tb_ll.setVisibility(View.GONE);
                            dub_tb_ll.setVisibility(View.VISIBLE);
                        } else {
                            TextView main = (TextView) BaseActivity.this.findViewById(R.id.its_title_tv);
                            ImageView icon = (ImageView) BaseActivity.this.findViewById(R.id.icon_1_iv);

                            if (!preferences.getContextPrefs().getBoolean("is_login_state", false))
                                main.setText(Html.fromHtml(AppUiUtils.localizeText(BaseActivity.this, topStripData.getMessage())));
                            else
                                main.setText(Html.fromHtml(topStripData.getMessage().getText(!preferences.getSelectedLanguage().equals("hi"))));
                            main.setSelected(true);

                            if (topStripData.getIcon() != null && !topStripData.getIcon().isEmpty()) {
                                Glide.with(currentActivity)
                                        .load(topStripData.getIcon())
                                        .apply(new RequestOptions()
                                                .diskCacheStrategy(diskCacheStrategy)
                                                .centerCrop())
                                        .listener(new TopStripImageListener(this, topStripData, 1))
                                        .into(icon);

                                icon.setVisibility(View.VISIBLE);

                            } else {
                                icon.setVisibility(View.GONE);
                            }

                            if (topStripData.getMessage().getTextColor() != null && !topStripData.getMessage().getTextColor().isEmpty()) {
                                main.setTextColor(Color.parseColor(topStripData.getMessage().getTextColor()));
                            }

                            dub_tb_ll.setVisibility(View.GONE);
                            sh_tb_ll.setVisibility(View.VISIBLE);
                        }

                        // Without a background color the strip keeps its previous one, for example
                        // the white that clearStripData set.
                        if (topStripData.getBackground_color() != null && !topStripData.getBackground_color().isEmpty())
                            stripLayout.setBackgroundColor(Color.parseColor(topStripData.getBackground_color()));

                        Bundle bundle = new Bundle();
                        // strip_type comes from the NUX id inside the offer order id, which is
                        // stored as JSON; parent is always "NUX_flow".
                        if (preferences.getOfferOrderId() != null && !preferences.getOfferOrderId().isEmpty()) {
                            String obj = preferences.getOfferOrderId();
                            RequestNuxBody requestNuxBody = new com.google.gson.Gson().fromJson(obj, RequestNuxBody.class);
                            bundle.putString("strip_type", requestNuxBody.getNux_id());
                        }
                        bundle.putString("parent", "NUX_flow");

                        String gtm2 = "";
                        // Stays empty when localizing the CTA fails, so the click handler still
                        // receives a string.
                        try {
                            gtm2 = AppUiUtils.localizeText(this, topStripData.getCta());
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        ((FirebaseAnalyticsUtil) chatClient).logEvent("served_strip", bundle);

                        // When the session manager is disabled no listener is set, so any listener
                        // from an earlier call stays attached.
                        if (SessionManager2.getInstance(BaseActivity.this).isEnabled())
                            stripLayout.setOnClickListener(new ClickDispatcher2(this, bundle, gtm2, topStripData));

                        // Made visible last, so any failure above leaves a hidden strip hidden.
                        stripLayout.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                }
            }
        }
    }

    public final void markCommunityGuidelineShown() {
        // Writes the flag once to the persistent preferences; later calls find it already true and
        // write nothing.
        if (!((AppPreferences) preferenceManager).getPersistentPrefs().getBoolean("communityGuideline", false)) {
            SharedPreferences.Editor editor = ((AppPreferences) preferenceManager).getPersistentPrefs().edit();
            editor.putBoolean("communityGuideline", true);
            editor.apply();
        }
    }


    /**
     * The screen's layout: its presenter's, unless the screen overrides this.
     */
    public int getLayoutId() {
        return presenter.getLayoutId();
    }

    /** Screens with a progress view show it here. */
    public void showProgressBar() {
    }

    /** Screens with a progress view hide it here. */
    public void hideProgressBar() {
    }

    /** getScreenLayout under the name the return and topic filter screens read it by. */
    public final ViewDataBinding getViewBinding() {
        return screenLayout;
    }

    /** getScreenLayout under the name the cloth diaper screen reads it by. */
    public final ViewDataBinding getViewDataBinding() {
        return screenLayout;
    }

    /**
     * showStrip under the name the memories, PDP and sign-up screens call it by (as
     * BaseMyloActivity.showTopStrip): the strip for screenName, not stored as login strip data.
     */
    public final void showTopStrip(String screenName, SharedPreferencesUtil preferencesUtil) {
        showStrip(screenName, preferencesUtil, false);
    }

    /**
     * Hides the soft keyboard from the focused view (CartAndOrderSummaryActivity,
     * AddressScrollChangeListener call it).
     */
    public void hideKeyboard() {
        CommonUtils.hideKeyboard(this);
    }

    /** The product page's loader list, set up as BaseMyloActivity.setupPdpLoaderRecyclerView does it; PdpInfoGraphicActivity calls it by this name. */
    public final void setupPdpLoaderRecycler(RecyclerView recyclerView) {
        // chatClient must already be injected by setupLayout, because the adapter receives it
        // here.
        in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpLoaderItemRecyclerAdapter loaderAdapter =
                new in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpLoaderItemRecyclerAdapter(this, false, chatClient);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(loaderAdapter);
    }

    /**
     * Whether a loader view is showing, looked up as BaseMyloActivity.isProgressVisible does: the
     * first of layoutProgressBar, clLoading and progress_bar present in the layout; false when the
     * layout has none (the memories presenter asks before starting another request).
     */
    public boolean isProgressVisible() {
        int[] loaderIds = {R.id.layoutProgressBar, R.id.clLoading, R.id.progress_bar};
        for (int id : loaderIds) {
            View loader = findViewById(id);
            if (loader != null) {
                // Only the first id found decides. If layoutProgressBar exists but is hidden, the
                // result is false even when progress_bar is showing.
                return loader.getVisibility() == View.VISIBLE;
            }
        }
        return false;
    }

    /** True when the active network can reach the internet (BaseView, as BaseMyloActivity). */
    public boolean isNetworkConnected() {
        return CommonUtils.isNetworkConnected(this);
    }

    /** The "No Internet" message as a short snackbar (BaseView, as BaseMyloActivity). */
    public void showNoInternetError() {
        showError(getString(R.string.noInternet));
    }

    /** A presenter's error message as a short snackbar over the content view; null shows empty. */
    public void showError(String message) {
        com.google.android.material.snackbar.Snackbar.make(findViewById(android.R.id.content),
                message == null ? "" : message,
                com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show();
    }

    /** The string resource as a long toast (BaseView, as BaseMyloActivity.showToast(resID)). */
    public void showToast(int resID) {
        android.widget.Toast.makeText(this, getString(resID), android.widget.Toast.LENGTH_LONG).show();
    }
}
