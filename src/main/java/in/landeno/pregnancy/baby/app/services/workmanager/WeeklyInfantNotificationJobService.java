/*
 * Runs as a WorkManager worker that, when the session has a guid and isMother is true, turns a
 * week count of up to 52 into a notification about the baby's month and week, then logs an
 * analytics event. doWork checks the session, caps the week, converts it to a zero-based index and
 * asks getTitle and getBody for text. Both getters pick from fixed 52-entry arrays by language
 * (Hindi or otherwise English) and by the isMale flag, and return null when the index falls
 * outside the arrays. showNotification packs the text for NotificationDispatcher, and
 * trackReceived reports receipt.
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.iid.InstanceID;

import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.activity.GrowthTrackerActivity;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dates.CommonUtils;
import app.launch.AppEntryPoint;
import app.notification.NotificationDispatcher;

/**
 * Worker whose doWork runs on WorkManager's background thread. All text it shows is built inside
 * getTitle and getBody from literals. To change the wording, edit those arrays and keep each at 52
 * entries in the same week order, because doWork's cap of 52 and its decrement assume index 51 is
 * the last valid slot.
 */
public class WeeklyInfantNotificationJobService extends Worker {
    /**
     * Process-wide application instance captured at construction. It is the context passed to
     * GrowthTrackerActivity.newIntentFromNotification and to the InstanceID lookup in
     * trackReceived; the other calls use getApplicationContext instead.
     */
    public final MyloApplication application;
    /**
     * Built with the argument 12 when the worker is created. In this class its only use is
     * doWork's first step, applyLocale, which runs before getTitle's R.string.baby lookup and
     * before any session-dependent text is chosen.
     */
    public final CallbackDispatcher milestoneAdapter = new CallbackDispatcher(12);
    /**
     * Obtained from the component's getCache in the constructor. It is declared as
     * FirebaseAnalyticsUtil but cast to AnalyticsTracker in trackReceived; if that cast fails, the
     * ClassCastException is thrown inside that method's try and is recorded instead of stopping
     * the worker.
     */
    public final FirebaseAnalyticsUtil analyticsTracker;

    /**
     * WorkManager creates the worker with this signature. The constructor resolves its
     * dependencies once per instance, so each scheduled run gets its own fields; nothing here
     * reads session data or builds text.
     */
    public WeeklyInfantNotificationJobService(Context context, WorkerParameters parameters) {
        super(context, parameters);
        // Looks up the AppEntryPoint component through ServiceLocator and casts it to
        // SingletonComponentImpl. The cast ties this worker to that concrete class: any other
        // implementation would throw ClassCastException here, before doWork can run.
        SingletonComponentImpl component = (SingletonComponentImpl) ServiceLocator.get(context, AppEntryPoint.class);
        // initialize is called before getCache, so the cache is read from an initialized
        // component; keep this order if more component getters are added.
        component.initialize();
        // The returned object is the only analytics reference kept as a field. showNotification
        // does not use it and creates its own AnalyticsTracker instead.
        analyticsTracker = component.getCache();
        // Taken from the static singleton rather than derived from the constructor's context
        // parameter.
        application = MyloApplication.getInstance();
    }

    /**
     * Runs the weekly job in this order: check the session, cap the week at 52, map it to a
     * zero-based index, fetch the title and body, show the notification when both exist, then log
     * receipt. Both return statements report success, so this method never asks WorkManager to
     * retry. Errors inside the try are recorded to Crashlytics, while anything thrown by the first
     * three statements leaves the method uncaught.
     */
    @Override
    public final Result doWork() {
        // Called first, ahead of the session checks and every string lookup in this run. Any
        // effect it has on the application context is therefore in place before getTitle reads
        // R.string.baby.
        milestoneAdapter.applyLocale(getApplicationContext());
        // Both conditions must hold: the session has a guid and isMother is true. If either fails,
        // the worker skips everything else, including trackReceived, and still returns success.
        if (SessionManager2.getInstance(getApplicationContext()).hasGuid() && SessionManager2.getInstance(getApplicationContext()).isMother()) {
            // The code below treats week as 1-based: week 1 becomes index 0 after the decrement.
            // Apart from the upper cap that follows, its range is not checked here.
            int week = com.bumptech.glide.f_2.v(getApplicationContext());
            // no weekly infant notification after the first year
            if (week > 52) {
                // This early return also skips trackReceived, so weeks 53 and above produce
                // neither a notification nor an analytics event. The cap of 52 matches the length
                // of every text array: the largest accepted week, 52, becomes index 51, which is
                // the last entry.
                return Result.success();
            }
            // From here on, a failure in building the intent, building the title or body, showing
            // the notification or tracking is recorded instead of failing the work request.
            try {
                // The intent is built before the text. If building it throws, the catch below
                // records the exception, and no title, body or tracking call happens.
                Intent intent = GrowthTrackerActivity.newIntentFromNotification(application);
                // Converts the 1-based week to an array index. Week 1 gives 0, the first-week
                // entry. Week 14 gives 13, which in the title arrays is the 4th month's 1st week.
                // Week 0 or a negative value gives a negative index, which makes both getters
                // return null.
                --week;
                // getTitle returns null when the index is outside 0..51. It can also throw if
                // reading the nickname fails, and that exception lands in the catch below.
                String title = getTitle(week);
                // getBody uses the same index and the same isMale choice as the title, so the
                // title and body describe the same week for the same parent variant.
                String body = getBody(week);
                // Both texts must be present. A null from either getter, such as from an
                // out-of-range index, skips the notification without any error being recorded.
                if (title != null && body != null) {
                    // Reached only with two non-null strings; the notification id extra is put on
                    // the intent inside showNotification.
                    showNotification(intent, title, body);
                }
                // Runs whether or not a notification was shown, so a received event can be logged
                // for a week whose text lookup returned null. It is skipped only when an earlier
                // line in this try throws.
                trackReceived();
            } catch (Exception e) {
                // Records the exception and swallows it; the method then falls through to the
                // success return below.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Reached after a normal run, after a caught failure, and when the session check is not
        // met.
        return Result.success();
    }

    /**
     * Logs weekly_baby_growth_notification_received with three bundle keys: instance_id, time and
     * email. Any exception, whether from the InstanceID chain, the email read or the cast, is
     * caught here, so a tracking failure never reaches doWork's catch.
     */
    public final void trackReceived() {
        // The try covers building the bundle as well as the log call. A failure while filling any
        // key stops before logEvent, so no partial event is logged.
        try {
            // The current time is formatted through CommonUtils with the argument 5 and stored
            // below under the key time.
            String nowString = CommonUtils.formatNow(5);
            // A fresh Bundle is made on each call, so nothing from earlier runs carries over.
            Bundle bundle = new Bundle();
            // The value under instance_id comes from the InstanceID call chain, evaluated with the
            // application instance. It is fetched on every call, not cached.
            bundle.putString("instance_id", InstanceID.b(application, null).a());
            // Stores the formatted time captured at the start of this method.
            bundle.putString("time", nowString);
            // The email comes from the session. The bundle stores whatever getEmail returns, with
            // no check for an empty value.
            bundle.putString("email", SessionManager2.getInstance(getApplicationContext()).getEmail());
            ((AnalyticsTracker) analyticsTracker).logEvent("weekly_baby_growth_notification_received", bundle);
        } catch (Exception e) {
            // Tracking errors end here and are not rethrown, so an analytics failure has no effect
            // on doWork's notification path.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds a NotificationData from the given title and body, hands it to NotificationDispatcher,
     * then reports an in-app notification received event. doWork checks that both strings are
     * non-null before calling.
     */
    public final void showNotification(Intent intent, String title, String body) {
        // The extra uses the same number as setNotificationId below. If one is changed, the other
        // must follow, or the two identifiers will differ.
        intent.putExtra("KEY_EXTRA_NOTIFICATION_ID", 1653320734);

        // A new NotificationData is filled on each call. The setters below turn on the custom
        // view, in-app display, setShowInNc, setBackIntentHome and the play button, and set the
        // id, campaign, button label and type.
        NotificationData notificationData = new NotificationData();
        // The title and body arrive from getTitle and getBody and are stored unchanged.
        notificationData.setTitle(title);
        notificationData.setBody(body);
        notificationData.setShowCustomView(true);
        notificationData.setInAppNotification(true);
        notificationData.setShowInNc(true);
        // Fixed id shared by all runs, so each weekly notification carries the same id as the one
        // before it.
        notificationData.setNotificationId(1653320734);
        notificationData.setBackIntentHome(true);
        // The same campaign string is passed to trackInAppNotificationReceived at the end of this
        // method; keep the two in step.
        notificationData.setCampaignId("infant_weekly_notification_inapp");
        notificationData.setDisplayPlayButton(true);
        // The button label is a fixed English string, so it stays in English even when the title
        // and body are in Hindi.
        notificationData.setAction_button1("Click to know more.");
        notificationData.setNotificationType(60);


        // A new dispatcher is constructed on each call with the application context, so this
        // worker keeps no dispatcher state between runs.
        NotificationDispatcher notificationDispatcher = new NotificationDispatcher(getApplicationContext());
        // The whole NotificationData is handed over in one call, so every field must be set before
        // this line.
        notificationDispatcher.handleNotification(notificationData);
        // Uses a new AnalyticsTracker built from the application context, not the analyticsTracker
        // field. It reports the campaign id set above together with the arguments code and false.
        new AnalyticsTracker(getApplicationContext()).trackInAppNotificationReceived("infant_weekly_notification_inapp", "code", false);

    }

    /**
     * Returns the title for the zero-based index pregnancyWeek, or null when the index is outside
     * 0..51. It first settles the nickname; then the language branch fills both titles and
     * englsih_titles, and isMale selects which of the two is indexed. Every entry is built
     * eagerly, so all 52 concatenations of the chosen branch run twice on each call, even though
     * only one string is returned.
     */
    public final String getTitle(int pregnancyWeek) {

        // The nickname is read from the session profile under AppConfigKeys.BABY_NICKNAME. If it
        // were null, the length check below would throw NullPointerException; that line is outside
        // the try at the end of this method, so the exception would reach doWork's catch and skip
        // trackReceived.
        String baby_nickname = SessionManager2.getInstance(getApplicationContext()).getProfileField(AppConfigKeys.BABY_NICKNAME);
        // Names shorter than two characters, such as an empty string or a single letter like A,
        // are replaced by the R.string.baby text; a two-letter name is kept as it is.
        if (baby_nickname.length() < 2) {
            // Read through the application context, so the string follows that context's resource
            // configuration.
            baby_nickname = getApplicationContext().getString(R.string.baby);
        }
        // Declared without a value. Both branches assign both arrays, so the lookup at the end
        // always finds them initialized; englsih_titles is the one indexed when isMale is true.
        String[] englsih_titles;
        // Indexed when isMale is false.
        String[] titles;
        // Read once for this method and compared by identity to Language.HINDI. Every other
        // language, including any that has no text of its own here, falls into the English branch.
        Language lang_term = SessionManager2.getInstance(getApplicationContext()).getLangObj().getLanguage_term();
        // Hindi branch: each entry passes the nickname and a Hindi phrase naming the month and
        // week ordinals, followed by a fixed escaped suffix, to PdpUtils.concatTwo.
        if (lang_term == Language.HINDI) {
            // The 52 entries are laid out month by month: 4 weeks for months 1, 2, 4, 5, 7, 8, 10
            // and 11, and 5 weeks for months 3, 6, 9 and 12. So index 12 is the 3rd month's 5th
            // week, index 13 starts the 4th month, and index 51 is the 12th month's 5th week.
            titles = new String[]{
                    PdpUtils.concatTwo(baby_nickname, " का 1st महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 1st महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 1st महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 1st महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 2nd महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 2nd महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 2nd महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 2nd महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 3rd महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 3rd महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 3rd महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 3rd महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 3rd महीना 5th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 4th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 4th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 4th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 4th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 5th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 5th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 5th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 5th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 6th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 6th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 6th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 6th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 6th महीना 5th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 7th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 7th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 7th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 7th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 8th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 8th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 8th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 8th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 9th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 9th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 9th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 9th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 9th महीना 5th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 10th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 10th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 10th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 10th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 11th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 11th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 11th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 11th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 12th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 12th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 12th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 12th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 12th महीना 5th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A")
            };

            // Filled with the same 52 Hindi entries as titles, in the same order, so in this
            // branch the isMale choice below gives the same title either way. Mirror any edit to
            // one array in the other to keep it that way.
            englsih_titles = new String[]{
                    PdpUtils.concatTwo(baby_nickname, " का 1st महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 1st महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 1st महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 1st महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 2nd महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 2nd महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 2nd महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 2nd महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 3rd महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 3rd महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 3rd महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 3rd महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 3rd महीना 5th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 4th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 4th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 4th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 4th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 5th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 5th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 5th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 5th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 6th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 6th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 6th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 6th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 6th महीना 5th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 7th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 7th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 7th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 7th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 8th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 8th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 8th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 8th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 9th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 9th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 9th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 9th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 9th महीना 5th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 10th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 10th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 10th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 10th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 11th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 11th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 11th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 11th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 12th महीना 1st सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 12th महीना 2nd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 12th महीना 3rd सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 12th महीना 4th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, " का 12th महीना 5th सप्ताह शुरू!\uD83D\uDC76\uD83D\uDC9A")
            };
        } else {
            // English branch: the same 52-slot month and week layout as the Hindi arrays, with the
            // nickname followed by an English ordinal phrase. The blank lines between month groups
            // are only formatting and add no entries, so the indexes run on without gaps.
            titles = new String[]{
                    PdpUtils.concatTwo(baby_nickname, "'s 1st Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 1st Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 1st Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 1st Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 2nd Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 2nd Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 2nd Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 2nd Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 3rd Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 3rd Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 3rd Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 3rd Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 3rd Month 5th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 4th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 4th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 4th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 4th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 5th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 5th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 5th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 5th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 6th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 6th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 6th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 6th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 6th Month 5th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 7th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 7th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 7th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 7th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 8th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 8th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 8th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 8th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 9th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 9th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 9th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 9th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 9th Month 5th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 10th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 10th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 10th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 10th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 11th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 11th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 11th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 11th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 12th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 12th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 12th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 12th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 12th Month 5th Week is here!\uD83D\uDC76\uD83D\uDC9A")
            };

            // Holds the same English entries as titles in this branch. As in the Hindi branch,
            // isMale picks between identical text, and both arrays must stay at 52 entries.
            englsih_titles = new String[]{
                    PdpUtils.concatTwo(baby_nickname, "'s 1st Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 1st Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 1st Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 1st Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 2nd Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 2nd Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 2nd Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 2nd Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 3rd Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 3rd Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 3rd Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 3rd Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 3rd Month 5th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 4th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 4th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 4th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 4th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 5th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 5th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 5th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 5th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 6th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 6th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 6th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 6th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 6th Month 5th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 7th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 7th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 7th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 7th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 8th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 8th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 8th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 8th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 9th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 9th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 9th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 9th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 9th Month 5th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 10th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 10th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 10th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 10th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 11th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 11th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 11th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 11th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),


                    PdpUtils.concatTwo(baby_nickname, "'s 12th Month 1st Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 12th Month 2nd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 12th Month 3rd Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 12th Month 4th Week is here!\uD83D\uDC76\uD83D\uDC9A"),
                    PdpUtils.concatTwo(baby_nickname, "'s 12th Month 5th Week is here!\uD83D\uDC76\uD83D\uDC9A")
            };
        }
        // The array lookup is wrapped so that an index outside 0..51, for example -1 from week 0,
        // throws ArrayIndexOutOfBoundsException here and becomes a null return instead of reaching
        // doWork's catch.
        try {
            // isMale is read from the session at lookup time. getBody reads it again separately,
            // so both getters choose the same variant as long as the flag does not change between
            // the two calls.
            if (SessionManager2.getInstance(getApplicationContext()).isMale()) {
                // Chosen when isMale is true. Index 0 here is the 1st month's 1st week.
                return englsih_titles[pregnancyWeek];
            } else {
                // Used for every profile where isMale is false. Indexed the same way, it returns
                // the title for the same week.
                return titles[pregnancyWeek];
            }
        } catch (Exception ignored) {
        }
        // Reached only after the catch. doWork treats this null as nothing to show, but still logs
        // receipt.
        return null;
    }

    /**
     * Returns the body for the zero-based index pregnancyWeek, in the same way as getTitle: the
     * language chooses the Hindi or English arrays, isMale chooses the father or mother variant,
     * and an out-of-range index gives null. Unlike getTitle, it does not use the nickname, and it
     * reads the language again instead of sharing getTitle's value.
     */
    public final String getBody(int pregnancyWeek) {
        // Same identity comparison as in getTitle, so every language other than Language.HINDI
        // gets the English bodies.
        if (SessionManager2.getInstance(getApplicationContext()).getLangObj().getLanguage_term() == Language.HINDI) {
            // 52 Hindi bodies written as Unicode escapes, one per week, in the same index order as
            // the titles. Entry i pairs with entry i of hindi_fathers, so keep both arrays aligned
            // and at 52 entries when editing.
            String[] hindi_mothers = {
                    "\u092e\u0948\u0902 \u0905\u092d\u0940 \u092d\u0940 \u092a\u0939\u0932\u0947 \u0938\u092a\u094d\u0924\u093e\u0939 \u091c\u0948\u0938\u093e \u0939\u0940 \u0928\u091c\u0930 \u0906\u0924\u093e \u0939\u0942\u0902 \u092f\u093e \u092e\u0941\u091d \u092e\u0947\u0902 \u0915\u0941\u091b \u092c\u0926\u0932\u093e\u0935 \u0906\u092f\u093e \u0939\u0948?\ud83d\udc76\ud83d\udc76",
                    "\u0905\u092c \u092e\u0948\u0902 2 \u0938\u092a\u094d\u0924\u093e\u0939 \u0915\u093e \u0939\u0942\u0902 \u0914\u0930 \u092e\u0948\u0902 \u091a\u092e\u0915\u0926\u093e\u0930 \u0930\u094b\u0936\u0928\u0940 \u0915\u0940 \u0924\u0930\u092b \u0906\u0915\u0930\u094d\u0937\u093f\u0924 \u0939\u094b\u0924\u093e \u0939\u0942\u0902\ud83d\ude33",
                    "\u0905\u092c \u092e\u0948\u0902 \u0905\u092a\u0928\u093e \u0927\u094d\u092f\u093e\u0928 \u090f\u0915 \u0924\u0930\u092b \u0915\u0947\u0902\u0926\u094d\u0930\u093f\u0924 \u0915\u0930\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930 \u0930\u0939\u093e \u0939\u0942\u0902.\ud83d\udc76\ud83d\udc76",
                    "\u0905\u092c \u092e\u0948\u0902 \u0930\u094b\u0915\u0930 \u0906\u092a\u0938\u0947 \u092c\u093e\u0924 \u0915\u0930\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930 \u0930\u0939\u093e \u0939\u0942\u0902\ud83d\ude2d\ud83d\udc76\ud83d\ude22\ud83d\ude13\ud83d\ude2d",
                    "\u092e\u093e\u0902, \u0905\u092c \u092e\u0948\u0902 \u0906\u092a\u0938\u0947 \u092c\u093e\u0924\u091a\u0940\u0924 \u0915\u0930\u0928\u093e \u0938\u0940\u0916 \u0930\u0939\u093e \u0939\u0942\u0902\ud83d\ude0d\ud83d\ude0c\ud83d\ude18\ud83d\udc69\u200d\ud83d\udc67\ud83d\udc69\u200d\ud83d\udc66",
                    "\u0905\u092c \u092e\u0948\u0902 \u0928\u090f \u092e\u094b\u091f\u0930 \u0915\u094c\u0936\u0932 \u0938\u0940\u0916\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930 \u0930\u0939\u093e \u0939\u0942\u0902\ud83d\udc7c\ud83d\udc76\ud83d\ude0d\ud83d\ude0b",
                    "\u092e\u093e\u0901, \u092e\u0941\u091d\u0947 \u0906\u092a\u0915\u0940 \u0906\u0935\u093e\u091c\u093c \u092c\u0939\u0941\u0924 \u092a\u0938\u0902\u0926 \u0939\u0948\ud83d\udc42\ud83d\udc7c\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67\ud83d\ude0d",
                    "\u0935\u093e\u0939 ... \u092e\u093e\u0901 \u0926\u0947\u0916\u094b !! \u0905\u092c \u092e\u0948\u0902 \u0905\u092a\u0928\u0947 \u0939\u093e\u0925\u094b\u0902 \u0914\u0930 \u092a\u0948\u0930\u094b\u0902 \u0915\u094b \u0938\u0941\u091a\u093e\u0930\u0942 \u0930\u0942\u092a \u0938\u0947 \u0906\u0917\u0947 \u092c\u0922\u093c\u093e \u0938\u0915\u0924\u093e \u0939\u0942\u0902\ud83d\udc7c\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67\ud83d\ude0d\ud83d\ude0d\u270c\ufe0f\ud83d\udc76",
                    "\u092e\u093e\u0901, \u0905\u092d\u0940 \u092e\u0948\u0902 \u0938\u094b\u0928\u093e \u0928\u0939\u0940\u0902 \u091a\u093e\u0939\u0924\u093e \u0915\u094d\u092f\u094b\u0902\u0915\u093f \u0905\u092c \u092e\u0948\u0902 \u0928\u0908 \u0914\u0930 \u0930\u094b\u092e\u093e\u0902\u091a\u0915 \u091a\u0940\u091c\u0947\u0902 \u0938\u0940\u0916 \u0930\u0939\u093e \u0939\u0942\u0901\ud83d\udc7c\ud83d\ude0d\u270c\ufe0f\ud83d\udc76\ud83d\udc40\ud83d\udc40",
                    "\u0926\u0947\u0916\u094b \u092e\u093e\u0901 !! \u0905\u092c \u092e\u0948\u0902 \u0905\u092a\u0928\u0940 \u092c\u093e\u0939\u094b\u0902 \u0914\u0930 \u092a\u0948\u0930\u094b\u0902 \u0915\u094b \u092b\u0948\u0932\u093e \u0938\u0915\u0924\u093e \u0939\u0942\u0902\ud83d\udc7c\ud83d\ude0d\u270c\ufe0f\ud83d\udc76\ud83d\udc40\ud83d\ude03\ud83d\ude04\ud83d\ude4c",
                    "\u0905\u0930\u0947 \u0935\u093e\u0939!! \u0905\u092c \u092e\u0948\u0902 \u091a\u0940\u091c\u094b\u0902 \u0915\u094b \u092a\u0915\u0921\u093c \u0938\u0915\u0924\u093e \u0939\u0942\u0902\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\ude0b",
                    "\u0926\u0947\u0916\u094b \u092e\u093e\u0901 !! \u0905\u092c \u092e\u0948\u0902 \u0939\u0902\u0938 \u0930\u0939\u093e \u0939\u0942\u0902\ud83d\udc7c\ud83d\ude0d\u270c\ufe0f\ud83d\ude1a\ud83d\ude06\ud83d\ude02\ud83d\ude07",
                    "\u092e\u093e\u0902, \u0905\u092c \u092e\u0941\u091d\u0947 \u0905\u092a\u0928\u0947 \u0939\u093e\u0925\u094b\u0902 \u0938\u0947 \u0916\u0947\u0932\u0928\u093e \u092c\u0939\u0941\u0924 \u0905\u091a\u094d\u091b\u093e \u0932\u0917\u0924\u093e \u0939\u0948\ud83d\udc7c\ud83d\ude0d\ud83d\ude1a\ud83d\ude07\ud83d\udc4d\ud83d\ude04\ud83d\udc76",
                    "\u092e\u093e\u0902, \u092e\u0941\u091d\u0947 \u0930\u0902\u0917\u0940\u0928 \u0935\u0938\u094d\u0924\u0941\u090f\u0902 \u092c\u0947\u0939\u0926 \u092a\u0938\u0902\u0926 \u0939\u0948\u0902\ud83d\udc7c\ud83d\ude0d\ud83d\ude1a\ud83d\udc76\ud83d\ude0d\ud83c\udf08",
                    "\"\u0926\u093e-\u0926\u093e\" \u092e\u093e\u0902 \u0926\u0947\u0916\u094b \u0905\u092c \u092e\u0948\u0902 \u092c\u094b\u0932\u0928\u093e \u0938\u0940\u0916 \u0930\u0939\u093e \u0939\u0942\u0902\ud83d\udc7c\ud83d\ude0d\ud83d\ude1a\ud83d\udc76\ud83d\ude0d\ud83d\udc69\u200d\ud83d\udc67",
                    "\u0926\u0947\u0916\u094b \u092e\u093e\u0902!!\u0905\u092c \u092e\u0948\u0902 \u092a\u0932\u091f\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930 \u0930\u0939\u093e \u0939\u0942\u0902\ud83d\udc7c\ud83d\udc76\ud83d\ude0d\ud83d\udc69\u200d\ud83d\udc67",
                    "\u092e\u093e\u0902, \u092e\u0941\u091d\u0947 \u092e\u0947\u0930\u0940 \u092a\u0948\u0930 \u0915\u0940 \u0909\u0902\u0917\u0941\u0932\u093f\u092f\u094b\u0902 \u0938\u0947 \u0916\u0947\u0932\u0928\u093e \u0905\u091a\u094d\u091b\u093e \u0932\u0917\u0924\u093e \u0939\u0948\ud83d\udc7c\ud83d\udc76\ud83d\ude0d\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67\ud83d\ude06\ud83d\ude0d",
                    "\u091a\u0932\u094b \u092e\u093e\u0902, \u092a\u0940\u0915 -\u090f - \u092c\u0942 \u0916\u0947\u0932\u0947\u0902\ud83d\ude06\ud83d\ude0d\ud83d\udc76\ud83d\udc7c",
                    "\u092e\u093e\u0902, \u0905\u092c \u092e\u0948\u0902 \u0925\u0915 \u0917\u092f\u093e \u0939\u0942\u0902 \u092e\u0941\u091d\u0947 \u0938\u094b\u0928\u0947 \u0926\u094b\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\ude0b\ud83d\ude47\u200d\u2642\ufe0f",
                    "\u092e\u093e\u0902, \u0905\u092c \u092e\u0941\u091d\u0947 \u092c\u094b\u0930\u093f\u092f\u0924 \u092e\u0939\u0938\u0942\u0938 \u0939\u094b \u0930\u0939\u0940 \u0939\u0948 \u092a\u094d\u0932\u0940\u091c \u092e\u0947\u0930\u0947 \u0938\u093e\u0925 \u0916\u0947\u0932\u094b\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\ude0b\ud83d\ude12",
                    "\u0926\u0947\u0916\u094b \u092e\u093e\u0902, \u0905\u092c \u092e\u0948\u0902 \u092c\u0948\u0920\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930 \u0930\u0939\u093e \u0939\u0942\u0902\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\ude0b\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66\ud83d\udc69\u200d\ud83d\udc66",
                    "\u0905\u092c \u092e\u0941\u091d\u0947 \u0938\u094b\u0924\u0947 \u0935\u0915\u094d\u0924 \u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0902 \u0938\u0941\u0928\u0928\u093e \u0905\u091a\u094d\u091b\u093e \u0932\u0917\u0924\u093e \u0939\u0948\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\ude0b\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66\ud83d\udc69\u200d\ud83d\udc66",
                    "\u092e\u093e\u0902, \u0905\u092c \u092e\u0948\u0902 \u092a\u0942\u0930\u0940 \u0924\u0930\u0939 \u0938\u0947 \u092a\u0932\u091f \u0938\u0915\u0924\u093e \u0939\u0942\u0902 \u0914\u0930 \u092e\u0941\u091d\u0947 \u0930\u0902\u0917\u0940\u0928 \u0917\u0947\u0902\u0926\u094b\u0902 \u0915\u0947 \u0938\u093e\u0925 \u0916\u0947\u0932\u0928\u093e \u092d\u0940 \u0905\u091a\u094d\u091b\u093e \u0932\u0917\u0924\u093e \u0939\u0948\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66",
                    "\u0905\u0930\u0947 \u0935\u093e\u0939\u2026\u092e\u093e\u0901 \u0926\u0947\u0916\u094b !!\u092e\u0947\u0930\u0947 \u0926\u093e\u0902\u0924 \u0906\u0928\u093e \u0936\u0941\u0930\u0942 \u0939\u094b \u0917\u090f \ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66",
                    "\u092e\u093e\u0902, \u0905\u092c \u092e\u0948\u0902 \u0906\u092a\u0915\u094b \u092a\u0915\u0921\u093c \u0932\u0942\u0902\u0917\u093e \u0915\u094d\u092f\u094b\u0902\u0915\u093f \u0905\u092c \u092e\u0948\u0902 \u0915\u094d\u0930\u0949\u0932 \u0915\u0930\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930 \u0930\u0939\u093e \u0939\u0942\u0902\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66\u2764\ufe0f",
                    "\u092e\u093e\u0902, \u092e\u0941\u091d\u0947 \u0905\u092a\u0928\u0947 \u092b\u0947\u0935\u0930\u0947\u091f \u0938\u0949\u092b\u094d\u091f \u091f\u0949\u092f\u091c \u0915\u0947 \u0938\u093e\u0925 \u0916\u0947\u0932\u0928\u093e \u092c\u0939\u0941\u0924 \u092a\u0938\u0902\u0926 \u0939\u0948\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66\u2764\ufe0f\ud83d\udc27",
                    "\u092e\u093e\u0902, \u092e\u0941\u091d\u0947 \u0905\u092a\u0928\u0940 \u092d\u093e\u0937\u093e \u092e\u0947\u0902 \u092c\u093e\u0924 \u0915\u0930\u0928\u0947 \u092e\u0947\u0902 \u092e\u091c\u093c\u093e \u0906\u0924\u093e \u0939\u0948\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66\u2764\ufe0f\ud83d\udc27\ud83d\udc69\u200d\ud83d\udc67",
                    "\u092e\u093e\u0902, \u0905\u092c \u092e\u0948\u0902 \u0916\u0941\u0926 \u0916\u093e\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930 \u0930\u0939\u093e \u0939\u0942\u0902. \ud83d\udc76\ud83d\udc76",
                    "\u092e\u093e\u0902, \u0915\u094d\u092f\u093e \u0906\u092a \u0907\u0928 \u091a\u092e\u0915\u0926\u093e\u0930 \u091a\u0940\u091c\u093c\u094b\u0902 \u0915\u094b \u092e\u0947\u0930\u0947 \u092e\u0941\u0939\u0902 \u092e\u0947\u0902 \u0928\u0939\u0940\u0902 \u0921\u093e\u0932\u0947\u0902\u0917\u0940?\ud83d\ude09",
                    "\u092e\u093e\u0902, \u092e\u0947\u0930\u0947 \u0926\u093e\u0902\u0924 \u0905\u092d\u0940 \u0928\u093f\u0915\u0932 \u0930\u0939\u0947 \u0939\u0948 \u0910\u0938\u0947 \u092e\u0947\u0902 \u092e\u0947\u0930\u093e \u0916\u093e\u0938 \u0916\u094d\u092f\u093e\u0932 \u0930\u0916\u0947\u0902\ud83d\ude09",
                    "\u092e\u093e\u0902, \u0905\u092c \u092e\u0947\u0930\u093e \u0927\u0940\u0930\u0947 -\u0927\u0940\u0930\u0947 \u0935\u093f\u0915\u093e\u0938 \u0939\u094b \u0930\u0939\u093e \u0939\u0948 \u0910\u0938\u0947 \u092e\u0947\u0902 \u0906\u092a \u092e\u0947\u0930\u0940 \u092b\u094d\u0932\u093e\u0907\u0902\u0917 \u0915\u093f\u0938 \u0932\u0947\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0924\u0948\u092f\u093e\u0930 \u0930\u0939\u094b\ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0c",
                    "\u092e\u093e\u0902, \u0905\u092c \u092e\u0948\u0902 \u0915\u094d\u0930\u0949\u0932 \u0915\u0930 \u0938\u0915\u0924\u093e \u0939\u0942\u0902 \u0907\u0938\u0932\u093f\u090f \u0906\u092a \u0905\u092a\u0928\u093e \u0915\u0948\u092e\u0930\u093e \u0928\u093f\u0915\u093e\u0932\u094b\u0902 \u0914\u0930 \u092e\u0947\u0930\u0940 \u092b\u093c\u094b\u091f\u094b\u091c \u0932\u0947\u0928\u093e \u0936\u0941\u0930\u0942 \u0915\u0930\u094b.\ud83d\ude07",
                    "\u092e\u093e\u0902, \u092e\u0941\u091d\u0947 \u090f\u0915 \u092c\u0930\u094d\u0924\u0928 \u0926\u094b \u0915\u094d\u092f\u094b\u0902\u0915\u093f \u0905\u092c \u092e\u0948\u0902 \u0909\u0938\u0947 \u0922\u093c\u094b\u0932\u0915 \u0915\u0940 \u0924\u0930\u0939 \u092c\u091c\u093e\u0928\u093e \u091a\u093e\u0939\u0924\u093e \u0939\u0942\u0902 !!\ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0d\ud83d\ude1a\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67",
                    "\u0905\u0930\u0947 \u0935\u093e\u0939, \u0905\u092c \u092e\u0948\u0902 \u0938\u094d\u092a\u0937\u094d\u091f \u0930\u0942\u092a \u0938\u0947 \u0926\u0947\u0916 \u092a\u093e \u0930\u0939\u093e \u0939\u0942\u0902.\u092e\u0941\u091d\u0947 \u0928\u0939\u0940\u0902 \u092a\u0924\u093e \u0925\u093e \u0915\u093f \u0906\u092a \u0907\u0924\u0928\u0940 \u0938\u0941\u0928\u094d\u0926\u0930 \u0939\u0948\u0902\u2026\ud83d\ude18\ud83d\ude0b",
                    "\u092e\u093e\u0902 \u0926\u0947\u0916\u094b, \u0905\u092c \u092e\u0948\u0902 \u0905\u092a\u0928\u0947 \u0928\u0928\u094d\u0939\u0947 \u092a\u0948\u0930\u094b\u0902 \u0938\u0947 \u0906\u0917\u0947 \u092c\u0922\u093c \u0930\u0939\u093e \u0939\u0942\u0902 ? \u0915\u094d\u092f\u093e \u092f\u0939 \u0906\u0936\u094d\u091a\u0930\u094d\u092f\u091c\u0928\u0915 \u0928\u0939\u0940\u0902 \u0939\u0948?\ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0c",
                    "\u092e\u093e\u0902, .\u092f\u0939 \u092c\u0921\u093c\u092c\u0921\u093c\u093e \u0915\u0930 \u0915\u094c\u0928 \u0907\u0924\u0928\u093e \u0936\u094b\u0930 \u0915\u0930 \u0930\u0939\u093e \u0939\u0948\u2026\u0913\u0939, \u092f\u0939 \u0924\u094b \u092e\u0947\u0930\u0940 \u0906\u0935\u093e\u091c \u0939\u0948?\ud83d\ude0a\ud83d\ude0d\ud83d\ude1a",
                    "\u092e\u093e\u0902, \u092e\u0947\u0930\u0947 \u0916\u093f\u0932\u094c\u0928\u0947 \u0915\u0939\u093e\u0901 \u0939\u0948\u0902 ? \u092e\u0948\u0928\u0947\u0902 \u0909\u0928\u094d\u0939\u0947\u0902 \u092f\u0939\u0940\u0902 \u0930\u0916\u093e \u0917\u092f\u093e \u0925\u093e\u2026\u0913\u0939 \u0930\u0942\u0915\u094b !\u092e\u0941\u091d\u0947 \u0905\u092c \u091a\u0940\u091c\u093c\u0947\u0902 \u092f\u093e\u0926 \u0906\u0928\u0947 \u0932\u0917\u0940 \u0939\u0948\u0902..\u0939\u0941\u094d\u0930\u094d\u0931\u0947 !!\ud83d\ude01\ud83d\ude07",
                    "\u092e\u093e\u0901, \u0906\u092a\u0915\u0947 \u0914\u0930 \u092a\u093e\u092a\u093e \u0915\u0947 \u092c\u0940\u091a \u092e\u0941\u091d\u0947 \u0915\u094b\u0908 \u0905\u092a\u0930\u093f\u091a\u093f\u0924 \u0906\u0935\u093e\u091c\u093c \u0938\u0941\u0928\u093e\u0908 \u0926\u0947 \u0930\u0939\u0940 \u0939\u0948\u2026.\u0915\u094d\u092f\u093e \u092f\u0939 \u092e\u0947\u0930\u0940 \u0906\u0935\u093e\u091c \u0939\u0948 ??\ud83d\ude07",
                    "\u092e\u093e\u0902, \u0915\u094d\u092f\u093e \u0906\u092a \u092e\u0941\u091d\u0947 \u0915\u093f\u0924\u093e\u092c\u0947\u0902 \u092a\u0922\u093c\u0915\u0930 \u0914\u0930 \u0938\u0902\u0917\u0940\u0924 \u0938\u0941\u0928\u093e\u090f\u0917\u0940 \u091c\u093f\u0938\u0938\u0947 \u092e\u0947\u0930\u093e \u0935\u093f\u0915\u093e\u0938 \u0938\u0939\u0940 \u0924\u0930\u0940\u0915\u0947 \u0938\u0947 \u0939\u094b \u092a\u093e\u090f\u0902\ud83d\ude0a\ud83d\ude0d\ud83d\ude1a",
                    "\u092e\u093e\u0901, \u0905\u092c \u092e\u0948\u0928\u0947\u0902 \u0928\u090f \u0936\u092c\u094d\u0926 \u0914\u0930 \u0935\u093e\u0915\u094d\u092f\u093e\u0902\u0936 \u0938\u0940\u0916\u0928\u093e \u0936\u0941\u0930\u0942 \u0915\u0930 \u0926\u093f\u092f\u093e \u0907\u0938\u0932\u093f\u090f \u092e\u0941\u091d\u0938\u0947 \u0905\u0927\u093f\u0915 \u092c\u093e\u0924 \u0915\u0930\u0928\u093e \u091c\u093e\u0930\u0940 \u0930\u0916\u0947\u0902 \u2026\ud83d\ude18\ud83d\ude0b",
                    "\u091c\u0932\u094d\u0926 \u0939\u0940 \u092e\u0948\u0902 \u0905\u092a\u0928\u0947 \u092a\u0948\u0930\u094b\u0902 \u092a\u0930 \u0916\u095c\u093e \u0939\u094b \u091c\u093e\u090a\u0902\u0917\u093e \u0914\u0930 \u091a\u0932\u0928\u0947 \u0932\u0917\u0942\u0902\u0917\u093e.\u091c\u0932\u094d\u0926\u0940 \u092e\u0947\u0930\u0940 \u0924\u0938\u0935\u0940\u0930\u0947\u0902 \u0932\u0940\u091c\u093f\u092f\u0947\ud83d\ude18\u2763\ufe0f",
                    "\u092e\u093e\u0902, \u0905\u092c \u092e\u0948\u0902 \u092c\u0921\u093c\u093e \u0939\u094b \u0917\u092f\u093e \u0939\u0942\u0902 \u0914\u0930 \u0905\u092c \u092e\u0948\u0902 \u0905\u092a\u0928\u093e \u092d\u094b\u091c\u0928 \u0916\u0941\u0926 \u0916\u0924\u094d\u092e \u0915\u0930 \u0938\u0915\u0924\u093e \u0939\u0942\u0902\ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0d\ud83d\ude1a\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67",
                    "\u0905\u092c \u091c\u0932\u094d\u0926 \u0939\u0940 \u092e\u0948\u0902 \u090f\u0915 \u0938\u093e\u0932 \u0915\u093e \u0939\u094b\u0928\u0947 \u0935\u093e\u0932\u093e \u0939\u0942\u0902\u2026\u0910\u0938\u0947 \u092e\u0947\u0902 \u0938\u092d\u0940 \u0905\u0902\u0915\u0932 -\u0906\u0902\u091f\u0940 \u0915\u094b \u092e\u0947\u0930\u0947 \u0932\u093f\u090f \u0924\u094b\u0939\u092b\u0947 \u0932\u093e\u0928\u0947 \u0915\u094b \u0915\u0939 \u0926\u0947\u0902.\ud83c\udf81\ud83c\udf81",
                    "\u092e\u093e\u0902, \u0906\u092a\u0915\u0940 \u0930\u094b\u091c\u092e\u0930\u094d\u0930\u093e \u0915\u0940 \u092c\u093e\u0924\u0947\u0902, \u0917\u093e\u0928\u0947 \u0914\u0930 \u092e\u0941\u091d\u0947 \u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0902 \u0938\u0941\u0928\u093e\u0928\u0947 \u0915\u0940 \u0906\u0926\u0924 \u0938\u0947 \u092e\u0947\u0930\u093e \u0935\u093f\u0915\u093e\u0938 \u0939\u094b \u0930\u0939\u093e \u0939\u0948\ud83d\ude0a\ud83d\ude0d\ud83d\ude1a",
                    "\u092e\u093e\u0902, \u0915\u094d\u092f\u093e \u0906\u092a \u092e\u0947\u0930\u0940 \u092d\u093e\u0937\u093e \u0915\u094c\u0937\u0932 \u0915\u094b \u0938\u0941\u0927\u093e\u0930\u0928\u0947 \u092e\u0947\u0902 \u092e\u0926\u0926 \u0915\u0930\u0947\u0902\u0917\u0940 ? \u0915\u094d\u092f\u094b\u0902\u0915\u093f, \u092e\u0941\u091d\u0947 \u0906\u092a\u0915\u0947 \u0938\u093e\u0925 \u092c\u093e\u0924\u0947\u0902 \u0915\u0930\u0928\u0947 \u092e\u0947\u0902 \u092c\u0939\u0941\u0924 \u092e\u091c\u093e \u0906\u0924\u093e \u0939\u0948\ud83d\ude07\ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0c",
                    "\u092e\u093e\u0901, \u092e\u0941\u091d\u0947 \u0935\u0949\u0936\u093f\u0902\u0917 \u092e\u0936\u0940\u0928 \u0915\u0947 \u0905\u0902\u0926\u0930 \u0915\u092a\u0921\u093c\u0947 \u0921\u093e\u0932\u0928\u0947 \u092e\u0947\u0902 \u0906\u092a\u0915\u0940 \u092e\u0926\u0926 \u0915\u0930\u0928\u0947 \u0926\u0947\u0902 \u0915\u094d\u092f\u094b\u0902\u0915\u093f \u092e\u0948\u0902 \u0905\u092c \u092c\u095c\u093e \u0939\u094b \u091a\u0941\u0915\u093e \u0939\u0942\u0901\ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0d\ud83d\ude1a\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67",
                    "\u092e\u093e\u0902, \u0915\u094d\u092f\u093e \u0906\u092a \u092e\u0947\u0930\u0940 \u0916\u0921\u093c\u0947 \u0939\u094b\u0928\u0947 \u092e\u0947\u0902 \u092e\u0926\u0926 \u0915\u0930 \u0938\u0915\u0924\u0940 \u0939\u0948\u0902 \u0924\u093e\u0915\u093f \u092e\u0948\u0902 \u091a\u0932\u0928\u093e \u0938\u0940\u0916 \u0938\u0915\u0942\u0902\ud83d\ude3d\ud83d\ude0c\ud83d\ude18",
                    "\u092e\u093e\u0902, \u0905\u092c \u092e\u0948\u0902 \u092c\u095c\u093e \u0939\u094b \u091a\u0941\u0915\u093e \u0939\u0942\u0902 \u0914\u0930 \u0905\u092c \u092e\u0948\u0902 \u0905\u092a\u0928\u0947 \u0938\u093e\u0930\u0947 \u0915\u093e\u092e\u094b\u0902 \u0915\u094b \u0905\u091a\u094d\u091b\u0940 \u0924\u0930\u0939 \u0938\u0947 \u0915\u0930 \u0938\u0915\u0924\u093e \u0939\u0942\u0902 \ud83d\udcaa\ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0c",
                    "\u0926\u0947\u0916\u094b \u092e\u093e\u0902, \u0905\u092c \u092e\u0948\u0902 \u0926\u093f\u0928 \u092a\u094d\u0930\u0924\u093f\u0926\u093f\u0928 \u091a\u0932\u0928\u0947 \u092e\u0947\u0902 \u092e\u093e\u0939\u093f\u0930 \u0939\u094b \u0930\u0939\u093e \u0939\u0942\u0902 \ud83d\ude18\ud83d\ude0f",
                    "\u0915\u094d\u092f\u093e \u092f\u0939 \u092a\u093e\u092a\u093e \u0915\u0940 \u0906\u0935\u093e\u091c\u093c \u0939\u0948?\u0915\u094d\u092f\u093e \u0935\u0939 \u0918\u0930 \u091c\u0932\u094d\u0926\u0940 \u0906 \u0917\u090f \u0939\u0948\u0902 ? \u092e\u0941\u091d\u0947 \u0932\u0917\u0924\u093e \u0939\u0948 \u0915\u093f \u0905\u092c \u092e\u0948\u0902 \u0909\u0928\u0915\u0940 \u0906\u0935\u093e\u091c \u0915\u094b \u0905\u091a\u094d\u091b\u0947 \u0938\u0947 \u092a\u0939\u091a\u093e\u0928 \u0938\u0915\u0924\u093e \u0939\u0942\u0902. \ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0c",
                    "\u092e\u093e\u0902, \u092e\u0941\u091d\u0947 \u0906\u092a\u0915\u0940 \u0928\u0915\u0932 \u0915\u0930\u0928\u093e \u0905\u091a\u094d\u091b\u093e \u0932\u0917\u0924\u093e \u0939\u0948 \u0914\u0930 \u0935\u0939 \u092d\u0940 \u0924\u092c \u091c\u092c \u0906\u092a \u0905\u092a\u0928\u0947 \u092c\u093e\u0932\u094b\u0902 \u0915\u094b \u0915\u0902\u0918\u0940 \u0915\u0930\u0924\u0940 \u0939\u0948\u0902 \ud83d\ude0a\ud83d\ude0d\ud83d\ude1a\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67",
                    "\u092e\u093e\u0902, \u092e\u0948\u0902 \u0906\u092a\u0915\u094b \u0905\u091a\u094d\u091b\u0947 \u0938\u0947 \u091c\u093e\u0928 \u092a\u093e\u090a\u0902 \u0907\u0938\u0932\u093f\u090f \u0905\u0917\u0930 \u092e\u0948\u0902 \u0906\u092a\u0915\u0947 \u0938\u093e\u092e\u093e\u0928 \u0915\u094b \u0907\u0927\u0930 -\u0909\u0927\u0930 \u092b\u0947\u0902\u0915 \u0926\u0942\u0902 \u0924\u094b \u0906\u092a \u092e\u0941\u091d\u092a\u0930 \u0917\u0941\u0938\u094d\u0938\u093e \u092e\u0924 \u0915\u0930\u0928\u093e \ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0c"};

            // Father variant of the Hindi bodies, also 52 escape-encoded entries. Keep its length
            // equal to hindi_mothers and to the title arrays: a shorter array would turn the last
            // weeks into null bodies and skip those notifications.
            String[] hindi_fathers = {
                    "\u092e\u0948\u0902 \u0905\u092d\u0940 \u092d\u0940 \u092a\u0939\u0932\u0947 \u0938\u092a\u094d\u0924\u093e\u0939 \u091c\u0948\u0938\u093e \u0939\u0940 \u0928\u091c\u0930 \u0906\u0924\u093e \u0939\u0942\u0902 \u092f\u093e \u092e\u0941\u091d \u092e\u0947\u0902 \u0915\u0941\u091b \u092c\u0926\u0932\u093e\u0935 \u0906\u092f\u093e \u0939\u0948?\ud83d\udc76\ud83d\udc76",
                    "\u0905\u092c \u092e\u0948\u0902 2 \u0938\u092a\u094d\u0924\u093e\u0939 \u0915\u093e \u0939\u0942\u0902 \u0914\u0930 \u092e\u0948\u0902 \u091a\u092e\u0915\u0926\u093e\u0930 \u0930\u094b\u0936\u0928\u0940 \u0915\u0940 \u0924\u0930\u092b \u0906\u0915\u0930\u094d\u0937\u093f\u0924 \u0939\u094b\u0924\u093e \u0939\u0942\u0902\ud83d\ude33",
                    "\u0905\u092c \u092e\u0948\u0902 \u0905\u092a\u0928\u093e \u0927\u094d\u092f\u093e\u0928 \u090f\u0915 \u0924\u0930\u092b \u0915\u0947\u0902\u0926\u094d\u0930\u093f\u0924 \u0915\u0930\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930 \u0930\u0939\u093e \u0939\u0942\u0902.\ud83d\udc76\ud83d\udc76",
                    "\u0905\u092c \u092e\u0948\u0902 \u0930\u094b\u0915\u0930 \u0906\u092a\u0938\u0947 \u092c\u093e\u0924 \u0915\u0930\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930 \u0930\u0939\u093e \u0939\u0942\u0902\ud83d\ude2d\ud83d\udc76\ud83d\ude22\ud83d\ude13\ud83d\ude2d",
                    "\u092a\u093e\u092a\u093e, \u0905\u092c \u092e\u0948\u0902 \u0906\u092a\u0938\u0947 \u092c\u093e\u0924\u091a\u0940\u0924 \u0915\u0930\u0928\u093e \u0938\u0940\u0916 \u0930\u0939\u093e \u0939\u0942\u0902\ud83d\ude0d\ud83d\ude0c\ud83d\ude18\ud83d\udc69\u200d\ud83d\udc67\ud83d\udc69\u200d\ud83d\udc66",
                    "\u0905\u092c \u092e\u0948\u0902 \u0928\u090f \u092e\u094b\u091f\u0930 \u0915\u094c\u0936\u0932 \u0938\u0940\u0916\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930 \u0930\u0939\u093e \u0939\u0942\u0902\ud83d\udc7c\ud83d\udc76\ud83d\ude0d\ud83d\ude0b",
                    "\u092a\u093e\u092a\u093e, \u092e\u0941\u091d\u0947 \u0906\u092a\u0915\u0940 \u0906\u0935\u093e\u091c\u093c \u092c\u0939\u0941\u0924 \u092a\u0938\u0902\u0926 \u0939\u0948\ud83d\udc42\ud83d\udc7c\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67\ud83d\ude0d",
                    "\u0935\u093e\u0939 ... \u092a\u093e\u092a\u093e \u0926\u0947\u0916\u094b !! \u0905\u092c \u092e\u0948\u0902 \u0905\u092a\u0928\u0947 \u0939\u093e\u0925\u094b\u0902 \u0914\u0930 \u092a\u0948\u0930\u094b\u0902 \u0915\u094b \u0938\u0941\u091a\u093e\u0930\u0942 \u0930\u0942\u092a \u0938\u0947 \u0906\u0917\u0947 \u092c\u0922\u093c\u093e \u0938\u0915\u0924\u093e \u0939\u0942\u0902\ud83d\udc7c\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67\ud83d\ude0d\ud83d\ude0d\u270c\ufe0f\ud83d\udc76",
                    "\u092a\u093e\u092a\u093e, \u0905\u092d\u0940 \u092e\u0948\u0902 \u0938\u094b\u0928\u093e \u0928\u0939\u0940\u0902 \u091a\u093e\u0939\u0924\u093e \u0915\u094d\u092f\u094b\u0902\u0915\u093f \u0905\u092c \u092e\u0948\u0902 \u0928\u0908 \u0914\u0930 \u0930\u094b\u092e\u093e\u0902\u091a\u0915 \u091a\u0940\u091c\u0947\u0902 \u0938\u0940\u0916 \u0930\u0939\u093e \u0939\u0942\u0901\ud83d\udc7c\ud83d\ude0d\u270c\ufe0f\ud83d\udc76\ud83d\udc40\ud83d\udc40",
                    "\u0926\u0947\u0916\u094b \u092a\u093e\u092a\u093e!! \u0905\u092c \u092e\u0948\u0902 \u0905\u092a\u0928\u0940 \u092c\u093e\u0939\u094b\u0902 \u0914\u0930 \u092a\u0948\u0930\u094b\u0902 \u0915\u094b \u092b\u0948\u0932\u093e \u0938\u0915\u0924\u093e \u0939\u0942\u0902\ud83d\udc7c\ud83d\ude0d\u270c\ufe0f\ud83d\udc76\ud83d\udc40\ud83d\ude03\ud83d\ude04\ud83d\ude4c",
                    "\u0905\u0930\u0947 \u0935\u093e\u0939!! \u0905\u092c \u092e\u0948\u0902 \u091a\u0940\u091c\u094b\u0902 \u0915\u094b \u092a\u0915\u0921\u093c \u0938\u0915\u0924\u093e \u0939\u0942\u0902\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\ude0b",
                    "\u0926\u0947\u0916\u094b \u092a\u093e\u092a\u093e!! \u0905\u092c \u092e\u0948\u0902 \u0939\u0902\u0938 \u0930\u0939\u093e \u0939\u0942\u0902\ud83d\udc7c\ud83d\ude0d\u270c\ufe0f\ud83d\ude1a\ud83d\ude06\ud83d\ude02\ud83d\ude07",
                    "\u092a\u093e\u092a\u093e, \u0905\u092c \u092e\u0941\u091d\u0947 \u0905\u092a\u0928\u0947 \u0939\u093e\u0925\u094b\u0902 \u0938\u0947 \u0916\u0947\u0932\u0928\u093e \u092c\u0939\u0941\u0924 \u0905\u091a\u094d\u091b\u093e \u0932\u0917\u0924\u093e \u0939\u0948\ud83d\udc7c\ud83d\ude0d\ud83d\ude1a\ud83d\ude07\ud83d\udc4d\ud83d\ude04\ud83d\udc76",
                    "\u092a\u093e\u092a\u093e, \u092e\u0941\u091d\u0947 \u0930\u0902\u0917\u0940\u0928 \u0935\u0938\u094d\u0924\u0941\u090f\u0902 \u092c\u0947\u0939\u0926 \u092a\u0938\u0902\u0926 \u0939\u0948\u0902\ud83d\udc7c\ud83d\ude0d\ud83d\ude1a\ud83d\udc76\ud83d\ude0d\ud83c\udf08",
                    "\"\u0926\u093e-\u0926\u093e\" \u092a\u093e\u092a\u093e \u0926\u0947\u0916\u094b \u0905\u092c \u092e\u0948\u0902 \u092c\u094b\u0932\u0928\u093e \u0938\u0940\u0916 \u0930\u0939\u093e \u0939\u0942\u0902\ud83d\udc7c\ud83d\ude0d\ud83d\ude1a\ud83d\udc76\ud83d\ude0d\ud83d\udc69\u200d\ud83d\udc67",
                    "\u0926\u0947\u0916\u094b \u092a\u093e\u092a\u093e!!\u0905\u092c \u092e\u0948\u0902 \u092a\u0932\u091f\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930 \u0930\u0939\u093e \u0939\u0942\u0902\ud83d\udc7c\ud83d\udc76\ud83d\ude0d\ud83d\udc69\u200d\ud83d\udc67",
                    "\u092a\u093e\u092a\u093e, \u092e\u0941\u091d\u0947 \u092e\u0947\u0930\u0940 \u092a\u0948\u0930 \u0915\u0940 \u0909\u0902\u0917\u0941\u0932\u093f\u092f\u094b\u0902 \u0938\u0947 \u0916\u0947\u0932\u0928\u093e \u0905\u091a\u094d\u091b\u093e \u0932\u0917\u0924\u093e \u0939\u0948\ud83d\udc7c\ud83d\udc76\ud83d\ude0d\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67\ud83d\ude06\ud83d\ude0d",
                    "\u091a\u0932\u094b \u092a\u093e\u092a\u093e, \u092a\u0940\u0915 -\u090f - \u092c\u0942 \u0916\u0947\u0932\u0947\u0902\ud83d\ude06\ud83d\ude0d\ud83d\udc76\ud83d\udc7c",
                    "\u092a\u093e\u092a\u093e, \u0905\u092c \u092e\u0948\u0902 \u0925\u0915 \u0917\u092f\u093e \u0939\u0942\u0902 \u092e\u0941\u091d\u0947 \u0938\u094b\u0928\u0947 \u0926\u094b\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\ude0b\ud83d\ude47\u200d\u2642\ufe0f",
                    "\u092a\u093e\u092a\u093e, \u0905\u092c \u092e\u0941\u091d\u0947 \u092c\u094b\u0930\u093f\u092f\u0924 \u092e\u0939\u0938\u0942\u0938 \u0939\u094b \u0930\u0939\u0940 \u0939\u0948 \u092a\u094d\u0932\u0940\u091c \u092e\u0947\u0930\u0947 \u0938\u093e\u0925 \u0916\u0947\u0932\u094b\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\ude0b\ud83d\ude12",
                    "\u0926\u0947\u0916\u094b \u092a\u093e\u092a\u093e, \u0905\u092c \u092e\u0948\u0902 \u092c\u0948\u0920\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930 \u0930\u0939\u093e \u0939\u0942\u0902\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\ude0b\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66\ud83d\udc69\u200d\ud83d\udc66",
                    "\u0905\u092c \u092e\u0941\u091d\u0947 \u0938\u094b\u0924\u0947 \u0935\u0915\u094d\u0924 \u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0902 \u0938\u0941\u0928\u0928\u093e \u0905\u091a\u094d\u091b\u093e \u0932\u0917\u0924\u093e \u0939\u0948\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\ude0b\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66\ud83d\udc69\u200d\ud83d\udc66",
                    "\u092a\u093e\u092a\u093e, \u0905\u092c \u092e\u0948\u0902 \u092a\u0942\u0930\u0940 \u0924\u0930\u0939 \u0938\u0947 \u092a\u0932\u091f \u0938\u0915\u0924\u093e \u0939\u0942\u0902 \u0914\u0930 \u092e\u0941\u091d\u0947 \u0930\u0902\u0917\u0940\u0928 \u0917\u0947\u0902\u0926\u094b\u0902 \u0915\u0947 \u0938\u093e\u0925 \u0916\u0947\u0932\u0928\u093e \u092d\u0940 \u0905\u091a\u094d\u091b\u093e \u0932\u0917\u0924\u093e \u0939\u0948\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66",
                    "\u0905\u0930\u0947 \u0935\u093e\u0939\u2026\u092a\u093e\u092a\u093e \u0926\u0947\u0916\u094b !!\u092e\u0947\u0930\u0947 \u0926\u093e\u0902\u0924 \u0906\u0928\u093e \u0936\u0941\u0930\u0942 \u0939\u094b \u0917\u090f \ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66",
                    "\u092a\u093e\u092a\u093e, \u0905\u092c \u092e\u0948\u0902 \u0906\u092a\u0915\u094b \u092a\u0915\u0921\u093c \u0932\u0942\u0902\u0917\u093e \u0915\u094d\u092f\u094b\u0902\u0915\u093f \u0905\u092c \u092e\u0948\u0902 \u0915\u094d\u0930\u0949\u0932 \u0915\u0930\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930 \u0930\u0939\u093e \u0939\u0942\u0902\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66\u2764\ufe0f",
                    "\u092a\u093e\u092a\u093e, \u092e\u0941\u091d\u0947 \u0905\u092a\u0928\u0947 \u092b\u0947\u0935\u0930\u0947\u091f \u0938\u0949\u092b\u094d\u091f \u091f\u0949\u092f\u091c \u0915\u0947 \u0938\u093e\u0925 \u0916\u0947\u0932\u0928\u093e \u092c\u0939\u0941\u0924 \u092a\u0938\u0902\u0926 \u0939\u0948\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66\u2764\ufe0f\ud83d\udc27",
                    "\u092a\u093e\u092a\u093e, \u092e\u0941\u091d\u0947 \u0905\u092a\u0928\u0940 \u092d\u093e\u0937\u093e \u092e\u0947\u0902 \u092c\u093e\u0924 \u0915\u0930\u0928\u0947 \u092e\u0947\u0902 \u092e\u091c\u093c\u093e \u0906\u0924\u093e \u0939\u0948\ud83d\udc76\ud83d\ude0d\ud83d\ude18\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66\u2764\ufe0f\ud83d\udc27\ud83d\udc69\u200d\ud83d\udc67",
                    "\u092a\u093e\u092a\u093e, \u0905\u092c \u092e\u0948\u0902 \u0916\u0941\u0926 \u0916\u093e\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930 \u0930\u0939\u093e \u0939\u0942\u0902. \ud83d\udc76\ud83d\udc76",
                    "\u092a\u093e\u092a\u093e, \u0915\u094d\u092f\u093e \u0906\u092a \u0907\u0928 \u091a\u092e\u0915\u0926\u093e\u0930 \u091a\u0940\u091c\u093c\u094b\u0902 \u0915\u094b \u092e\u0947\u0930\u0947 \u092e\u0941\u0939\u0902 \u092e\u0947\u0902 \u0928\u0939\u0940\u0902 \u0921\u093e\u0932\u0947\u0902\u0917\u0940?\ud83d\ude09",
                    "\u092a\u093e\u092a\u093e, \u092e\u0947\u0930\u0947 \u0926\u093e\u0902\u0924 \u0905\u092d\u0940 \u0928\u093f\u0915\u0932 \u0930\u0939\u0947 \u0939\u0948 \u0910\u0938\u0947 \u092e\u0947\u0902 \u092e\u0947\u0930\u093e \u0916\u093e\u0938 \u0916\u094d\u092f\u093e\u0932 \u0930\u0916\u0947\u0902\ud83d\ude09",
                    "\u092a\u093e\u092a\u093e, \u0905\u092c \u092e\u0947\u0930\u093e \u0927\u0940\u0930\u0947 -\u0927\u0940\u0930\u0947 \u0935\u093f\u0915\u093e\u0938 \u0939\u094b \u0930\u0939\u093e \u0939\u0948 \u0910\u0938\u0947 \u092e\u0947\u0902 \u0906\u092a \u092e\u0947\u0930\u0940 \u092b\u094d\u0932\u093e\u0907\u0902\u0917 \u0915\u093f\u0938 \u0932\u0947\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0924\u0948\u092f\u093e\u0930 \u0930\u0939\u094b\ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0c",
                    "\u092a\u093e\u092a\u093e, \u0905\u092c \u092e\u0948\u0902 \u0915\u094d\u0930\u0949\u0932 \u0915\u0930 \u0938\u0915\u0924\u093e \u0939\u0942\u0902 \u0907\u0938\u0932\u093f\u090f \u0906\u092a \u0905\u092a\u0928\u093e \u0915\u0948\u092e\u0930\u093e \u0928\u093f\u0915\u093e\u0932\u094b\u0902 \u0914\u0930 \u092e\u0947\u0930\u0940 \u092b\u093c\u094b\u091f\u094b\u091c \u0932\u0947\u0928\u093e \u0936\u0941\u0930\u0942 \u0915\u0930\u094b.\ud83d\ude07",
                    "\u092a\u093e\u092a\u093e, \u092e\u0941\u091d\u0947 \u090f\u0915 \u092c\u0930\u094d\u0924\u0928 \u0926\u094b \u0915\u094d\u092f\u094b\u0902\u0915\u093f \u0905\u092c \u092e\u0948\u0902 \u0909\u0938\u0947 \u0922\u093c\u094b\u0932\u0915 \u0915\u0940 \u0924\u0930\u0939 \u092c\u091c\u093e\u0928\u093e \u091a\u093e\u0939\u0924\u093e \u0939\u0942\u0902 !!\ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0d\ud83d\ude1a\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67",
                    "\u0905\u0930\u0947 \u0935\u093e\u0939, \u0905\u092c \u092e\u0948\u0902 \u0938\u094d\u092a\u0937\u094d\u091f \u0930\u0942\u092a \u0938\u0947 \u0926\u0947\u0916 \u092a\u093e \u0930\u0939\u093e \u0939\u0942\u0902.\u092e\u0941\u091d\u0947 \u0928\u0939\u0940\u0902 \u092a\u0924\u093e \u0925\u093e \u0915\u093f \u0906\u092a \u0906\u092a \u0907\u0924\u0928\u0947 \u0939\u0948\u0902\u0921\u0938\u092e \u0939\u0948\u0902\u2026\ud83d\ude18\ud83d\ude0b",
                    "\u092a\u093e\u092a\u093e \u0926\u0947\u0916\u094b, \u0905\u092c \u092e\u0948\u0902 \u0905\u092a\u0928\u0947 \u0928\u0928\u094d\u0939\u0947 \u092a\u0948\u0930\u094b\u0902 \u0938\u0947 \u0906\u0917\u0947 \u092c\u0922\u093c \u0930\u0939\u093e \u0939\u0942\u0902 ? \u0915\u094d\u092f\u093e \u092f\u0939 \u0906\u0936\u094d\u091a\u0930\u094d\u092f\u091c\u0928\u0915 \u0928\u0939\u0940\u0902 \u0939\u0948?\ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0c",
                    "\u092a\u093e\u092a\u093e, .\u092f\u0939 \u092c\u0921\u093c\u092c\u0921\u093c\u093e \u0915\u0930 \u0915\u094c\u0928 \u0907\u0924\u0928\u093e \u0936\u094b\u0930 \u0915\u0930 \u0930\u0939\u093e \u0939\u0948\u2026\u0913\u0939, \u092f\u0939 \u0924\u094b \u092e\u0947\u0930\u0940 \u0906\u0935\u093e\u091c \u0939\u0948?\ud83d\ude0a\ud83d\ude0d\ud83d\ude1a",
                    "\u092a\u093e\u092a\u093e, \u092e\u0947\u0930\u0947 \u0916\u093f\u0932\u094c\u0928\u0947 \u0915\u0939\u093e\u0901 \u0939\u0948\u0902 ? \u092e\u0948\u0928\u0947\u0902 \u0909\u0928\u094d\u0939\u0947\u0902 \u092f\u0939\u0940\u0902 \u0930\u0916\u093e \u0917\u092f\u093e \u0925\u093e\u2026\u0913\u0939 \u0930\u0942\u0915\u094b !\u092e\u0941\u091d\u0947 \u0905\u092c \u091a\u0940\u091c\u093c\u0947\u0902 \u092f\u093e\u0926 \u0906\u0928\u0947 \u0932\u0917\u0940 \u0939\u0948\u0902..\u0939\u0941\u094d\u0930\u094d\u0931\u0947 !!\ud83d\ude01\ud83d\ude07",
                    "\u092a\u093e\u092a\u093e, \u0906\u092a\u0915\u0947 \u0914\u0930 \u092e\u093e\u0901 \u0915\u0947 \u092c\u0940\u091a \u092e\u0941\u091d\u0947 \u0915\u094b\u0908 \u0905\u092a\u0930\u093f\u091a\u093f\u0924 \u0906\u0935\u093e\u091c\u093c \u0938\u0941\u0928\u093e\u0908 \u0926\u0947 \u0930\u0939\u0940 \u0939\u0948\u2026.\u0915\u094d\u092f\u093e \u092f\u0939 \u092e\u0947\u0930\u0940 \u0906\u0935\u093e\u091c \u0939\u0948 ??\ud83d\ude07",
                    "\u092a\u093e\u092a\u093e, \u0915\u094d\u092f\u093e \u0906\u092a \u092e\u0941\u091d\u0947 \u0915\u093f\u0924\u093e\u092c\u0947\u0902 \u092a\u0922\u093c\u0915\u0930 \u0914\u0930 \u0938\u0902\u0917\u0940\u0924 \u0938\u0941\u0928\u093e\u090f\u0917\u0940 \u091c\u093f\u0938\u0938\u0947 \u092e\u0947\u0930\u093e \u0935\u093f\u0915\u093e\u0938 \u0938\u0939\u0940 \u0924\u0930\u0940\u0915\u0947 \u0938\u0947 \u0939\u094b \u092a\u093e\u090f\u0902\ud83d\ude0a\ud83d\ude0d\ud83d\ude1a",
                    "\u092a\u093e\u092a\u093e, \u0905\u092c \u092e\u0948\u0928\u0947\u0902 \u0928\u090f \u0936\u092c\u094d\u0926 \u0914\u0930 \u0935\u093e\u0915\u094d\u092f\u093e\u0902\u0936 \u0938\u0940\u0916\u0928\u093e \u0936\u0941\u0930\u0942 \u0915\u0930 \u0926\u093f\u092f\u093e \u0907\u0938\u0932\u093f\u090f \u092e\u0941\u091d\u0938\u0947 \u0905\u0927\u093f\u0915 \u092c\u093e\u0924 \u0915\u0930\u0928\u093e \u091c\u093e\u0930\u0940 \u0930\u0916\u0947\u0902 \u2026\ud83d\ude18\ud83d\ude0b",
                    "\u091c\u0932\u094d\u0926 \u0939\u0940 \u092e\u0948\u0902 \u0905\u092a\u0928\u0947 \u092a\u0948\u0930\u094b\u0902 \u092a\u0930 \u0916\u095c\u093e \u0939\u094b \u091c\u093e\u090a\u0902\u0917\u093e \u0914\u0930 \u091a\u0932\u0928\u0947 \u0932\u0917\u0942\u0902\u0917\u093e.\u091c\u0932\u094d\u0926\u0940 \u092e\u0947\u0930\u0940 \u0924\u0938\u0935\u0940\u0930\u0947\u0902 \u0932\u0940\u091c\u093f\u092f\u0947\ud83d\ude18\u2763\ufe0f",
                    "\u092a\u093e\u092a\u093e, \u0905\u092c \u092e\u0948\u0902 \u092c\u0921\u093c\u093e \u0939\u094b \u0917\u092f\u093e \u0939\u0942\u0902 \u0914\u0930 \u0905\u092c \u092e\u0948\u0902 \u0905\u092a\u0928\u093e \u092d\u094b\u091c\u0928 \u0916\u0941\u0926 \u0916\u0924\u094d\u092e \u0915\u0930 \u0938\u0915\u0924\u093e \u0939\u0942\u0902\ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0d\ud83d\ude1a\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67",
                    "\u0905\u092c \u091c\u0932\u094d\u0926 \u0939\u0940 \u092e\u0948\u0902 \u090f\u0915 \u0938\u093e\u0932 \u0915\u093e \u0939\u094b\u0928\u0947 \u0935\u093e\u0932\u093e \u0939\u0942\u0902\u2026\u0910\u0938\u0947 \u092e\u0947\u0902 \u0938\u092d\u0940 \u0905\u0902\u0915\u0932 -\u0906\u0902\u091f\u0940 \u0915\u094b \u092e\u0947\u0930\u0947 \u0932\u093f\u090f \u0924\u094b\u0939\u092b\u0947 \u0932\u093e\u0928\u0947 \u0915\u094b \u0915\u0939 \u0926\u0947\u0902.\ud83c\udf81\ud83c\udf81",
                    "\u092a\u093e\u092a\u093e, \u0906\u092a\u0915\u0940 \u0930\u094b\u091c\u092e\u0930\u094d\u0930\u093e \u0915\u0940 \u092c\u093e\u0924\u0947\u0902, \u0917\u093e\u0928\u0947 \u0914\u0930 \u092e\u0941\u091d\u0947 \u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0902 \u0938\u0941\u0928\u093e\u0928\u0947 \u0915\u0940 \u0906\u0926\u0924 \u0938\u0947 \u092e\u0947\u0930\u093e \u0935\u093f\u0915\u093e\u0938 \u0939\u094b \u0930\u0939\u093e \u0939\u0948\ud83d\ude0a\ud83d\ude0d\ud83d\ude1a",
                    "\u092a\u093e\u092a\u093e, \u0915\u094d\u092f\u093e \u0906\u092a \u092e\u0947\u0930\u0940 \u092d\u093e\u0937\u093e \u0915\u094c\u0937\u0932 \u0915\u094b \u0938\u0941\u0927\u093e\u0930\u0928\u0947 \u092e\u0947\u0902 \u092e\u0926\u0926 \u0915\u0930\u0947\u0902\u0917\u0947 ? \u0915\u094d\u092f\u094b\u0902\u0915\u093f, \u092e\u0941\u091d\u0947 \u0906\u092a\u0915\u0947 \u0938\u093e\u0925 \u092c\u093e\u0924\u0947\u0902 \u0915\u0930\u0928\u0947 \u092e\u0947\u0902 \u092c\u0939\u0941\u0924 \u092e\u091c\u093e \u0906\u0924\u093e \u0939\u0948\ud83d\ude07\ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0c",
                    "\u092a\u093e\u092a\u093e, \u092e\u0941\u091d\u0947 \u0935\u0949\u0936\u093f\u0902\u0917 \u092e\u0936\u0940\u0928 \u0915\u0947 \u0905\u0902\u0926\u0930 \u0915\u092a\u0921\u093c\u0947 \u0921\u093e\u0932\u0928\u0947 \u092e\u0947\u0902 \u0906\u092a\u0915\u0940 \u092e\u0926\u0926 \u0915\u0930\u0928\u0947 \u0926\u0947\u0902 \u0915\u094d\u092f\u094b\u0902\u0915\u093f \u092e\u0948\u0902 \u0905\u092c \u092c\u095c\u093e \u0939\u094b \u091a\u0941\u0915\u093e \u0939\u0942\u0901\ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0d\ud83d\ude1a\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67",
                    "\u092a\u093e\u092a\u093e, \u0915\u094d\u092f\u093e \u0906\u092a \u092e\u0947\u0930\u0940 \u0916\u0921\u093c\u0947 \u0939\u094b\u0928\u0947 \u092e\u0947\u0902 \u092e\u0926\u0926 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902 \u0924\u093e\u0915\u093f \u092e\u0948\u0902 \u091a\u0932\u0928\u093e \u0938\u0940\u0916 \u0938\u0915\u0942\u0902\ud83d\ude3d\ud83d\ude0c\ud83d\ude18",
                    "\u092a\u093e\u092a\u093e, \u0905\u092c \u092e\u0948\u0902 \u092c\u095c\u093e \u0939\u094b \u091a\u0941\u0915\u093e \u0939\u0942\u0902 \u0914\u0930 \u0905\u092c \u092e\u0948\u0902 \u0905\u092a\u0928\u0947 \u0938\u093e\u0930\u0947 \u0915\u093e\u092e\u094b\u0902 \u0915\u094b \u0905\u091a\u094d\u091b\u0940 \u0924\u0930\u0939 \u0938\u0947 \u0915\u0930 \u0938\u0915\u0924\u093e \u0939\u0942\u0902 \ud83d\udcaa\ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0c",
                    "\u0926\u0947\u0916\u094b \u092a\u093e\u092a\u093e, \u0905\u092c \u092e\u0948\u0902 \u0926\u093f\u0928 \u092a\u094d\u0930\u0924\u093f\u0926\u093f\u0928 \u091a\u0932\u0928\u0947 \u092e\u0947\u0902 \u092e\u093e\u0939\u093f\u0930 \u0939\u094b \u0930\u0939\u093e \u0939\u0942\u0902 \ud83d\ude18\ud83d\ude0f",
                    "\u0915\u094d\u092f\u093e \u092f\u0939 \u092a\u093e\u092a\u093e \u0915\u0940 \u0906\u0935\u093e\u091c\u093c \u0939\u0948?\u0915\u094d\u092f\u093e \u0935\u0939 \u0918\u0930 \u091c\u0932\u094d\u0926\u0940 \u0906 \u0917\u090f \u0939\u0948\u0902 ? \u092e\u0941\u091d\u0947 \u0932\u0917\u0924\u093e \u0939\u0948 \u0915\u093f \u0905\u092c \u092e\u0948\u0902 \u0909\u0928\u0915\u0940 \u0906\u0935\u093e\u091c \u0915\u094b \u0905\u091a\u094d\u091b\u0947 \u0938\u0947 \u092a\u0939\u091a\u093e\u0928 \u0938\u0915\u0924\u093e \u0939\u0942\u0902. \ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0c",
                    "\u092a\u093e\u092a\u093e, \u092e\u0941\u091d\u0947 \u0906\u092a\u0915\u0940 \u0928\u0915\u0932 \u0915\u0930\u0928\u093e \u0905\u091a\u094d\u091b\u093e \u0932\u0917\u0924\u093e \u0939\u0948 \u0914\u0930 \u0935\u0939 \u092d\u0940 \u0924\u092c \u091c\u092c \u0906\u092a \u0905\u092a\u0928\u0947 \u095e\u094b\u0928 \u092c\u093e\u0924 \u0915\u0930\u0924\u0947 \u0939\u0948\u0902  \ud83d\ude0a\ud83d\ude0d\ud83d\ude1a\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67",
                    "\u092a\u093e\u092a\u093e, \u092e\u0948\u0902 \u0906\u092a\u0915\u094b \u0905\u091a\u094d\u091b\u0947 \u0938\u0947 \u091c\u093e\u0928 \u092a\u093e\u090a\u0902 \u0907\u0938\u0932\u093f\u090f \u0905\u0917\u0930 \u092e\u0948\u0902 \u0906\u092a\u0915\u0947 \u0938\u093e\u092e\u093e\u0928 \u0915\u094b \u0907\u0927\u0930 -\u0909\u0927\u0930 \u092b\u0947\u0902\u0915 \u0926\u0942\u0902 \u0924\u094b \u0906\u092a \u092e\u0941\u091d\u092a\u0930 \u0917\u0941\u0938\u094d\u0938\u093e \u092e\u0924 \u0915\u0930\u0928\u093e \ud83d\ude0a\ud83d\ude07\u263a\ufe0f\ud83d\ude0c"
            };
            // An out-of-range index, such as -1 from week 0, throws inside this try and yields
            // null, just as getTitle does.
            try {
                // Reads isMale from the session again for this lookup; true selects the father
                // wording for the week.
                if (SessionManager2.getInstance(getApplicationContext()).isMale()) {
                    return hindi_fathers[pregnancyWeek];
                } else {
                    return hindi_mothers[pregnancyWeek];
                }
            } catch (Exception ignored) {
                // A null here makes doWork skip the notification, as a null title does.
                return null;
            }
        } else {
            //english
            String[] mother_english = {
                    "I feel secure when i hear your voice \uD83E\uDD17",
                    "Now I'm starting to focus on objects \uD83D\uDC40",
                    "Look Mom!! I'm trying to focus \uD83D\uDE2D\uD83D\uDC76\uD83D\uDE22",
                    "Now I'm trying to communicate through crying \uD83D\uDE2D\uD83D\uDC76\uD83D\uDE22\uD83D\uDE13\uD83D\uDE2D",
                    "Look mom! I'm learning to interact with you\uD83D\uDE0D\uD83D\uDE0C\uD83D\uDE18\uD83D\uDC69\u200D\uD83D\uDC67\uD83D\uDC69\u200D\uD83D\uDC66",
                    "Hurray!! I'm trying to learn new motor skills \uD83D\uDC7C\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE0B",
                    "Mom I love your voice \uD83D\uDC42\uD83D\uDC7C\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67\uD83D\uDE0D",
                    "Wow... mom look!! I can move my hands and legs smoothly\uD83D\uDC7C\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67\uD83D\uDE0D\uD83D\uDE0D\u270C\uFE0F\uD83D\uDC76",
                    "Mom I don't want to sleep coz I'm learning new and exciting things\uD83D\uDC7C\uD83D\uDE0D\u270C\uFE0F\uD83D\uDC76\uD83D\uDC40\uD83D\uDC40",
                    "Look mom!! now I can stretch my arms and legs\uD83D\uDC7C\uD83D\uDE0D\u270C\uFE0F\uD83D\uDC76\uD83D\uDC40\uD83D\uDE03\uD83D\uDE04\uD83D\uDE4C",
                    "Hurray!! now I can grab things\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDE0B\uD83E\uDDF8",
                    "Look mom!! I'm laughing\uD83D\uDC7C\uD83D\uDE0D\u270C\uFE0F\uD83D\uDE1A\uD83D\uDE06\uD83D\uDE02\uD83D\uDE07",
                    "Mom I love playing with my hands \uD83D\uDC7C\uD83D\uDE0D\uD83D\uDE1A\uD83D\uDE07\uD83D\uDC4D\uD83D\uDE04\uD83D\uDC76",
                    "Mommy I like colourful objects \uD83D\uDC7C\uD83D\uDE0D\uD83D\uDE1A\uD83D\uDC76\uD83D\uDE0D\uD83C\uDF08",
                    "Da Da mommy look I'm learning to speak\uD83D\uDC7C\uD83D\uDE0D\uD83D\uDE1A\uD83D\uDC76\uD83D\uDE0D\uD83D\uDC69\u200D\uD83D\uDC67",
                    "Look mom!! I'm trying to roll over\uD83D\uDC7C\uD83D\uDC76\uD83D\uDE0D\uD83D\uDC69\u200D\uD83D\uDC67",
                    "Oh!! mom I like playing with my toes\uD83D\uDC7C\uD83D\uDC76\uD83D\uDE0D\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67\uD83D\uDE06\uD83D\uDE0D",
                    "Mom lets play Peek-a-Boo\uD83D\uDE06\uD83D\uDE0D\uD83D\uDC76\uD83D\uDC7C",
                    "Mommy I'm tired lets go to sleep\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDE0B\uD83E\uDDF8\uD83D\uDE47\u200D\u2642\uFE0F\uD83D\uDE34",
                    "Oh!! I'm bored mommy plz play with me \uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDE0B\uD83E\uDDF8\uD83D\uDE34\uD83E\uDD71\uD83D\uDE12",
                    "Look mom!!! now I'm trying to sit\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDE0B\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66\uD83D\uDC69\u200D\uD83D\uDC66\uD83E\uDDF8",
                    "Mom I really enjoy my bed time stories\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66\uD83E\uDDF8\uD83D\uDCD6\uD83D\uDCDA",
                    "Mom look!! now I can finally roll over and love playing with colorful balls\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66",
                    "oh wow...mom look!! I'm teething\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66\uD83D\uDE2C",
                    "Mom I will catch you because now I'm trying to crawl\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66\u2764\uFE0F",
                    "Mom I love playing with my soft toys specially with my favourite one\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66\u2764\uFE0F\uD83E\uDDF8\uD83E\uDDF8\uD83D\uDC27",
                    "Mom I enjoy talking to you in my language\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66\u2764\uFE0F\uD83E\uDDF8\uD83E\uDDF8\uD83D\uDC27\uD83D\uDC69\u200D\uD83D\uDC67",

                    "Mom look! Now I am trying to eat on my own\uD83E\uDD29",
                    "Mom won't you let me put these shiny objects in my mouth?\uD83D\uDE09",

                    "Mom please take care of me as I have started teething\uD83D\uDE09",
                    "Mom I am growing daily so get ready for my flying kisses\uD83E\uDD70\uD83D\uDE18",

                    "See I am able to crawl now so grab your camera and start clicking\uD83D\uDE07\uD83E\uDD73",
                    "Mom bring me the utensils as I am a drummer now!!\uD83E\uDD2D\uD83D\uDE2C",

                    "WOW! My vision is much clearer now I didn't know that you are so beautiful MOM..\uD83D\uDE18\uD83D\uDE0B",
                    "Mom look what's happening to my feet? They are moving... isn't this amazing?\uD83E\uDD73\uD83D\uDE07",
                    "Mom who is making these babbling noises.. ohh wait is this my voice?\uD83E\uDD14\uD83D\uDE0F\uD83D\uDE31",
                    "Mom where are my toys? They were kept here only.. ohh wait! I have started remembering things now.. Hooray!!\uD83D\uDE01\uD83D\uDE07\uD83E\uDD73",
                    "Mom I am hearing an unfamiliar voice apart from you and dad... is this my voice??\uD83D\uDE07\uD83E\uDD29",
                    "Mom! Could you please encourage me more in my development by reading books or singing me songs?\uD83E\uDD17\uD83E\uDD2D",
                    "Mom I have started learning new words and phrases so keep talking to me more...\uD83D\uDE18\uD83D\uDE0B",
                    "Hurry!!! Until it is too late to take my pictures as I am learning to stand on my feet\uD83D\uDE18\uD83D\uDCF8\u2763\uFE0F",
                    "Mom I am a grown up now and can finish my meal myself\uD83D\uDE2C\uD83D\uDE0B",
                    "Woohooo! I am one-year-old now... Cannot wait for to open my gifts\uD83D\uDE0D\uD83D\uDE07",

                    "Mom your talking singing and reading to me is starting to pay off now and I am improving day-by-day\uD83E\uDD73\uD83E\uDD29",
                    "Mom could you please help me in improving my language skills? Because I really enjoy talking to you\uD83D\uDE07\uD83D\uDE43\uD83D\uDE00",

                    "Mom let me help you with inserting clothes inside the washing machine as I am a grown up now\uD83D\uDE2C\uD83D\uDE18\uD83D\uDE0E",
                    "Mom could you please help me to stand so that I can learn walking\uD83D\uDE3D\uD83D\uDE0C\uD83D\uDE18",

                    "Mom I am a grown up now and can do my work on my own\uD83D\uDCAA\uD83D\uDE00\uD83D\uDE43",
                    "Mom look!! I am becoming an expert in walking day-by-day\uD83D\uDE18\uD83E\uDD70\uD83D\uDE0F",

                    "Is this dad's voice? Is he home early? I think I can recognize his voice completely\uD83E\uDD18\uD83E\uDD70\uD83D\uDE09",
                    "Mom I love imitating you when you comb your hair\uD83E\uDD70\uD83D\uDE09",
                    "Mom never get angry if I throw my stuff around because like this I will learn my surroundings well\uD83E\uDD2D\uD83D\uDE07\uD83D\uDE43"
            };

            // Father variant of the English bodies: 52 entries in the same week order as
            // mother_english, which is declared just above. The blank lines inside mother_english
            // add no entries, so both arrays index 0..51 the same way. Entry 0 is the first week,
            // and entry 51 is the last one doWork can reach.
            String[] father_english = {"I feel secure when i hear your voice \uD83E\uDD17",
                    "Now I'm starting to focus on objects \uD83D\uDC40",
                    "Look Dad!! I'm trying to focus \uD83D\uDE2D\uD83D\uDC76\uD83D\uDE22",
                    "Now I'm trying to communicate through crying \uD83D\uDE2D\uD83D\uDC76\uD83D\uDE22\uD83D\uDE13\uD83D\uDE2D",
                    "Look Dad! I'm learning to interact with you\uD83D\uDE0D\uD83D\uDE0C\uD83D\uDE18\uD83D\uDC69\u200D\uD83D\uDC67\uD83D\uDC69\u200D\uD83D\uDC66",
                    "Hurray!! I'm trying to learn new motor skills \uD83D\uDC7C\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE0B",
                    "DadI love your voice \uD83D\uDC42\uD83D\uDC7C\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67\uD83D\uDE0D",
                    "Wow... Dad look!! I can move my hands and legs smoothly\uD83D\uDC7C\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67\uD83D\uDE0D\uD83D\uDE0D\u270C\uFE0F\uD83D\uDC76",
                    "Dad I don't want to sleep coz I'm learning new and exciting things\uD83D\uDC7C\uD83D\uDE0D\u270C\uFE0F\uD83D\uDC76\uD83D\uDC40\uD83D\uDC40",
                    "Look dad!! now I can stretch my arms and legs\uD83D\uDC7C\uD83D\uDE0D\u270C\uFE0F\uD83D\uDC76\uD83D\uDC40\uD83D\uDE03\uD83D\uDE04\uD83D\uDE4C",
                    "Hurray!! now I can grab things\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDE0B\uD83E\uDDF8",
                    "Look dad!! I'm laughing\uD83D\uDC7C\uD83D\uDE0D\u270C\uFE0F\uD83D\uDE1A\uD83D\uDE06\uD83D\uDE02\uD83D\uDE07",
                    "DadI love playing with my hands \uD83D\uDC7C\uD83D\uDE0D\uD83D\uDE1A\uD83D\uDE07\uD83D\uDC4D\uD83D\uDE04\uD83D\uDC76",
                    "DaddyI like colourful objects \uD83D\uDC7C\uD83D\uDE0D\uD83D\uDE1A\uD83D\uDC76\uD83D\uDE0D\uD83C\uDF08",
                    "Da Da daddylook I'm learning to speak\uD83D\uDC7C\uD83D\uDE0D\uD83D\uDE1A\uD83D\uDC76\uD83D\uDE0D\uD83D\uDC69\u200D\uD83D\uDC67",
                    "Look dad!! I'm trying to roll over\uD83D\uDC7C\uD83D\uDC76\uD83D\uDE0D\uD83D\uDC69\u200D\uD83D\uDC67",
                    "Oh!! dad I like playing with my toes\uD83D\uDC7C\uD83D\uDC76\uD83D\uDE0D\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67\uD83D\uDE06\uD83D\uDE0D",
                    "Dad lets play Peek-a-Boo\uD83D\uDE06\uD83D\uDE0D\uD83D\uDC76\uD83D\uDC7C",
                    "Daddy I'm tired lets go to sleep\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDE0B\uD83E\uDDF8\uD83D\uDE47\u200D\u2642\uFE0F\uD83D\uDE34",
                    "Oh!! I'm bored daddy plz play with me \uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDE0B\uD83E\uDDF8\uD83D\uDE34\uD83E\uDD71\uD83D\uDE12",
                    "Look dad!!! now I'm trying to sit\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDE0B\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66\uD83D\uDC69\u200D\uD83D\uDC66\uD83E\uDDF8",
                    "Dad I really enjoy my bed time stories\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66\uD83E\uDDF8\uD83D\uDCD6\uD83D\uDCDA",
                    "Dad look!! now I can finally roll over and love playing with colorful balls\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66",
                    "Oh wow...dad look!! I'm teething\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66\uD83D\uDE2C",
                    "Dad I will catch you because now I'm trying to crawl\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66\u2764\uFE0F",
                    "Dad I love playing with my soft toys specially with my favourite one\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66\u2764\uFE0F\uD83E\uDDF8\uD83E\uDDF8\uD83D\uDC27",
                    "Dad I enjoy talking to you in my language\uD83D\uDC76\uD83D\uDE0D\uD83D\uDE18\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66\u2764\uFE0F\uD83E\uDDF8\uD83E\uDDF8\uD83D\uDC27\uD83D\uDC69\u200D\uD83D\uDC67",
                    "Dad look! Now I am trying to eat on my own\uD83E\uDD29",
                    "Dad won't you let me put these shiny objects in my mouth?\uD83D\uDE09",
                    "Dad please take care of me as I have started teething\uD83D\uDE09",
                    "Dad I am growing daily so get ready for my flying kisses\uD83E\uDD70\uD83D\uDE18",
                    "See I am able to crawl now so grab your camera and start clicking\uD83D\uDE07\uD83E\uDD73",
                    "Dad bring me the utensils as I am a drummer now!!\uD83E\uDD2D\uD83D\uDE2C",
                    "WOW! My vision is much clearer now I didn't know that MOM is so beautiful..\uD83D\uDE18\uD83D\uDE0B",
                    "Dad look what's happening to my feet? They are moving... isn't this amazing?\uD83E\uDD73\uD83D\uDE07",
                    "Dad who is making these babbling noises.. ohh wait is this my voice?\uD83E\uDD14\uD83D\uDE0F\uD83D\uDE31",
                    "Dad where are my toys? They were kept here only.. ohh wait! I have started remembering things now.. Hooray!!\uD83D\uDE01\uD83D\uDE07\uD83E\uDD73",
                    "Dad I am hearing an unfamiliar voice apart from you and mom... is this my voice??\uD83D\uDE07\uD83E\uDD29",
                    "Dad! Could you please encourage me more in my development by reading books or singing me songs?\uD83E\uDD17\uD83E\uDD2D",
                    "Dad I have started learning new words and phrases so keep talking to me more...\uD83D\uDE18\uD83D\uDE0B",
                    "Hurry!!! Until it is too late to take my pictures as I am learning to stand on my feet\uD83D\uDE18\uD83D\uDCF8\u2763\uFE0F",
                    "Dad I am a grown up now and can finish my meal myself\uD83D\uDE2C\uD83D\uDE0B",
                    "Woohooo! I am one-year-old now... Cannot wait for to open my gifts\uD83D\uDE0D\uD83D\uDE07",
                    "Dad your talking singing and reading to me is starting to pay off now and I am improving day-by-day\uD83E\uDD73\uD83E\uDD29",
                    "Dad could you please help me in improving my language skills? Because I really enjoy talking to you\uD83D\uDE07\uD83D\uDE43\uD83D\uDE00",
                    "Dad let me help you with inserting clothes inside the washing machine as I am a grown up now\uD83D\uDE2C\uD83D\uDE18\uD83D\uDE0E",
                    "Dad could you please help me to stand so that I can learn walking\uD83D\uDE3D\uD83D\uDE0C\uD83D\uDE18",
                    "Dad I am a grown up now and can do my work on my own\uD83D\uDCAA\uD83D\uDE00\uD83D\uDE43",
                    "Dad look!! I am becoming an expert in walking day-by-day\uD83D\uDE18\uD83E\uDD70\uD83D\uDE0F",
                    "Is this mom's voice? I think I can recognize his voice completely\uD83E\uDD18\uD83E\uDD70\uD83D\uDE09",
                    "Dad I love imitating you when you talk on the phone\uD83E\uDD70\uD83D\uDE09",
                    "Dad never get angry if I throw my stuff around because like this I will learn my surroundings well\uD83E\uDD2D\uD83D\uDE07\uD83D\uDE43"
            };
            // Same selection as in the Hindi branch: isMale picks father_english, otherwise
            // mother_english, using the index that doWork has already shifted down by one.
            try {
                if (SessionManager2.getInstance(getApplicationContext()).isMale()) {
                    return father_english[pregnancyWeek];
                } else {
                    return mother_english[pregnancyWeek];
                }
            } catch (Exception ignored) {
                // Any exception from the lookup, in practice an index outside 0..51, ends here as
                // a null body, and doWork then shows nothing for that week.
                return null;
            }
        }

    }
}
