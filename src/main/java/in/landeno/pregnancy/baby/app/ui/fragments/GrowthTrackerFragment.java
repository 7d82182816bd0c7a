/*
 * Shows week-by-week growth content in a RecyclerView. The content is loaded through apiClient
 * with a GrowthDataCallback the first time the fragment is both shown and marked user-visible. The
 * week and entry source come from the fragment arguments, and the user type comes from a JSON
 * config string. A broadcast receiver is registered when the view is created and removed in
 * onDestroy. Whenever an ACTION_MEMORY_POSTED broadcast arrives while the fragment is
 * user-visible, it reloads the same week and user type. Adapter resources are released on pause
 * and whenever the fragment stops being user-visible.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import screens.GrowthDataCallback;
import base.BaseFragment;

import adapters.GrowthTrackerAdapter;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.growthTracker.GrowthTrackerData;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppContainer;

import callbacks.ActivityCallbacks;

public class GrowthTrackerFragment extends BaseFragment implements ActivityCallbacks {
    public static final int DEFAULT_INDEX;
    public GrowthTrackerAdapter adapter;

    @BindView
    public RecyclerView rvArticles;

    public String entrySource;
    public WrapContentLinearLayoutManager layoutManager;
    /**
     * Week requested from the server; it stays 1 unless enableLiveSession finds arguments.
     */
    public int week = 1;
    public GrowthTrackerData data = null;
    public int lastWeek = -1;
    /**
     * Set on the first load so later visibility changes neither reload the data nor set up the
     * list again; the broadcast receiver can still trigger reloads.
     */
    public boolean dataRequested = false;
    /**
     * Sent with every growth request; it stays 1 unless the config JSON supplies user_type.
     */
    public int userType = 1;
    public MemoryPostedReceiver memoryReceiver = new MemoryPostedReceiver();
    public boolean userVisible = false;

    static {
        DEFAULT_INDEX = 0;
    }

    public class MemoryPostedReceiver extends BroadcastReceiver {
        public MemoryPostedReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts received while the fragment is not user-visible are ignored, so a memory
            // posted off-screen does not cause a reload.
            if (GrowthTrackerFragment.this.userVisible) {
                GrowthTrackerFragment.this.apiClient.loadGrowthData(new GrowthDataCallback(GrowthTrackerFragment.this), GrowthTrackerFragment.this.week, GrowthTrackerFragment.this.userType);
            }
        }
    }

    @Override
    public void enableLiveSession() {
        // Bundle.getInt returns 0 for a missing key, so arguments without "week" replace the
        // default of 1 with 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.week = arguments.getInt("week");
            this.entrySource = arguments.getString("entry_source");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            getActivity().unregisterReceiver(this.memoryReceiver);
        } catch (IllegalArgumentException e) {
            // The receiver is only registered once the view has been created.
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GrowthTrackerAdapter growthTrackerAdapter = this.adapter;
        if (growthTrackerAdapter != null) {
            growthTrackerAdapter.releaseResources();
        }
    }

    @Override
    public void onResume() {
        if (this.data != null) {
            // Rebinds only the first row when returning to the screen, and only once data has been
            // set.
            this.adapter.notifyItemChanged(0);
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().registerReceiver(this.memoryReceiver, new IntentFilter("ACTION_MEMORY_POSTED"));
    }

    @Override
    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
        // isVisible is false until the fragment is added with a shown view, so an early call only
        // records the flag and the load waits for a later call.
        if (isVisible() && userVisible && !this.dataRequested) {
            this.dataRequested = true;
            initRecyclerView(this.rvArticles);
            try {
                // A malformed config string or a missing user_type key throws JSONException, which
                // leaves userType at its previous value (1 by default); the request is still sent.
                this.userType = new JSONObject(AppContainer.getInstance().firebaseConfig.getProduct_for_you()).getInt("user_type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.apiClient.loadGrowthData(new GrowthDataCallback(this), this.week, this.userType);
        }
        // Losing user visibility frees adapter resources at once rather than waiting for onPause.
        if (!userVisible) {
            GrowthTrackerAdapter growthTrackerAdapter = this.adapter;
            if (growthTrackerAdapter != null) {
                growthTrackerAdapter.releaseResources();
            }
        }
    }

    @Override
    public StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("GrowthTrackerFragment");
        stripData.setSharedPreferences(this.sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_growth_tracker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
