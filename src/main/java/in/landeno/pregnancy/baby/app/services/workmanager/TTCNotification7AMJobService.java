/*
 * A WorkManager job that fetches home-card cycle data and, on a matching cycle day, posts a
 * notification that opens a language-specific article above HomeActivity, then logs an analytics
 * event. doWork starts an asynchronous fetch and blocks on a latch until the success or error
 * callback releases it. The success path hands the data to the static
 * showFertileWindowNotification, which reads settings, the application and the logger through the
 * worker instance it is given. The notification is posted only when the stored TTC period response
 * is "yes", a value this job reads but never changes.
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
import in.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew;
import in.landeno.pregnancy.baby.app.utils.AppInitializer;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.Language;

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
 * The public fields are read by the static notification method through the worker reference passed
 * to it.
 */
public class TTCNotification7AMJobService extends Worker {

    public DataManager cardsRepository;
    public SharedPreferencesUtil userSettings;
    public AppInitializer appInitializer = new AppInitializer();
    public MyloApplication application;
    public AppRepository analyticsLogger;

    /**
     * Resolves settings, data source and analytics logger from the injection entry point at
     * construction, so they exist before doWork runs.
     */
    public TTCNotification7AMJobService(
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

        // doWork is synchronous, so the worker thread waits on this one-count latch until one of
        // the callbacks counts it down; without the wait the job would end before the notification
        // is posted.
        final CountDownLatch fetchDone = new CountDownLatch(1);
        cardsRepository.fetchHomeCardsDetails(new ApiResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                // The finally block releases the latch even if the cast or the notification code
                // throws, so an exception here cannot leave doWork blocked.
                try {
                    APICommonResponse apiCommonResponse = (APICommonResponse) response;
                    // A null response skips the notification but still reaches the countdown.
                    if(apiCommonResponse != null){
                        showFertileWindowNotification(TTCNotification7AMJobService.this, (ResponseListFetchHomeCardsDetails) apiCommonResponse.getData());
                    }
                } finally {
                    fetchDone.countDown();
                }
            }
            @Override
            public void onError(ApiError error) {
                try {
                    // On an API error the error is reported through the application instance and
                    // no notification is posted.
                    AppUtils.showApiError(MyloApplication.getInstance(), error);
                } finally {
                    fetchDone.countDown();
                }
            }
        }, userSettings.getHomeCardsParams());

        // An interrupt during the wait restores the thread's interrupt flag and falls through to
        // the result without waiting further.
        try {
            fetchDone.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        // Success is returned on every path, including API errors and interrupts, so WorkManager
        // does not retry this run.
        return new ListenableWorker.Result.Success();
    }

    /**
     * getPeriodCycleCurrent() is used as a 1-based index into getAllDays(); 0 or any value past
     * the list size returns without posting. For example, with 28 days, 28 reads index 27 while 29
     * returns here.
     */
    public static void showFertileWindowNotification(TTCNotification7AMJobService service, ResponseListFetchHomeCardsDetails newData){
        if(newData.getPeriodCycleCurrent() > newData.getAllDays().size() || newData.getPeriodCycleCurrent() == 0) {
            return;
        }
        TTCCycleModel data = (TTCCycleModel) newData.getAllDays().get(newData.getPeriodCycleCurrent() - 1);
        // Posts only when the day's probability maps to ordinal 0 and the stored period response
        // is exactly "yes"; any other stored value skips the notification.
        if(FeedTypeMapper.ordinalOf(android.support.v4.media.c_2.a(data.getProbability())) == 0 && service.userSettings.getTtcPeriodResponse().equals("yes")){

            try {
                Context applicationContext = service.getApplicationContext();
                // Creates the session singleton on first use so the language lookup below has an
                // instance to read.
                if (SessionManager2.Companion.getInstance() == null) {
                    SessionManager2.Companion.setInstance(new SessionManager2(applicationContext));
                }
                Intent yesIntent;
                // Picks one of two article ids by the session's language term; every language
                // other than Hindi gets the second article.
                if(SessionManager2.Companion.getInstance().getLangObj().getLanguage_term() == Language.HINDI){
                    yesIntent = OwnArticleFeedDetailActivityNew.getArticleIntent(service.application, 35354);
                }else{
                    yesIntent = OwnArticleFeedDetailActivityNew.getArticleIntent(service.application, 34227);
                }

                Intent redirectIntent = HomeActivity.createIntent(service.application);

                String title = service.application.getString(R.string.text_ttc_notif_fertile_d6_title);
                String desciption = service.application.getString(R.string.text_ttc_notif_fertile_d6_desc);


                NotificationPoster notificationManagerCompat = new NotificationPoster(service.application);

                // The fixed id is also the PendingIntent request code; notifying with the same id
                // on a later run replaces the earlier notification instead of adding another.
                int notificationId = -1993007924;
                int requestCode = notificationId;

                // Only the article intent carries the notification id; the HomeActivity intent
                // placed beneath it has none.
                yesIntent.putExtra("KEY_EXTRA_NOTIFICATION_ID", notificationId);


                // getActivities launches both intents as one back stack, with HomeActivity beneath
                // the article, so leaving the article returns to home.
                PendingIntent yesPendingIntent = PendingIntent.getActivities(service.application, requestCode, new Intent[]{redirectIntent, yesIntent}, PendingIntent.FLAG_IMMUTABLE);
                String channelId = "mylo_ttc_notification_channel";
                // Channels exist only from API 26; the channel is created on every run, and
                // re-creating an existing channel id leaves the user's changed settings in place.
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
                // The builder is told not to auto-cancel, but FLAG_AUTO_CANCEL is OR'd into the
                // built notification below, so the posted notification still has the flag set.
                builder.setAutoCancel(false);
                builder.color = service.getApplicationContext().getResources().getColor(R.color.colorPrimary);
                builder.channelId = channelId;
                builder.contentIntent = yesPendingIntent;
                builder.priority = Notification.PRIORITY_MAX;
                // The action button and a tap on the body share one PendingIntent, so both open
                // the same home-then-article stack.
                builder.addAction(0,
                        service.application.getString(R.string.text_read_to_know_more),
                        yesPendingIntent);

                android.app.Notification notification = builder.build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManagerCompat.notify(null, notificationId, notification);

                // Reached only when everything above ran without throwing; any failure is printed
                // and skips the analytics event.
                service.logWeeklyNotificationSent();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Sends a "Weekly_notification_sent" event carrying the instance id, the formatted current
     * time and the session email. Every exception is swallowed, so a logging failure cannot undo
     * the posted notification or change the worker result.
     */
    public final void logWeeklyNotificationSent(){
        try {
            String localTime = timeutil.TimeFormatUtil.formatCurrentTime(5);

            Bundle bnd = new Bundle();
            bnd.putString("instance_id", identity.InstanceIdProvider.getInstance(application).getId());
            bnd.putString("time", localTime);
            Context applicationContext = getApplicationContext();
            // Creates the session singleton if it is missing so the email can be read.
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
