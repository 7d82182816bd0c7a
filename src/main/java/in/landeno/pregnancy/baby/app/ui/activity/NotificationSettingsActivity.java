/*
 * Shows notification settings by placing a NotificationSettingsFragment in flContainer during
 * onCreate, with profileId set to NOTIFICATION_SETTINGS and userId taken from sourceScreen.
 * onResume reads the FROM_ACTIVITY extra into sourceScreen and logs viewed_notif_settings with it
 * as both the opening and the previous screen. NotificationActivity passes notif_activity as that
 * extra.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import app.databinding.ActivityNotificationSettingsBinding;
import callbacks.ActivityCallbacks;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import app.ui.general.NotificationSettingsFragment;

public class NotificationSettingsActivity extends BaseActivity implements ActivityCallbacks {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Filled from the FROM_ACTIVITY extra in onResume, which defaults to an empty string when the
     * key is absent.
     */
    public String sourceScreen = "";

    @Override
    public final void initViews() {
        final ActivityNotificationSettingsBinding frameBinding = (ActivityNotificationSettingsBinding) screenLayout;
        frameBinding.container.setOnClickListener(new DispatchClickListener(this, 8));

    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("NotificationSettingsActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_notification_settings;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = this;
        screenLayoutEnabled = true;
        super.onCreate(savedInstanceState);


        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        String sourceScreen = this.sourceScreen;
        NotificationSettingsFragment notificationSettingsFragment = new NotificationSettingsFragment();
        notificationSettingsFragment.profileId = "NOTIFICATION_SETTINGS";
        notificationSettingsFragment.userId = sourceScreen;
        // replace removes any fragment already in flContainer before adding this one, and commit
        // schedules the transaction instead of running it at once.
        fragmentTransaction.replace(R.id.flContainer, notificationSettingsFragment, null);
        fragmentTransaction.commit();


    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();

        // Without extras the event is logged with an empty bundle, and sourceScreen keeps its
        // previous value.
        if (getIntent().getExtras() != null) {
            this.sourceScreen = getIntent().getExtras().getString("FROM_ACTIVITY", "");
            bundle.putString("opened_from", this.getIntent().getExtras().getString("FROM_ACTIVITY", ""));
            bundle.putString("previous_screen", this.getIntent().getExtras().getString("FROM_ACTIVITY", ""));
            bundle.putString("screen_name", "NOTIFICATION_SETTINGS");
        }
        ((AnalyticsTracker) chatClient).logEvent("viewed_notif_settings", bundle);
    }


}
