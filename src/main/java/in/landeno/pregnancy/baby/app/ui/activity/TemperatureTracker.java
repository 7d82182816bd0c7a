/*
 * Screen for recording basal body temperature entries for one utility id. The constructor clears
 * the injected flag and adds an ActivityInjector as a context-available listener. initViews reads
 * the utility id and previous screen from the intent and fetches records through showLoading when
 * the id is positive. It also requests up to two ads into fixed frames and wires click and text
 * listeners. onStateChanged triggers the same fetch, and onStart/onStop post and cancel a delayed
 * task.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import callbacks.ActivityCallbacks;
import app.databinding.ActivityTempRecordingBinding;
import app.handlers2.MultiTaskHandler;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.adapter.UserToolsRecordAdapter;
import app.callbacks8.StateListener;
import app.network2.ApiService;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.support.SupportUtils;

import java.text.SimpleDateFormat;

public class TemperatureTracker extends BaseInjectedActivity implements ActivityCallbacks, StateListener {

    public static final int DEFAULT_UTILITY = 0;
    public UserToolsRecordAdapter recordAdapter;
    public ApiService scheduler;
    public Handler handler;
    public SharedPreferencesUtil prefs;
    /**
     * Starts at 1 but is overwritten in initViews from the "utility_id" extra, which defaults to
     * 0.
     */
    public int utilityId = 1;
    public ActivityTempRecordingBinding binding;
    public String lastDate;
    public String lastTime;
    public double maxTemperature, minTemperature;
    public String lastUnit;
    public String lastNote;
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM, yyyy");
    public String previousScreen = "";

    public TemperatureTracker() {
        super(4);
        injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 16));
    }

    /**
     * Builds the same ad analytics bundle as the ScanToolActivity version: source "google",
     * "parent" with the network prefix removed, and the error text.
     */
    public static void logAdEvent(String event, String parent, String error, FirebaseAnalyticsUtil tracker) {
        final Bundle params = com.google.protobuf.StaticHelpers.bundleWithString("source", "google");
        params.putString("parent", parent.replace("/YOUR_AD_NETWORK_CODE/", ""));
        params.putString("card_id", "YOUR_AD_NETWORK_CODE");
        params.putString("error_message", error);
        ((AnalyticsTracker) tracker).logEvent(event, params);
    }

    /**
     * Puts the "utility_id" and "previous" extras that initViews reads back.
     */
    public static Intent createIntent(Context context, int utilityId, String previous) {
        Intent intent = new Intent(context, TemperatureTracker.class);
        intent.putExtra("utility_id", utilityId);
        intent.putExtra("previous", previous);
        return intent;
    }

    /**
     * Any reported state change shows the loading view and refetches records for utilityId.
     */
    @Override
    public final void onStateChanged() {
        showLoading();
    }

    @Override
    public final void initViews() {
        binding = (ActivityTempRecordingBinding) screenLayout;
        setSupportActionBar(binding.toolbarPostDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        // A missing extra gives 0, and any id of 0 or below skips the initial fetch.
        utilityId = getIntent().getIntExtra("utility_id", 0);
        if (getIntent() != null && getIntent().getStringExtra("previous") != null) {
            previousScreen = getIntent().getStringExtra("previous");
        }
        if (utilityId > 0) {
            showLoading();
        }
        // Each slot is checked here and again inside loadAd. The bottom slot fills
        // flProfileTopStrip with cardStats, and the top slot fills flTransparent with cardNotes.
        if (SupportUtils.isTrackedAdSlot("/YOUR_AD_NETWORK_CODE/android_temptracker_bottom", prefs)) {
            this.loadAd(this, binding.flProfileTopStrip, "/YOUR_AD_NETWORK_CODE/android_temptracker_bottom", chatClient, prefs, binding.cardStats);
        }
        if (SupportUtils.isTrackedAdSlot("/YOUR_AD_NETWORK_CODE/android_temptracker_top", prefs)) {
            this.loadAd(this, binding.flTransparent, "/YOUR_AD_NETWORK_CODE/android_temptracker_top", chatClient, prefs, binding.cardNotes);
        }
        // The click listeners share one class and are told apart by the index passed as the second
        // argument.
        binding.cardFooter.setOnClickListener(new TemperatureTrackerClickListener(this, 0));
        binding.iconLeft.setOnClickListener(new TemperatureTrackerClickListener(this, 1));
        binding.searchField.addTextChangedListener(new BabyNameWatcher(this, 1));
        binding.searchField.setOnClickListener(new TemperatureTrackerClickListener(this, 2));
        binding.subtitleText.setOnClickListener(new TemperatureTrackerClickListener(this, 3));
        final FirebaseAnalyticsUtil tracker = chatClient;
        String previousScreen = this.previousScreen;
        ((AnalyticsTracker) tracker).trackToolViewed("Basal Body Temperature", previousScreen);
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("TemperatureTracker");
        stripData.setSharedPreferences(this.prefs);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_temp_recording;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        presenter = this;
        screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(bundle);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.handler = new Handler(Looper.getMainLooper());
        // The delay comes from getFeedbackDialogDelay; onStop removes the task if it has not yet
        // run.
        this.handler.postDelayed(new TemperatureTrackerRunnable(this, 0), ((AppPreferences) prefs).getFeedbackDialogDelay());
    }

    @Override
    public final void onStop() {
        super.onStop();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Makes the loading view visible (0 is View.VISIBLE) and asks the api service for temperature
     * data for utilityId. scheduler must already be set, because it is dereferenced here.
     */
    public final void showLoading() {
        binding.includedDetail.loadingView.setVisibility(0);
        ApiService service = scheduler;
        service.fetchTemperatureInt(new TemperatureTrackerCallback(this, 0), this.utilityId);
    }

    /**
     * A native ad goes to MultiTaskHandler together with the frame and card, and a
     * medium-rectangle banner goes to FrameAdViewListener for the frame. Ad events reach
     * TemperatureAdListener, which also receives the slot id and tracker. ctx is cast to
     * TemperatureTracker, so it must be one.
     */
    public final void loadAd(Context ctx, FrameLayout frameLayout, String adId, FirebaseAnalyticsUtil tracker, SharedPreferencesUtil prefs, CardView cardView) {
        if (SupportUtils.isTrackedAdSlot(adId, prefs)) {
            logAdEvent("AD_SERVED", adId, "", tracker);
            AdLoader.Builder builder = new AdLoader.Builder(ctx, adId);
            builder.forNativeAd(new MultiTaskHandler(this, (TemperatureTracker) ctx, frameLayout, cardView, 3));
            builder.forAdManagerAdView(new FrameAdViewListener(frameLayout, 1), AdSize.MEDIUM_RECTANGLE);
            builder.withAdListener(new TemperatureAdListener(this, adId, tracker, frameLayout, 0));
            builder.withAdManagerAdViewOptions(new AdManagerAdViewOptions.Builder().build());
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdManagerAdRequest.Builder().build());
        }
    }
}
