/*
 * Shows growth-tracker content for one pregnancy week in a recycler view and starts the data fetch
 * only the first time the fragment becomes visible. The week comes from the fragment arguments,
 * and the user type comes from a JSON string in the remote config held by the TaskDispatcher
 * singleton. Both values feed notificationRepository.fetchByTwoIntsB. onResume can repeat that
 * fetch when receiverRegistered and dataLoaded are both set. A broadcast receiver is registered in
 * onViewCreated and unregistered in onDestroy, which also destroys every cached native ad and ad
 * view. onPause and hiding the fragment pause the adapter, and onPause also pauses any embedded
 * YouTube players.
 */
package app.ui.general;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.growthTracker.GrowthTrackerData;
import in.landeno.pregnancy.baby.app.ui.adapter.LoaderTrackerItemsRecyclerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.GrowthTrackerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerViewHolder;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.FragmentBabySizeComparisonBinding;
import app.dispatch9.TaskDispatcher;
import preferences.PreferenceHelper;
import app.network.MultiTypeReceiver;
import app.velnorex.ui.StripFragment;
import callbacks.ActivityCallbacks;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BabySizeComparisonFragment extends StripFragment implements ActivityCallbacks {
    public WrapContentLinearLayoutManager layoutManager;
    public GrowthTrackerAdapter growthAdapter;
    public FragmentBabySizeComparisonBinding binding;
    public int selectedIndex = -1;
    /**
     * week stays 4 only when there is no arguments bundle, and userType stays 1 until a user_type
     * is read from remote config.
     */
    public int week = 4, userType = 1;
    /**
     * dataLoaded lets the load in setVisibleState run once. Together with receiverRegistered it
     * gates the refetch in onResume. visible keeps the last value passed to setVisibleState.
     */
    public boolean dataLoaded = false, receiverRegistered = false, visible = false ;
    public GrowthTrackerData growthData = null;

    // Logs an ad error event with the network prefix stripped from the ad unit path.
    public static void logAdError(String eventName, String adUnitPath, String errorMessage, AnalyticsTracker tracker) {
        Bundle bundle = com.google.protobuf.StaticHelpers.bundleWithString("source", "google");
        // Removes the literal network segment from the path, so
        // "/AD_MANAGER_NETWORK_ID/home_banner" is logged as "home_banner". A null adUnitPath
        // throws NullPointerException here.
        bundle.putString("parent", adUnitPath.replace("/AD_MANAGER_NETWORK_ID/", ""));
        bundle.putString("card_id", "AD_MANAGER_NETWORK_ID");
        // The tracker is cast to FirebaseAnalyticsUtil to log the event, so any other
        // AnalyticsTracker implementation throws ClassCastException.
        bundle.putString("error_message", errorMessage);
        ((FirebaseAnalyticsUtil) tracker).logEvent(eventName, bundle);
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        if (args != null) {
            // getInt returns 0 when the key is missing, so a bundle without "week" sets week to 0
            // rather than keeping 4.
            week = args.getInt("week");
        }
    }

    @Override
    public StripData getStripData() {
        StripData data = PreferenceHelper.createStripData("BabySizeComparisonNew");
        data.setSharedPreferences(stripDataRepository);
        data.setFromlogin(false);
        return data;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set again in onCreateView before the super call, so it holds whichever of
        // the two runs first.
        usesDataBinding = Boolean.TRUE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stripScreenProvider = this;
        usesDataBinding = Boolean.TRUE;
        // binding is cast from fragmentBinding only after the super call returns, so it is
        // unavailable before this point.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = (FragmentBabySizeComparisonBinding) fragmentBinding;
        return getView();
    }

    /**
     * The same receiver instance is registered in onViewCreated and unregistered in onDestroy.
     */
    public final MultiTypeReceiver memoryPostedReceiver = new MultiTypeReceiver(this, 16);
    /**
     * These are raw maps whose values onDestroy casts to NativeAd and AdManagerAdView, so any
     * other value type fails there.
     */
    public final HashMap nativeAds = new HashMap<>();
    public final HashMap adManagerAdViews = new HashMap<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            getActivity().unregisterReceiver(memoryPostedReceiver);
        } catch (IllegalArgumentException e) {
            // The receiver is only registered once the view has been created.
        }
        // The ads are destroyed after the unregister attempt, so they are released even when the
        // receiver was never registered.
        if (nativeAds.size() > 0) {
            for (Map.Entry entry : (Set<Map.Entry>) nativeAds.entrySet()) {
                ((NativeAd) entry.getValue()).destroy();
            }
        }
        if (adManagerAdViews.size() > 0) {
            for (Map.Entry entry : (Set<Map.Entry>) adManagerAdViews.entrySet()) {
                ((AdManagerAdView) entry.getValue()).destroy();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (growthAdapter != null) {
            growthAdapter.onFragmentPause();
        }
        // Each view holder tracked by the adapter that holds a YouTube player has it paused, so
        // videos stop when the fragment leaves the foreground.
        if (growthAdapter != null && growthAdapter.map != null && !growthAdapter.map.isEmpty())
            for (Map.Entry<Integer, GrowthTrackerViewHolder> entry : growthAdapter.map.entrySet()) {
                {
                    if (growthAdapter != null && growthAdapter.map != null && !growthAdapter.map.isEmpty()) {
                        if (growthAdapter.map.get(entry.getKey()) != null && growthAdapter.map.get(entry.getKey()).youTubePlayer != null)
                            ((YouTubePlayer) growthAdapter.map.get(entry.getKey()).youTubePlayer).pause();
                    }
                }
            }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (receiverRegistered && dataLoaded) {
            // The flag is cleared before fetching, so each resume triggers at most one refetch
            // until the flag is set again.
            receiverRegistered = false;
            notificationRepository.fetchByTwoIntsB(new app.dispatch3.TaskDispatcher(this, 7), week, userType);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The overload taking receiver flags is only available from Android O.
            getActivity().registerReceiver(memoryPostedReceiver, new IntentFilter("ACTION_MEMORY_POSTED"), Context.RECEIVER_EXPORTED);
        } else {
            getActivity().registerReceiver(memoryPostedReceiver, new IntentFilter("ACTION_MEMORY_POSTED"));
        }
    }

    @Override
    public void setVisibleState(boolean isVisibleToUser) {
        this.visible = isVisibleToUser;
        // The data load needs both the fragment's own isVisible() and the callback flag. Nothing
        // in this class resets dataLoaded, so the load happens once per instance.
        if (isVisible() && isVisibleToUser && !dataLoaded) {
            dataLoaded = true;
            RecyclerView recyclerView = binding.recyclerView;
            // Setup failures are only recorded to Crashlytics, so the remote-config read and the
            // fetch below still run.
            try {
                LoaderTrackerItemsRecyclerAdapter mAdapter = new LoaderTrackerItemsRecyclerAdapter();
                getContext();
                WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager();
                recyclerView.setLayoutManager(mLayoutManager);
                RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
                recyclerView.setItemAnimator(animator);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(mAdapter);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            ((ConstraintLayout) binding.innerBinding.rootLayout).setVisibility(View.GONE);
            // For example, a product_for_you value of {"user_type":2} sets userType to 2. On
            // JSONException userType keeps its previous value.
            try {
                FirebaseConfig firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().target;
                String json = firebaseConfig.getProduct_for_you();
                JSONObject object = new JSONObject(json);
                userType = object.getInt("user_type");
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            notificationRepository.fetchByTwoIntsB(new app.dispatch3.TaskDispatcher(this, 7), week, userType);
        }
        // The adapter is paused on hide even when no load has happened yet, as long as an adapter
        // exists.
        if (!isVisibleToUser && growthAdapter != null) {
            growthAdapter.onFragmentPause();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_baby_size_comparison;
    }

}
