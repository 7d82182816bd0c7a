/*
 * Builds one tab of a general page and keeps its section list in step with the server. The base
 * StripFragment inflates the view; initViews then sets up the list, pull-to-refresh, the click
 * listeners and an observer on generalData, shows the stored location and asks for the first page.
 * Every request is postGeneralData with the pincode, location and state read from preferences; the
 * first page arrives through generalData, while later pages and filter results go to
 * GeneralListCallback kinds 0 and 2. bindResponse stores a page and flattens it through
 * groupMultipleItems. The public fields are the state that this class and the package's callback
 * classes read and write.
 */
package app.ui.general;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.TabPositionListener;
import app.auth2.ApiCallback;
import app.databinding.FragmentGeneralTabBindingImpl;
import app.databinding.LayoutBottomSheetSpinPopupDialogBinding;
import app.network2.ApiService;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.tooltip.TooltipView;
import app.velnorex.ui.StripFragment;
import callbacks.ActivityCallbacks;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CouponData;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.FabButtonData;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.GeneralDataRequest;
import in.landeno.pregnancy.baby.app.data.models.HomeFestiveOfferData;
import in.landeno.pregnancy.baby.app.data.models.PinCodeItems;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralList;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.SpinPageData;
import in.landeno.pregnancy.baby.app.data.models.StickySectionShopFirstData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.VariantsBottomSheetData;
import in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddEditAddressLocationListener;
import in.landeno.pregnancy.baby.app.ui.activity.SearchActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import rubikstudio.library.model.LuckyItem;

/**
 * One tab of a general (store, clinic, category) page: the fragment_general_tab layout, bound by
 * FragmentGeneralTabBindingImpl. Its sections come from postGeneralData under tabKey and are shown, grouped,
 * in listOne (rVMainCards) by a GeneralMainAdapter; the toolbar, cart badge, location strip, sticky
 * CTA and the spin-wheel popup are driven by the callback classes of this package. The factories
 * that build it set the public fields (tabKey, mainTabKey, eventsData, ...) before it is added.
 * Written from its callers, its ButterKnife binding and its layout.
 */
public class GeneralTabFragment extends StripFragment implements ActivityCallbacks {

    /**
     * Null until initViews casts fragmentBinding, so most view-touching methods below check it and
     * return early.
     */
    public FragmentGeneralTabBindingImpl binding;
    /**
     * Rebuilt by bindResponse only when ctaListener is set; without it the list keeps whatever
     * adapter it had.
     */
    public GeneralMainAdapter adapter;
    public LinearLayoutManager layoutManager;

    // Set by the factories that create the tab.
    public String tabKey = "";
    public String mainTabKey = "";
    public String screenName = "";
    public String parentScreen = "";
    public String tabEventName = "";
    public String sourceKey = "";
    public boolean isGeneralActivity;
    public EventsData eventsData = new EventsData();
    public CouponData couponData;
    public TabPositionListener ctaListener;
    public TabPositionListener productListener;

    // Response state.
    public APICommonResponse dataList = new APICommonResponse();
    /**
     * The flattened rows from groupMultipleItems, not the raw sections; loadData fetches only
     * while this is empty, and onTopicsDisabled clears it before notifying the adapter.
     */
    public ArrayList<ResponseGeneralData> items = new ArrayList<>();
    public FirebaseConfig firebaseConfig;
    public FabButtonData fabButtonData = new FabButtonData();
    public ArrayList<String> categoryList = new ArrayList<>();
    public StickySectionShopFirstData stickyData;
    public VariantsBottomSheetData variantsBottomSheetData;
    public HomeFestiveOfferData festiveOfferData;
    public PinCodeItems pinCodeItems;
    public Object filterParams;
    public String bannerImageUrl = "";
    public String cartToken = "";
    public String headingText = "";
    public String headingHindi = "";
    public String subHeading = "";
    public String phone = "";

    // Paging and scroll state.
    public int currentPage = 1;
    /**
     * The offset sent as the second argument of postGeneralData: 0 after a refresh, then the count
     * of raw sections bindResponse received. A page of 5 sections, one a grid of 5 children at
     * size 2, gives 7 rows but an offset of 5.
     */
    public int currentSectionIndex = 0;
    public int offerCount = 0;
    public int scrollPosition = 0;
    public int scrollPosition2 = 0;
    public int checkPosition = -1;
    public int selectedSubStage = 0;
    public int selectedTab2 = 0;
    public int loadStep = 0;
    public int lastPosition = 0;
    public int lastPosition2 = 0;
    public int latitude = 0;
    /**
     * Boxed copy of the stored pincode, filled by updateLocation; the requests read the pincode
     * from preferences themselves.
     */
    public Integer pincode;
    public double startLatitude = 0.0;
    public double distance = 0.0;
    public int screenHeight = 0;

    public boolean hasPendingRefresh;
    public boolean isBannerVisible;
    public boolean isSwipeEnabled = true;
    public boolean isFestiveOfferActive;
    public boolean isContentReady;
    public boolean isSectionLoaded;
    public boolean isSoundPlaying;
    public boolean hasVariants;
    public boolean hasDiscount;
    public boolean isTimerRunning;
    public boolean hasEmptyState;
    public boolean hasProfileImage;
    public boolean isScrolling;
    public boolean autoLoad = true;
    public boolean isCartAnimating;
    public boolean shouldResetScrollPosition;
    public boolean hasProfile;
    /**
     * Once set, loadMoreSections returns at once and refreshOrShake shakes the go-to-top button
     * instead; a refreshing fetch sets it back to false.
     */
    public boolean allItemsLoaded;
    public boolean isCategoryClicked;
    public boolean festiveShown;
    public boolean geoCheckEnabled;
    public boolean isStorePage;
    public boolean isMainTab;
    public boolean userVisible = true;
    public Boolean hasCustomStatusBar;

    // Spin-wheel popup.
    public Dialog dialog;
    public LayoutBottomSheetSpinPopupDialogBinding dialogBinding;
    public MediaPlayer mediaPlayer;
    public final ArrayList<LuckyItem> expandedItems = new ArrayList<>();
    public TooltipView activeTooltip;

    // Location and marquee.
    public LocationManager locationManager;
    public LocationListener locationListener;
    public Handler marqueeHandler;

    /**
     * Holds the raw result of the first-page request. The observer in initViews follows the view
     * lifecycle, so a new view gets the latest value once active; setValue must run on the main
     * thread.
     */
    public final androidx.lifecycle.MutableLiveData<Object> generalData = new androidx.lifecycle.MutableLiveData<>();

    /** Scrolls the list to a card when the adapter asks (GeneralCardMarker). */
    public final TabScrollCallback smoothScrollListener = new TabScrollCallback(this);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle bundle) {
        // Both fields are set before the base call, so they are already in place when it builds
        // the view; the view it made is returned through getView().
        this.stripScreenProvider = this;
        this.usesDataBinding = Boolean.TRUE;
        super.onCreateView(layoutInflater, parent, bundle);
        return getView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general_tab;
    }

    @Override
    public StripData getStripData() {
        StripData stripData = new StripData();
        // One screen name per tab: tabKey "store" gives "GeneralTabFragment_store".
        stripData.setScreenName("GeneralTabFragment_" + tabKey);
        stripData.setSharedPreferences(getSharedPreferencesUtil());
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public void initViews() {
        binding = (FragmentGeneralTabBindingImpl) fragmentBinding;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        layoutManager = new LinearLayoutManager(requireContext());
        binding.listOne.setLayoutManager(layoutManager);
        // Pull-to-refresh resets scroll and page, then fetches with refresh set, which also zeroes
        // the section offset and allItemsLoaded.
        binding.refreshLayout.setOnRefreshListener(() -> {
            scrollPosition = 0;
            currentPage = 1;
            fetchGeneralData(true);
        });
        binding.imageSeven.setOnClickListener(view -> popUp());
        binding.imageEight.setOnClickListener(new GeneralClickListener2(this, 5));
        binding.imageNine.setOnClickListener(new GeneralClickListener2(this, 6));
        binding.constraintThree.setOnClickListener(new GeneralClickListener2(this, 16));
        // Kind 3 of ObserverCallback receives each value set on generalData while the view is
        // active.
        generalData.observe(getViewLifecycleOwner(), new ObserverCallback(this, 3));
        // Only updates the strip and the pincode field; the first fetch does not depend on it,
        // because it reads preferences itself.
        updateLocation();
        fetchGeneralData(false);
    }

    public final SharedPreferencesUtil getSharedPreferencesUtil() {
        return stripDataRepository;
    }

    public final FirebaseAnalyticsUtil getFirebaseAnalyticsUtil() {
        return analyticsTracker;
    }

    public final ApiService getApiService() {
        return notificationRepository;
    }

    public final APICommonResponse getDataList() {
        return dataList;
    }

    public final EventsData getEventsData() {
        return eventsData;
    }

    public final EventsData eventsData() {
        return eventsData;
    }

    public final boolean hasPendingRefresh() {
        return hasPendingRefresh;
    }

    /** Fetches the sections of tabKey; the response reaches bindResponse through generalData. */
    public final void fetchGeneralData(boolean refresh) {
        fetchGeneralData(refresh, false);
    }

    public final void fetchGeneralData(boolean refresh, boolean fromCache) {
        // No ApiService or no tabKey means no request and no change to the paging state.
        if (getApiService() == null || tabKey == null || tabKey.isEmpty()) {
            return;
        }
        // A refresh starts from the first section again and allows further pages.
        if (refresh) {
            currentSectionIndex = 0;
            allItemsLoaded = false;
        }
        AppPreferences prefs = (AppPreferences) getSharedPreferencesUtil();
        // The state the user picked, or "" when none was stored.
        String state = prefs.getContextPrefs().getString("UserSelectedState", "");
        // The first request asks with 128 in the position where loadMoreSections passes 20; the
        // two zeros and "" match loadMoreSections, unlike loadFilterData.
        getApiService().postGeneralData(tabKey, currentSectionIndex, 128, prefs.getUserPincode(), new GeneralDataRequest(),
                prefs.getUserSelectedLocation(), state, 0, 0, "", new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // The raw result is handed on unchanged; the observer does the casting and
                        // binding.
                        generalData.setValue(result);
                    }

                    @Override
                    public void onError2(ApiError error) {
                        // A failed request only stops the loaders, so the rows already shown stay
                        // as they were.
                        hideLoading();
                    }
                });
    }

    public final void loadGeneralData(boolean refresh, boolean fromCache) {
        fetchGeneralData(refresh, fromCache);
    }

    public final void fetchData(boolean refresh, boolean fromCache) {
        fetchGeneralData(refresh, fromCache);
    }

    public final void loadData() {
        // Reloads only when nothing is shown, so reselecting a filled tab costs no request.
        if (items == null || items.isEmpty()) {
            fetchGeneralData(false);
        }
    }

    public final void refreshData() {
        scrollPosition = 0;
        currentPage = 1;
        if (binding != null) {
            // The spinner is shown before the request; hideLoading turns it off again.
            binding.refreshLayout.setRefreshing(true);
        }
        fetchGeneralData(true);
    }

    public final void loadWithPinCode() {
        updateLocation();
        refreshData();
    }

    /** Next page of sections, appended by GeneralListCallback. */
    public final void loadMoreSections(boolean showLoader, boolean fromCache) {
        // Stops once every section is in; a tab whose ApiService is missing also never pages.
        if (allItemsLoaded || getApiService() == null) {
            return;
        }
        if (showLoader && binding != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        AppPreferences prefs = (AppPreferences) getSharedPreferencesUtil();
        String state = prefs.getContextPrefs().getString("UserSelectedState", "");
        // Asks from currentSectionIndex onward, 20 at a time; the rows are handled by
        // GeneralListCallback kind 0.
        getApiService().postGeneralData(tabKey, currentSectionIndex, 20, prefs.getUserPincode(), new GeneralDataRequest(),
                prefs.getUserSelectedLocation(), state, 0, 0, "", new GeneralListCallback(this, 0));
    }

    public final void loadFilterData(int offerId, int categoryId, Object source, Object params) {
        // The params are kept even when no request can be sent.
        this.filterParams = params;
        if (getApiService() == null) {
            return;
        }
        AppPreferences prefs = (AppPreferences) getSharedPreferencesUtil();
        String state = prefs.getContextPrefs().getString("UserSelectedState", "");
        // offerId and categoryId go where the other requests pass the section offset and count;
        // source is turned into text by String.valueOf, so a null source is sent as "null".
        getApiService().postGeneralData(tabKey, offerId, categoryId, prefs.getUserPincode(), new GeneralDataRequest(),
                prefs.getUserSelectedLocation(), state, 0, 0, String.valueOf(source), new GeneralListCallback(this, 2));
    }

    /** Shows a page of sections: the first one replaces the list, a refresh too. */
    public final void bindResponse(APICommonResponse response) {
        dataList = response;
        // Data of another type throws ClassCastException; null data returns after dataList and
        // hasEmptyState are already set.
        ResponseGeneralList data = (ResponseGeneralList) response.getData();
        hasEmptyState = false;
        if (binding == null || data == null) {
            return;
        }
        binding.relativeOne.setVisibility(View.GONE);
        stickyData = data.getStickySectionShopFirstData();
        variantsBottomSheetData = data.getBottomSheetData();
        geoCheckEnabled = data.getGeoCheck();
        isSectionLoaded = true;
        if (data.getToolbarText() != null && !data.getToolbarText().isEmpty()) {
            binding.textThirteen.setText(data.getToolbarText());
        }
        bannerImageUrl = data.getDesktopIcon();
        // groupMultipleItems changes the sections it is given as well as returning the new rows.
        items = groupMultipleItems(data.getItems() == null ? new ArrayList<>() : data.getItems());
        // Counts the raw sections, not the flattened rows, since the server's offset is in
        // sections.
        currentSectionIndex = data.getItems() == null ? 0 : data.getItems().size();
        if (ctaListener != null) {
            adapter = new GeneralMainAdapter(items, screenName, false, false, "", "", 0, true, false, false,
                    isGeneralActivity, eventsData, new ProfileDataCallback(this), getSharedPreferencesUtil(), false,
                    ctaListener, tabKey, getChildFragmentManager(), getLifecycle(), null, false, false,
                    "GeneralTabFragment");
            binding.listOne.setAdapter(adapter);
        }
        // The sticky section strip is shown exactly when the response carried its data.
        binding.relativeFive.setVisibility(stickyData != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Flattens the sections for the list: a LINEAR MULTIPLE_ITEMS section becomes its header row
     * followed by one row per child, a GRID one is cut into sections of gridSize items (2 when
     * unset); any other section passes through with its child count.
     */
    public final ArrayList<ResponseGeneralData> groupMultipleItems(List<ResponseGeneralData> list) {
        ArrayList<ResponseGeneralData> rows = new ArrayList<>();
        for (ResponseGeneralData section : list) {
            // Missing types are read as "", so such a section takes the pass-through branch.
            String itemType = section.getItemType() == null ? "" : section.getItemType();
            String viewType = section.getViewType() == null ? "" : section.getViewType();
            ArrayList<ResponseGeneralData> children = section.getItems();
            if (itemType.equals("MULTIPLE_ITEMS") && viewType.equals("LINEAR")) {
                ArrayList<ResponseGeneralData> childRows = children == null ? new ArrayList<>() : children;
                // A LINEAR section of 3 children gives 4 rows: the header, marked single with size
                // 3 and its items emptied, then the 3 children, each carrying the header's item
                // name and id.
                section.setSingleSection(true);
                section.setMultipleItemsSize(childRows.size());
                // The children are emptied from the header because they follow it as rows of their
                // own.
                section.setItems(new ArrayList<>());
                rows.add(section);
                for (ResponseGeneralData child : childRows) {
                    child.setItemName(section.getItemName() == null ? "" : section.getItemName());
                    child.setSectionId(section.getId() == null ? "" : section.getId());
                    rows.add(child);
                }
            } else if (itemType.equals("MULTIPLE_ITEMS") && viewType.equals("GRID") && children != null) {
                // A missing or zero grid size becomes 2 and is written back on the section.
                int gridSize = section.getGridSize() == null || section.getGridSize() == 0 ? 2 : section.getGridSize();
                section.setGridSize(gridSize);
                // A grid that fits in one row stays whole: 2 children at size 2 give one row whose
                // size is gridSize, not the child count.
                if (children.size() <= gridSize) {
                    section.setSingleSection(true);
                    section.setMultipleItemsSize(gridSize);
                    rows.add(section);
                    continue;
                }
                // 5 children at size 2 give parts 0–1, 2–3 and 4; all but the first are marked
                // self-created, and only the last is the bottom item, as 4 + 2 ≥ 5.
                for (int start = 0; start < children.size(); start += gridSize) {
                    // Each part is a clone with its own sublist copy; the original grid section
                    // itself is not added.
                    ResponseGeneralData part = section.cloneData();
                    part.setItems(new ArrayList<>(children.subList(start, Math.min(start + gridSize, children.size()))));
                    part.setSelfCreatedSection(start > 0);
                    part.setBottomItem(start + gridSize >= children.size());
                    part.setMultipleItemsSize(gridSize);
                    rows.add(part);
                }
            } else {
                // A GRID section with null children also lands here and passes through unsized.
                if (children != null) {
                    section.setMultipleItemsSize(children.size());
                }
                rows.add(section);
            }
        }
        return rows;
    }

    public final void hideLoading() {
        if (binding == null) {
            return;
        }
        // Ends both loaders and re-enables pull-to-refresh.
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setEnabled(true);
        binding.linearFour.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
    }

    public final void setBannerVisible(boolean visible) {
        this.isBannerVisible = visible;
    }

    public final void setUserVisible(boolean visible) {
        this.userVisible = visible;
        // Also passes the visibility on to the base class.
        setVisibleState(visible);
    }

    public final void setCartCount(int count) {
        if (binding == null) {
            return;
        }
        // A count of 0 or less hides both badges; the two are always given the same text and
        // visibility.
        String text = count > 0 ? String.valueOf(count) : "";
        binding.textThree.setText(text);
        binding.textThree.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.textFour.setText(text);
        binding.textFour.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** Shows the stored location (and pincode) in the location strip. */
    public final void updateLocation() {
        if (binding == null || getSharedPreferencesUtil() == null) {
            return;
        }
        AppPreferences prefs = (AppPreferences) getSharedPreferencesUtil();
        String location = prefs.getUserSelectedLocation();
        int storedPincode = prefs.getUserPincode();
        pincode = storedPincode;
        if (location != null && !location.isEmpty()) {
            // A pincode of 0 or less is left out: "Pune" with 411001 shows "Pune 411001", with 0
            // just "Pune". No stored location hides the strip.
            binding.textFifteen.setText(storedPincode > 0 ? location + " " + storedPincode : location);
            binding.constraintFour.setVisibility(View.VISIBLE);
        } else {
            binding.constraintFour.setVisibility(View.GONE);
        }
    }

    /** Asks for one location fix; AddEditAddressLocationListener stores the pincode it resolves. */
    public final void checkLocationAndRequestUpdates() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The location is only asked for when at least one of the two permissions is held;
        // otherwise this asks for both with request code 101 and returns.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
            return;
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Kind 1 of AddEditAddressLocationListener receives the location updates.
        locationListener = new AddEditAddressLocationListener(this, 1);
        try {
            // A 0 ms, 0 m request delivers every network-provider update, on the main looper.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0f, locationListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void openChangeLocation() {
        checkLocationAndRequestUpdates();
    }

    public final void openSearchLocation() {
        checkLocationAndRequestUpdates();
    }

    public final void openSearch() {
        if (getContext() != null) {
            SearchActivity.startSearchWithTab(getContext(), tabKey, "");
        }
    }

    public final void openDeeplink(String deeplink, String deeplinkValue) {
        ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
        details.setDeeplink(deeplink);
        details.setDeeplink_value(deeplinkValue);
        // A deeplink DeeplinkHandler cannot resolve gives no intent, and nothing opens.
        Intent intent = new DeeplinkHandler(getActivity()).getIntent(details);
        if (intent != null) {
            startActivity(intent);
        }
    }

    /** Shares the user's referral code as plain text. */
    public final void shareReferral() {
        String code = in.landeno.pregnancy.baby.app.utils.SessionManager2.getInstance(getContext()).getReferralCode();
        // Without a referral code nothing is shared.
        if (code == null || code.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, code);
        startActivity(Intent.createChooser(intent, null));
    }

    /** The nux flags of the profile response: applyNuxConfig stores them for the adapter. */
    public final void applyNuxConfig(JSONObject json) {
        AppPreferences prefs = (AppPreferences) getSharedPreferencesUtil();
        // Stored per tab under "nux_config_" plus tabKey, as the JSON text of the object.
        prefs.getContextEditor().putString("nux_config_" + tabKey, json.toString());
        prefs.getContextEditor().apply();
    }

    public final void showSpinOfferPopup(SpinPageData data) {
        // No coupons means no popup; otherwise only the first coupon is kept.
        if (data.getCoupon() == null || data.getCoupon().isEmpty()) {
            return;
        }
        couponData = data.getCoupon().get(0);
        // java.util.Timer runs ActivityDelayTask kind 4 on its own thread 100 ms later, not on the
        // main thread.
        new java.util.Timer().schedule(new ActivityDelayTask(this, 4), 100);
    }

    public final void updateStockState(boolean outOfStock) {
        if (binding == null) {
            return;
        }
        // An out-of-stock state dims the CTA to half opacity and disables it.
        binding.constraintOne.setAlpha(outOfStock ? 0.5f : 1f);
        binding.constraintOne.setEnabled(!outOfStock);
    }

    public final void onTopicsEnabled() {
        if (binding != null) {
            binding.listOne.setVisibility(View.VISIBLE);
        }
    }

    public final void onTopicsDisabled() {
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void scrollListToTop() {
        if (binding != null) {
            binding.listOne.scrollToPosition(0);
        }
    }

    public final void refreshVariantSection() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void onParentTabSelected(String parentTabKey) {
        // Records the parent tab, then loads only if this tab has no rows yet.
        mainTabKey = parentTabKey;
        loadData();
    }

    public final void onUserNameUpdated(String userName, String key) {
        // Only a name update for this tab's key redraws the list.
        if (tabKey.equals(key) && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void applyFestiveTheme() {
        if (binding == null || festiveOfferData == null) {
            return;
        }
        binding.textSix.setText(festiveOfferData.getToolbar_text());
        binding.linearTwo.setVisibility(View.VISIBLE);
    }

    public final void updateToolbarText() {
        if (binding == null) {
            return;
        }
        // The slide animation runs on the same label that applyFestiveTheme fills.
        binding.textSix.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.left_to_right_trust_capsule));
        binding.textSix.setText(subHeading);
    }

    /** The options menu of the toolbar (ivPopUp). */
    public final void popUp() {
        // Runs the kind 2 click handler directly, as a tap on the pop-up icon does.
        new GeneralClickListener2(this, 2).onClick(binding.imageSeven);
    }

    /** The offer fab (ivOffer) opens its deeplink. */
    public final void onOfferFabClick() {
        new GeneralClickListener2(this, 3).onClick(binding.cardFour);
    }

    /** Opens a banner's deeplink (deeplink id and value) from this tab. */
    public static void onBannerClicked(GeneralTabFragment fragment, ContextWrapper context, int deeplink, String deeplinkValue, String tabKey) {
        ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
        // The numeric deeplink id is sent as text, as DeeplinkHandler reads it from the details.
        details.setDeeplink(String.valueOf(deeplink));
        details.setDeeplink_value(deeplinkValue);
        Intent intent = new DeeplinkHandler(context).getIntent(details);
        if (intent != null) {
            // The opened screen is told which tab it came from through the "tabkey" extra.
            intent.putExtra("tabkey", tabKey);
            fragment.startActivity(intent);
        }
    }

    /** At the end of the list: loads more sections, or shakes the go-to-top button when all are in. */
    public static void refreshOrShake(GeneralTabFragment fragment) {
        if (!fragment.allItemsLoaded) {
            fragment.loadMoreSections(true, false);
        } else if (fragment.binding != null) {
            fragment.binding.constraintThree.setVisibility(View.VISIBLE);
            fragment.binding.constraintThree.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.shake));
        }
    }

    public static void applyToolbarGradient(GeneralTabFragment fragment) {
        if (fragment.binding == null || fragment.festiveOfferData == null || fragment.festiveOfferData.getToolbarGradient() == null) {
            return;
        }
        // Color.parseColor throws IllegalArgumentException on any colour text it cannot read.
        ArrayList<String> colours = fragment.festiveOfferData.getToolbarGradient();
        int[] parsed = new int[colours.size()];
        for (int i = 0; i < colours.size(); i++) {
            parsed[i] = Color.parseColor(colours.get(i));
        }
        // Two or more colours, such as "#FFFFFF" and "#000000", make a top-to-bottom gradient; one
        // gives a plain colour; an empty list leaves the card unchanged.
        if (parsed.length >= 2) {
            fragment.binding.cardThree.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, parsed));
        } else if (parsed.length == 1) {
            fragment.binding.cardThree.setCardBackgroundColor(parsed[0]);
        }
    }

    /** mode 0: the list is at its top, so the toolbar shows flat; mode 1: scrolled, raised. */
    public static void updateToolbarVisibility(GeneralTabFragment fragment, int mode) {
        if (fragment.binding == null) {
            return;
        }
        // At the top of the list the card is flat and the go-to-top button hidden; once scrolled,
        // the card is raised by 4 and the button shown.
        fragment.binding.cardThree.setCardElevation(mode == 0 ? 0f : 4f);
        fragment.binding.constraintThree.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
    }
}
