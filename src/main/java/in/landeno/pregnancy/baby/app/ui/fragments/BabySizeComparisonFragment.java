/*
 * Fragment page that loads growth tracker data for one week the first time it becomes visible to
 * the user. initViews takes the week from the "week" argument; onUserVisible then shows a loader
 * on the recycler view, reads user_type from a JSON string in the app container's config, and asks
 * the data manager for the data, passing week, user type and a GrowthCallback bound to this
 * fragment. The dataLoaded flag limits this to one request per instance. onPause and loss of
 * visibility pause the adapter, and onResume refreshes its first row once growthData is non-null.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.growthTracker.GrowthTrackerData;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import growth.GrowthAdapter;
import callbacks.GrowthCallback;
import remoteconfig.AppContainer;
import base.BaseFragment;
import callbacks.ActivityCallbacks;

import org.json.JSONException;
import org.json.JSONObject;

public class BabySizeComparisonFragment extends BaseFragment implements ActivityCallbacks {
    public static final int DEFAULT_POSITION = 0;
    public int currentPosition = -1;
    /**
     * Used only when there are no arguments; a bundle without "week" gives 0 through getInt
     * instead.
     */
    public int week = 4;
    /**
     * Guards the one-time load in onUserVisible.
     */
    public boolean dataLoaded = false;
    /**
     * Stays 1 when the config string cannot be parsed or has no user_type, because that
     * JSONException is caught before the request is made.
     */
    public int userType = 1;
    public GrowthTrackerData growthData = null;

    @BindView(R.id.rvGrowthTracker)
    public RecyclerView rvGrowthTracker;
    public GrowthAdapter adapter;
    public WrapContentLinearLayoutManager layoutManager;

    @Override
    public final void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            week = bundle.getInt("week");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adapter != null) {
            // Null-checked because the adapter may not exist yet if data never arrived.
            adapter.pause();
        }
    }

    @Override
    public final void onResume() {
        if (growthData != null) {
            // Only row 0 is rebound, and only after data has arrived; before that there is nothing
            // to refresh.
            adapter.notifyItemChanged(DEFAULT_POSITION);
        }
        super.onResume();
    }

    @Override
    public final void onUserVisible(boolean isVisibleToUser) {
        // Data is requested only the first time the page becomes visible
        if (isVisible() && isVisibleToUser && !dataLoaded) {
            // Set before the request starts, so a second visibility event while loading does not
            // send another request.
            dataLoaded = true;
            setupLoaderRecyclerView(rvGrowthTracker);

            try {
                // Config comes from the AppContainer singleton; its product string is parsed as a
                // JSON object.
                FirebaseConfig config = AppContainer.getInstance().firebaseConfig;
                JSONObject object = new JSONObject(config.getProduct_for_you());
                userType = object.getInt("user_type");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Runs even after a parse failure, using whatever userType holds at that point.
            dataManager.getGrowthTrackerData(new GrowthCallback(this), week, userType);

        }


        // Pausing happens on every not-visible event, whether or not data has loaded.
        if (!isVisibleToUser) {
            if (adapter != null) {
                adapter.pause();
            }
        }
    }

    @Override
    public final StripData getStripData() {
        StripData sd = new StripData();
        // The reported screen name differs from the class name, so tracking groups this page under
        // BabySizeComparisonNew.
        sd.setScreenName("BabySizeComparisonNew");
        sd.setSharedPreferences(sharedPreferences);
        sd.setFromlogin(false);
        return sd;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_baby_size_comparison;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
