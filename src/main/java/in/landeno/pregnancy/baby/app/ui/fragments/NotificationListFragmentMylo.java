/*
 * Finds the activity's vpNotifications ViewPager and hands a MyloNotificationLoadTask for this
 * fragment to dataManager when initialized. Each RefreshMessage re-selects the tab index stored in
 * sharedPreferences through a SelectPageTask posted 10 ms later on the main looper. onCreateView
 * sets feedView to this fragment before the base class builds the view, and getStripData returns
 * StripData naming this screen.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import adapters.MyloNotificationAdapter;
import advertising.AdItem;
import base.BaseFragment;

import butterknife.BindView;

import events.Subscribe;
import callbacks.ActivityCallbacks;
import messages.RefreshMessage;

import tasks.MyloNotificationLoadTask;
import tasks.SelectPageTask;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class NotificationListFragmentMylo extends BaseFragment implements ActivityCallbacks {



    public MyloNotificationAdapter presenter;

    @BindView(R.id.rvNotifications)
    public RecyclerView rvNotification;

    @BindView(R.id.llEmptyState)
    public LinearLayout llEmptyState;

    
    public WrapContentLinearLayoutManager layoutManager;
    
    public List<AdItem> ads = new ArrayList<>();

    public ViewPager viewPager;

    public MyloNotificationAdapter.PageListener pageListener;
    public int selectedIndex = -1;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    public final void initialize() {
        // Found in the activity, not in this fragment's own layout.
        viewPager = (ViewPager) getActivity().findViewById(R.id.vpNotifications);
        dataManager.load(new MyloNotificationLoadTask(this));
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    public final void selectPageDelayed(final int index) {
        // The catch covers only posting the task; SelectPageTask itself runs later, outside this
        // try.
        try {
            // select the page after a 10ms delay
            new Handler(Looper.getMainLooper()).postDelayed(new SelectPageTask(this, index),
                    10);
        } catch (IllegalStateException ignored) {
            ignored.printStackTrace();
        }
    }
    @Subscribe
    public void getMessage(RefreshMessage refreshMessage) {
        // The stored tab is kept as a string; a non-numeric value throws NumberFormatException
        // here.
        selectPageDelayed(Integer.parseInt(sharedPreferences.getNotificationTab()));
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
        StripData stripData = new StripData();
        // Screen name and preferences for this fragment; fromlogin is always false here.
        stripData.setScreenName("NotificationListFragmentMylo");
        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;

    }

    @Override
    public final void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

}
