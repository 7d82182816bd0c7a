/*
 * Shows one tab of notifications, chosen by the type in its arguments, in a RecyclerView, and
 * reports unread state to the hosting ViewPager's NotificationPagerAdapter. initialize calls
 * reload(false), which resets paging and calls fetchNotifications; that maps the type to an API
 * filter and calls requestNotifications, whose callback hands each page to handleNotifications.
 * For the "all" tab, handleNotifications merges server items (apiItems) with a ten-item window of
 * allItems (pageItems, moved by advancePageWindow) into displayItems, while other tabs show
 * apiItems alone. The first response inserts one date row per day through insertDateHeaders and
 * creates the adapter; later pages only refresh it. Unseen counts go to the pager after each page
 * and on each RefreshMessage.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import adapters.NotificationAdapter;
import advertising.AdItem;
import base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ApiResponseCallback;
import dates.DateUtils;
import events.Subscribe;
import callbacks.ActivityCallbacks;
import messages.RefreshMessage;
import pager.NotificationPagerAdapter;

import tasks.ApiItemsComparator;
import tasks.DelayedListTask;
import tasks.DisplayItemsComparator;
import tasks.NotificationLoadTask;
import tasks.NotificationScrollListener;
import tasks.PageItemsComparator;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.ResponseCommonNotification;
import in.landeno.pregnancy.baby.app.data.models.ResponseNotifications;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import timers.TimerHolder;

public class NotificationListFragment extends BaseFragment implements ActivityCallbacks {
    
    /**
     * Created once, when handleNotifications builds the first adapter.
     */
    public WrapContentLinearLayoutManager layoutManager;
    
    /**
     * Null until the first page arrives; handleNotifications uses null to choose between building
     * the list and refreshing it, and reload(false) resets it to force a rebuild.
     */
    public NotificationAdapter adapter;
    
    /**
     * Tab code read from the arguments in fetchNotifications: 2 mention, 3 comment, 4 like, 5
     * first comment, 6 first post, 7 spam, any other value the combined "all" tab.
     */
    public int notificationType;
    
    /**
     * Page count from the last response's metadata.
     */
    public int pageCount = 1;
    
    /**
     * Next page to request; set from the server's current page in each response and then
     * incremented by handleNotifications.
     */
    public int currentPage = 1;
    
    /**
     * False once a response comes back with no items.
     */
    public boolean hasMore = true;
    
    /**
     * Items from the API; for filtered tabs this list is also the adapter's list and holds the
     * date rows.
     */
    public ArrayList<ResponseNotifications> apiItems = new ArrayList<>();
    /**
     * Items that feed pageItems ten at a time through advancePageWindow.
     */
    public ArrayList<ResponseNotifications> allItems = new ArrayList<>();
    /**
     * Combined list backing the "all" tab's adapter: API items, the current pageItems and date
     * rows.
     */
    public ArrayList<ResponseNotifications> displayItems = new ArrayList<>();
    /**
     * Current window of allItems, merged into displayItems while pagingEnabled is true.
     */
    public ArrayList<ResponseNotifications> pageItems = new ArrayList<>();
    
    public List<AdItem> ads = new ArrayList<>();
    
    /**
     * Label passed to the adapter, e.g. "1st post" for type 6.
     */
    public String filter;
    
    public ViewPager viewPager;
    /**
     * pageStart and pageEnd bound the allItems window; pageEnd grows by 10 on each "all" response
     * before advancePageWindow runs.
     */
    public int pageStart = 0;
    public int pageEnd = 0;
    /**
     * Set once a short allItems list (ten or fewer) has been handed over whole, so the next
     * advance turns paging off.
     */
    public boolean allItemsAdded = false;
    public boolean pagingEnabled = true;
    /**
     * Lets a filtered tab report unread state from its first page only; later pages take the
     * recount path instead.
     */
    public boolean firstLoad = true;
    /**
     * Handed to the "all" tab's adapter on creation and on each refresh.
     */
    public NotificationAdapter.Listener listener;
    
    public int selectedIndex = -1;
    @BindView(R.id.tvErrorLoading)
    public TextView tvErrorLoading;
    
    /**
     * fetchNotifications reads the type back from the arguments under EXTRA_NOTIFICATION_TYPE, so
     * the key here must match it.
     */
    public static NotificationListFragment newInstance(int type) {
        Bundle bundle = android.support.v4.media.session.a_2.h("EXTRA_NOTIFICATION_TYPE", type);
        NotificationListFragment frag1 = new NotificationListFragment();
        frag1.setArguments(bundle);
        return frag1;
    }
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_notifications;
    }
    @Override
    public final void initialize() {
        ButterKnife.bind(getActivity());
        // Looked up in the activity, not this fragment's view; updateUnreadState and
        // updateUnseenCount dereference it, so they assume initialize has run.
        viewPager = (ViewPager) getActivity().findViewById(R.id.vpNotifications);
        registerRecyclerView(rvNotification);
        // false drops any adapter so the first response builds the list from scratch.
        reload(false);
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }
    
    @Override
    public final void onDestroyView() {
        // Stops the adapter's countdown only when the activity itself is finishing; if the view is
        // destroyed while the activity stays, the timer keeps running.
        if (adapter != null) {
            Activity activity = adapter.activity;
            if (activity != null && activity.isFinishing()) {
                TimerHolder timerHolder = adapter.timerHolder;
                if (timerHolder != null) {
                    CountDownTimer countDownTimer = timerHolder.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            }
        }
        super.onDestroyView();
    }
    
    @BindView(R.id.rvNotifications)
    public RecyclerView rvNotification;
    
    @BindView(R.id.llEmptyState)
    public LinearLayout llEmptyState;
    
    @BindView(R.id.llBottomLoading)
    public LinearLayout llBottomLoading;
    
    @BindView(R.id.tvNotificationEmpty)
    public TextView tvNotificationEmpty;
    
    public int unseenCount = 0;
    
    // Moves the next slice of allItems (up to pageEnd) into pageItems
    public static void advancePageWindow(NotificationListFragment fragment) {
        // With more than ten items, copies allItems[pageStart, pageEnd) into pageItems. Example:
        // 25 items and calls with pageEnd 10, 20, 30 give items 0–9, 10–19, then 20–24; pageStart
        // ends at 30 because it steps for every index in the window, including ones past the end.
        if (fragment.allItems.size() > 10) {
            fragment.pageItems.clear();
            for (int i = fragment.pageStart; i < fragment.pageEnd; i++) {
                if (i < fragment.allItems.size())
                    fragment.pageItems.add(fragment.allItems.get(i));
                fragment.pageStart++;
            }
            // Turned back on by every call that has more than ten items.
            fragment.pagingEnabled = true;
        } else {
            // With ten or fewer items, the first call makes pageItems the same list object as
            // allItems, so sorting one sorts the other; the second call sets pagingEnabled false,
            // which keeps pageItems out of displayItems.
            if (!fragment.allItemsAdded) {
                fragment.pageItems = fragment.allItems;
                fragment.allItemsAdded = true;
            } else {
                fragment.pagingEnabled = false;
            }
        }
    }
    public static void handleNotifications(NotificationListFragment fragment, ArrayList<ResponseNotifications> responseNotifications, String type, int currentPage) {
        // A null or empty page is ignored, except page 1 of the "all" tab, which must still
        // rebuild the merged list from local items alone.
        if (responseNotifications == null || responseNotifications.size() <= 0) {
            if (!type.equals("all") || currentPage != 1) {
                return;
            }
        }
    
        // The "all" tab replaces apiItems with each response, while filtered tabs append page
        // after page until reload clears them.
        if (type.equals("all")) {
            fragment.apiItems.clear();
        }
        if (responseNotifications.size() > 0)
            for (int k = 0; k < responseNotifications.size(); k++) {
                // Marks the row as coming from the server before it is merged with local items.
                responseNotifications.get(k).setNotiFromApi(true);
                String dateString = responseNotifications.get(k).getCreated_at();
                // Server times are parsed as UTC "yyyy-MM-dd HH:mm:ss" and rewritten with
                // DateUtils format 15; a value that fails to parse keeps its original text and the
                // error is only printed.
                SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                try {
                    Calendar calendar = Calendar.getInstance();
                    serverDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = serverDateFormat.parse(dateString);
                    String date_new = DateUtils.formatDate(15, date);


                    final Date c = calendar.getTime();

                    // dates in the future are clamped to now
                    if (date.after(c)){
                        String currentDate = DateUtils.formatDate(15, c);
                        responseNotifications.get(k).setCreated_at(currentDate);
                    }
                    else{
                        responseNotifications.get(k).setCreated_at(date_new);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        
        // Runs even for an empty page-1 "all" call, which leaves apiItems empty after the clear
        // above.
        fragment.apiItems.addAll(responseNotifications);
        if (type.equals("all")) {
            // Both inputs are sorted, then apiItems and, while paging is on, pageItems are
            // appended to displayItems and the whole list is sorted again; displayItems is only
            // appended to here, not cleared.
            Collections.sort(fragment.apiItems, new ApiItemsComparator());
            Collections.sort(fragment.pageItems, new PageItemsComparator());
            fragment.displayItems.addAll(fragment.apiItems);
            if (fragment.pagingEnabled) {
                fragment.displayItems.addAll(fragment.pageItems);
            }
            
            try {
                // A comparator exception is printed and the update carries on with the list as it
                // stands.
                Collections.sort(fragment.displayItems, new DisplayItemsComparator());
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            fragment.displayItems.size();
        }
        try {
            if (fragment.adapter != null) {
                // Clearing the recycled view pool discards cached holders so every row is bound
                // again after the whole data set changes.
                fragment.rvNotification.getRecycledViewPool().clear();
                fragment.adapter.notifyDataSetChanged();
                if (type.equals("all"))
                    fragment.adapter.listener = fragment.listener;
            } else {
                // First response: the list is built once. Date rows are inserted only on this
                // path, so pages arriving while the adapter exists are refreshed without new
                // headers.
                fragment.layoutManager =
                        new WrapContentLinearLayoutManager(fragment.getActivity());
                fragment.rvNotification.setLayoutManager(fragment.layoutManager);
                
                fragment.rvNotification.setNestedScrollingEnabled(false);
                // The "all" tab binds displayItems with ads, filtered tabs bind apiItems; those
                // list objects must stay the ones the adapter holds, which is why they are cleared
                // and appended rather than replaced.
                if (type.equals("all")) {
                    fragment.insertDateHeaders(true);
                    fragment.adapter = new NotificationAdapter(fragment.getActivity(),
                            fragment.displayItems, fragment.ads, fragment.dataManager, fragment.filter);
                    fragment.adapter.listener = fragment.listener;
                } else {
                    fragment.insertDateHeaders(false);
                    fragment.adapter =
                            new NotificationAdapter(fragment.getActivity(),
                                    fragment.apiItems, fragment.filter, fragment.dataManager);
                }
                fragment.rvNotification.setAdapter(fragment.adapter);
                fragment.rvNotification.i(new NotificationScrollListener(fragment));
                // DelayedListTask runs on the main thread three seconds after the list is first
                // attached.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedListTask(fragment),
                        3000);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // currentPage was set from the response's metadata before this call, so after the
        // increment it points at the following page.
        fragment.currentPage++;
        // A filtered tab reports a yes/no unread flag from its first page; otherwise unseen
        // non-date rows in displayItems are recounted and pushed only when above zero, so a drop
        // to zero is not pushed from here.
        if (fragment.notificationType != 0 && fragment.firstLoad) {
            fragment.updateUnreadState(responseNotifications);
            fragment.firstLoad = false;
        } else {
            fragment.unseenCount = 0;
            for (ResponseNotifications notifications : fragment.displayItems) {
                // Rows with a null view type are skipped along with date rows.
                if (notifications.getViewType() != null && !notifications.getViewType().equals("date")) {
                    if (notifications.getSeen() == 0)
                        fragment.unseenCount++;
                }
            }
            if (fragment.unseenCount > 0) {
                fragment.updateUnseenCount(fragment.unseenCount);
            }

        }
    }

    // Removes old date rows, sorts newest first and inserts one date row per day
    public final void insertDateHeaders(boolean apiSort) {
        // true works on displayItems, false on apiItems; the two branches run the same steps with
        // their own comparator instances.
        if (apiSort) {
            Iterator<ResponseNotifications> iterator = displayItems.iterator();
            while (iterator.hasNext()) {
                ResponseNotifications item = iterator.next();
                // Stripping the earlier date rows first keeps a repeat call from stacking headers.
                if (item != null && item.getViewType() != null && item.getViewType().equals("date"))
                    iterator.remove();
            }
            
            Collections.sort(displayItems, new NewestFirstDateSortComparator());
            HashMap<String, Object> uniqueDates = new HashMap<>();
            ArrayList<Integer> finalDates = new ArrayList<>();
            // Records where each day key first appears. Adding finalDates.size() shifts each
            // position by the headers inserted before it: days starting at items 0 and 2 give [0,
            // 3], so after a header goes in at 0, the second lands at 3, just before what was item
            // 2.
            for (int i = 0; i < displayItems.size(); i++) {
                ResponseNotifications notification = displayItems.get(i);
                String dateString = notification.getCreated_at();
                dateString = DateUtils.toDateKey(dateString);
                if (!uniqueDates.containsKey(dateString)) {
                    uniqueDates.put(dateString, notification.getId());
                    finalDates.add(i + finalDates.size());
                }
            }
            // Header j takes the j-th largest key in string order, so labels line up with
            // positions only when DateUtils.toDateKey strings sort the same way as the
            // newest-first items.
            ArrayList<String> sorted = new ArrayList<>(uniqueDates.keySet());
            Collections.sort(sorted, new ReverseDateKeyComparator());
            for (int j = 0; j < finalDates.size(); j++) {
                ResponseNotifications notification = new ResponseNotifications();
                notification.setViewType("date");
                notification.setNotification_text(DateUtils.toDisplayDate(sorted.get(j)));
                // Inserted in ascending position order, which the offsets above rely on.
                displayItems.add(finalDates.get(j), notification);
            }
        } else {
            Iterator<ResponseNotifications> iterator = apiItems.iterator();
            while (iterator.hasNext()) {
                ResponseNotifications item = iterator.next();
                if (item != null && item.getViewType() != null && item.getViewType().equals("date"))
                    iterator.remove();
            }
    
            // Same steps as the branch above, applied to apiItems, the filtered tab's adapter
            // list.
            Collections.sort(apiItems, new NewestFirstDateComparator());
            HashMap<String, Object> uniqueDates = new HashMap<>();
            ArrayList<Integer> finalDates = new ArrayList<>();
            for (int j = 0; j < apiItems.size(); j++) {
                ResponseNotifications notification = apiItems.get(j);
                String dateString = notification.getCreated_at();
                dateString = DateUtils.toDateKey(dateString);
                if (!uniqueDates.containsKey(dateString)) {
                    uniqueDates.put(dateString, notification.getId());
                    finalDates.add(j + finalDates.size());
                }
            }
            ArrayList<String> sorted = new ArrayList<>(uniqueDates.keySet());
            Collections.sort(sorted, new ReverseStringComparator());
            for (int i = 0; i < finalDates.size(); i++) {
                ResponseNotifications notification = new ResponseNotifications();
                notification.setViewType("date");
                notification.setNotification_text(DateUtils.toDisplayDate(sorted.get(i)));
                apiItems.add(finalDates.get(i), notification);
            }
        }
    }

    public final void fetchNotifications(int page, boolean reload) {
        notificationType = getArguments().getInt("EXTRA_NOTIFICATION_TYPE");
        
        // Each filtered type requests its own API type for the given page and sets the matching
        // adapter label; every other value, including 0, falls to the "all" tab.
        if (notificationType == 3) {
            requestNotifications("comment", page);
            filter = "comment";
            
        } else if (notificationType == 4) {
            requestNotifications("like", page);
            filter = "like";
            
        } else if (notificationType == 2) {
            requestNotifications("mention", page);
            filter = "mention";
        } else if (notificationType == 6) {
            requestNotifications("fpost", page);
            filter = "1st post";
        } else if (notificationType == 5) {
            requestNotifications("fcomment", page);
            filter = "1st comment";
        } else if (notificationType == 7) {
            requestNotifications("spam", page);
            filter = "spam";
        } else {
            filter = "all";
            // The "all" tab requests only while attached to an activity that is not finishing.
            if (getActivity() != null) {
                if (getActivity() == null || !getActivity().isFinishing()) {
                    // on reload only mark the shown items as seen
                    if (reload) {
                        if (adapter != null) {
                            for (ResponseNotifications responseNotifications : adapter.items) {
                                responseNotifications.setSeen(1);
                            }
                            adapter.notifyDataSetChanged();
                            // Returns before any request, so a reload with a live adapter fetches
                            // nothing new.
                            return;
                        }
                    }
                    
                    // NotificationLoadTask is handed to dataManager only when loading the first
                    // page.
                    if (currentPage == 1) {
                        dataManager.load(new NotificationLoadTask(this));
                    }
                    requestNotifications("all", page);
                }
                
            }
        }
    }

    public final void updateUnreadState(List<ResponseNotifications> responseNotificationsList) {
        // True when any row with a non-null, non-date view type has seen == 0; the pager is then
        // told for this tab's notificationType.
        boolean notificationUnseen = false;
        for (ResponseNotifications responseNotifications : responseNotificationsList) {
            if (responseNotifications.getSeen() == 0) {
                if (responseNotifications.getViewType() == null)
                    continue;
                if (!responseNotifications.getViewType().equals("date")) {
                    notificationUnseen = true;
                    break;
                }
            }
        }
        // Skipped while the pager has no adapter; a non-null adapter is cast to
        // NotificationPagerAdapter.
        if (viewPager.getAdapter() != null) {
            ((NotificationPagerAdapter) viewPager.getAdapter()).updateUnreadState(notificationType,
                    notificationUnseen, getActivity());
        }
    }

    public final void reload(boolean reload) {
        // reload(true) keeps the adapter and the same apiItems object, so a filtered tab's adapter
        // sees the cleared list; reload(false) also replaces apiItems and drops the adapter so the
        // next response builds a new one.
        currentPage = 1;
        
        if (!reload) {
            adapter = null;
        }
        hasMore = true;
        apiItems.clear();
        if (!reload) {
            apiItems = new ArrayList<>();
        }
        fetchNotifications(currentPage, reload);
    }

    public final void updateUnseenCount(int unseenCount) {
        if (viewPager.getAdapter() != null) {
            ((NotificationPagerAdapter) viewPager.getAdapter()).updateUnseenCount(notificationType,
                    unseenCount);
        }
    }

    public final void requestNotifications(final String type, final int currentPage) {
        // The callback records the page metadata, then routes the items; a response with no
        // notifications block changes nothing and leaves the bottom loader as it was.
        apiManager.getNotifications(type, currentPage, new ApiResponseCallback(){
            @Override
            public final void onSuccess(Object response) {
                ResponseCommonNotification responseCommonNotification = (ResponseCommonNotification) response;
                if (responseCommonNotification.getResponseNotifications() != null) {
                    pageCount =
                            responseCommonNotification.getResponseNotifications().getMeta_data().getPageCount();
                    NotificationListFragment.this.currentPage =
                            responseCommonNotification.getResponseNotifications().getMeta_data().getCurrentPage();
                    int responseSize =
                            responseCommonNotification.getResponseNotifications().getItems().size();
                    // An empty first page still shows local items on the "all" tab by advancing
                    // the window and passing an empty list, which handleNotifications accepts only
                    // for "all" on page 1; otherwise the empty state replaces the list.
                    if (responseSize == 0 && NotificationListFragment.this.currentPage == 1) {
                        if (type.equals("all") && allItems.size() > 0) {
                            NotificationListFragment.this.pageEnd += 10;
                            advancePageWindow(NotificationListFragment.this);
                            handleNotifications(NotificationListFragment.this,
                                    new ArrayList<ResponseNotifications>(), type,
                                    NotificationListFragment.this.currentPage);
                        } else {
                            llEmptyState.setVisibility(View.VISIBLE);
                            rvNotification.setVisibility(View.GONE);
                        }
                    } else {
                        // Each "all" response widens the window by ten before merging, e.g.
                        // pageEnd goes 0→10 on the first page and 10→20 on the second.
                        if (type.equals("all")) {
                            NotificationListFragment.this.pageEnd += 10;
                            advancePageWindow(NotificationListFragment.this);
                        }
                        handleNotifications(NotificationListFragment.this,
                                responseCommonNotification.getResponseNotifications().getItems(), type,
                                NotificationListFragment.this.currentPage);
                    }
                    // Any empty page ends paging.
                    NotificationListFragment.this.hasMore =
                            responseCommonNotification.getResponseNotifications().getItems().size() != 0;
                    llBottomLoading.setVisibility(View.GONE);
                    // Only the "all" tab reports this page's item count to notificationListener.
                    if (notificationType == 0) {
                        NotificationListFragment.this.notificationListener.onNotificationCount(responseCommonNotification.getResponseNotifications().getItems().size());
                    }
                }
                
            }
            
            @Override
            public final void onError(ApiError error) {
                // Any error hides the list and shows the empty state, even if earlier pages were
                // already shown.
                llBottomLoading.setVisibility(View.GONE);
                rvNotification.setVisibility(View.GONE);
                llEmptyState.setVisibility(View.VISIBLE);
            }
        });
    }

    @Subscribe
    public void getMessage(RefreshMessage refreshMessage) {
        // The "all" tab lowers its stored count before pushing it, e.g. 3 sends 2; filtered tabs
        // recompute the unread flag from apiItems.
        if (notificationType == 0) {
            updateUnseenCount(--unseenCount);
        } else {
            updateUnreadState(apiItems);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!d0_2.r().f(this)) {
            d0_2.r().l(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (d0_2.r().f(this)) {
            d0_2.r().n(this);
        }
    }

    @Override
    public final StripData getStripData() {
        // Screen name and preferences for this tab; fromlogin is always false here.
        StripData stripData = new StripData();
        stripData.setScreenName("NotificationListFragment");
        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;

    }
}
