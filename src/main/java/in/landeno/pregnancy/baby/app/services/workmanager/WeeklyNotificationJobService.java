/*
 * Runs as a WorkManager job that, for a signed-in user marked pregnant, builds and shows one
 * notification for the current pregnancy week and then records that it was sent. doWork reads the
 * session flags and the pregnancy week, turns the week into a zero-based position, and asks the
 * three lookup methods for a title, a body and an image address. Each lookup takes them from fixed
 * 42-entry arrays, picking a male or default variant by the session flag. showWeeklyNotification
 * packs those values into a NotificationData and hands it to NotificationDispatcher, after which
 * an in-app tracking call and the Weekly_notification_sent analytics event follow. Failures inside
 * the send path go to Crashlytics, and the job still reports success.
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import androidx.work.ListenableWorker;

import android.content.Context;
import android.os.Bundle;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.iid.InstanceID;

import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.data.models.NotificationData;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import app.notification.NotificationDispatcher;

import app.component.SingletonComponentImpl;

import app.helpers4.CommonHelper;

import app.dates.CommonUtils;

import app.launch.AppEntryPoint;

/**
 * WorkManager builds a fresh instance of this Worker for each run, so the fields below are set up
 * anew every time the job fires.
 */
public class WeeklyNotificationJobService extends Worker {
    /**
     * Assigned once in the constructor from the component's cache. Only logWeeklyNotificationSent
     * uses it, and it casts the field to FirebaseAnalyticsUtil there; the tracking call in doWork
     * builds its own AnalyticsTracker instead.
     */
    public final AnalyticsTracker analytics;
    /**
     * Created with each worker instance; doWork only calls applyLocale on it, as the first step of
     * the run.
     */
    public final CallbackDispatcher reminderHelper = new CallbackDispatcher(12);

    public WeeklyNotificationJobService(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // The analytics tracker comes from the app's singleton component
        SingletonComponentImpl component = (SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(context, AppEntryPoint.class);
        // prepare is called on the component before getCache is read, and that cached object is
        // cast to AnalyticsTracker for the final field.
        component.prepare();
        this.analytics = (AnalyticsTracker) component.getCache();
    }


    @Override
    public final ListenableWorker.Result doWork() {
        // The locale step comes first, before any session read, lookup or notification build in
        // this run.
        reminderHelper.applyLocale(getApplicationContext());
        // Both flags must hold. SessionManager2.getInstance is fetched separately for each check
        // and again inside the later methods; the worker keeps no session state of its own between
        // them.
        if (SessionManager2.getInstance(getApplicationContext()).hasGuid() && SessionManager2.getInstance(getApplicationContext()).isPregnant()) {
            int currentWeek = CommonHelper.getPregnancyTime(getApplicationContext()).getWeek();
            // The upper bound keeps the position within 0..41, the last index of each 42-entry
            // array: week 42 gives position 41. No lower bound is checked. Week 0 gives position
            // -1, which each lookup turns into null through its catch block, so no notification is
            // shown for it.
            if (currentWeek <= 42) {
                // The weekly arrays start at week 1
                int position = currentWeek - 1;
                try {
                    // Title, body and image come from three separately built arrays that share one
                    // index. Each call re-reads the male flag, so all three follow the same
                    // variant as long as that flag does not change during the run.
                    String weeklyTitle = getWeeklyTitle(position);
                    String weeklyBody = getWeeklyBody(position);
                    // The image may be an empty string, because weeks 1 to 3 and 39 to 42 hold
                    // empty entries; it is passed on unchanged, since only title and body are
                    // null-checked.
                    String imageUrl = getWeeklyImage(position);
                    // Null means the lookup threw, for example on an out-of-range position. Only
                    // null stops the notification; empty strings pass this check.
                    if (weeklyTitle != null && weeklyBody != null) {
                        showWeeklyNotification(weeklyTitle, weeklyBody, imageUrl);
                    }
                    // Runs whether or not the notification was shown above, so the tracking call
                    // and the sent event are recorded even when the title or body came back null.
                    // The label is the same string set as the campaign id in
                    // showWeeklyNotification.
                    new AnalyticsTracker(getApplicationContext()).trackInAppNotificationReceived("weekly_notification_inapp", "code", false);
                    // logWeeklyNotificationSent catches its own exceptions, so a logging failure
                    // does not reach the catch below.
                    logWeeklyNotificationSent();
                } catch (Exception e) {
                    // An exception from building or dispatching the notification, or from the
                    // tracking call, is recorded here and swallowed. Any steps after the failing
                    // one in this block are skipped.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
        return ListenableWorker.Result.success();
    }

    /**
     * Sends one analytics event with three string parameters: the Google Play services instance
     * id, the current time formatted by CommonUtils.formatNow, and the session email. Any failure,
     * including the cast of the analytics field to FirebaseAnalyticsUtil, is recorded to
     * Crashlytics instead of thrown, so doWork still returns success.
     */
    public final void logWeeklyNotificationSent() {
        try {
            // The format selector is passed to formatNow as given, and the resulting string is
            // stored under the time key unchanged.
            String date = CommonUtils.formatNow(5);
            Bundle params = new Bundle();
            // The instance id is fetched on every call. If that fetch throws, the event is
            // abandoned before logEvent is reached.
            params.putString("instance_id", InstanceID.getInstance(getApplicationContext()).getId());
            params.putString("time", date);
            // The Bundle keys become the parameter names of the logged event, so renaming one
            // changes what is reported.
            params.putString("email", SessionManager2.getInstance(getApplicationContext()).getEmail());
            ((FirebaseAnalyticsUtil) this.analytics).logEvent("Weekly_notification_sent", params);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Copies the title, body and image address into a fresh NotificationData, sets a fixed group
     * of display flags, and hands the object to NotificationDispatcher.handleNotification, which
     * decides how these flags are applied. Nothing is returned. Exceptions propagate to the
     * caller, which in doWork is the catch that records to Crashlytics.
     */
    public final void showWeeklyNotification(String title, String body, String imageUrl) {
        NotificationData notificationData = new NotificationData();
        notificationData.setTitle(title);
        notificationData.setBody(body);
        // The flags set from here on are the same for every week; only title, body and image vary
        // between runs.
        notificationData.setShowCustomView(true);
        notificationData.setImageOnBackgroundThread(true);
        notificationData.setInAppNotification(true);
        notificationData.setShowInNc(true);
        // The id is a constant, identical for each week's notification.
        notificationData.setNotificationId(20623281);
        notificationData.setBackIntentHome(true);
        // Set without checking, so an empty address for weeks 1 to 3 or 39 to 42 reaches the
        // dispatcher as it is.
        notificationData.setImage(imageUrl);
        notificationData.setDisplayPlayButton(true);
        // Matches the tracking label used in doWork.
        notificationData.setCampaignId("weekly_notification_inapp");
        // The type value is passed as given; it equals the constructor argument of reminderHelper.
        notificationData.setNotificationType(12);
        new NotificationDispatcher(getApplicationContext()).handleNotification(notificationData);
    }

    /**
     * Returns the title for a zero-based week position: entry n is for week n + 1, so position 4
     * gives the week 5 title. The male array is used when the session reports a male user. Any
     * exception, such as a position outside 0..41, returns null, which makes doWork skip the
     * notification.
     */
    public final String getWeeklyTitle(int position) {
        // 42 entries; position 0, for week 1, is an empty string.
        String[] titles = {"", "Let's welcome week 2! \ud83d\udc7c", "Your 3rd week begins now! \ud83d\ude18", "What's up in week 4? \ud83d\ude1a", "Congrats, you're in week 5 \ud83d\udc97", "Wow! Week 6 is here already \ud83d\ude48", "Week 7 is here already \ud83d\ude0d", "Welcome, week 8! \ud83d\udc7c", "Week 9 it is for you! \ud83d\ude18", "Week 10! Time flies! \ud83d\udc97", "Moving onto week 11 \ud83d\ude0d", "Let's welcome week 12 \ud83d\ude48", "Week 13 is here! Congrats! \ud83d\udc7c", "The fascinating week 14! \ud83d\udc97", "Week 15: Full of surprises! \ud83d\ude0d", "You are in week 16! \ud83d\ude18", "Moving onto week 17 \ud83d\ude48", "Week 18 is here, mom! \ud83d\ude1a", "Welcoming week 19 \ud83d\udc97", "Exciting week 20! \ud83d\ude0d", "Congrats, you're in week 21 \ud83d\ude18", "Week 22 it is! Congrats! \ud83d\ude48", "Overwhelming week 23! \ud83d\udc7c", "Week 24 is here already \ud83d\ude0d", "Welcome, week 25! \ud83d\udc97", "Fascinating week 26! \ud83c\udfaf", "Week 27, a dreamy one! \ud83d\ude48", "Moving onto week 28 \ud83c\udfaf", "Changes galore in week 29 \ud83d\ude0d", "Welcoming week 30 \ud83d\ude18", "Onto week 31! Congrats! \ud83d\ude1a", "Welcome, week 32! \ud83d\ude48", "Week 33 is here! Congrats! \ud83d\udc7c", "Hello week 34! \ud83d\ude0d", "Congrats! You're in week 35! \ud83d\ude18", "Congrats! You're in week 36! \ud83d\udc97", "Wow! Week 37 it is! \ud83d\ude48", "Moving onto week 38 \ud83d\udc97", "Week 39 it is, mom! \ud83d\ude18", "Wow! Week 40, finally! \ud83c\udfaf", "Welcoming week 41 \ud83d\ude0d", "Week 42 is here! \ud83d\ude48"};
        // Same length and order as titles. Only some entries are worded differently, such as those
        // for week 18 and week 39.
        String[] maleTitles = {"", "Let's welcome week 2! \ud83d\udc7c", "Your 3rd week begins now! \ud83d\ude18", "What's up in week 4? \ud83d\ude1a", "Congrats, you're in week 5 \ud83d\udc97", "Wow! Week 6 is here already \ud83d\ude48", "Week 7 is here already \ud83d\ude0d", "Welcome, week 8! \ud83d\udc7c", "Week 9 it is for you! \ud83d\ude18", "Week 10! Time flies! \ud83d\udc97", "Moving onto week 11 \ud83d\ude0d", "Let's welcome week 12 \ud83d\ude48", "Week 13 is here! Congrats! \ud83d\udc7c", "The fascinating week 14! \ud83d\udc97", "Week 15: Full of surprises! \ud83d\ude0d", "You are in week 16! \ud83d\ude18", "Moving onto week 17 \ud83d\ude48", "Week 18 is here, dad! \ud83d\ude1a", "Welcoming week 19 \ud83d\udc97", "Exciting week 20! \ud83d\ude0d", "Congrats, you're in week 21 \ud83d\ude18", "Week 22 it is! Congrats! \ud83d\ude48", "Overwhelming week 23! \ud83d\udc7c", "Week 24 is here already \ud83d\ude0d", "Welcome, week 25! \ud83d\udc97", "Fascinating week 26! \ud83c\udfaf", "Week 27, a dreamy one! \ud83d\ude48", "Moving onto week 28 \ud83c\udfaf", "Changes galore in week 29 \ud83d\ude0d", "Welcoming week 30 \ud83d\ude18", "Onto week 31! Congrats! \ud83d\ude1a", "Welcome, week 32! \ud83d\ude48", "Week 33 is here! Congrats! \ud83d\udc7c", "Hello week 34! \ud83d\ude0d", "Congrats! You're in week 35! \ud83d\ude18", "Congrats! You're in week 36! \ud83d\udc97", "Wow! Week 37 it is! \ud83d\ude48", "Moving onto week 38 \ud83d\udc97", "Week 39 it is, dad! \ud83d\ude18", "Wow! Week 40, finally! \ud83c\udfaf", "Welcoming week 41 \ud83d\ude0d", "Week 42 is here! \ud83d\ude48"};
        try {
            // The session flag is read on every call rather than once per job run, and the arrays
            // above are rebuilt on every call too.
            if (SessionManager2.getInstance(getApplicationContext()).isMale()) {
                return maleTitles[position];
            }
            return titles[position];
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses the same index rule as getWeeklyTitle: position p is week p + 1, chosen from the male
     * or default array by the session flag, with null on any exception.
     */
    public final String getWeeklyBody(int position) {
        // Index 0 is empty, and index 41 holds the week 42 text.
        String[] bodies = {"", "The eternal love story of an anxious egg and a bunch of sperms begins now, inside your body! Will the jodi be a hit?", "A life has begun to take shape inside your body. Yes! Your love-child is within you! Didn\u2019t we say miracles happen? ", "Your baby is at a crucial stage of development now while you're probably feeling early pregnancy symptoms already. ", "A little heart has started beating inside your body. And you may be waiting to take the home pregnancy test! ", "Did you know your baby\u2019s heart beats twice as fast as yours now? We've many such exciting news for you, in week 6.", "This week unveils the baby's eyelids and a tiny little nose. And your body is getting used to the hormonal havoc.", "While the baby is on a growth spree, you must be exhausted of the symptoms. Time to learn some tips and tricks!", "Your strong little soldier is growing slow and steady while your body is dealing with early pregnancy symptoms.", "Let your baby's humble size not deceive you as the progress your little one is making this week will astound you. ", "At week 11, your baby is turning out to be quite an acrobatic enthusiast! Wondering how? We've got it all covered.", "Your baby has almost doubled in size and is now slightly bigger than two inches! How fascinating is that!", "Your doctor can most likely find out by now! You can't wait to know for sure, but this waiting game is exciting!", "By week 14, your little one can move those baby arms around, freely! The baby is grown big enough to make faces too! ", "Did you know little girl babies make more mouth movements than boys, at this stage! Women power does begin early!", "Are you having fun in the best trimester of pregnancy? Remember, this is the time to eat well and stay active.", "Do you eat right or eat for two? Are you fit enough to maintain a healthy pregnancy? Find out why these are crucial.", "At week 18, your little baby can clearly hear what's happening outside. Perfect time for baby bonding and some fun.", "Time to party! Set aside the symptoms, get out of the house and paint the town red, we say! Wanna know more tips?", "Is it safe to exercise? What food is best now? How's your baby doing? We've got these and more covered, right here!", "If your baby has learnt to be a gymnast single-handedly by now, don't be surprised. The baby can do much more!", "A bit clumsy these days? Wobbling too often? And wondering why? We've got the answers covered, specially for you. ", "How do those baby kicks feel? Exhilarating? All that you wanna know about kick counts and patterns is right here! ", "Did you know that by 24th week, your little baby has developed unique fingerprints in all the fingers and toes?", "Wow! Your little fighter is about 13.5 inches tall and weighs around 750 grams. How time flies! Eager to know more?", "The most exciting news this week - your baby\u2019s eyes are finally fluttering open! What else your little soldier up to?", "Your little baby has mastered art of dreaming, while inside the womb. Sounds like a dream? Curious to know how? ", "Your baby now has the ability to blink rapidly and even produce actual tears! That must melt your heart for sure!", "As you move ahead in 3rd trimester, your body undergoes a lot of changes, mental and physical. Find out how and why!", "By now, your baby\u2019s digestive tract and kidneys are almost fully functional. The brain is on a growth spree as well. ", "Your baby's fingers and toes now boast of adorable-looking nails! Curious to know more? We have got it all covered.", "Your baby spends almost 75% of the time sleeping in the womb! Wondering how it's going to be once the baby is out?", "At this stage, your baby continues to suck on his little thumb and he is able to hear your heart beat at all times. ", "Did you know that at week 34 the baby's nails have grown so long that you can actually clip them right after birth?", "As you move closer to the due date, some of the pregnancy symptoms may come back. Why does this happen? Find out!", "As the D day gets closer, you may be feeling a bit too overwhelmed. We've got lots of tips and tricks to keep you off stress. ", "Right now, your baby is practicing all those movements to prepare for life outside of the womb. How cute is that!", "What colour are your baby's eyes? This is by far the only thing undecided! And it'll be decided only after birth!", "Tiny little breast bumps are in place, irrespective of your baby being a girl or boy! What more is happening inside?", "You are possibly only hours or just mere days away from seeing your little bundle of joy! Make the wait exciting!", "Did you know about 30% of all pregnancies last longer than 40 weeks? With a week more to go, what is your baby up to now?", "Did you know about 30% of all pregnancies last longer than 40 weeks? And yes, it is perfectly normal to be so."};
        // Parallel to bodies in length and order. Entries differ where the text speaks of the
        // partner's body instead of the reader's.
        String[] maleBodies = {"", "The eternal love story of an anxious egg and a bunch of sperms begins now! Will the jodi be a hit?", "A life has begun to take shape inside your wife's body. Yes! Your that's your labour of love! Didn\u2019t we say miracles happen? ", "Your baby is at a crucial stage of development now while your wife is probably feeling early pregnancy symptoms already. ", "A little heart has started beating inside your wife's body. And you & her may be waiting to take the home pregnancy test! ", "Did you know your baby\u2019s heart beats twice as fast as yours now? We've many such exciting news for you, in week 6.", "This week unveils the baby's eyelids and a tiny little nose. And your wife's body is getting used to the hormonal havoc.", "While the baby is on a growth spree, your wife must be exhausted of the symptoms. Time to make her feel happy and comfortable!", "Your strong little soldier is growing slow and steady while your wife's body is dealing with early pregnancy symptoms.", "Let your baby's humble size not deceive you as the progress your little one is making this week will astound you. ", "At week 11, your baby is turning out to be quite an acrobatic enthusiast! Wondering how? We've got it all covered.", "Your baby has almost doubled in size and is now slightly bigger than two inches! How fascinating is that!", "Your doctor can most likely find out by now! You can't wait to know for sure, but this waiting game is exciting!", "By week 14, your little one can move those baby arms around, freely! The baby is grown big enough to make faces too! ", "Did you know little girl babies make more mouth movements than boys, at this stage! Women power does begin early!", "How is your wife dealing with the best trimester of pregnancy? Make sure she eats well and stays active.", "Does your wife eat right or eat for two? Is she fit enough to maintain a healthy pregnancy? Find out here!", "At week 18, your little baby can clearly hear what's happening outside. Perfect time for baby bonding and some fun.", "Time to party! Help your wife set aside the symptoms, get out of the house and paint the town red, we say!", "Is it safe for your wife to exercise? What food is best for her? We've got these and more covered, right here!", "If your baby has learnt to be a gymnast single-handedly by now, don't be surprised. The baby can do much more!", "Is your wife a bit clumsy these days? Wobbling too often? We've got the answers covered, specially for you. ", "How do those baby kicks feel? Exhilarating? All that you wanna know about kick counts and patterns is right here! ", "Did you know that by 24th week, your little baby has developed unique fingerprints in all the fingers and toes?", "Wow! Your little fighter is about 13.5 inches tall and weighs around 750 grams. How time flies! Eager to know more?", "The most exciting news this week - your baby\u2019s eyes are finally fluttering open! What else your little soldier up to?", "Your little baby has mastered art of dreaming, while inside the womb. Sounds like a dream? Curious to know how? ", "Your baby now has the ability to blink rapidly and even produce actual tears! That must melt your heart for sure!", "As your wife moves ahead in 3rd trimester, her body undergoes a lot of changes, mental and physical. Find out why!", "By now, your baby\u2019s digestive tract and kidneys are almost fully functional. The brain is on a growth spree as well. ", "Your baby's fingers and toes now boast of adorable-looking nails! Curious to know more? We have got it all covered.", "Your baby spends almost 75% of the time sleeping in the womb! Wondering how it's going to be once the baby is out?", "At this stage, your baby continues to suck on his little thumb and he is able to hear your heart beat at all times. ", "Did you know that at week 34 the baby's nails have grown so long that you can actually clip them right after birth?", "As your wife moves closer to the due date, some of the pregnancy symptoms may come back. Find out more!", "As the D day gets closer, your wife may be feeling a bit too overwhelmed. We've got lots of tips and tricks to keep off stress. ", "Right now, your baby is practicing all those movements to prepare for life outside of the womb. How cute is that!", "What colour are your baby's eyes? This is by far the only thing undecided! And it'll be decided only after birth!", "Tiny little breast bumps are in place, irrespective of your baby being a girl or boy! What more is happening inside?", "You are possibly only hours or just mere days away from seeing your little bundle of joy! Make the wait exciting!", "Did you know about 30% of all pregnancies last longer than 40 weeks? With a week more to go, what is your baby up to now?", "Did you know about 30% of all pregnancies last longer than 40 weeks? And yes, it is perfectly normal to be so."};
        try {
            // If the session flag lookup throws, the catch below returns null and no notification
            // is shown.
            if (SessionManager2.getInstance(getApplicationContext()).isMale()) {
                return maleBodies[position];
            }
            return bodies[position];
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the image address for a position, picked and guarded like the title and body
     * lookups. Only positions 3 through 37, weeks 4 to 38, hold addresses. The first three and the
     * last four entries are empty strings, returned as such and not as null.
     */
    public final String getWeeklyImage(int position) {
        // 42 entries, matching the text arrays, so one position indexes all three.
        String[] images = {"", "", "", "https://i.ytimg.com/vi/yx-x8Tez_0c/hqdefault.jpg", "https://i.ytimg.com/vi/J-Cs7nzyc0I/hqdefault.jpg", "https://i.ytimg.com/vi/Cr-CmUa2ZMM/hqdefault.jpg", "https://i.ytimg.com/vi/vmmi8LWxqQs/hqdefault.jpg", "https://i.ytimg.com/vi/xeYC2Z3TBOs/hqdefault.jpg", "https://i.ytimg.com/vi/xJ23TxOnDvM/hqdefault.jpg", "https://i.ytimg.com/vi/2iZ2RZtEMWg/hqdefault.jpg", "https://i.ytimg.com/vi/Y37_svGjaQ8/hqdefault.jpg", "https://i.ytimg.com/vi/bvF-VGow5so/hqdefault.jpg", "https://i.ytimg.com/vi/T1IU3CPapPk/hqdefault.jpg", "https://i.ytimg.com/vi/dvFd0MQwohg/hqdefault.jpg", "https://i.ytimg.com/vi/4nPzFHkqtQw/hqdefault.jpg", "https://i.ytimg.com/vi/JAnj0gi3NrQ/hqdefault.jpg", "https://i.ytimg.com/vi/dp9pRnTe1OI/hqdefault.jpg", "https://i.ytimg.com/vi/dVoWzJIw8Pc/hqdefault.jpg", "https://i.ytimg.com/vi/kridJWy3hYU/hqdefault.jpg", "https://i.ytimg.com/vi/nCu90vVrCu4/hqdefault.jpg", "https://i.ytimg.com/vi/QnICrs3bNaA/hqdefault.jpg", "https://i.ytimg.com/vi/lw0M-HTlMoo/hqdefault.jpg", "https://i.ytimg.com/vi/vGmYcaFhTxQ/hqdefault.jpg", "https://i.ytimg.com/vi/5xj2KLTjvq4/hqdefault.jpg", "https://i.ytimg.com/vi/Sosp6dWKTZY/hqdefault.jpg", "https://i.ytimg.com/vi/VWXTuMUqsBI/hqdefault.jpg", "https://i.ytimg.com/vi/pV-mTsgKzto/hqdefault.jpg", "https://i.ytimg.com/vi/kbNCU60GNyE/hqdefault.jpg", "https://i.ytimg.com/vi/vi8j7ULALUw/hqdefault.jpg", "https://i.ytimg.com/vi/rifGqUJvkXU/hqdefault.jpg", "https://i.ytimg.com/vi/frnqOSCRHWM/hqdefault.jpg", "https://i.ytimg.com/vi/CtEcYEcqMxI/hqdefault.jpg", "https://i.ytimg.com/vi/Livx_3PYeUs/hqdefault.jpg", "https://i.ytimg.com/vi/QeovM4PvTA0/hqdefault.jpg", "https://i.ytimg.com/vi/h8gG-q08ppY/hqdefault.jpg", "https://i.ytimg.com/vi/py9BH491RXA/hqdefault.jpg", "https://i.ytimg.com/vi/nsPzT46rOOE/hqdefault.jpg", "https://i.ytimg.com/vi/Sgki83fPvHE/hqdefault.jpg", "", "", "", ""};
        // Identical in content to images, so the male flag does not change the result of this
        // lookup.
        String[] maleImages = {"", "", "", "https://i.ytimg.com/vi/yx-x8Tez_0c/hqdefault.jpg", "https://i.ytimg.com/vi/J-Cs7nzyc0I/hqdefault.jpg", "https://i.ytimg.com/vi/Cr-CmUa2ZMM/hqdefault.jpg", "https://i.ytimg.com/vi/vmmi8LWxqQs/hqdefault.jpg", "https://i.ytimg.com/vi/xeYC2Z3TBOs/hqdefault.jpg", "https://i.ytimg.com/vi/xJ23TxOnDvM/hqdefault.jpg", "https://i.ytimg.com/vi/2iZ2RZtEMWg/hqdefault.jpg", "https://i.ytimg.com/vi/Y37_svGjaQ8/hqdefault.jpg", "https://i.ytimg.com/vi/bvF-VGow5so/hqdefault.jpg", "https://i.ytimg.com/vi/T1IU3CPapPk/hqdefault.jpg", "https://i.ytimg.com/vi/dvFd0MQwohg/hqdefault.jpg", "https://i.ytimg.com/vi/4nPzFHkqtQw/hqdefault.jpg", "https://i.ytimg.com/vi/JAnj0gi3NrQ/hqdefault.jpg", "https://i.ytimg.com/vi/dp9pRnTe1OI/hqdefault.jpg", "https://i.ytimg.com/vi/dVoWzJIw8Pc/hqdefault.jpg", "https://i.ytimg.com/vi/kridJWy3hYU/hqdefault.jpg", "https://i.ytimg.com/vi/nCu90vVrCu4/hqdefault.jpg", "https://i.ytimg.com/vi/QnICrs3bNaA/hqdefault.jpg", "https://i.ytimg.com/vi/lw0M-HTlMoo/hqdefault.jpg", "https://i.ytimg.com/vi/vGmYcaFhTxQ/hqdefault.jpg", "https://i.ytimg.com/vi/5xj2KLTjvq4/hqdefault.jpg", "https://i.ytimg.com/vi/Sosp6dWKTZY/hqdefault.jpg", "https://i.ytimg.com/vi/VWXTuMUqsBI/hqdefault.jpg", "https://i.ytimg.com/vi/pV-mTsgKzto/hqdefault.jpg", "https://i.ytimg.com/vi/kbNCU60GNyE/hqdefault.jpg", "https://i.ytimg.com/vi/vi8j7ULALUw/hqdefault.jpg", "https://i.ytimg.com/vi/rifGqUJvkXU/hqdefault.jpg", "https://i.ytimg.com/vi/frnqOSCRHWM/hqdefault.jpg", "https://i.ytimg.com/vi/CtEcYEcqMxI/hqdefault.jpg", "https://i.ytimg.com/vi/Livx_3PYeUs/hqdefault.jpg", "https://i.ytimg.com/vi/QeovM4PvTA0/hqdefault.jpg", "https://i.ytimg.com/vi/h8gG-q08ppY/hqdefault.jpg", "https://i.ytimg.com/vi/py9BH491RXA/hqdefault.jpg", "https://i.ytimg.com/vi/nsPzT46rOOE/hqdefault.jpg", "https://i.ytimg.com/vi/Sgki83fPvHE/hqdefault.jpg", "", "", "", ""};
        try {
            if (SessionManager2.getInstance(getApplicationContext()).isMale()) {
                return maleImages[position];
            }
            return images[position];
        } catch (Exception e) {
            return null;
        }
    }
}
