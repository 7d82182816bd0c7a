/*
 * Shows daily horoscope content in a bottom sheet, with a switch for horoscope notifications. The
 * constructor registers an injector, and setupLayout fills the shared services once. initViews
 * then sets up the toolbar and the sheet, asks notificationRepository for data through
 * CallbackDispatcher, sets the switch from the session profile and wires the sheet's buttons.
 * showHoroscope saves the chosen sign index, sets the sheet to collapsed or expanded according to
 * isExpanded, and fills the sheet from horoscopes at that index.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import app.databinding.ActivityDailyHoroscopeBinding;
import bottomsheet.SheetStateCallback;
import callbacks.ActivityCallbacks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.component.AppComponentImpl;
import app.component.SingletonComponentImpl;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.DailyHoroscopeObject;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginDataProfile;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import callbacks.DailyHoroscopeListener;
import app.network2.ApiService;
import app.network2.ContextHolder;
import app.notifications.cache.NotificationCacheManager;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.jobs.ResourceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class DailyHoroscopeActivity extends BaseActivity implements ActivityCallbacks, DailyHoroscopeListener {

    public static final int DEFAULT_CODE;
    public BottomSheetBehavior bottomSheet;
    /**
     * Sign entries, indexed by the value passed to showHoroscope. The list is null until assigned,
     * and showHoroscope's catch absorbs that case.
     */
    public ArrayList<DailyHoroscopeObject> horoscopes;
    public ActivityDailyHoroscopeBinding binding;
    /**
     * Guards setupLayout so the injected services are assigned at most once.
     */
    public boolean isInjected = false;
    /**
     * Set to true in the constructor. showHoroscope collapses the sheet while it is true and
     * expands it while it is false.
     */
    public boolean isExpanded;

    static {
        DEFAULT_CODE = 0;
    }

    public DailyHoroscopeActivity(){
        super();
        // The injector is registered before the activity has a context, so it runs once a context
        // becomes available.
        this.addOnContextAvailableListener(new ActivityInjector(this,3));
        this.isExpanded = true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_daily_horoscope;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.presenter = this;
        this.screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(bundle);
    }

    @Override
    public final void initViews() {
        this.binding = (ActivityDailyHoroscopeBinding) this.screenLayout;
        setSupportActionBar((Toolbar) findViewById(R.id.toolbarQuesDetail));
        // BottomSheetBehavior.from needs toggleView.mainContent to be a direct child of a
        // CoordinatorLayout, or it throws.
        this.bottomSheet = BottomSheetBehavior.from(((RelativeLayout) this.binding.toggleView.mainContent));
        // Uses notificationRepository, which setupLayout must already have injected. The reply
        // goes to CallbackDispatcher in mode 3.
        this.notificationRepository.fetchActivityDefault(new CallbackDispatcher(this, 3));
        SwitchCompat switchCompat = binding.switchView;
        ResponseLoginDataProfile profile;
        boolean z = false;
        ResponseLoginData responseLoginData = SessionManager2.getInstance(this).loginData;
        // With no login data or no profile, the switch starts off.
        if (responseLoginData == null || (profile = responseLoginData.getProfile()) == null) {
            z = false;
        } else {
            z = profile.isHoroscope_notif_flag();
        }
        switchCompat.setChecked(z);
        // The listener is attached after the switch is set, so setting its first value does not
        // fire HoroscopeNotifListener. Share, collapse and read more use one click listener class,
        // told apart by 0, 1 and 2.
        binding.switchView.setOnCheckedChangeListener(new HoroscopeNotifListener(this));
        ((TextView) binding.toggleView.tvShare).setOnClickListener(new HoroscopeClickListener(this, 0));
        ((AppCompatImageView) binding.toggleView.ivCollapse).setOnClickListener(new HoroscopeClickListener(this, 1));
        ((TextView) binding.toggleView.tvReadMore).setOnClickListener(new HoroscopeClickListener(this, 2));
    }

    @Override
    public final StripData getStripData() {
        StripData screenDataObj = new StripData();
        screenDataObj.setScreenName("DailyHoroscopeActivity");
        screenDataObj.setSharedPreferences(this.preferenceManager);
        screenDataObj.setFromlogin(false);
        return screenDataObj;
    }

    // Field injection from the singleton component, done only once
    @Override
    public final void setupLayout() {
        // The flag is raised before the lookups. initViews, getStripData and showHoroscope later
        // read notificationRepository, preferenceManager and chatClient as assigned here.
        if (!this.isInjected) {
            this.isInjected = true;
            SingletonComponentImpl singletonComponent = ((AppComponentImpl) (ActivityEntryMarker) getActivityComponent()).singletonComponent;
            this.preferenceManager = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
            this.chatClient = (AnalyticsTracker) singletonComponent.analyticsProvider.get();
            this.notificationRepository = (ApiService) singletonComponent.apiServiceProvider.get();
            this.contextHolder = (ContextHolder) singletonComponent.contextHolderProvider.get();
            this.dataLoader = (NotificationCacheManager) singletonComponent.notificationCacheManagerProvider.get();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow, reported as android.R.id.home, goes through onBackPressed just
        // like the system back key.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void showHoroscope(int i) {
        // The index is saved under lastHoroscopeSign first, even if loading the entry then fails.
        ResourceUtil.saveSessionInt((AppPreferences) this.preferenceManager, "lastHoroscopeSign", i);
        // State 4 is BottomSheetBehavior.STATE_COLLAPSED and 3 is STATE_EXPANDED. While isExpanded
        // is true, the sheet collapses and read more is shown; otherwise the sheet expands and
        // read more is hidden.
        if (this.isExpanded) {
            this.bottomSheet.setState(4);
            this.isExpanded = true;
            ((TextView) this.binding.toggleView.tvReadMore).setVisibility(View.VISIBLE);
        } else {
            this.bottomSheet.setState(3);
            this.isExpanded = false;
            ((TextView) this.binding.toggleView.tvReadMore).setVisibility( View.GONE);
        }
        try {
            // Entries are read at index i. An index past the end, or a null list, throws into the
            // catch and is only recorded to Crashlytics. The image loads only while the activity
            // exists and is not finishing, and only transformed resources are cached on disk.
            if (!this.horoscopes.isEmpty() && this.horoscopes.size() >= 1) {
                Activity activity = this.currentActivity;
                if (!(activity == null || activity.isFinishing())) {
                    com.bumptech.glide.Glide.with(this.currentActivity).load(((DailyHoroscopeObject) this.horoscopes.get(i)).getImage()).apply(new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.pattern).error(R.drawable.pattern).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).into((AppCompatImageView) this.binding.toggleView.ivSignImage);
                }
                ((TextView) this.binding.toggleView.tvSignName).setText(((DailyHoroscopeObject) this.horoscopes.get(i)).getName());
                // Today's date is formatted in English as day, short month and year and followed
                // by a colon. It is separate from the entry's own date string shown below it.
                String str = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime().getTime());
                ((TextView) this.binding.toggleView.tvCurrentDate).setText(str + " :");
                ((TextView) this.binding.toggleView.tvBody).setText(((DailyHoroscopeObject) this.horoscopes.get(i)).getBody());
                ((TextView) this.binding.toggleView.tvDate).setText(((DailyHoroscopeObject) this.horoscopes.get(i)).getDate());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        this.bottomSheet.i(new SheetStateCallback(this, 1));
    }

}
