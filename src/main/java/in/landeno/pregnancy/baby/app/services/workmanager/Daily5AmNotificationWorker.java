/*
 * Decides on one morning notification for the signed-in user and posts it, falling back to a
 * generic digest notification when a step has nothing to show or fails. doWork checks the session,
 * user id and network, then compares the stored last-posted date with today to choose between
 * cached home cards and a fresh home-card request. processHomeCards picks the "Recommended" or
 * "Daily Tip" card according to notifType. That card's items arrive either through onCacheLoaded
 * or through fetchHomeCards, and both paths trim the list with removeExploreMore and
 * filterByContentType before postFeedNotification builds the message from
 * createMorningNotification's stage-based base. notifType and fromCache carry state between these
 * steps, and much of the work runs in callbacks that doWork does not wait for.
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.util.CommonUtils;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.Age;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ViewedContentModel;
import in.landeno.pregnancy.baby.app.data.models.request.RequestHomeCardDetail;
import in.landeno.pregnancy.baby.app.utils.AppUtils;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import video.Constants;

import notifications.NotificationBuilder;

import dates.DateFormatter;

/**
 * Implements the cache listener so that HomeCache.loadCard can be handed this worker and deliver a
 * card's JSON to onCacheLoaded.
 */
public class Daily5AmNotificationWorker extends Worker implements homecache.HomeCache.OnCacheLoadedListener {

    /**
     * Assigned at the end of the constructor from the context passed in, not the application
     * context, and used for every string lookup and notification builder below.
     */
    public Context context;
    public tracking.AnalyticsManager analytics;
    /**
     * Read from remote config once per worker. Values 0 and 1 select the article/video path in
     * postFeedNotification, fetchHomeCards and removeExploreMore, and any other value takes the
     * daily-tip path there. processHomeCards matches the daily-tip card only for exactly 2, and a
     * negative value stops doWork from requesting home cards.
     */
    public int notifType; // 0 article, 1 video, 2 daily tip
    public AppUtils appUtils = new AppUtils();
    public prefs.PrefsStore prefsStore;
    public api.Repository repository;
    /**
     * Set true by doWork only when something was already posted today, and reset to false when the
     * cached cards cannot be read; processHomeCards loads card contents from HomeCache only while
     * it is true.
     */
    public boolean fromCache = false;
    public homecache.HomeCache cache;
    /**
     * Default shared preferences, read only for the "notif_morning_digest" switch in
     * createMorningNotification.
     */
    public SharedPreferences preferences;
    public tasks.TaskRunner taskRunner;

    public Daily5AmNotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // Pulls the prefs store, repository, analytics and task runner from the application's
        // component, so the worker can only be built in an application that provides that
        // component.
        di.AppComponent appComponent = (di.AppComponent) inject.EntryPointResolver.get(context.getApplicationContext(), di.AppComponent.class);
        prefsStore = appComponent.getPrefsStore();
        repository = appComponent.getRepository();
        analytics = appComponent.getAnalytics();
        taskRunner = appComponent.getTaskRunner();
        cache = homecache.HomeCache.getInstance(context);

        appUtils.init(context);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The remote value must be an integer string; Integer.parseInt throws
        // NumberFormatException otherwise, and the worker is not constructed.
        notifType = Integer.parseInt(config.RemoteConfig.getInstance().values.getDaily_5am_notif_type());
        this.context = context;
    }

    /**
     * Expects a list already trimmed by removeExploreMore and filterByContentType. An empty list
     * falls back to the digest; otherwise the daily-tip branch uses the first item and the
     * article/video branch picks a random one after checking viewed videos.
     */
    public final void postFeedNotification(final ArrayList<CommonFeedV2Outer> filteredData) {
        if (filteredData.size() == 0) {
            sendDigestNotification();
            return;
        }
        if (notifType != 0 && notifType != 1) {// daily tip
            CommonFeedV2Outer commonFeedV2Outer = filteredData.get(0);
            // Stays null if Gson fails, and the notification is then built with a null extra.
            String feed_json = null;
            try {
                feed_json = new com.google.gson.Gson().toJson(commonFeedV2Outer, CommonFeedV2Outer.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            CommonFeedV2 commonFeedV2 = commonFeedV2Outer.getContent();
            NotificationData notificationData = createMorningNotification();
            notificationData.setCampaignId("daily_tip_notification");
            notificationData.setTitle(String.format(context.getString(R.string.text_today_tip), commonFeedV2.getTitle()));
            String body = "";
            // Splits the heading on single spaces. More than six words keeps the first seven
            // joined by spaces plus "...", so "a b c d e f g h" becomes "a b c d e f g..." and a
            // seven-word heading also gains the ellipsis; six words or fewer are used whole.
            String[] arr = commonFeedV2.getHeading().split(" ");
            if (arr.length > 6) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < 7; i++) {
                    sb.append(arr[i]);
                    if (i != 6) {
                        sb.append(" ");
                    }
                }
                body = sb.append("...").toString();
                notificationData.setBody(body);
            } else {
                notificationData.setBody(commonFeedV2.getHeading());
            }
            notificationData.setShowCustomView(false);
            notificationData.setLargeIcon(R.drawable.ic_mascot_daily_tip);
            notificationData.setNotificationType(3140);
            notificationData.setAction_button1(context.getString(R.string.text_cta_daily_tip));
            notificationData.setExtra(feed_json);
            notificationData.setBackIntentHome(true);

            NotificationBuilder notification = new NotificationBuilder(context);
            notification.show(notificationData);
            // Logs the campaign id together with the blocked flag set in
            // createMorningNotification, after the notification has been handed to the builder.
            analytics.logNotification(notificationData.getCampaignId(), "code", notificationData.isBlocked());

        } else {//Video/Article
            // The task runner delivers the viewed-video list to onResult, and the notification is
            // built and shown there rather than within this call.
            taskRunner.new Task(new tasks.TaskCallback<List<db.ViewedVideo>>() {
                @Override
                public void onResult(List<db.ViewedVideo> videosViewed) {
                    ArrayList<CommonFeedV2Outer> finalData = new ArrayList<>();
                    // nextInt throws on a bound of zero, but the empty case has already returned
                    // above.
                    int randomIndex = new Random().nextInt(filteredData.size());

                    CommonFeedV2Outer feedV2Outer = filteredData.get(randomIndex);
                    CommonFeedV2 commonFeedV2 = feedV2Outer.getContent();

                    // Marks the random pick as already watched when any viewed video with a
                    // positive feed id has the same feed id.
                    boolean exists = false;
                    if (videosViewed != null) {
                        Collections.reverse(videosViewed);
                        for (db.ViewedVideo video : videosViewed) {
                            //if it exists go for next
                            if (video.feedId > 0 && video.feedId == commonFeedV2.getFeedId()) {
                                exists = true;
                                break;
                            }
                        }
                    }
                    // A watched pick moves one step forward, wrapping to the start: with five
                    // items and index 4 watched, item 0 is used. The replacement is not checked
                    // against the viewed list.
                    if (exists) {
                        int nextForLoop = randomIndex + 1;
                        if (nextForLoop >= filteredData.size()) {
                            nextForLoop = 0;//restart from beginning when end of list reached
                            feedV2Outer = filteredData.get(nextForLoop);
                            commonFeedV2 = filteredData.get(nextForLoop).getContent();
                        } else {
                            feedV2Outer = filteredData.get(nextForLoop);
                            commonFeedV2 = feedV2Outer.getContent();
                        }
                    }
                    feedV2Outer.getContentType();
                    NotificationData notificationData = createMorningNotification();
                    notificationData.setPostId(commonFeedV2.getFeedId());
                    notificationData.setBackIntentHome(true);
                    notificationData.setShowInNc(true);

                    // Only an "Article" content type, ignoring case, goes the article way; every
                    // other content type is handled as a video.
                    if (feedV2Outer.getContentType().equalsIgnoreCase("Article")) {
                        notificationData.setCampaignId("daily_article_notification");
                        notificationData.setBody(String.format(context.getString(R.string.text_read_article_s), commonFeedV2.getTitle()));
                        // Takes the image of the first file, so an article item needs at least one
                        // file or get(0) throws.
                        notificationData.setImage(commonFeedV2.getFiles().get(0).getImageUrl());
                        // Content type 1 carries a URL, which is set along with its own
                        // notification type; other articles get a different type and no URL.
                        if (commonFeedV2.getType() == 1) {//article with url
                            notificationData.setNotificationType(8);
                            notificationData.setUrl(commonFeedV2.getUrl());
                        } else {
                            notificationData.setNotificationType(32);
                        }
                    } else {//Videos
                        notificationData.setCampaignId("daily_video_notification");
                        notificationData.setBody(String.format(context.getString(R.string.text_watch_video_s), commonFeedV2.getTitle()));
                        // The video id taken from the item URL is used both as the notification
                        // URL and to build the thumbnail image address.
                        String videoId = Constants.getVideoId(commonFeedV2.getUrl());
                        notificationData.setNotificationType(3090);
                        notificationData.setDisplayPlayButton(true);
                        notificationData.setUrl(videoId);
                        notificationData.setImage("http://img.youtube.com/vi/" + videoId + "/0.jpg");
                    }

                    NotificationBuilder notification = new NotificationBuilder(context);
                    notification.show(notificationData);
                    analytics.logNotification(notificationData.getCampaignId(), "code", notificationData.isBlocked());
                }
            }).execute();
        }
    }

    /**
     * Sends the card id and the content the user has already clicked in the matching section.
     * notifType 0 or 1 reads the "Recommended" section, and any other value reads the "Daily Tip"
     * section.
     */
    public final void fetchHomeCards(String id) {
        ContentTrackingManager viewedContentV2 = ContentTrackingManager.getInstance(context);
        ArrayList<ViewedContentModel> viewedContentModels;
        if (notifType == 0 || notifType == 1) /*Video /Article notification*/
            viewedContentModels = viewedContentV2.getClickedContent("Recommended");
        else /*Daily Tip */
            viewedContentModels = viewedContentV2.getClickedContent("Daily Tip");

        RequestHomeCardDetail requestHomeCardDetail = new RequestHomeCardDetail();
        requestHomeCardDetail.setContent(viewedContentModels);

        repository.fetchHomeCardDetail(new network.ApiCallback<APICommonResponse>() {
            @Override
            public void onError(ApiError apiError) {
                // A failed request falls back to the digest notification.
                sendDigestNotification();
            }

            @Override
            public void onSuccess(APICommonResponse response) {
                // A null response posts nothing at all, not even the digest.
                if (response != null) {
                    // Both filters change the list they receive in place, so they affect what is
                    // posted only if getData returns the same list object on each call.
                    removeExploreMore((ArrayList<CommonFeedV2Outer>) response.getData());
                    filterByContentType((ArrayList<CommonFeedV2Outer>) response.getData());
                    postFeedNotification((ArrayList<CommonFeedV2Outer>) response.getData());
                }
            }
        }, id, requestHomeCardDetail, 1);

    }

    /**
     * Fallback used whenever no feed item can be shown. It keeps the stage-based setup and blocked
     * flag from createMorningNotification but replaces the title, body and button, turns off the
     * custom view and sets showInNc to false, unlike the article and video notifications.
     * Analytics are logged here before showing, not after.
     */
    public final void sendDigestNotification() {   //default notification
        NotificationData notificationData = createMorningNotification();
        notificationData.setTitle(context.getString(R.string.text_today_digest_ready));
        notificationData.setBody(context.getString(R.string.text_read_your_daily_tip));
        notificationData.setAction_button1(context.getString(R.string.text_click_here));
        notificationData.setLargeIcon(R.drawable.ic_mascot_daily_tip);
        notificationData.setShowCustomView(false);
        notificationData.setShowInNc(false);
        notificationData.setNotificationType(27);
        notificationData.setCampaignId("daily_morning_notification");

        analytics.logNotification(notificationData.getCampaignId(), "code", notificationData.isBlocked());
        new NotificationBuilder(context).show(notificationData);
    }

    @Override
    public final void onCacheLoaded(String cacheJson) {
        // Receives the JSON of a cached card's feed items. A null or empty string, an empty parsed
        // list, or any exception thrown within this call, including one from filtering or posting,
        // ends in the digest notification.
        try {
            ArrayList<CommonFeedV2Outer> response = new ArrayList<>();
            if (cacheJson != null && !cacheJson.isEmpty()) {
                response = ((serialization.GsonProvider.get()).fromJson(cacheJson, new FeedListType().getType()));
                if (response != null && response.size() > 0) {
                    removeExploreMore(response);
                    filterByContentType(response);
                    postFeedNotification(response);
                } else {
                    sendDigestNotification();
                }
            } else {
                sendDigestNotification();
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendDigestNotification();
        }
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // Creates the session singleton on demand, as every method here that reads it does.
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        // A logged-out user, an empty user id or no network sends the digest at once. Otherwise
        // the worker reuses cached cards or requests them, then returns the same result without
        // waiting for any request or cache callback started here.
        if (SessionManager2.Companion.getInstance().isLoggedIn()) {
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(getApplicationContext()));
            }
            if (!SessionManager2.Companion.getInstance().getUserId().isEmpty() && CommonUtils.isNetworkAvailable(context)) {
                boolean itemViewedToday = false;
                String lastPostedTime = prefsStore.getLastPostedDate();
                // With no stored last-posted date, both caches are cleared and itemViewedToday
                // stays false, so the cards are requested. If the cache is null, this test fails
                // and the date comparison below runs instead.
                if (lastPostedTime.isEmpty() && cache != null) {
                    cache.clearMemoryCache();//clear memory cache
                    cache.clearDiskCache();//clear disk cache
                } else {
                    String todayDate = DateFormatter.format(3, new Date());
                    // An equal string, ignoring case, counts as already posted today. On a
                    // different day, only the memory cache is dropped and the disk cache stays.
                    if (todayDate.equalsIgnoreCase(lastPostedTime)) {
                        itemViewedToday = true;
                    } else {
                        if (cache != null)
                            cache.clearMemoryCache();//clear memory cache
                    }
                }

                if (itemViewedToday) {//one item viewed today
                    fromCache = true;
                    ArrayList<ResponseListFetchHomeCards> responseListFetchHomeCards = null;
                    if (cache != null) {
                        // Reads the cached home-card list stored under "home_cache1". A parse
                        // failure leaves the list null, which resets fromCache and falls through
                        // to a network request.
                        String json = cache.read("home_cache1");
                        if (json != null && !json.isEmpty()) {
                            try {
                                responseListFetchHomeCards = ((serialization.GsonProvider.get()).fromJson(json, new HomeCardsListType().getType()));
                            } catch (Exception e) {
                                e.getMessage();
                                e.printStackTrace();
                            }
                        }
                    }
                    if (responseListFetchHomeCards == null) {
                        fromCache = false;
                        // A negative notifType skips the request, so this path then sends no
                        // notification at all; the same holds on the not-viewed-today path below.
                        if (notifType >= 0) // cache missed
                            repository.fetchHomeCards(new callbacks.HomeCardsCallback(this), 1, false);
                    } else {
                        processHomeCards(responseListFetchHomeCards);
                    }
                } else {// nothing viewed today
                    if (notifType >= 0)
                        repository.fetchHomeCards(new callbacks.HomeCardsCallback(this), 1, false);
                }
            } else {
                sendDigestNotification();
            }
        } else {
            sendDigestNotification();
        }
        return new ListenableWorker.Result.c_2();
    }

    /**
     * Builds the part shared by every notification here. Logged-out users and users with an empty
     * id get a generic title. Otherwise the title is a greeting with the user's name, extended
     * with a pregnancy or baby-age suffix when the stage and a readable date allow it.
     */
    public final NotificationData createMorningNotification() {
        NotificationData notificationData = new NotificationData();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        String notificationTitle;
        if (SessionManager2.Companion.getInstance().isLoggedIn()) {
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(getApplicationContext()));
            }
            if ((!SessionManager2.Companion.getInstance().getUserId().isEmpty())) {
                if (SessionManager2.Companion.getInstance() == null) {
                    SessionManager2.Companion.setInstance(new SessionManager2(getApplicationContext()));
                }
                boolean stage = SessionManager2.Companion.getInstance().isPregnancyStage();
                if (stage) {
                    notificationTitle = String.format(context.getString(R.string.text_good_morning), getUserName());
                    String expectedDate = "";
                    String text = "";
                    if (SessionManager2.Companion.getInstance() == null) {
                        SessionManager2.Companion.setInstance(new SessionManager2(context));
                    }
                    // Detail 5 is read as the due date. A first dash-separated part of up to two
                    // characters means day-month-year and anything longer means year-month-day; a
                    // parse failure leaves date1 null, so no suffix is added.
                    String edd = SessionManager2.Companion.getInstance().getUserDetail(5);
                    if (!edd.isEmpty()) {
                        Date date1 = null, date2;
                        try {
                            String[] arr = edd.split("-");
                            if (arr[0].length() <= 2) {
                                SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                                date1 = sdf1.parse(edd);
                            } else {
                                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                                date1 = sdf2.parse(edd);
                            }
                        } catch (Exception e) {
                            // unparseable due date: the title gets no suffix
                        }
                        if (date1 != null) {
                            date2 = Calendar.getInstance().getTime();
                            long diff = date1.getTime() - date2.getTime();
                            String.valueOf(date1.toString());

                            date2.toString();
                            String.valueOf(diff);
                            // Whole days until the due date, truncated toward zero, so a due date
                            // later today gives 0.
                            int diffInDays = (int) (diff / (1000 * 60 * 60 * 24));
                            Age dt = new Age(diffInDays, 0, 0);
                            int diffInAge = dt.getDays();
                            // Counts days done against a 280-day term: with diffInAge at 100,
                            // doneDays is 180. Once diffInAge reaches zero or below, doneDays
                            // becomes 280 plus the days overdue, so 3 days late gives 283.
                            int doneDays = 280 - diffInAge;
                            if (diffInAge > 0) {
                                expectedDate = String.format(context.getString(R.string.text_x_days_to_go_preg), doneDays, diffInAge);
                            } else {
                                doneDays = Math.abs(diffInAge) + 280;
                                expectedDate = String.format(context.getString(R.string.text_delivery_soon), doneDays);
                            }
                        }
                    }
                    text += expectedDate;
                    notificationTitle += text;
                } else {
                    if (SessionManager2.Companion.getInstance() == null) {
                        SessionManager2.Companion.setInstance(new SessionManager2(getApplicationContext()));
                    }
                    boolean isBaby = SessionManager2.Companion.getInstance().isParentingStage();
                    if (isBaby) {
                        notificationTitle = String.format(context.getString(R.string.text_good_morning), getUserName());
                        String expectedDate = "";
                        if (SessionManager2.Companion.getInstance() == null) {
                            SessionManager2.Companion.setInstance(new SessionManager2(getApplicationContext()));
                        }
                        // Detail 4 is read as the birth date and parsed with the same day-first or
                        // year-first rule as the due date.
                        String dob = SessionManager2.Companion.getInstance().getUserDetail(4);
                        if (!dob.isEmpty()) {
                            Date date1 = null;
                            try {
                                String[] arr = dob.split("-");
                                if (arr[0].length() <= 2) {
                                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                                    date1 = sdf1.parse(dob);
                                } else {
                                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                                    date1 = sdf2.parse(dob);
                                }
                            } catch (Exception e) {
                                // unparseable birth date: the title gets no suffix
                            }

                            if (date1 != null) {
                                long age = System.currentTimeMillis();
                                // AgeCalculator splits the time from birth to now into years,
                                // months and days.
                                Age ageObj = calc.AgeCalculator.calculate(date1, age);
                                int year = ageObj.getYears();
                                int month = ageObj.getMonths();
                                int day = ageObj.getDays();

                                // Years win over months, and months over days. Within months, day
                                // counts of 0, 1 and more pick different strings, so 0 years, 2
                                // months and 1 day uses text_baby_x_months_x_day. A negative day
                                // count with no years or months adds no suffix.
                                if (year > 0) {
                                    if (year == 1) {
                                        expectedDate = String.format(context.getString(R.string.text_baby_x_year), year);
                                    } else {
                                        expectedDate = String.format(context.getString(R.string.text_baby_x_years), year);
                                    }
                                } else {
                                    if (month > 0) {
                                        if (month == 1) {
                                            if (day == 0) {
                                                expectedDate = String.format(context.getString(R.string.text_baby_x_month), month);
                                            } else if (day == 1) {
                                                expectedDate = String.format(context.getString(R.string.text_baby_x_month_x_day), month, day);
                                            } else {
                                                expectedDate = String.format(context.getString(R.string.text_baby_x_month_x_days), month, day);
                                            }
                                        } else {
                                            if (day == 0) {
                                                expectedDate = String.format(context.getString(R.string.text_baby_x_months), month);
                                            } else if (day == 1) {
                                                expectedDate = String.format(context.getString(R.string.text_baby_x_months_x_day), month, day);
                                            } else {
                                                expectedDate = String.format(context.getString(R.string.text_baby_x_months_x_days), month, day);
                                            }
                                        }

                                    } else {
                                        if (day >= 0) {
                                            if (day == 1) {
                                                expectedDate = String.format(context.getString(R.string.text_baby_x_day), day);
                                            } else {
                                                expectedDate = String.format(context.getString(R.string.text_baby_x_days), day);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        notificationTitle += expectedDate;
                    } else {
                        // A logged-in user in neither stage gets just the greeting with the name.
                        notificationTitle = String.format(context.getString(R.string.text_good_morning), getUserName());
                    }
                }
            } else
                notificationTitle = context.getString(R.string.text_notification_good_morning_article_others);
        } else
            notificationTitle = context.getString(R.string.text_notification_good_morning_article_others);

        notificationData.setTitle(notificationTitle);
        notificationData.setBody(context.getString(R.string.text_read_today_article));
        notificationData.setNotificationChannelId("mylo_daily_article_notification_channel");
        notificationData.setShowCustomView(true);
        notificationData.setImageOnBackgroundThread(true);
        notificationData.setInAppNotification(true);
        // The fixed id 4000 is used for every notification this worker builds, the digest
        // included.
        notificationData.setNotificationId(4000);
        notificationData.setInGroup(false);
        // The switch defaults to true, so a missing preference leaves the notification unblocked.
        // A blocked notification is still passed to show and logged with its blocked flag.
        if (!preferences.getBoolean("notif_morning_digest", true)) {
            notificationData.setBlocked(true);
        }
        return notificationData;
    }

    /**
     * Returns user detail 1, which the greetings use as the name.
     */
    public final String getUserName() {
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(getApplicationContext()));
        }
        return SessionManager2.Companion.getInstance().getUserDetail(1);
    }

    /**
     * Uses the first card whose name, ignoring case, matches the current notifType, and stops
     * there.
     */
    public final void processHomeCards(List<ResponseListFetchHomeCards> cacheData) {
        // the digest is sent only when there are no cards at all
        final boolean[] commentException = {true};
        for (ResponseListFetchHomeCards dataItem : cacheData) {
            commentException[0] = false;
            if (dataItem.getName().equalsIgnoreCase("Recommended") && (notifType == 0 || notifType == 1)) {//card && Video/Article notification
                // Card contents come from HomeCache, answered through onCacheLoaded, only when the
                // prefs mark this card as cached, doWork has set fromCache and the cache exists.
                // Otherwise they are requested with the card's id.
                if (prefsStore.isCardCached("Recommended") && fromCache && (cache != null)) {//pref && cache
                    cache.loadCard("Recommended", dataItem, this);
                } else {
                    fetchHomeCards(dataItem.getId());
                }
                break;
            } else if (dataItem.getName().equalsIgnoreCase("Daily Tip") && notifType == 2) {
                if (prefsStore.isCardCached("Daily Tip") && fromCache && (cache != null)) {
                    cache.loadCard("Daily Tip", dataItem, this);
                } else {
                    fetchHomeCards(dataItem.getId());
                }
                break;
            }
        }
        if (commentException[0])
            sendDigestNotification();
    }

    /**
     * Only for notifType 0 or 1, and only the first item whose content type is "explore_more",
     * ignoring case, is removed. Later ones stay, so [Article, explore_more, Videos, explore_more]
     * keeps the last one. Every item needs a non-null content type.
     */
    public final void removeExploreMore(ArrayList<CommonFeedV2Outer> feed) {
        if (notifType == 0 || notifType == 1) {
            int isExloreMore = -1;
            for (int i = 0; i < feed.size(); i++) {
                String contentType = feed.get(i).getContentType();
                if (contentType.equalsIgnoreCase("explore_more")) {
                    isExloreMore = i;
                    break;
                }
            }
            if (isExloreMore > -1)
                feed.remove(isExloreMore);
        }
    }

    /**
     * Keeps articles for notifType 0 and videos for 1 by removing the other kind; any other
     * notifType, and any other content type, is left alone.
     */
    public final void filterByContentType(ArrayList<CommonFeedV2Outer> feed) {
        // Decrementing i after a removal revisits the same index, which now holds the next item.
        // For notifType 1, [Article, Article, Videos] loses index 0, checks the new index 0, loses
        // it too and ends as [Videos].
        for (int i = 0; i < feed.size(); i++) {
            String contentType = feed.get(i).getContentType();
            if (contentType.equalsIgnoreCase("Article")) {
                if (notifType == 1)
                    feed.remove(i--);
            } else if (contentType.equalsIgnoreCase("Videos")) {
                if (notifType == 0)
                    feed.remove(i--);
            }
        }
    }
}
