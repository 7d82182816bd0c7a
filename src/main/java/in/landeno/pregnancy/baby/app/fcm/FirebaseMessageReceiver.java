/*
 * Handles Firebase messaging callbacks for the app: a new registration token and incoming
 * messages. A new token is logged to analytics, sent to the backend as the profile field
 * "fcm_deviceid" when the session holds a guid, saved locally under "fcmToken" and passed to
 * Freshchat. Freshchat messages get their notification config set, are handed to the Freshchat SDK
 * and produce an analytics event. Other messages with a non-empty data map and nothing in
 * message.c are parsed into NotificationData, marked blocked against the user's notification
 * toggles, tracked and passed to NotificationWorker.scheduleNotification. The backend client comes
 * from a Hilt ServiceComponentManager built lazily in get(), and is pulled in once by
 * injectDependencies during onCreate, which also loads the default SharedPreferences that the
 * message filters read.
 */
package in.landeno.pregnancy.baby.app.fcm;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatNotificationConfig;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.o_2;

import app.network2.ApiService;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;
import in.landeno.pregnancy.baby.app.data.models.request.RequestProfileFieldChange;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.prefs.AppPreferences;

import java.util.Map;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.function.ValueSupplier;

import org.json.JSONObject;

import app.analytics.AnalyticsTracker;

import app.component.ViewModelComponentImpl;

import androidx.collection.ArrayMap;

import app.notification.NotificationEntryPoint;

import app.glide.AppServiceAdapter;

import app.util.EnumMappers;

public class FirebaseMessageReceiver extends FirebaseMessagingService implements ValueSupplier {
    /**
     * Built at most once by get() using double-checked locking; it is volatile so a thread that
     * skips the lock still sees the fully assigned reference.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectDependencies so the backend client is looked up from the component only on the
     * first call.
     */
    public boolean injected = false;

    /**
     * Set only in injectDependencies, so onCreate must run before d; if it has not, the call below
     * throws inside the try and the error is only recorded.
     */
    public ApiService profileRepository;

    /**
     * Not injected: each handler overwrites it with a fresh AnalyticsTracker on every call before
     * using it.
     */
    public AnalyticsTracker notificationRepository;

    /**
     * Assigned in onCreate after injection; the message filters in c read their notification
     * toggles from it, and each toggle defaults to true.
     */
    public SharedPreferences preferences;

    @Override
    public void onCreate() {
        // injectDependencies also calls super.onCreate(), so the parent service setup runs from
        // there and not from a separate call here.
        injectDependencies();
        // Initialize the SharedPreferences object
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    public void d(String s) {
        notificationRepository = new AnalyticsTracker(getApplicationContext());

        // Log the FCM token received event
        if (s != null && !s.isEmpty() && s.length() > 36) {
            notificationRepository.trackFcmTokenReceived(s.substring(0, 36));
        } else {
            notificationRepository.trackFcmTokenReceived(s);
        }

        try {
            // Update the user's FCM token in the backend server
            if (SessionManager2.cache.getPreferences(getApplicationContext()).hasGuid()) {
                RequestProfileFieldChange requestProfileFieldChange = new RequestProfileFieldChange();
                requestProfileFieldChange.setInternal_field_name("fcm_deviceid");
                requestProfileFieldChange.setField_value(s);
                profileRepository.changeProfileField(new AppServiceAdapter(14), requestProfileFieldChange);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        // Saved locally whether the backend update ran, was skipped or failed.
        AppPreferences prefs = new AppPreferences(getApplicationContext());
        prefs.getContextEditor().putString("fcmToken", s);
        prefs.getContextEditor().apply();

        // Update the Freshchat push registration token
        Freshchat.getInstance(this).setPushRegistrationToken(s);
    }

    @Override
    public void c(RemoteMessage message) {
        // Freshchat messages are handled entirely in this branch and never reach the
        // NotificationData path in the else branch.
        if (Freshchat.isFreshchatNotification(message)) {
            // The config is set before handleFcmMessage, so the notification the SDK builds uses
            // this icon, sound, priority and HomeActivity as the activity launched on finish.
            FreshchatNotificationConfig notificationConfig = new FreshchatNotificationConfig()
                    .setNotificationSoundEnabled(true)
                    .setSmallIcon(R.drawable.ic_notification)
                    .launchActivityOnFinish(HomeActivity.class.getName())
                    .setNotificationSoundEnabled(true)
                    .setPriority(2);

            Freshchat.getInstance(getApplicationContext()).setNotificationConfig(notificationConfig);


            Freshchat.handleFcmMessage(getApplicationContext(), message);

            Map<String, String> data = message.getData();
            notificationRepository = new AnalyticsTracker(getApplicationContext());
            // The event's title is read from the payload's "body" key, and channel_id is copied
            // unchanged; both are null when the key is absent.
            String title = data.get("body");
            String channelId = data.get("channel_id");
            // Build the event bundle and send the analytics event
            Bundle bundle = EnumMappers.bundleOf(notificationRepository, "campaign_id", "FreshChat", "source", "code");

            bundle.putString("title", title);

            bundle.putString("channel_id", channelId);
            notificationRepository.sendEvent(bundle, "notification_received_new");
            q30.c_2.v().f(new AppServiceAdapter(1));
        } else {

            Bundle data = message.a;

            // Read the notification part of the payload from the message bundle
            if (message.c == null && android.support.v4.media.c_2.k(data)) {

                android.support.v4.media.c_2 params = new android.support.v4.media.c_2(data);
                ok.e_2 notification = new ok.e_2(10);
                params.i("gcm.n.title");
                params.f("gcm.n.title");
                Object[] localizedArgs = params.e("gcm.n.title");
                int i = 0;
                if (localizedArgs != null) {
                    String[] titleArgs = new String[localizedArgs.length];
                    for (int index = 0; index < localizedArgs.length; index++) {
                        titleArgs[index] = String.valueOf(localizedArgs[index]);
                    }
                }
                params.i("gcm.n.body");
                params.f("gcm.n.body");
                Object[] localizedArgs2 = params.e("gcm.n.body");
                if (localizedArgs2 != null) {
                    String[] bodyArgs = new String[localizedArgs2.length];
                    while (i < localizedArgs2.length) {
                        bodyArgs[i] = String.valueOf(localizedArgs2[i]);
                        i++;
                    }
                }
                params.i("gcm.n.icon");
                if (TextUtils.isEmpty(params.i("gcm.n.sound2"))) {
                    params.i("gcm.n.sound");
                }
                params.i("gcm.n.tag");
                params.i("gcm.n.color");
                params.i("gcm.n.click_action");
                params.i("gcm.n.android_channel_id");
                String link = params.i("gcm.n.link_android");
                if (TextUtils.isEmpty(link)) {
                    link = params.i("gcm.n.link");
                }
                if (!TextUtils.isEmpty(link)) {
                    Uri.parse(link);
                }
                params.i("gcm.n.image");
                params.i("gcm.n.ticker");
                params.b("gcm.n.notification_priority");
                params.b("gcm.n.visibility");
                params.b("gcm.n.notification_count");
                params.a("gcm.n.sticky");
                params.a("gcm.n.local_only");
                params.a("gcm.n.default_sound");
                params.a("gcm.n.default_vibrate_timings");
                params.a("gcm.n.default_light_settings");
                params.g();
                params.d();
                params.j();
                message.c = notification;
            }

            // Reached only with message.c null and a non-empty data map. The whole map becomes one
            // JSON object, and its string is parsed into NotificationData.
            if (message.c == null && ((ArrayMap) message.getData()).size() > 0) {
                notificationRepository = new AnalyticsTracker(getApplicationContext());
                // Convert the message data to a JSONObject and a NotificationData object
                Map<String, String> map = message.getData();
                JSONObject jsonObject = new JSONObject(map);

                try {
                    NotificationData notificationData = (NotificationData) new o_2().d(NotificationData.class, jsonObject.toString());
                    notificationData.setIsGenericCustomNoti(notificationData.isGenericCustomNoti());
                    // Each toggle defaults to true, so a filter acts only after the user has
                    // turned that toggle off. A match marks the data blocked rather than dropping
                    // it, so it is still tracked and scheduled with the flag set. For example,
                    // with notif_morning_digest false, campaign id "Daily_Tip_AM" lowercases to
                    // contain "daily_tip" and is blocked. A null source or campaign id throws here
                    // and lands in the catch, so nothing is tracked or scheduled.
                    if (!(preferences.getBoolean("notif_hot_in_community", true))) {  //if only community feed type
                        // Community filtering needs the source to equal "console", ignoring case,
                        // while the evening digest check below only needs the lowercased source to
                        // contain it.
                        if (notificationData.getSource().equalsIgnoreCase("console") && notificationData.getCampaignId().toLowerCase().contains("community")) {
                            notificationData.setBlocked(true);
                        }
                    }

                    if (!(preferences.getBoolean("notif_birth_club", true))) {  //if only birth_club type
                        if (notificationData.getCampaignId().toLowerCase().contains("birthclub_for_tech")) {
                            notificationData.setBlocked(true);
                        }
                    }
                    if (!(preferences.getBoolean("notif_evening_digest", true))) {
                        if (notificationData.getSource().toLowerCase().contains("console") && notificationData.getCampaignId().toLowerCase().contains("content")) {
                            notificationData.setBlocked(true);
                        }
                    }
                    if (!(preferences.getBoolean("notif_morning_digest", true))) {
                        if (notificationData.getCampaignId().toLowerCase().contains("daily_tip")) {
                            notificationData.setBlocked(true);
                        }
                    }
                    if(!(preferences.getBoolean("notif_pill_reminder", true))) {
                        if(notificationData.getCampaignId().toLowerCase().contains("pill_reminder")){
                            notificationData.setBlocked(true);
                        }
                    }
                    if(!(preferences.getBoolean("notif_daily_horoscope", true))) {
                        if(notificationData.getCampaignId().toLowerCase().contains("daily_horoscope")){
                            notificationData.setBlocked(true);
                        }
                    }


                    // Track the notification received event
                    notificationRepository.trackNotificationReceived(notificationData);
                    // Show the notification now or schedule it for later
                    NotificationWorker.scheduleNotification(this, new o_2().k(notificationData, NotificationData.class));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }

    @Override
    public Object get() {
        // Double-checked locking: the outer check avoids the lock once the manager is built, and
        // the inner one stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectDependencies() {
        if (!injected) {
            injected = true;
            // The object returned by get() is cast through the app's component types to reach the
            // singleton apiServiceProvider.
            profileRepository = (ApiService) ((ViewModelComponentImpl) (NotificationEntryPoint) get()).singletonComponentImpl.apiServiceProvider.get();
        }
        // The parent onCreate runs on every call, inside or outside the guard, so onCreate gets
        // the parent setup only through this method.
        super.onCreate();
    }
}
