/*
 * Shows the community guidelines screen. After binding its views, it fills the text view with HTML
 * taken from the remote app config and logs a screen view. When the intent carries extras, it
 * cancels the notification whose id is given, reports notification or campaign opens to the
 * tracker, and may fetch the stored notification record. It then binds the presenter, and binds it
 * again each time a StripDataEvent is delivered.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.landeno.pregnancy.baby.app.R;

import config.RemoteConfig;
import presenter.CommunityGuidelinesPresenter;
import storage.NotificationStore;
import org.greenrobot.eventbus.Subscribe;
import events.StripDataEvent;
import analytics.AnalyticsTracker;
import base.BaseActivity;
import base.NotificationDataCallback;
import notification.NotificationHelper;

public class CommunityGuidelinesActivity extends BaseActivity {

    @BindView(R.id.txv_guidelines)
    public TextView  tv_guidelines;
    public NotificationStore notificationStore;
    public Bundle extras;
    public boolean isComingFromNotification;
    public CommunityGuidelinesPresenter presenter;
    public AnalyticsTracker analyticsTracker;

    @Override
    public final int getLayoutId() { return R.layout.activity_community_guidelines; }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().v("Community guidelines");
        getSupportActionBar().n(true);

        // Html.fromHtml turns the config string's markup into styled text, so tags are rendered
        // rather than shown literally.
        tv_guidelines.setText(Html.fromHtml(RemoteConfig.getInstance().appConfig.getCommunity_guide()));

        analyticsTracker.logScreenView(this, "CommunityGuidelinesActivity", null);
        extras = getIntent().getExtras();
        if (extras != null) {
            // getBoolean yields false when the key is absent, so the notification-opened branch
            // below is skipped for ordinary launches.
            isComingFromNotification = extras.getBoolean("IS_COMING_FROM_NOTIFICATION");
            // Dismiss the notification that opened this screen
            if (extras != null && extras.containsKey("KEY_EXTRA_NOTIFICATION_ID")) {
                int notificationId = extras.getInt("KEY_EXTRA_NOTIFICATION_ID");
                NotificationHelper notificationManager = new NotificationHelper(this);
                notificationManager.cancel(null, notificationId);
            }
        }
        // Any exception from reading extras or logging is caught and printed, so onCreate still
        // reaches bindPresenter.
        try {
            if(isComingFromNotification){
                extras.getString("EXTRA_NOTIFICATION_TITLE","");
                // Absent string keys fall back to "" or "-1" and absent int keys to -1, so the
                // tracker always receives every argument.
                analyticsTracker.logNotificationOpened(extras.getString("EXTRA_CAMPAIGN_ID",""),extras.getString("EXTRA_CAMPAIGN_ID2","")
                        ,extras.getString("EXTRA_NOTIFICATION_TYPE","-1")
                        ,extras.getString("EXTRA_NOTIFICATION_TYPE2","-1")
                        ,extras.getString("EXTRA_SOURCE","")
                        ,extras.getString("EXTRA_POST_ID","-1"),extras.getString("EXTRA_POST_ID2","-1")
                        ,extras.getString("EXTRA_OPENED_FROM",""),-1,extras.getInt("EXTRA_NOTIFICATION_T_ID",-1)
                        ,extras.getInt("EXTRA_NOTIFICATION_S_ID",-1)
                        ,extras.getString("EXTRA_NOTIFICATION_SOURCE_LOGIC",""));
                // A stored id of 0 is also the default when the key is missing, so 0 means there
                // is no record to fetch.
                Long db_notification_id = extras.getLong("KEY_EXTRA_DATABASE_ID", 0);
                if(db_notification_id != 0)
                    notificationStore.fetchNotification(db_notification_id, new NotificationDataCallback(this));
            }
        }catch (Exception e){e.printStackTrace();}
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            try {
                // Either flag alone triggers the campaign log, and both default to false when
                // absent.
                if(extras.getBoolean("EXTRA_ONBOARDING_NOTIFICATION") ||
                    extras.getBoolean("EXTRA_INAPP_NOTIFICATION")){
                    analyticsTracker.logCampaignNotificationOpened(extras.getString("EXTRA_CAMPAIGN_ID"),
                            extras.getString("EXTRA_OPENED_FROM"));
                }
            } catch (Exception e){e.printStackTrace();}
        }
        // Runs last, after the extras have been handled.
        bindPresenter(presenter, analyticsTracker);
    }

    /**
     * EventBus calls this for each posted StripDataEvent, repeating the presenter binding done in
     * onCreate.
     */
    @Subscribe
    public void loadStripData(StripDataEvent stripDataEvent) { bindPresenter(presenter, analyticsTracker); }

}
