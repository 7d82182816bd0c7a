/*
 * Builds and posts a star-rating notification as a WorkManager background job, using the rating
 * text saved in preferences. doWork fills a new NotificationData with the saved title and body and
 * picks a channel from its sound and vibration flags. It then configures a NotificationCompat
 * builder with a dismiss broadcast and two custom layouts, expanded and collapsed. Each of the
 * five stars in both layouts opens a rating-specific PendingIntent from the shared
 * NotificationDeeplinkHandler. loadBitmap supplies the star images, either from a resource or from
 * a download, and after posting the job logs analytics events and reports success.
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.network2.ApiService;

import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.broadcasts.NotificationDismissReceiver;
import in.landeno.pregnancy.baby.app.data.models.CxRatingPopPupData;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import app.callback2.NotificationDeeplinkHandler;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import app.dates.CommonUtils;

import app.util3.AppHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.component.SingletonComponentImpl;

import app.launch.AppEntryPoint;

/**
 * WorkManager creates this worker and runs doWork on a background thread, which is why loadBitmap
 * can make a blocking network request.
 */
public class FreshChatNotificatIonJobService extends Worker {
    public final Context context;
    /**
     * This field is static, so each new worker replaces it with a manager built from its own
     * context; doWork posts through whichever instance was assigned last.
     */
    public static NotificationManagerCompat notificationManager;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final SharedPreferencesUtil dataRepository;
    public final ApiService sessionHelper;
    public final FirebaseAnalyticsUtil analyticsTracker;
    public NotificationData notificationData;
    public final CallbackDispatcher appInitializer = new CallbackDispatcher(12);
    /**
     * Built with the worker context; it supplies the content, rating and dismiss-related
     * PendingIntents, and its context field is reused for the dismiss broadcast.
     */
    public final NotificationDeeplinkHandler notificationFactory;

    public FreshChatNotificatIonJobService(Context context1, WorkerParameters workerParams) {
        super(context1, workerParams);
        this.notificationFactory = new NotificationDeeplinkHandler(context1, 27);
        context = context1;
        // The dependencies come from the app's singleton component, looked up through
        // ServiceLocator; the cast assumes that concrete implementation is the one returned.
        SingletonComponentImpl entryPoint = (SingletonComponentImpl) ServiceLocator.getEntryPoint(context, AppEntryPoint.class);
        dataRepository = entryPoint.getSession();
        sessionHelper = entryPoint.getStore();
        analyticsTracker = entryPoint.getCache();
        MyloApplication mainApplication = MyloApplication.getInstance();
        notificationManager = NotificationManagerCompat.from(context);
    }



    @NonNull
    @Override
    public final Result doWork() {
        // The locale is applied before any text or resources are read, so the notification is
        // built in the app's chosen language.
        appInitializer.applyLocale(getApplicationContext());
        // Only the title and body come from stored data; the flags, type 107 and the id below are
        // fixed here for every run.
        CxRatingPopPupData cxRatingData = ((AppPreferences) dataRepository).getCxRatingData();
        notificationData = new NotificationData();

        notificationData.setInGroup(false);
        notificationData.setBackIntentHome(true);
        notificationData.setAgentRating(true);
        notificationData.setNotificationType(107);
        notificationData.setTitle(cxRatingData.getNotificationTitle());
        notificationData.setBody(cxRatingData.getNotificationBody());
        // The id falls in 0 to 9999. It identifies the posted notification and is also passed to
        // the delayed-dismiss scheduling below.
        notificationData.setNotificationId(new Random().nextInt(10000));

        NotificationData finalCxRatingData = notificationData;
        // On Android O and above the chosen channel controls sound and vibration. Below O the same
        // two flags are applied directly to the builder further down.
        int notificationSound = finalCxRatingData.getSound();
        int notificationVibration = finalCxRatingData.getEnable_vibration();
        // A channel is chosen only when none is set. For example, sound=0 and vibration=1 selects
        // the vibration-only channel, while any other combination not listed, such as 1 and 1 or 2
        // and 0, falls through to the default channel.
        if (finalCxRatingData.getNotificationChannelId() == null) {
            //sound only
            if (notificationSound == 1 && notificationVibration == 0)
                finalCxRatingData.setNotificationChannelId("mylo_only_sound_notification_channel");
                //vibration only
            else if (notificationSound == 0 && notificationVibration == 1)
                finalCxRatingData.setNotificationChannelId("mylo_only_vibration_notification_channel");
                //silent notification
            else if (notificationSound == 0 && notificationVibration == 0)
                finalCxRatingData.setNotificationChannelId("mylo_silent_notification_channel");
                //default channel
            else
                finalCxRatingData.setNotificationChannelId("mylo_new_notification_channel");
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), finalCxRatingData.getNotificationChannelId());
        boolean notificationSummary = false;
        // Grouping calls run only from API 24 (N). The per-notification channel and the group
        // alert behaviour run only from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationBuilder.setGroup(finalCxRatingData.getGrouping_name());
            notificationBuilder.setGroupSummary(notificationSummary);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.setChannelId(finalCxRatingData.getNotificationChannelId());
                // With inGroup set to false above, this branch is skipped and the notification
                // alerts on its own.
                if (finalCxRatingData.isInGroup()) {
                    notificationBuilder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY);
                }
            }

        }
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setColor(getApplicationContext().getResources().getColor(R.color.colorPrimary));
        // setDefaults replaces the earlier flags rather than adding to them, so the pre-O block
        // below can narrow this to vibrate-only or sound-only.
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        // The decorated style wraps the custom RemoteViews set later in the standard system
        // header, with the icon and app name.
        notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        int id = finalCxRatingData.getNotificationType();
        int notification_id = finalCxRatingData.getNotificationId();
        NotificationCompat.Builder finalNotificationBuilder = notificationBuilder;

        // This content intent is temporary; it is replaced by the rating-0 intent before build.
        notificationBuilder.setContentIntent(notificationFactory.createPendingIntent(id, finalCxRatingData, false, false));
        // Stamps the receive time in an English-locale format before the data is copied into the
        // dismiss intent and the rating intents.
        finalCxRatingData.setReceivedTime(new SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.ENGLISH).format(System.currentTimeMillis()));
        if (finalCxRatingData.getSub_text() != null && !finalCxRatingData.getSub_text().isEmpty()) {
            finalNotificationBuilder.setSubText(finalCxRatingData.getSub_text());
        }

        //delete intent
        Context handlerContext = (Context) notificationFactory.context;
        // A broadcast to NotificationDismissReceiver that carries the full notification data, so
        // the receiver knows which notification was swiped away.
        Intent dismissIntent = new Intent(handlerContext, NotificationDismissReceiver.class);
        // A random request code in 0 to 999 keeps this PendingIntent apart from other
        // notifications' intents, because extras alone do not distinguish PendingIntents.
        int dismissRequestCode = new Random().nextInt(1000);
        NotificationDeeplinkHandler.putNotificationData(dismissIntent, finalCxRatingData);
        PendingIntent deleteIntent = PendingIntent.getBroadcast(handlerContext, dismissRequestCode, dismissIntent, PendingIntent.FLAG_IMMUTABLE);
        finalNotificationBuilder.setDeleteIntent(deleteIntent);

        //for  device less than oreo because vibration and sound is not set using notification channel
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Each setDefaults call here replaces the flags set before it. When both vibration and
            // sound are on, the final call leaves only DEFAULT_SOUND in effect.
            if (notificationVibration == 0) {
                notificationBuilder.setVibrate(null);
            } else {
                notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
            }

            // A sound flag of 0 clears the sound; any other value calls setDefaults again, which
            // overrides the vibration choice made just above.
            if (notificationSound == 0) {
                notificationBuilder.setSound(null);
            } else
                notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);

        }
        /*
         * get notification data for rating
         */
        NotificationData data = notificationData;
        // The expanded layout. An empty title or body hides its TextView instead of showing a
        // blank line, and the text is rendered through Html.fromHtml so markup in it is honoured.
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.view_custom_delivery_notification);
        if (!data.getTitle().isEmpty()) contentView.setTextViewText(R.id.tvNotificationTitle1, Html.fromHtml(data.getTitle()));
        else contentView.setViewVisibility(R.id.tvNotificationTitle1, View.GONE);
        if (!data.getBody().isEmpty()) contentView.setTextViewText(R.id.tvNotificationBody1, Html.fromHtml(data.getBody()));
        else contentView.setViewVisibility(R.id.tvNotificationBody1, View.GONE);

        // The collapsed layout uses the same view ids as the expanded one, so the same
        // fill-or-hide rules apply to it.
        RemoteViews contentViewstaar = new RemoteViews(context.getPackageName(), R.layout.view_custom_deliver_notification_small);
        if (!data.getTitle().isEmpty()) contentViewstaar.setTextViewText(R.id.tvNotificationTitle1, Html.fromHtml(data.getTitle()));
        else contentViewstaar.setViewVisibility(R.id.tvNotificationTitle1, View.GONE);
        if (!data.getBody().isEmpty()) contentViewstaar.setTextViewText(R.id.tvNotificationBody1, Html.fromHtml(data.getBody()));
        else contentViewstaar.setViewVisibility(R.id.tvNotificationBody1, View.GONE);

        // Each call to loadBitmap decodes the image separately. When imageResId is 0, every one of
        // the ten calls downloads the image again.
        contentView.setImageViewBitmap(R.id.ivStar1, loadBitmap(data.getImageResId()));
        contentView.setImageViewBitmap(R.id.ivStar2, loadBitmap(data.getImageResId()));
        contentView.setImageViewBitmap(R.id.ivStar3, loadBitmap(data.getImageResId()));
        contentView.setImageViewBitmap(R.id.ivStar4, loadBitmap(data.getImageResId()));
        contentView.setImageViewBitmap(R.id.ivStar5, loadBitmap(data.getImageResId()));

        contentViewstaar.setImageViewBitmap(R.id.ivStar1, loadBitmap(data.getImageResId()));
        contentViewstaar.setImageViewBitmap(R.id.ivStar2, loadBitmap(data.getImageResId()));
        contentViewstaar.setImageViewBitmap(R.id.ivStar3, loadBitmap(data.getImageResId()));
        contentViewstaar.setImageViewBitmap(R.id.ivStar4, loadBitmap(data.getImageResId()));
        contentViewstaar.setImageViewBitmap(R.id.ivStar5, loadBitmap(data.getImageResId()));

        // The rating row is made visible in both layouts.
        contentViewstaar.setViewVisibility(R.id.rating1,View.VISIBLE);
        contentView.setViewVisibility(R.id.rating1,View.VISIBLE);

        // Set the click listeners for each star
        data.setReceivedTime(new SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.ENGLISH).format(System.currentTimeMillis()));
        int notificationType = data.getNotificationId();


        // Star n sends rating n, from 1 to 5, with notification type 107 and the shared data
        // object.
        PendingIntent pendingIntent1 = notificationFactory.createRatingPendingIntent(107,data,1);
        PendingIntent pendingIntent2 = notificationFactory.createRatingPendingIntent(107,data,2);
        PendingIntent pendingIntent3 = notificationFactory.createRatingPendingIntent(107,data,3);
        PendingIntent pendingIntent4 = notificationFactory.createRatingPendingIntent(107,data,4);
        PendingIntent pendingIntent5 = notificationFactory.createRatingPendingIntent(107,data,5);

        contentView.setOnClickPendingIntent(R.id.ivStar1,pendingIntent1);
        contentView.setOnClickPendingIntent(R.id.ivStar2,pendingIntent2);
        contentView.setOnClickPendingIntent(R.id.ivStar3,pendingIntent3);
        contentView.setOnClickPendingIntent(R.id.ivStar4,pendingIntent4);
        contentView.setOnClickPendingIntent(R.id.ivStar5,pendingIntent5);


        // A second set of intents is built for the collapsed view, mapped in the same way, star n
        // to rating n.
        PendingIntent pendingIntent2_1 = notificationFactory.createRatingPendingIntent(107,data,1);
        PendingIntent pendingIntent2_2 = notificationFactory.createRatingPendingIntent(107,data,2);
        PendingIntent pendingIntent2_3 = notificationFactory.createRatingPendingIntent(107,data,3);
        PendingIntent pendingIntent2_4 = notificationFactory.createRatingPendingIntent(107,data,4);
        PendingIntent pendingIntent2_5 = notificationFactory.createRatingPendingIntent(107,data,5);

        contentViewstaar.setOnClickPendingIntent(R.id.ivStar1,pendingIntent2_1);
        contentViewstaar.setOnClickPendingIntent(R.id.ivStar2,pendingIntent2_2);
        contentViewstaar.setOnClickPendingIntent(R.id.ivStar3,pendingIntent2_3);
        contentViewstaar.setOnClickPendingIntent(R.id.ivStar4,pendingIntent2_4);
        contentViewstaar.setOnClickPendingIntent(R.id.ivStar5,pendingIntent2_5);


        // The expanded view shows when the user pulls the notification open; the collapsed view
        // shows otherwise.
        notificationBuilder.setCustomBigContentView(contentView);
        notificationBuilder.setCustomContentView(contentViewstaar);
        // This replaces the PRIORITY_MAX set earlier, so the notification is built with HIGH
        // priority.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        // With auto-cancel on, tapping the content or a star removes the notification.
        notificationBuilder.setAutoCancel(true);
        data.setAgentRating(true);
        data.setInAppNotification(true);
        int notificationType2 = data.getNotificationId();
        // Rating 0 stands for a tap on the notification body rather than on a star. It replaces
        // the content intent set earlier, so this one is what the built notification uses.
        PendingIntent pendingIntent5_2 = notificationFactory.createRatingPendingIntent(107,data,0);
        notificationBuilder.setContentIntent(pendingIntent5_2);

        Notification notification = notificationBuilder.build();


        // A blocked notification is still built and still counted in analytics below, but it is
        // never shown.
        if(!finalCxRatingData.isBlocked()) {
            notificationManager.notify(null, notificationData.getNotificationId(), notification);
            // A delayed broadcast is scheduled only for persistent notifications with a positive
            // dismissAfter. It is keyed by the notification id and grouping key so it can target
            // this notification.
            if (finalCxRatingData.isPersistence() && finalCxRatingData.getDismissAfter() > 0) {
                AppHelpers.scheduleDelayedBroadcast(getApplicationContext(), finalCxRatingData.getDismissAfter(), finalCxRatingData.getNotificationId(), finalCxRatingData.getGrouping_key());
            }
        }

        // Analytics failures are reported to Crashlytics and then swallowed, so they cannot stop
        // the job from returning success.
        try {
            String timeStamp = CommonUtils.formatNow(5);
            Bundle analytics_bundle = new Bundle();
            analytics_bundle.putString("time", timeStamp);
            analytics_bundle.putString("email", SessionManager2.getInstance(getApplicationContext()).getEmail());
            ((AnalyticsTracker) analyticsTracker).logEvent("fresh_chat_notifaction_sent", analytics_bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // The in-app receipt event is sent on every run, even when the notification was blocked.
        new AnalyticsTracker(getApplicationContext()).trackInAppNotificationReceived("fresh_chat_cx_rating_notification_inapp", "code", false);

        return Result.success();
    }


    /**
     * Returns the star image. A non-zero id is decoded from app resources. An id of 0 downloads a
     * fixed remote image instead and returns null if the request or decode fails.
     */
    public final Bitmap loadBitmap(int id) {
        if (id != 0) {
            return BitmapFactory.decodeResource(context.getResources(), id);
        } else {
            try {
                String url = "https://images.example/upload/upload_1634193821_551212084.png";
                URL url_value = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) url_value.openConnection();
                // The nested finally blocks close the stream and disconnect, even when decoding
                // throws.
                try {
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    try {
                        // decodeStream can itself return null for data it cannot decode, which
                        // RemoteViews then receives as the image.
                        return BitmapFactory.decodeStream(input);
                    } finally {
                        input.close();
                    }
                } finally {
                    connection.disconnect();
                }

            } catch (Exception e) {
                // Any failure, such as an invalid URL, an I/O error or an error status, is
                // recorded to Crashlytics and turned into a null bitmap.
                FirebaseCrashlytics.getInstance().recordException(e);
                return null;
            }
        }
    }

}
