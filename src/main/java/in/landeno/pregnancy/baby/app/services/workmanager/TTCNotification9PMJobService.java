/*
 * A WorkManager job that fetches home-card cycle data and chooses between two notifications for
 * the current cycle day. doWork blocks on a latch until the fetch callback finishes, and the
 * success path passes the data to the static showCycleDayNotification. When the current day equals
 * getPeriodCycle(), it posts a notification that opens HomeActivity and resets the stored TTC
 * period response to "no_response". Otherwise, on a day whose probability maps to ordinal 4 and
 * while that response is "no" or "no_response", it posts a Yes/No prompt. The stored response is
 * shared state: TTCNotification7AMJobService posts only when it reads "yes".
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import utils.AppUtils;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import java.util.concurrent.CountDownLatch;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.TTCCycleModel;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.utils.AppInitializer;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import mapper.FeedTypeMapper;


import notifications.ExpandedTextStyle;
import notifications.NotificationBuilder;
import notifications.NotificationPoster;

import prefs.SharedPreferencesUtil;
import datasource.DataManager;
import repository.AppRepository;
import entrypoint.UtilitiesEntryPoint;
import callback.ApiResponseCallback;

/**
 * The static notification method reaches these public fields through the worker reference it
 * receives.
 */
public class TTCNotification9PMJobService extends Worker {

    public DataManager cardsRepository;
    public SharedPreferencesUtil userSettings;
    public AppInitializer appInitializer = new AppInitializer();
    public MyloApplication application;
    public AppRepository analyticsLogger;


    /**
     * Dependencies are looked up from the injection entry point at construction so doWork can use
     * them immediately.
     */
    public TTCNotification9PMJobService(
            @NonNull Context appContext,
            @NonNull WorkerParameters params) {

        super(appContext, params);
        UtilitiesEntryPoint entryPoint = (UtilitiesEntryPoint) injection.EntryPointLookup.get(appContext.getApplicationContext(), UtilitiesEntryPoint.class);
        userSettings = entryPoint.getSharedPreferencesUtil();
        cardsRepository = entryPoint.getDataManager();
        analyticsLogger = entryPoint.getAppRepository();
        application = MyloApplication.getInstance();
    }

    @NonNull @Override
    public final ListenableWorker.Result doWork() {
        appInitializer.initialize(getApplicationContext());

        // The one-count latch keeps the synchronous doWork from returning before a fetch callback
        // has run.
        final CountDownLatch fetchDone = new CountDownLatch(1);
        cardsRepository.fetchHomeCardsDetails(new ApiResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                // The finally block counts the latch down even if the cast or the notification
                // logic throws, so await is always released once a callback runs.
                try {
                    APICommonResponse apiCommonResponse = (APICommonResponse) response;
                    if(apiCommonResponse != null){
                        showCycleDayNotification(TTCNotification9PMJobService.this, (ResponseListFetchHomeCardsDetails) apiCommonResponse.getData());
                    }
                } finally {
                    fetchDone.countDown();
                }
            }
            @Override
            public void onError(ApiError error) {
                try {
                    // Errors are reported through the application field and no notification is
                    // posted.
                    AppUtils.showApiError(application, error);
                } finally {
                    fetchDone.countDown();
                }
            }
        }, userSettings.getHomeCardsParams());

        // If interrupted while waiting, the interrupt flag is restored and the method returns
        // without waiting further.
        try {
            fetchDone.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        // Every path returns success, so neither an API error nor an interrupt makes WorkManager
        // retry.
        return new ListenableWorker.Result.Success();
    }

    /**
     * getPeriodCycleCurrent() is a 1-based index into getAllDays(); 0 or a value beyond the list
     * size returns at once. For example, with 30 days, 30 reads index 29 and 31 returns. The
     * checks then run in a fixed order: the cycle-day match first, then the probability ordinal,
     * then the stored response.
     */
    public static void showCycleDayNotification(TTCNotification9PMJobService service, ResponseListFetchHomeCardsDetails newData){
        if(newData.getPeriodCycleCurrent() > newData.getAllDays().size() || newData.getPeriodCycleCurrent() == 0) {
            return;
        }
        // data is read before the branches but is used only by the probability check further down.
        TTCCycleModel data = (TTCCycleModel) newData.getAllDays().get(newData.getPeriodCycleCurrent() - 1);
        // This branch is checked first and returns on its own, so on this day the probability and
        // response checks never run, whatever the probability.
        if(newData.getPeriodCycleCurrent() == newData.getPeriodCycle()) {

            try {
                // Both intents open HomeActivity; getActivities stacks them, and only the top
                // intent carries the notification id.
                Intent yesIntent = HomeActivity.createIntent(service.application);

                Intent redirectIntent = HomeActivity.createIntent(service.application);

                String title = service.application.getString(R.string.text_ttc_notif_day0_title);
                String desciption = service.application.getString(R.string.text_ttc_notif_day0_desc);
                String actionCaption = service.application.getString(R.string.text_See_your_tracker);


                NotificationPoster notificationManagerCompat = new NotificationPoster(service.application);

                // The fixed id doubles as the request code and is one below the Yes/No prompt's
                // -1810452407, so the two notifications can be shown together without replacing
                // each other.
                int notificationId = -1810452408;
                int requestCode = notificationId;

                yesIntent.putExtra("KEY_EXTRA_NOTIFICATION_ID", notificationId);


                PendingIntent yesPendingIntent = PendingIntent.getActivities(service.application, requestCode, new Intent[]{redirectIntent, yesIntent}, PendingIntent.FLAG_IMMUTABLE);

                String channelId = "mylo_ttc_notification_channel";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager notificationManager = (NotificationManager) service.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, "TTC Notifications",
                            NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.enableVibration(true);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.GREEN);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                NotificationBuilder builder = new NotificationBuilder(service.application, channelId);
                builder.setLargeIcon(BitmapFactory.
                        decodeResource(service.application.getResources(),
                                R.mipmap.ic_launcher));
                builder.notification.icon = R.drawable.ic_notification;
                builder.setContentTitle(title);
                builder.setContentText(desciption);
                ExpandedTextStyle style = new ExpandedTextStyle();
                style.bigText(desciption);
                builder.setStyle(style);
                // FLAG_AUTO_CANCEL is OR'd into the built notification after build, so the flag
                // ends up set despite this call.
                builder.setAutoCancel(false);
                builder.color = service.getApplicationContext().getResources().getColor(R.color.colorPrimary);
                builder.channelId = channelId;
                builder.contentIntent = yesPendingIntent;
                builder.priority = Notification.PRIORITY_MAX;
                // The action button uses the same PendingIntent as a tap on the body.
                builder.addAction(0,
                        actionCaption,
                        yesPendingIntent);

                android.app.Notification notification = builder.build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManagerCompat.notify(null, notificationId, notification);


            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after the try/catch, so the response is reset to "no_response" even if posting
            // failed; this makes the Yes/No prompt eligible again and keeps
            // TTCNotification7AMJobService from posting while this value stays stored.
            service.userSettings.setTtcPeriodResponse("no_response");
            return;
        }

        // Any day whose probability does not map to ordinal 4 ends here without posting.
        if(FeedTypeMapper.ordinalOf(android.support.v4.media.c_2.a(data.getProbability())) != 4) {
            return;
        }

        // Prompts only while the stored answer is "no" or "no_response"; "yes" or any other value
        // skips it.
        if(service.userSettings.getTtcPeriodResponse().equals("no") || service.userSettings.getTtcPeriodResponse().equals("no_response")){

            try {
                Intent yesIntent;

                yesIntent = HomeActivity.createIntent(service.application);

                String title = service.application.getString(R.string.text_ttc_notif_period_time);


                NotificationPoster notificationManagerCompat = new NotificationPoster(service.application);

                // With this id as the request code, the No action uses -1810452406, which matches
                // neither this id nor the cycle-day notification's -1810452408.
                int notificationId = -1810452407;
                int requestCode = notificationId;

                // Both PendingIntents below are built from this same Intent object, so the
                // notification id extra is present when each one is created.
                yesIntent.putExtra("KEY_EXTRA_NOTIFICATION_ID", notificationId);


                // The "yes" extra is set on the shared Intent before this PendingIntent is created
                // and is then overwritten with "no" before the second one is created.
                PendingIntent yesPendingIntent = PendingIntent.getActivity(service.application, requestCode, yesIntent.putExtra("act_val", "yes"), PendingIntent.FLAG_IMMUTABLE);
                // Separate request code so the "no" action does not reuse the "yes" PendingIntent
                PendingIntent noPendingIntent = PendingIntent.getActivity(service.application, requestCode + 1, yesIntent.putExtra("act_val", "no"), PendingIntent.FLAG_IMMUTABLE);

                String channelId = "mylo_ttc_notification_channel";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager notificationManager = (NotificationManager) service.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, "TTC Notifications",
                            NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.enableVibration(true);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.GREEN);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                NotificationBuilder builder = new NotificationBuilder(service.application, channelId);
                builder.setLargeIcon(BitmapFactory.
                        decodeResource(service.application.getResources(),
                                R.mipmap.ic_launcher));
                builder.notification.icon = R.drawable.ic_notification;
                // This prompt sets only a title, with no content text or expanded style.
                builder.setContentTitle(title);
                builder.setAutoCancel(false);
                builder.color = service.getApplicationContext().getResources().getColor(R.color.colorPrimary);
                builder.channelId = channelId;
                // A tap on the body uses the Yes PendingIntent, so it acts the same as the Yes
                // button.
                builder.contentIntent = yesPendingIntent;
                builder.priority = Notification.PRIORITY_MAX;
                builder.addAction(0,
                        service.application.getString(R.string.text_yes),
                        yesPendingIntent);
                builder.addAction(1,
                        service.application.getString(R.string.text_no),
                        noPendingIntent);

                android.app.Notification notification = builder.build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManagerCompat.notify(null, notificationId, notification);
                // Only this prompt logs the analytics event, and only after notify returns without
                // throwing; the cycle-day notification above logs nothing.
                service.logWeeklyNotificationSent();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Sends a "Weekly_notification_sent" event with the instance id, formatted current time and
     * session email, creating the session singleton if needed. All exceptions are swallowed, so
     * logging cannot fail the worker or affect the notification already posted.
     */
    public final void logWeeklyNotificationSent(){
        try {
            String localTime = timeutil.TimeFormatUtil.formatCurrentTime(5);

            Bundle bnd = new Bundle();
            bnd.putString("instance_id", identity.InstanceIdProvider.getInstance(application).getId());
            bnd.putString("time", localTime);
            Context applicationContext = getApplicationContext();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(applicationContext));
            }
            bnd.putString("email", SessionManager2.Companion.getInstance().getEmail());
            analyticsLogger.logEvent("Weekly_notification_sent", bnd);
        }
        catch(Exception ignored){
        }

    }
}
