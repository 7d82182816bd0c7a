/*
 * Shows a week-based care screen as a RecyclerView of general-data sections with Google ad slots
 * mixed in, inside a strip-fragment base that inflates a data-bound layout. Selecting a sub-tab
 * runs a cache task whose JSON arrives in onCachedResponse. That JSON is parsed with Gson and
 * passed to handleResponse, and then a network request for the tab is posted. handleResponse
 * inserts ad placeholder sections, creates or refreshes the adapter and starts ad loads. When the
 * list is empty or anything fails, it falls back to loadWeeklyData, which reads the profile birth
 * date and queries the Firebase Realtime Database. The loading flag ties these paths together.
 */
package app.ui.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.databinding.BaseWebBinding;
import callbacks.ActivityCallbacks;
import config.AdSlotIds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.utils.helpers.AppUiUtils;
import app.dispatch4.CallbackHandler;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import app.velnorex.ui.StripFragment;
import app.selrotra.SwitchResultCallback;
import app.support.SupportUtils;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.TabPositionListener;
import app.tracker.ApiResponseCallback;
import app.tracker.CacheStore;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.GeneralDataRequest;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralList;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.activity.AdEventListener;
import in.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralHolderMarker;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WeeklyCareFragment2 extends StripFragment implements ActivityCallbacks, GeoPopupLoader, TabPositionListener, ApiResponseCallback, GeneralHolderMarker {

    public BaseWebBinding binding;
    public GeneralMainAdapter adapter = null;
    public ArrayList<ResponseGeneralData> items = new ArrayList<>();
    public int selectedPosition = -1;
    public EventsData eventsData = new EventsData();
    public String language;

    /**
     * Set by setupRecyclerView and cleared by handleResponse on failure or an empty list. While it
     * is true, loadWeeklyData and the load part of onSubTabSelected do nothing.
     */
    public boolean loading = false;

    public FirebaseDatabase database;
    public DatabaseReference databaseReference;

    public Bundle arguments;
    public int currentWeek;

    public String tabKey;
    /**
     * Both maps are keyed by String. Every ad they hold is destroyed in onDestroy before the base
     * class is torn down.
     */
    public final HashMap<String, NativeAd> nativeAds = new HashMap<>();
    public final HashMap<String, AdManagerAdView> adManagerViews = new HashMap<>();

    public Integer pendingPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set again in onCreateView, so the flag is in place before the base class creates the
        // view even if the base changes it in between.
        usesDataBinding = Boolean.TRUE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both fields are set before super.onCreateView so they are in place while the base class
        // builds the view. fragmentBinding is read only after that call returns.
        stripScreenProvider = this;
        usesDataBinding = Boolean.TRUE;
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ((BaseWebBinding) fragmentBinding);
        return getView();
    }

    /**
     * Runs only while loading is false. It parses the profile birth date, picks the content
     * language and then asks the database node mother/css for a single snapshot.
     */
    public final void loadWeeklyData() {
        if (!loading) {
            String dob = SessionManager2.getInstance(getActivity()).getProfileField(AppConfigKeys.DATE_OF_BIRTH);

            final Date birthDate;
            try {
                // The length of the first dash-separated field chooses the pattern. A first field
                // of one or two characters means day-first dd-MM-yyyy, and a four-digit first
                // field means yyyy-MM-dd.
                String[] arrOfStr = dob.split("-");
                if (arrOfStr[0].length() <= 2) {
                    birthDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(dob);
                } else {
                    birthDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dob);
                }
            } catch (Exception ex) {
                return;
            }
            long assumeTime = System.currentTimeMillis();
            AppUiUtils.INSTANCE.calculateAge(birthDate, assumeTime);
            // Each call fetches the database instance again and registers a new one-shot listener.
            // SwitchResultCallback with id 2 receives the snapshot of mother/css.
            database = FirebaseDatabase.getInstance("https://your-project-id.firebaseio.example/");

            // Defaults to "english" and switches to "hindi" only when the session language is
            // HINDI.
            language = "english";
            if (SessionManager2.getInstance(getActivity()).getLanguage() == Language.HINDI)
                language = "hindi";

            databaseReference = database.getReference("mother");
            databaseReference.child("css").addListenerForSingleValueEvent(new SwitchResultCallback(this, 2));
        }
    }

    /**
     * Called from handleResponse only while adapter is null, so the adapter is created once. Later
     * data goes through setListData instead.
     */
    public final void setupRecyclerView() {

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);

        GeneralMainAdapter adapter = new GeneralMainAdapter(
                items, "general_screen", false,false,
                "", "", 0, true,
                false,false,false, eventsData, this, stripDataRepository,
                false, this, "",
                getFragmentManager(), null,
                null, false,false, getActivity().getClass().getSimpleName());

        adapter.positonListener(this);

        // Keeps up to ten off-screen item views cached instead of rebinding them on every scroll
        // back.
        binding.mWebRecycler.setItemViewCacheSize(10);
        this.adapter = adapter;
        binding.mWebRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.mWebRecycler.setLayoutManager(llm);
        binding.mWebRecycler.setAdapter(adapter);

        // Switches the shared layout to list mode. The recycler is shown, and both the web view
        // and the container that onCachedResponse shows for an empty cache are hidden.
        binding.mWebRecycler.setVisibility(View.VISIBLE);
        binding.mWebView.setVisibility(View.GONE);

        binding.mWebRoot.container.setVisibility(View.GONE);

        // From here on, loadWeeklyData and new sub-tab loads are blocked until handleResponse
        // clears the flag after a failure.
        loading = true;
        binding.mWebRecycler.addOnScrollListener(new com.google.android.material.datepicker.h_2(this, llm, adapter, 11));

    }


    /**
     * Requests one ad for each tracked diet-chart slot, logging ad_served before each request. It
     * returns at once when the activity is gone, finishing or has no context.
     */
    public final void loadAds() {
        try {
            if (getActivity() == null || getActivity().isFinishing() || getContext() == null) return;

            for (int i = 0; i < AdSlotIds.dietChartSlots.size(); i++) {
                if (SupportUtils.isTrackedAdSlot((String) AdSlotIds.dietChartSlots.get(i), stripDataRepository)) {
                    logAdError("ad_served", (String) AdSlotIds.dietChartSlots.get(i), "", analyticsTracker);
                    AdLoader.Builder builder = new AdLoader.Builder(requireActivity(), (String) AdSlotIds.dietChartSlots.get(i));
                    // A single request accepts either a native ad or an ad manager banner of
                    // MEDIUM_RECTANGLE size. Each listener gets the slot index i, the same index
                    // insertAdSections uses for its placeholder.
                    builder.forNativeAd(new AdLoadListener2(this, i))
                            .forAdManagerAdView(new AdLoadListener2(this, i), AdSize.MEDIUM_RECTANGLE)
                            .withAdListener(new AdEventListener(this, i, 3));
                    AdManagerAdViewOptions adManagerAdViewOptions = new AdManagerAdViewOptions.Builder().build();
                    builder.withAdManagerAdViewOptions(adManagerAdViewOptions);
                    AdLoader adLoader = builder.build();
                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                    adLoader.loadAd(adRequest);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // Puts an ad manager section in front of each item whose slot at the same index is tracked.
    public final void insertAdSections() {

        // With items [A, B, C], two slots, slot 0 tracked and slot 1 not, the result is [ad0, A,
        // B, C]. Items at indexes beyond the slot list are copied unchanged.
        if (items != null && items.size() > 0) {
            ArrayList<ResponseGeneralData> tempList = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (i < AdSlotIds.dietChartSlots.size() && SupportUtils.isTrackedAdSlot((String) AdSlotIds.dietChartSlots.get(i), stripDataRepository)) {
                    ResponseGeneralData section = new ResponseGeneralData();
                    section.setItemType("AD_MANAGER_SECTION");
                    section.setSectionId((String) AdSlotIds.dietChartSlots.get(i));
                    tempList.add(section);
                }
                tempList.add(items.get(i));
            }
            // Refills the same list instance rather than replacing it, so an adapter already
            // holding this list sees the new contents.
            items.clear();
            items.addAll(tempList);
        }
    }

    /**
     * Reads the item list from the response, adds ad sections and shows it, then starts the ad
     * loads. An empty list, a missing item list, a wrong data type or any other exception clears
     * loading and falls back to loadWeeklyData.
     */
    public final void handleResponse(APICommonResponse response) {
        try {

            ResponseGeneralList data = (ResponseGeneralList) response.getData();

            if (data.getItems() != null && data.getItems().size() > 0) {
                items = new ArrayList<>(data.getItems());
                if (items.size() > 0) {
                    eventsData.setSubTabScreenName(data.getTabName());
                    insertAdSections();

                    if (adapter == null)
                        setupRecyclerView();
                    else {
                        // Selects every index. For 4 items this builds [0, 1, 2, 3].
                        ArrayList<Integer> selected = new ArrayList<>();
                        for (int i = 0; i < items.size(); i++) {
                            selected.add(i);
                        }
                        adapter.setListData(items, selected, false);
                    }

                    // Ads are requested only after the list, including its placeholder sections,
                    // is in place.
                    loadAds();
                } else {
                    loading = false;
                    loadWeeklyData();
                }
            } else {
                loading = false;
                loadWeeklyData();
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            loading = false;
            loadWeeklyData();
        }

    }

    @Override
    public void getTabPos(int position, String tabName) {

    }

    /**
     * A TRUE id looks the tab up in the local cache on CacheStore's executor, and the result
     * arrives in onCachedResponse. FALSE goes to loadWeeklyData. Both are skipped while loading is
     * true.
     */
    public final void onSubTabSelected(Boolean id, ResponseGeneralData data) {
        if (!loading) {
            if (id) {
                CacheStore.executor.execute(new app.tracker.CachedResponseTask(CacheStore.getInstance(getContext()), tabKey, this, Boolean.FALSE, tabKey));
            } else {
                loadWeeklyData();
            }
        }

        // The sub-tab view event is logged whether or not a load started. Any error while logging
        // is ignored.
        if (data != null) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "baby_diet_chart");
                bundle.putString("subtab_screen_name", data.getTabName());
                bundle.putString("query_params", "");
                bundle.putString("subtab_screen_key", data.getKey());
                ((AnalyticsTracker) analyticsTracker).logEvent("viewed_subtab_in_general_screen", bundle);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops and clears the web view before destroying it, so no pending load outlives the
        // fragment.
        if (binding != null && binding.mWebView != null) {
            binding.mWebView.stopLoading();
            binding.mWebView.removeAllViews();
            binding.mWebView.clearCache(true);
            binding.mWebView.destroyDrawingCache();
            binding.mWebView.destroy();
        }

        // Ad objects are destroyed here before super.onDestroy, while the fragment is still
        // tearing down.
        if (nativeAds.size() > 0) {
            for (Map.Entry<String, NativeAd> entry : nativeAds.entrySet()) {
                entry.getValue().destroy();
            }
        }
        if (adManagerViews.size() > 0) {
            for (Map.Entry<String, AdManagerAdView> entry : adManagerViews.entrySet()) {
                entry.getValue().destroy();
            }
        }

        super.onDestroy();
    }

    @Override
    public StripData getStripData() {
        // Describes this screen to the strip base class by class name, with the shared preference
        // repository and fromlogin set to false.
        StripData data = new StripData();
        data.setScreenName(WeeklyCareFragment2.class.getSimpleName());
        data.setSharedPreferences(stripDataRepository);
        data.setFromlogin(false);
        return data;
    }

    @Override
    public void loadGeoPopUp(int position, int tabpos, boolean loadGeoPopup) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weekly_care;
    }

    @Override
    public void initViews() {
        // eventsData is replaced by EVENT_DATA from the arguments, which is null when that key is
        // absent. Without arguments, the defaults set at the field declarations stay in place.
        arguments = getArguments();
        if (arguments != null) {
            currentWeek = arguments.getInt("currentWeek");
            tabKey = arguments.getString("TAB_KEY");
            eventsData = (EventsData) arguments.getSerializable("EVENT_DATA");
        }
    }

    /**
     * Logs an ad event with source=google. The ad unit id, minus its network path segment, is
     * stored as parent.
     */
    public static void logAdError(String eventName, String adUnitId, String message, FirebaseAnalyticsUtil analyticsTracker) {
        Bundle bundle = com.google.protobuf.StaticHelpers.bundleWithString("source", "google");
        // Only the literal network segment is removed. An id without it is stored unchanged.
        bundle.putString("parent", adUnitId.replace("/YOUR_AD_MANAGER_NETWORK_CODE/", ""));
        bundle.putString("card_id", "YOUR_AD_MANAGER_NETWORK_CODE");
        bundle.putString("error_message", message);
        ((AnalyticsTracker) analyticsTracker).logEvent(eventName, bundle);
    }

    @Override
    public void onCachedResponse(String response, String tabkey, String date, Boolean succes) {
        // Ignores cached responses meant for any other tab, including the network request below.
        if (tabKey.equals(tabkey)) {
            // An empty cache shows the fallback container instead of parsing.
            if (response.isEmpty()) {
                binding.mWebRoot.container.setVisibility(View.VISIBLE);
            } else {
                Type type = new CommonGeneralListType().getType();
                final APICommonResponse listResponse = (APICommonResponse) new Gson().fromJson(response, type);

                handleResponse(listResponse);
            }
            // Posts the network request for this tab after the cache result is handled, whether or
            // not the cache was empty. CallbackHandler with id 2 receives the reply.
            notificationRepository.postGeneralData(tabKey, 0, 0, -1, new GeneralDataRequest(), "", "", 0, 0, "", new CallbackHandler(this, 2));
        }

    }

}
