/*
 * Fragment built on StripFragment that shows the notifications layout. onCreateView sets the
 * base-class flags and then takes the data binding that the base class produced. initViews finds
 * the activity's notification ViewPager and starts a background load of cached notifications,
 * whose results come back through a CallbackRouter aimed at this fragment. Between onStart and
 * onStop the fragment is registered with the default EventBus; its single subscriber method
 * accepts BaseResult events and does nothing with them.
 */
package app.ui.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.Subscribe;
import app.payload.BaseResult;
import app.notifications.cache.LoadNotificationsTask;
import app.notifications.cache.NotificationCacheManager;
import app.velnorex.ui.StripFragment;
import callbacks.ActivityCallbacks;
import app.ui.common.CallbackRouter;
import app.databinding.FragmentNotificationsBinding;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.activity.NotificationActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.NotificationAdapterMylo;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import notifications.ReceivedNotification;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class NotificationFragment2 extends StripFragment
        implements ActivityCallbacks {

    public NotificationActivity activity;
    public FragmentNotificationsBinding binding;
    /**
     * Starts as an empty list rather than null.
     */
    public List<ReceivedNotification> items = new ArrayList<>();
    public ViewPager viewPager;

    /**
     * Starts at -1, which is outside every valid list index.
     */
    public int selectedPosition = -1;
    public NotificationAdapterMylo adapter;
    public WrapContentLinearLayoutManager layoutManager;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    public final void initViews() {
        // Looked up in the hosting activity's view tree, not in this fragment's own layout.
        viewPager = (ViewPager) getActivity().findViewById(R.id.vpNotifications);

        // Load the cached notifications in the background
        NotificationCacheManager cacheManager = notificationDatabase;
        CallbackRouter router = new CallbackRouter(this, 16);
        // The load runs on the cache manager's shared executor, so initViews returns before any
        // notifications arrive.
        NotificationCacheManager.EXECUTOR.execute(new LoadNotificationsTask(cacheManager, router, 0));
    }

    @Override
    public final StripData getStripData() {
        StripData data = new StripData();
        // The screen name is the simple class name, "NotificationFragment2".
        data.setScreenName(NotificationFragment2.class.getSimpleName());
        data.setSharedPreferences(stripDataRepository);
        data.setFromlogin(false);
        return data;
    }

    @Subscribe
    public void getMessage(BaseResult baseData) {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both flags are assigned before super.onCreateView so they are already set when the base
        // class runs; the binding is read from fragmentBinding only afterwards.
        stripScreenProvider = this;
        usesDataBinding = true;
        super.onCreateView(inflater, container, savedInstanceState);

        binding = (FragmentNotificationsBinding) this.fragmentBinding;
        return getView();
    }


    @Override
    public final void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // onStart calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unregistering only when registered keeps this call paired with the registration in
        // onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
