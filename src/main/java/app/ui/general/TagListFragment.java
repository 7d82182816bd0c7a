/*
 * Shows the topic list for one tag. initViews reads the arguments written by newInstance, puts a
 * loading adapter in place and, when online, starts a background read of the cache under tagTerm.
 * onDataLoaded shows any cached JSON and then fetches from the network; the response comes back
 * through ResponseCallback into cacheAndShow, which stores it and redraws. A non-forced fetch
 * redraws only when the data changed. showResponse builds a fresh ViewAllTagsAdapter from
 * buildItemList, which adds a trending-topics row and, in filter mode, banner rows and a final
 * next-tab button. With no context or no network only a toast appears and nothing is loaded.
 */
package app.ui.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.jobs.ResourceUtil;
import app.velnorex.ui.StripFragment;
import app.prefs.SharedPreferencesUtil;
import app.tasks.TaskRunnable;
import app.tracker.CacheStore;
import app.tracker.DataLoadedListener;
import callbacks.ActivityCallbacks;
import app.util.CommonUtils;
import app.databinding.FragmentTagListBinding;
import com.google.gson.Gson;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.TopicsTagData;
import in.landeno.pregnancy.baby.app.data.models.ViewAllDetailResponse;
import in.landeno.pregnancy.baby.app.ui.adapter.LoaderTagsItemRecyclerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.OnItemStateListener;
import in.landeno.pregnancy.baby.app.ui.adapter.ViewAllTagsAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public class TagListFragment extends StripFragment
        implements ActivityCallbacks, DataLoadedListener, OnItemStateListener {

    public FragmentTagListBinding binding;
    public String tagTerm = "";
    public boolean fromFilter;
    public TagsWithID tagsWithId;
    public String type;


    public String nextTab;
    public WrapContentLinearLayoutManager layoutManager;

    public TagListFragment() {
        new ArrayList();
        this.fromFilter = false;
        this.type = "";
        this.nextTab = "";
        this.layoutManager = null;
    }

    /**
     * initViews reads these same argument keys back, so a key renamed here must also be renamed
     * there.
     */
    public static TagListFragment newInstance(String tag, boolean fromFilter, TagsWithID tagsWithID, String typeData, String nextTabData) {
        Bundle bundle = ResourceUtil.bundleStringBool("TAG_KEY", tag, "FROM_FILTER", fromFilter);
        bundle.putSerializable("TAG_DATA", tagsWithID);
        bundle.putString("TYPE_DATA", typeData);
        bundle.putString("KEY_NEXT_TAB_DATA", nextTabData);
        TagListFragment tagListFragment = new TagListFragment();
        tagListFragment.setArguments(bundle);
        return tagListFragment;
    }

    /**
     * When not forced, the serialized data is compared with the cached string under the tag key;
     * if they are equal the method returns without redrawing. Otherwise, and whenever forced, the
     * cache is overwritten and the list is rebuilt.
     */
    public static void cacheAndShow(TagListFragment tagListFragment, boolean z, APICommonResponse aPICommonResponse, String str) {
        if (!z) {
            String strJ = new Gson().toJson((ViewAllDetailResponse) aPICommonResponse.getData());
            // The instance is fetched, but only the static getString and putString are used.
            CacheStore.getInstance(tagListFragment.getContext()).getClass();
            if (CacheStore.getString(str).equals(strJ)) {
                return;
            }
            CacheStore.getInstance(tagListFragment.getContext()).getClass();
            CacheStore.putString(str, new Gson().toJson(aPICommonResponse.getData()));
            tagListFragment.showResponse((ViewAllDetailResponse) aPICommonResponse.getData());
            return;
        }
        CacheStore.getInstance(tagListFragment.getContext()).getClass();
        CacheStore.putString(str, new Gson().toJson(aPICommonResponse.getData()));
        tagListFragment.showResponse((ViewAllDetailResponse) aPICommonResponse.getData());
    }

    /**
     * Worked example: tagsDetails [T1, T2], some recommendations, filter mode, generalItems [G0,
     * G1, G2] and nextTab "X". The trending row first gives [R, T1, T2]. G0 is inserted at the
     * front and G1 and G2 are appended, giving [G0, R, T1, T2, G1, G2]. The "X" button then goes
     * last.
     */
    public final ArrayList buildItemList(ViewAllDetailResponse viewAllDetailResponse) {
        // Copies the details, so the insertions below leave the response's own list unchanged.
        ArrayList arrayList = new ArrayList(viewAllDetailResponse.getTagsDetails());
        if (viewAllDetailResponse.getRecommendations() != null && viewAllDetailResponse.getRecommendations().size() > 0) {
            TopicsTagData topicsTagData = new TopicsTagData();
            if (getContext() != null) {
                // Without a context the trending row keeps no description.
                topicsTagData.setDescription(getContext().getString(R.string.trending_topics));
            }
            topicsTagData.setChildTagsDetails(viewAllDetailResponse.getRecommendations());
            topicsTagData.setTrendingData(true);
            arrayList.add(0, topicsTagData);
        }
        if (this.fromFilter) {
            if (viewAllDetailResponse.getGeneralItems() != null && viewAllDetailResponse.getGeneralItems().size() > 0) {
                ArrayList arrayList2 = new ArrayList(viewAllDetailResponse.getGeneralItems());
                for (int i = 0; i < arrayList2.size(); i++) {
                    TopicsTagData topicsTagData2 = new TopicsTagData();
                    topicsTagData2.setGeneralData((ResponseGeneralData) arrayList2.get(i));
                    topicsTagData2.setBanner(true);
                    // Only the first banner goes to the front, ahead of the trending row; the rest
                    // follow the tag details.
                    if (i > 0) {
                        arrayList.add(topicsTagData2);
                    } else if (i == 0) {
                        arrayList.add(0, topicsTagData2);
                    }
                }
            }
            // An empty nextTab adds no button row.
            if (!this.nextTab.isEmpty()) {
                TopicsTagData topicsTagData3 = new TopicsTagData();
                topicsTagData3.setDescription(this.nextTab);
                topicsTagData3.setLastButton(true);
                arrayList.add(topicsTagData3);
            }
        }
        return arrayList;
    }

    public final void fetchData(String str, boolean z) {
        try {
            // A filtered request needs tagsWithId as well; it uses callback kind 0, which hides
            // errors, while the plain tag request uses kind 1, which shows them. The flag z is
            // passed on as the force-update flag.
            if (this.fromFilter && this.tagsWithId != null) {
                this.notificationRepository.fetchFilteredTagDetails(new ResponseCallback(this, z, str, 0), str, this.type);
            } else {
                this.notificationRepository.fetchWithTag(new ResponseCallback(this, z, str, 1), str);
            }
        } catch (Exception e) {
            // An exception thrown while issuing the request is recorded and nothing is shown.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * A null response is ignored. Each call builds a new adapter and layout manager, which replace
     * the loading adapter or the previous list.
     */
    public final void showResponse(ViewAllDetailResponse viewAllDetailResponse) {
        if (viewAllDetailResponse != null) {
            try {
                AnalyticsTracker analyticsTracker = this.analyticsTracker;
                String str = this.tagTerm;
                boolean z = this.fromFilter;
                FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
                SharedPreferencesUtil prefsHelper = this.stripDataRepository;
                String simpleName = requireActivity().getClass().getSimpleName();
                ViewAllTagsAdapter viewAllTagsAdapter = new ViewAllTagsAdapter(analyticsTracker, str, z, supportFragmentManager, prefsHelper, simpleName);
                viewAllTagsAdapter.setListener(this);
                viewAllTagsAdapter.setMainList(buildItemList(viewAllDetailResponse));
                viewAllTagsAdapter.filterTagData(this.tagsWithId);
                getContext();
                this.layoutManager = new WrapContentLinearLayoutManager();
                this.binding.recyclerView.setLayoutManager(this.layoutManager);
                this.binding.recyclerView.setHasFixedSize(false);
                this.binding.recyclerView.setNestedScrollingEnabled(false);
                this.binding.recyclerView.setAdapter(viewAllTagsAdapter);
                viewAllTagsAdapter.notifyDataSetChanged();
                // The old listeners are cleared first, because showResponse can run twice for one
                // tag (once for the cache and once for the network), and listeners would otherwise
                // stack up.
                this.binding.recyclerView.clearOnScrollListeners();
                this.binding.recyclerView.addOnScrollListener(new ScrollListener(this, viewAllTagsAdapter, 4));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override // in.landeno.pregnancy.baby.app.ui.adapter.OnItemStateListener
    public final void onItemStateChanged(int position, boolean state) {
        RecyclerView recyclerView = this.binding.recyclerView;
        if (recyclerView != null && position > -1) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // When state is true the item is aligned to the top edge. Otherwise its start sits 600 px
            // above the top, partly scrolled out. Negative positions are ignored.
            int offset = state ? 0 : -600;
            if (linearLayoutManager != null) {
                linearLayoutManager.scrollToPositionWithOffset(position, offset);
            }
        }
    }

    @Override // app.tracker.DataLoadedListener
    public final void onDataLoaded(String text, String key) {
        try {
            // Results for any key other than the current tagTerm are dropped.
            if (this.tagTerm.equals(key)) {
                // Cached data is shown at once and then refreshed without forcing, so the list is
                // redrawn only if the server's data differs from the cache.
                if (!text.isEmpty()) {
                    showResponse((ViewAllDetailResponse) new Gson().fromJson(text, new ViewAllDetailType().getType()));
                    fetchData(key, false);
                    return;
                }
                // An empty cache forces the fetch, so the response is always stored and shown.
                fetchData(key, true);
            }
        } catch (Exception unused) {
            // A parse failure or any other exception also forces a fetch, so the network response
            // replaces whatever is on screen.
            fetchData(key, true);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The flags are set before the base call, as in the other StripFragment screens; the
        // binding is taken from fragmentBinding afterwards.
        stripScreenProvider = this;
        usesDataBinding = true;
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.binding = (FragmentTagListBinding) this.fragmentBinding;
        return getView();
    }

    @Override // app.velnorex.ui.StripFragment
    public final void initViews() {
        this.binding = (FragmentTagListBinding) this.fragmentBinding;
        AnalyticsTracker analyticsTrackerSetCurrentScreen = this.analyticsTracker;
        FragmentActivity activity = getActivity();
        ((FirebaseAnalyticsUtil) analyticsTrackerSetCurrentScreen).setCurrentScreen(activity, "ViewAllTopicsActivity", null);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.tagTerm = arguments.getString("TAG_KEY");
            this.fromFilter = arguments.getBoolean("FROM_FILTER");
            this.type = arguments.getString("TYPE_DATA");
            this.tagsWithId = (TagsWithID) arguments.getSerializable("TAG_DATA");
            this.nextTab = arguments.getString("KEY_NEXT_TAB_DATA");
            // In filter mode the term id from tagsWithId replaces TAG_KEY, so the cache key and
            // the fetch key are both that term id.
            if (this.fromFilter) {
                this.tagTerm = this.tagsWithId.getTerm_id();
            }
        }
        RecyclerView recyclerView = this.binding.recyclerView;
        // The loading adapter stays until showResponse installs the real adapter.
        LoaderTagsItemRecyclerAdapter loaderTagsItemRecyclerAdapter = new LoaderTagsItemRecyclerAdapter(this.fromFilter);
        getContext();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(loaderTagsItemRecyclerAdapter);
        // With no context or no network, the cache is not read either, so the screen keeps only
        // the loading adapter.
        if (getContext() == null || !CommonUtils.isNetworkConnected(getContext())) {
            if (getContext() != null) {
                Toast.makeText(getContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
                return;
            }
            return;
        }
        // Read the cached tag details in the background; the result arrives in onDataLoaded
        CacheStore cacheStore = CacheStore.getInstance(getContext());
        if (cacheStore != null) {
            String str = this.tagTerm;
            CacheStore.executor.execute(new TaskRunnable(cacheStore, str, this, 21));
        }
    }

    @Override // app.velnorex.ui.StripFragment
    public final int getLayoutId() {
        return R.layout.fragment_tag_list;
    }

    @Override // app.velnorex.ui.StripFragment
    public final StripData getStripData() {
        StripData stripData = new StripData();
        // The screen name is the simple class name, "TagListFragment".
        stripData.setScreenName(TagListFragment.class.getSimpleName());
        stripData.setSharedPreferences(this.stripDataRepository);
        stripData.setFromlogin(false);
        return stripData;
    }
}
