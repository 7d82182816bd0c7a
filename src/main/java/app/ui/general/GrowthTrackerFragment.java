/*
 * Shows growth-tracker content for one pregnancy week and fetches it only once the fragment is
 * first visible to the user. initViews reads the week and navigation details from the arguments,
 * onCreateView inflates through the base class and keeps the binding, and setVisibleState starts a
 * single fetch using the week and a user type read from remote config. While the view exists a
 * broadcast receiver listens for memory-posted broadcasts. onPause and loss of visibility pause
 * the adapter and its video players, and onDestroy unregisters the receiver and destroys each ad
 * held in the two ad maps.
 */
package app.ui.general;

import android.content.Context;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.growthTracker.GrowthTrackerData;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.GrowthTrackerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerViewHolder;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.dispatch9.TaskDispatcher;
import app.dispatch3.CallbackAdapter;
import app.network.MultiTypeReceiver;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import app.databinding.FragmentGrowthTrackerBinding;
import callbacks.ActivityCallbacks;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

// Fragment displaying growth tracker content
public class GrowthTrackerFragment extends BaseHiltFragment implements ActivityCallbacks {
    // Layout manager for vertical scrolling
    public WrapContentLinearLayoutManager layoutManager;
    
    // Adapter for growth tracker items
    public GrowthTrackerAdapter adapter;
    
    // Binding for fragment views
    public FragmentGrowthTrackerBinding binding;
    
    // Current pregnancy week
    public int week = 1;
    
    // Growth tracker data for current week
    public GrowthTrackerData growthData = null;
    
    public int lastPosition = -1;
    
    // Entry source for analytics
    public String entrySource;
    
    // Previous screen identifier
    public String previousScreen = "";
    
    // Flag to track if the data has been loaded
    public boolean dataLoaded = false;
    
    // User type read from remote config
    public int userType = 1;

    /**
     * The same instance is registered in onViewCreated and unregistered in onDestroy;
     * unregistering needs the exact object that was registered.
     */
    public final MultiTypeReceiver memoryPostedReceiver = new MultiTypeReceiver(this, 18);
    public boolean isVisibleToUser = false;

    public GrowthTrackerFragment() {
        super(2);
    }

    @Override
    public final void initViews() {
        // Retrieve data from arguments
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to Bundle defaults: week becomes 0 rather than the field's 1,
            // entry_source becomes null, and previous_screen stays an empty string. With no
            // arguments at all the field defaults are kept.
            week = bundle.getInt("week");
            entrySource = bundle.getString("entry_source");
            previousScreen = bundle.getString("previous_screen", "");
        }
    }
    
    @Override
    public final StripData getStripData() {
        // Create strip data for fragment
        StripData data = new StripData();
        data.setScreenName(GrowthTrackerFragment.class.getSimpleName());
        data.setSharedPreferences(stripDataRepository);
        data.setFromlogin(false);
        return data;
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Register as strip screen and inflate view
        stripScreenProvider = this;
        usesDataBinding = true;
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding only exists after the base onCreateView has run, so it is cast after the
        // super call.
        binding = (FragmentGrowthTrackerBinding) fragmentBinding;
        return getView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            getActivity().unregisterReceiver(memoryPostedReceiver);
        } catch (IllegalArgumentException e) {
            // The receiver is only registered once the view has been created.
        }

        // Destroy native ads
        HashMap nativeAdsMap = this.nativeAds;
        // Each native ad and ad-manager view still held in the maps is destroyed; empty maps skip
        // their loop.
        if (nativeAdsMap.size() > 0) {
            for (Map.Entry entry : (Set<Map.Entry>) nativeAdsMap.entrySet()) {
                ((NativeAd) entry.getValue()).destroy();
            }
        }

        HashMap adManagerAdViewHashMap = this.adManagerAdViews;

        if (adManagerAdViewHashMap.size() > 0) {
            for (Map.Entry entry : (Set<Map.Entry>) adManagerAdViewHashMap.entrySet()) {
                ((AdManagerAdView) entry.getValue()).destroy();
            }
        }


    }

    @Override
    public final void onPause() {
        super.onPause();

        // The adapter is paused first, then every cached view holder that has a YouTube player has
        // that player paused, so video stops whenever the fragment leaves the foreground.
        if (adapter != null) {
            adapter.onFragmentPause();
        }
        if (adapter != null && adapter.map != null && !adapter.map.isEmpty()) {
            for (Map.Entry<Integer, GrowthTrackerViewHolder> entry : adapter.map.entrySet()) {
                if (adapter != null && adapter.map != null && !adapter.map.isEmpty()) {
                    if (adapter.map.get(entry.getKey()) != null && adapter.map.get(entry.getKey()).youTubePlayer != null) {
                        ((YouTubePlayer) adapter.map.get(entry.getKey()).youTubePlayer).pause();
                    }
                }
            }
        }
    }
    // Additional initialization for view after creation
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Register receiver for memory updates
        IntentFilter intentFilter = new IntentFilter("ACTION_MEMORY_POSTED");
        // Android O and later use the registerReceiver overload that also takes a flags argument;
        // older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For Android O and above
            Context context = getActivity();
            MultiTypeReceiver receiver = memoryPostedReceiver;
            context.registerReceiver(receiver, intentFilter, 2);
        } else {
            getActivity().registerReceiver(memoryPostedReceiver, intentFilter);
        }
    }

    
    @Override
    public final int getLayoutId() {
        lazyLoad = Boolean.TRUE;
        return in.landeno.pregnancy.baby.app.R.layout.fragment_growth_tracker;
    }
    
    // Method to track when fragment becomes visible to user
    @Override
    public final void setVisibleState(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;

        // All three must hold: the fragment is shown, the caller reports it visible, and nothing
        // has been loaded yet. dataLoaded is set at once, so later visibility changes never fetch
        // again for this instance.
        if (this.isVisible() && isVisibleToUser && !dataLoaded) {
            dataLoaded = true;

            // Setup recycler only when visible and data not loaded
            setupItemsRecycler(binding.recyclerView);
            binding.container.setVisibility(View.GONE);
            try {
                FirebaseConfig config = (FirebaseConfig) TaskDispatcher.getInstance().target;
                // The remote-config product string is parsed as JSON to read user_type; on a parse
                // failure the exception is recorded and userType keeps its value, 1 unless already
                // changed.
                userType = new JSONObject(config.getProduct_for_you()).getInt("user_type");
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

             // The request carries the week from the arguments and the resolved user type, and
             // results come back through a callback object bound to this fragment.
             notificationRepository.fetchByTwoIntsB(new CallbackAdapter(this, 11), week, userType);
        }

        // Becoming hidden pauses the adapter whenever one exists, even if this instance never
        // loaded data.
        if (!isVisibleToUser && adapter != null) {
            adapter.onFragmentPause();
        }
    }

    /**
     * Logs an ad error event under the given event name. The network-code placeholder segment is
     * removed from gridName to form the parent, so "/AD_MANAGER_NETWORK_CODE/feed" becomes "feed";
     * source and card_id are fixed strings and the error message is passed through.
     */
    public static void logErrorEvent(String placeId, String gridName, String error, FirebaseAnalyticsUtil analyticsTracker) {
        Bundle b1 = com.google.protobuf.StaticHelpers.bundleWithString("source", "google");
        b1.putString("parent", gridName.replace("/AD_MANAGER_NETWORK_CODE/", ""));
        b1.putString("card_id", "AD_MANAGER_NETWORK_CODE");
        b1.putString("error_message", error);
        ((AnalyticsTracker) analyticsTracker).logEvent(placeId, b1);
    }

    /**
     * Ads kept by key so that onDestroy can destroy every one still held.
     */
    public final HashMap<String, AdManagerAdView> adManagerAdViews = new HashMap<>();
    public final HashMap<String, NativeAd> nativeAds = new HashMap<>();

    /**
     * Set whenever getLayoutId is read; nothing reads it.
     */
    public Boolean lazyLoad;
}
