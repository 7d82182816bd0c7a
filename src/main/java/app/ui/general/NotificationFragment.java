package app.ui.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.auth2.ApiCallback;
import app.databinding.FragmentNotificationsBinding;
import app.lambda.CallbackDispatcher;
import app.support.SupportUtils;
import app.velnorex.ui.StripFragment;
import callbacks.ActivityCallbacks;
import config.AdSlotIds;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.ResponseCommonNotification;
import in.landeno.pregnancy.baby.app.data.models.ResponseNotifications;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.activity.AdEventListener;
import in.landeno.pregnancy.baby.app.ui.activity.NativeAdLoadListener;
import in.landeno.pregnancy.baby.app.ui.adapter.AdapterEventListener;
import in.landeno.pregnancy.baby.app.ui.adapter.NotificationAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

/**
 * One server notification list of NotificationActivity, chosen by the EXTRA_NOTIFICATION_TYPE
 * argument (0 all, 2 mentions, 3 comments, 4 likes; 5 to 7 are the moderator lists). Written from
 * its callers: the activity builds it with newInstance, sets listener and calls resetAndLoad;
 * ScrollListener (kinds 2) pages it through onLoadMore and reports the visible rows; the ad
 * callbacks (NativeAdLoadListener 1, CallbackDispatcher 19, AdEventListener 6) fill nativeAds and
 * adManagerViews and log through logAdEvent. The layout is fragment_notifications (FragmentNotificationsBinding:
 * itemList is the list, leftContainer the bottom loader, rightContainer the empty state).
 */
public class NotificationFragment extends StripFragment implements ActivityCallbacks {

    public FragmentNotificationsBinding binding;
    public NotificationAdapter adapter;
    public WrapContentLinearLayoutManager layoutManager;
    public AdapterEventListener listener;
    public int selectedIndex = -1;
    public int notificationType;
    /** The request type sent to the server: all, mention, comment, like, fcomment, fpost or spam. */
    public String filter = "all";
    public int currentPage = 1;
    public int pageCount = 1;
    public boolean hasMore = true;
    public ArrayList<ResponseNotifications> items = new ArrayList<>();
    public HashMap<String, NativeAd> nativeAds = new HashMap<>();
    public HashMap<String, AdManagerAdView> adManagerViews = new HashMap<>();

    public static NotificationFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_NOTIFICATION_TYPE", type);
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The ad unit loses its network prefix in "parent", as for the other screens' ad events.
     */
    public static void logAdEvent(String event, String adUnitId, String error, FirebaseAnalyticsUtil tracker) {
        Bundle bundle = new Bundle();
        bundle.putString("source", "google");
        bundle.putString("parent", adUnitId.replace("/YOUR_AD_NETWORK_CODE/", ""));
        bundle.putString("card_id", "YOUR_AD_NETWORK_CODE");
        bundle.putString("error_message", error);
        ((AnalyticsTracker) tracker).logEvent(event, bundle);
    }

    /**
     * Called by the list's scroll listener near the end of the list. Nothing is requested once a
     * page came back empty.
     */
    public static void onLoadMore(NotificationFragment fragment, boolean isAll, String type) {
        if (!fragment.hasMore) {
            return;
        }
        fragment.binding.leftContainer.setVisibility(View.VISIBLE);
        fragment.requestNotifications(isAll ? "all" : type, fragment.currentPage);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName(NotificationFragment.class.getSimpleName());
        stripData.setSharedPreferences(stripDataRepository);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both are set before the base class inflates the layout and calls initViews.
        stripScreenProvider = this;
        usesDataBinding = true;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public final void initViews() {
        binding = (FragmentNotificationsBinding) fragmentBinding;
        notificationType = getArguments() != null ? getArguments().getInt("EXTRA_NOTIFICATION_TYPE") : 0;
        switch (notificationType) {
            case 2:
                filter = "mention";
                break;
            case 3:
                filter = "comment";
                break;
            case 4:
                filter = "like";
                break;
            case 5:
                filter = "fcomment";
                break;
            case 6:
                filter = "fpost";
                break;
            case 7:
                filter = "spam";
                break;
            default:
                filter = "all";
        }
        resetAndLoad(false);
        loadAds();
    }

    /**
     * Starts again at page 1. With markSeen the shown rows are kept and marked seen (the activity
     * calls this after "mark all read"); without it the adapter is dropped and page 1 is fetched
     * into a new one.
     */
    public final void resetAndLoad(boolean markSeen) {
        currentPage = 1;
        hasMore = true;
        if (markSeen && adapter != null) {
            adapter.setMarkAllRead();
            return;
        }
        adapter = null;
        items = new ArrayList<>();
        requestNotifications(filter, currentPage);
    }

    public final void requestNotifications(final String type, final int page) {
        notificationRepository.getNotifications(new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                showNotifications((ResponseCommonNotification) result, page);
            }

            @Override
            public void onError2(ApiError error) {
                // Any error hides the list and shows the empty state.
                binding.leftContainer.setVisibility(View.GONE);
                binding.itemList.setVisibility(View.GONE);
                binding.rightContainer.setVisibility(View.VISIBLE);
            }
        }, type, page);
    }

    /**
     * Page 1 with no rows shows the empty state; otherwise the rows are appended and the next
     * page is the one after the server's current page.
     */
    public final void showNotifications(ResponseCommonNotification response, int page) {
        binding.leftContainer.setVisibility(View.GONE);
        if (response == null || response.getResponseNotifications() == null) {
            return;
        }
        ArrayList<ResponseNotifications> pageItems = response.getResponseNotifications().getItems();
        if (response.getResponseNotifications().getMeta_data() != null) {
            pageCount = response.getResponseNotifications().getMeta_data().getPageCount();
            currentPage = response.getResponseNotifications().getMeta_data().getCurrentPage() + 1;
        } else {
            currentPage = page + 1;
        }
        hasMore = pageItems != null && pageItems.size() != 0;
        if ((pageItems == null || pageItems.isEmpty()) && page == 1) {
            binding.rightContainer.setVisibility(View.VISIBLE);
            binding.itemList.setVisibility(View.GONE);
            return;
        }
        if (pageItems != null) {
            items.addAll(pageItems);
        }
        binding.rightContainer.setVisibility(View.GONE);
        binding.itemList.setVisibility(View.VISIBLE);
        if (adapter == null) {
            layoutManager = new WrapContentLinearLayoutManager(1);
            binding.itemList.setLayoutManager(layoutManager);
            adapter = new NotificationAdapter(getActivity(), items, filter, notificationDatabase);
            adapter.setListener(listener);
            if (nativeAds.size() > 0 || adManagerViews.size() > 0) {
                adapter.setAddData(nativeAds, adManagerViews);
            }
            binding.itemList.setAdapter(adapter);
            binding.itemList.addOnScrollListener(new ScrollListener(2, filter, this));
        } else {
            adapter.setData(items);
        }
    }

    /**
     * Requests one ad per tracked notification slot; the callbacks store what arrives and hand
     * both maps to the adapter.
     */
    public final void loadAds() {
        try {
            FragmentActivity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            for (int i = 0; i < AdSlotIds.notifSlots.size(); i++) {
                String slot = (String) AdSlotIds.notifSlots.get(i);
                if (SupportUtils.isTrackedAdSlot(slot, stripDataRepository)) {
                    logAdEvent("ad_served", slot, "", analyticsTracker);
                    AdLoader adLoader = new AdLoader.Builder(activity, slot)
                            .forNativeAd(new NativeAdLoadListener(this, i, 1))
                            .forAdManagerAdView(new CallbackDispatcher(this, i, 19), AdSize.MEDIUM_RECTANGLE)
                            .withAdListener(new AdEventListener(this, i, 6))
                            .withAdManagerAdViewOptions(new AdManagerAdViewOptions.Builder().build())
                            .build();
                    adLoader.loadAd(new AdManagerAdRequest.Builder().build());
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        if (adapter != null) {
            adapter.destroyResources();
        }
        super.onDestroyView();
    }
}
