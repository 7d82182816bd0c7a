/*
 * Base activity that reacts to being opened from a notification. In onCreate and on each new
 * intent it reads the intent extras, logs the open to analytics, stores a landing page or tab,
 * loads the stored notification record, reports the notification as seen, and removes its campaign
 * from the cached dismissed-notification map. initComponent must run first in onCreate, because it
 * makes the framework onCreate call and fetches the view model from the lazily built activity
 * component. After that, onCreate records the first open of the day, reports one-time level
 * milestones, and raises preference counters that are capped by remote config limits. onResume and
 * onNewIntent cancel the system notifications named in the extras.
 */
package app.cart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.gson.Gson;

import app.network2.ApiService;
import app.network2.ContextHolder;

import app.tracker.CacheStore;

import com.facebook.appevents.AppEventsLogger;

import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.NotificationDismissed;
import in.landeno.pregnancy.baby.app.data.models.request.RequestNotificationSeen;
import in.landeno.pregnancy.baby.app.medicinetime.medicine.MedicineActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;
import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity;
import in.landeno.pregnancy.baby.app.ui.activity.DailyHoroscopeActivity;
import in.landeno.pregnancy.baby.app.ui.activity.DailyTipDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.DietPlanActivity;
import in.landeno.pregnancy.baby.app.ui.activity.DiscoverWebActivity;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.InfographicDetailPage;
import in.landeno.pregnancy.baby.app.ui.activity.LiveVideoSessionActivity;
import in.landeno.pregnancy.baby.app.ui.activity.NoteListActivity;
import in.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew;
import in.landeno.pregnancy.baby.app.ui.activity.PollFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ScanToolActivity;
import in.landeno.pregnancy.baby.app.ui.activity.WeeklyTrackerInfantActivity;
import in.landeno.pregnancy.baby.app.ui.activity.WeightTracker;
import in.landeno.pregnancy.baby.app.ui.activity.babymusic.BabyMusicActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectLanguageActivity;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;

import app.notifications.cache.DatabaseTask;
import app.notifications.cache.NotificationCacheManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.general.FeedbackRatingDialog;

import androidx.core.app.NotificationManagerCompat;

import preferences.PreferenceHelper;

import app.util3.AppHelpers;

import app.util2.CommonUtils;

import app.helpers4.CommonHelper;

import app.helpers.ServiceLocator;

import app.component.SingletonComponentImpl;

import app.launch.AppEntryPoint;

import app.dispatch9.TaskDispatcher;


import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import app.callback2.ConfigInitializer;

import app.base2.ActivityComponentManager;

import app.function.ValueSupplier;

import app.selrotra.ActivityActionRunner;

import app.jobs.ResourceUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class BaseNotificationActivity extends AppCompatActivity implements ValueSupplier {
   /**
    * Set to this in onCreate. It is read by getCurrentActivity, getBaseActivity and onBackPressed,
    * and by the instanceof checks on detail screens. It is null before onCreate runs.
    */
   public BaseNotificationActivity currentActivity;
   public SharedPreferencesUtil preferenceManager;
   /**
    * Assigned only in initComponent, and only when the Application implements ValueSupplier;
    * otherwise it stays null, which is why onDestroy checks it.
    */
   public CallbackDispatcher viewModel;
   /**
    * Monitor that guards the one-time creation of activityComponent in getActivityComponent.
    */
   public final Object componentLock = new Object();
   /**
    * Volatile so the double-checked read in getActivityComponent sees a fully built manager once
    * another thread has published it.
    */
   public volatile ActivityComponentManager activityComponent;
   public ApiService notificationRepository;
   public ContextHolder contextHolder;
   public NotificationCacheManager dataLoader;
   public FirebaseAnalyticsUtil chatClient;
   public ConfigInitializer analyticsHelper;
   public BaseNotificationActivity activityContext;
   /**
    * Attached to the base context in onCreate and resumed in onResume. Both steps are skipped when
    * the activity is a SelectLanguageActivity.
    */
   public final CallbackDispatcher lifecycleHelper;

   public BaseNotificationActivity() {
      // AndroidX ComponentActivity dispatches context-available listeners from its own onCreate.
      // This runner therefore fires when initComponent calls super.onCreate, before any field use
      // that follows it.
      this.addOnContextAvailableListener(new ActivityActionRunner(this, 3));
      this.lifecycleHelper = new CallbackDispatcher(12);
   }

   /**
    * Every step is inside one try block. Any exception, such as a NumberFormatException from
    * parseInt or a failed dialog show, is sent to Crashlytics and swallowed, so the activity still
    * opens.
    */
   public void handleNotificationExtras(Bundle extras) {
      try {
         // This check is independent of the notification branch below: extras whose "src" is
         // "isFromNotification" always log a rating-notification in-app open.
         if (extras != null && extras.getString("src") != null && extras.getString("src").equals("isFromNotification")) {
            ((FirebaseAnalyticsUtil) this.chatClient).trackInAppOpened("fresh_chat_cx_rating_notification_inapp", extras.getString("EXTRA_OPENED_FROM", ""));
         }

         // Only extras flagged IS_COMING_FROM_NOTIFICATION go further; a missing flag reads as
         // false and the method returns without doing anything else.
         if (extras != null && extras.getBoolean("IS_COMING_FROM_NOTIFICATION")) {
            // Onboarding and in-app notifications only log the open and may set a landing page.
            // They skip the record load, the seen report and the feedback prompt.
            if (extras.getBoolean("EXTRA_ONBOARDING_NOTIFICATION", false) || extras.getBoolean("EXTRA_INAPP_NOTIFICATION", false)) {
               ((FirebaseAnalyticsUtil) this.chatClient).trackInAppOpened(extras.getString("EXTRA_CAMPAIGN_ID"), extras.getString("EXTRA_OPENED_FROM", ""));
               // The "-1" default means a missing type skips this block. A non-numeric type throws
               // in parseInt and lands in the catch.
               if (extras.getString("EXTRA_NOTIFICATION_TYPE", "-1") != null
                  && !extras.getString("EXTRA_NOTIFICATION_TYPE", "-1").isEmpty()
                  && Integer.parseInt(extras.getString("EXTRA_NOTIFICATION_TYPE", "-1")) != -1) {
                  int notificationType = Integer.parseInt(extras.getString("EXTRA_NOTIFICATION_TYPE", "-1"));
                  // Types 1, 9 and 25 land on "community", as do 5, 6 and 7; type 53 lands on
                  // "digest". Any other type, such as 12, leaves the stored landing page
                  // unchanged.
                  if (notificationType != 1 && notificationType != 9 && notificationType != 25) {
                     if (notificationType == 53) {
                        ((SharedPreferencesUtil) this.preferenceManager).setLandingPage("digest");
                     } else if (notificationType == 5 || notificationType == 6 || notificationType == 7) {
                        ((SharedPreferencesUtil) this.preferenceManager).setLandingPage("community");
                     }
                  } else {
                     ((SharedPreferencesUtil) this.preferenceManager).setLandingPage("community");
                  }
               }
            } else {
               // Regular pushes route by tab. This needs a non-empty tab name and a tab value key
               // that is present, although that value may be empty.
               if (extras.getString("KEY_TABNAME_OF_NOTIFICATION", "") != null
                  && !extras.getString("KEY_TABNAME_OF_NOTIFICATION", "").isEmpty()
                  && extras.getString("KEY_TABVALUE_OF_NOTIFICATION") != null) {
                  String tabName = extras.getString("KEY_TABNAME_OF_NOTIFICATION", "");
                  String tabValue = extras.getString("KEY_TABVALUE_OF_NOTIFICATION", "");
                  if (!tabName.isEmpty()) {
                     ((SharedPreferencesUtil) this.preferenceManager).setHomeLandingPage(tabName);
                     ((SharedPreferencesUtil) this.preferenceManager).setLandingPage(tabName);
                  }

                  // A tab value is kept only for the "general" tab. For example, tabName "general"
                  // with tabValue "x" stores "general" as both landing pages and "x" as the tab
                  // key.
                  if (tabName.equals("general") && !tabValue.isEmpty()) {
                     ((SharedPreferencesUtil) this.preferenceManager).setTabKey(tabValue);
                  }
               }

               extras.getString("EXTRA_NOTIFICATION_TITLE", "");
               ((FirebaseAnalyticsUtil) this.chatClient)
                  .trackNotificationOpened(
                     extras.getString("EXTRA_CAMPAIGN_ID", ""),
                     extras.getString("EXTRA_CAMPAIGN_ID2", ""),
                     extras.getString("EXTRA_NOTIFICATION_TYPE", "-1"),
                     extras.getString("EXTRA_NOTIFICATION_TYPE2", "-1"),
                     extras.getString("EXTRA_SOURCE", ""),
                     extras.getString("EXTRA_POST_ID", "-1"),
                     extras.getString("EXTRA_POST_ID2", "-1"),
                     extras.getString("EXTRA_OPENED_FROM", ""),
                     extras.getInt("rating", -1),
                     extras.getInt("EXTRA_NOTIFICATION_T_ID", -1),
                     extras.getInt("EXTRA_NOTIFICATION_S_ID", -1),
                     extras.getString("EXTRA_NOTIFICATION_SOURCE_LOGIC", ""),
                     extras.getString("KEY_EXTRA_CHANNEL_ID", "")
                  );
               // getLong returns 0 when the key is absent or holds a non-long value, so the int
               // key is tried instead. A zero from either key means there is no record to load.
               if (extras.getLong("KEY_EXTRA_DATABASE_ID") == 0L) {
                  int newDatabaseId = extras.getInt("KEY_EXTRA_DATABASE_ID_NEW", 0);
                  if (newDatabaseId != 0) {
                     this.dataLoader.loadByNewId(newDatabaseId, new TaskDispatcher(this, 13));
                  }
               } else {
                  long databaseId = extras.getLong("KEY_EXTRA_DATABASE_ID", 0L);
                  if (databaseId != 0L) {
                     this.dataLoader.loadById(databaseId, new TaskDispatcher(this, 15));
                  }
               }

               // The seen report needs a non-empty unique id, and it is skipped without error when
               // notificationRepository is null.
               if (extras.getString("KEY_NOTIF_UNIQUE_ID", "") != null && !extras.getString("KEY_NOTIF_UNIQUE_ID", "").isEmpty()) {
                  String uniqueId = extras.getString("KEY_NOTIF_UNIQUE_ID", "");
                  RequestNotificationSeen seenRequest = new RequestNotificationSeen();
                  seenRequest.setNotifUniqueIdentifier(uniqueId);
                  ApiService repository = this.notificationRepository;
                  if (repository != null) {
                     repository.markNotificationSeen(new CommonHelper(10), seenRequest);
                  }
               }

               // The type is compared as text against "35", so a non-numeric type cannot throw
               // here. Type 35 shows the feedback dialog.
               if (extras.getString("EXTRA_NOTIFICATION_TYPE", "-1").equalsIgnoreCase(String.valueOf(35))) {
                  this.showFeedbackDialog();
               }
            }

            // Runs for both the in-app and the regular branch; an empty campaign id makes it a
            // no-op.
            this.dismissNotification(extras.getString("EXTRA_CAMPAIGN_ID", ""));
            return;
         }

         return;
      } catch (Exception e) {
         FirebaseCrashlytics.getInstance().recordException(e);
         return;
      }
   }

   /**
    * Cancels the single notification by its id with a null tag, and the group entry by its tag and
    * group id. Absent keys or null extras skip those cancels. When the user has turned
    * notifications off for the app, every posted notification is cancelled.
    */
   public final void cancelNotifications(Bundle extras) {
      if (extras != null) {
         if (extras.containsKey("KEY_EXTRA_NOTIFICATION_ID")) {
            NotificationManagerCompat.from(this).cancel(null, extras.getInt("KEY_EXTRA_NOTIFICATION_ID"));
         }

         if (extras.containsKey("EXTRA_GROUP_ID")) {
            NotificationManagerCompat.from(this).cancel("mylo", extras.getInt("EXTRA_GROUP_ID"));
         }
      }

      if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
         NotificationManagerCompat.from(this).cancelAll();
      }
   }

   /**
    * Lazy, thread-safe creation: the first caller builds the manager under componentLock, and
    * later callers return the cached instance without locking.
    */
   public final ActivityComponentManager getActivityComponent() {
      if (this.activityComponent == null) {
         synchronized (this.componentLock) {
            if (this.activityComponent == null) {
               this.activityComponent = new ActivityComponentManager((Activity)this);
            }
         }
      }

      return this.activityComponent;
   }

   public final Activity getCurrentActivity() {
      return this.currentActivity;
   }

   /**
    * An IllegalStateException raised while dispatching the key is swallowed, and false reports the
    * event as unhandled.
    */
   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      try {
         return super.dispatchKeyEvent(event);
      } catch (IllegalStateException e) {
         return false;
      }
   }

   /**
    * This is where the framework onCreate is called, so subclasses that override onCreate must
    * still reach it through BaseNotificationActivity.onCreate. When the locale is unset, the
    * dispatcher's target gets the default creation extras, and onDestroy clears it again.
    */
   public final void initComponent(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getApplication() instanceof ValueSupplier) {
         CallbackDispatcher dispatcher = this.getActivityComponent().getViewModel();
         this.viewModel = dispatcher;
         if (dispatcher.isLocaleUnset()) {
            this.viewModel.target = this.getDefaultViewModelCreationExtras();
         }
      }
   }

   /**
    * Reads the JSON stored under "dismissed_notification_count", removes the entry keyed by
    * campaignId and writes the result back. For example, stored keys c1 and c2 with campaignId c1
    * leave only c2.
    */
   public final void dismissNotification(String campaignId) {
      if (campaignId != null && !campaignId.isEmpty()) {
         this.notificationRepository.fetchDefaultResult();
         String storedJson = CacheStore.getString("dismissed_notification_count");
         NotificationDismissed dismissed;
         if (!storedJson.isEmpty()) {
            dismissed = (NotificationDismissed)CommonUtils.fromJson(NotificationDismissed.class, storedJson);
         } else {
            dismissed = null;
         }

         if (dismissed != null && !dismissed.getDismissedNotificationMap().isEmpty()) {
            dismissed.getDismissedNotificationMap().remove(campaignId);
         }

         this.notificationRepository.fetchDefaultResult();
         CacheStore.putString("dismissed_notification_count", new Gson().toJson(dismissed, NotificationDismissed.class));
      }
   }

   public abstract void setupLayout();

   /**
    * Null until onCreate assigns activityContext.
    */
   public Context getContext() {
      return this.activityContext;
   }

   /**
    * Wraps the framework default factory in Hilt's activity factory so that ViewModelProvider can
    * build Hilt view models for this activity.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Resolves the singleton component from the application through AppEntryPoint before showing
    * the dialog. The dialog is shown with shown-time saving and help mode turned off, under the
    * tag FEEDBACK_DIALOG. DialogFragment.show commits a transaction, so calling it after state is
    * saved throws.
    */
   public final void showFeedbackDialog() {
      SingletonComponentImpl component = (SingletonComponentImpl)(AppEntryPoint)ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class);
      component.getSession();
      component.getCache();
      component.getStore();
      TaskDispatcher.getInstance().getClass();
      FeedbackRatingDialog dialog = new FeedbackRatingDialog();
      dialog.shouldSaveShownTime = false;
      dialog.isHelpMode = false;
      dialog.show(this.getSupportFragmentManager(), "FEEDBACK_DIALOG");
   }

   /**
    * Passes each result on to every fragment that is directly in the support fragment manager.
    * Child fragments nested inside them are not reached by this loop.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      for(Fragment fragment : (List<Fragment>) this.getSupportFragmentManager().getFragments()) {
         fragment.onActivityResult(requestCode, resultCode, data);
      }
   }

   /**
    * Logs a "clicked_back" event whose screen_name is the running subclass's simple name, then
    * performs the default back handling.
    */
   @Override
   public void onBackPressed() {
      AnalyticsTracker tracker = (AnalyticsTracker) this.chatClient;
      String simpleName = this.currentActivity.getClass().getSimpleName();
      CommonUtils.trackEvent((FirebaseAnalyticsUtil) tracker, "screen_name", simpleName, "clicked_back");
      super.onBackPressed();
   }

   /**
    * The order matters: initComponent runs first, then the context fields are set so getContext
    * stops returning null, and only after that are the notification extras handled.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      this.initComponent(savedInstanceState);
      this.currentActivity = this;
      this.activityContext = this;
      if (!(this instanceof SelectLanguageActivity)) {
         this.lifecycleHelper.attach(this.getBaseContext());
      }

      this.currentActivity = this;
      this.activityContext = this;
      this.handleNotificationExtras(this.getIntent().getExtras());
      // The flag defaults to true, so the first open stores its timestamp and clears the flag.
      // Nothing in this class sets the flag back to true.
      if (((SharedPreferencesUtil) this.preferenceManager).getContextPrefs().getBoolean("FIRST_OPEN_TODAY_FOR_NOTIFICATION", true)) {
         long now = System.currentTimeMillis();
         ((SharedPreferencesUtil) this.preferenceManager).getContextEditor().putLong("FIRST_OPEN_TIME_TODAY", now);
         ((SharedPreferencesUtil) this.preferenceManager).getContextEditor().apply();
         ((SharedPreferencesUtil) this.preferenceManager).getContextEditor().putBoolean("FIRST_OPEN_TODAY_FOR_NOTIFICATION", false);
         ((SharedPreferencesUtil) this.preferenceManager).getContextEditor().apply();
         AppHelpers.handleFirstOpen(this);
      }

      NotificationCacheManager cacheManager = this.dataLoader;
      cacheManager.getClass();
      // Hands a DatabaseTask to the shared static EXECUTOR instead of running the cache work
      // inline.
      NotificationCacheManager.EXECUTOR.execute(new DatabaseTask(cacheManager, 1));
      // -1 means there is no level to report. For example, level 3 gives fb_level "3", and if
      // d3_attribution is unset it sends that event once and sets the flag.
      int level = SessionManager2.AppUtilsInstance.with(this).level;
      if (level != -1) {
         Bundle params = new Bundle();
         StringBuilder levelText = new StringBuilder();
         levelText.append(level);
         levelText.append("");
         params.putString("fb_level", levelText.toString());
         // Each milestone level is reported once; the matching preference flag marks it as sent.
         if (!((SharedPreferencesUtil) this.preferenceManager).getContextPrefs().getBoolean("d1_attribution", false) && level == 1) {
            ((FirebaseAnalyticsUtil) this.chatClient).sendEvent(((FirebaseAnalyticsUtil) this.chatClient).buildBaseBundle(), "d1_attribution");
            PreferenceHelper.putBoolean((SharedPreferencesUtil) this.preferenceManager, "d1_attribution", true);
            AppEventsLogger.newLogger(this.currentActivity).logEvent("fb_mobile_level_achieved", params);
         } else if (!((SharedPreferencesUtil) this.preferenceManager).getContextPrefs().getBoolean("d3_attribution", false) && level == 3) {
            ((FirebaseAnalyticsUtil) this.chatClient).sendEvent(((FirebaseAnalyticsUtil) this.chatClient).buildBaseBundle(), "d3_attribution");
            PreferenceHelper.putBoolean((SharedPreferencesUtil) this.preferenceManager, "d3_attribution", true);
            AppEventsLogger.newLogger(this.currentActivity).logEvent("fb_mobile_level_achieved", params);
         } else if (!((SharedPreferencesUtil) this.preferenceManager).getContextPrefs().getBoolean("d7_attribution", false) && level == 7) {
            ((FirebaseAnalyticsUtil) this.chatClient).sendEvent(((FirebaseAnalyticsUtil) this.chatClient).buildBaseBundle(), "d7_attribution");
            PreferenceHelper.putBoolean((SharedPreferencesUtil) this.preferenceManager, "d7_attribution", true);
            AppEventsLogger.newLogger(this.currentActivity).logEvent("fb_mobile_level_achieved", params);
         } else if (!((SharedPreferencesUtil) this.preferenceManager).getContextPrefs().getBoolean("d14_attribution", false) && level == 14) {
            ((FirebaseAnalyticsUtil) this.chatClient).sendEvent(((FirebaseAnalyticsUtil) this.chatClient).buildBaseBundle(), "d14_attribution");
            PreferenceHelper.putBoolean((SharedPreferencesUtil) this.preferenceManager, "d14_attribution", true);
            AppEventsLogger.newLogger(this.currentActivity).logEvent("fb_mobile_level_achieved", params);
         } else if (!((SharedPreferencesUtil) this.preferenceManager).getContextPrefs().getBoolean("d30_attribution", false) && level == 30) {
            ((FirebaseAnalyticsUtil) this.chatClient).sendEvent(((FirebaseAnalyticsUtil) this.chatClient).buildBaseBundle(), "d30_attribution");
            PreferenceHelper.putBoolean((SharedPreferencesUtil) this.preferenceManager, "d30_attribution", true);
            AppEventsLogger.newLogger(this.currentActivity).logEvent("fb_mobile_level_achieved", params);
         }
      }

      // Only the listed detail screens count toward the feedback prompt.
      BaseNotificationActivity current = this.currentActivity;
      if (current instanceof QandAFeedDetailActivity
         || current instanceof PollFeedDetailActivity
         || current instanceof ImageGifFeedDetailActivity
         || current instanceof InfographicDetailPage
         || current instanceof OwnArticleFeedDetailActivityNew
         || current instanceof HomeNewArticleDetailsActivity
         || current instanceof LiveVideoSessionActivity
         || current instanceof BabyMusicActivity
         || current instanceof DailyTipDetailActivity
         || current instanceof WeeklyTrackerInfantActivity
         || current instanceof DietPlanActivity
         || current instanceof QnATabActivity
         || current instanceof DiscoverWebActivity
         || current instanceof DailyHoroscopeActivity
         || current instanceof WeightTracker
         || current instanceof NoteListActivity
         || current instanceof MedicineActivity
         || current instanceof ScanToolActivity) {
         int feedbackCount = ((SharedPreferencesUtil) this.preferenceManager).getContextPrefs().getInt("count_for_feedback_activities", 0);
         FirebaseConfig feedbackConfig = (FirebaseConfig) TaskDispatcher.getInstance().data;
         // The counter rises by one on each open until it reaches the configured limit. With a
         // limit of 3, a stored 2 becomes 3 and the next open leaves it at 3. A missing config or
         // a negative limit stops counting.
         if (feedbackConfig != null
            && feedbackConfig.getNewFeedbackLogic() != null
            && feedbackConfig.getNewFeedbackLogic().getShowAfterActivityCount() > -1
            && feedbackCount < feedbackConfig.getNewFeedbackLogic().getShowAfterActivityCount()) {
            ResourceUtil.saveSessionInt((AppPreferences) this.preferenceManager, "count_for_feedback_activities", feedbackCount + 1);
         }
      }

      // home_open_count works the same way, capped by afterHomeSessionCount; a cap of 0 means it
      // never increases.
      if (this instanceof HomeActivity) {
         int homeOpenCount = ((SharedPreferencesUtil) this.preferenceManager).getContextPrefs().getInt("home_open_count", 0);
         FirebaseConfig homeConfig = (FirebaseConfig) TaskDispatcher.getInstance().data;
         if (homeConfig != null
            && homeConfig.getEnableBabyProfileHighlight() != null
            && homeOpenCount < homeConfig.getEnableBabyProfileHighlight().getAfterHomeSessionCount()) {
            ResourceUtil.saveSessionInt((AppPreferences) this.preferenceManager, "home_open_count", homeOpenCount + 1);
         }
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      CallbackDispatcher dispatcher = this.viewModel;
      if (dispatcher != null) {
         // Drops the creation extras so the dispatcher no longer holds them after the activity is
         // gone.
         dispatcher.target = null;
      }
   }

   @Override
   public void onNewIntent(Intent intent) {
      // Does not call setIntent, so getIntent still returns the launch intent. onResume then
      // cancels notifications from the launch extras, while this method handles the new ones.
      super.onNewIntent(intent);
      this.handleNotificationExtras(intent.getExtras());
      this.cancelNotifications(intent.getExtras());
   }

   @Override
   public void onResume() {
      super.onResume();
      if (!(this instanceof SelectLanguageActivity)) {
         this.lifecycleHelper.resume(this);
      }

      this.cancelNotifications(this.getIntent().getExtras());
   }

   /**
    * The ValueSupplier result is the component generated by the lazily built activity component
    * manager.
    */
   @Override
   public final Object get() {
      return this.getActivityComponent().generatedComponent();
   }

   public final Object generatedComponent() {
      return get();
   }

   /** currentActivity under the name the PDP discussion holder and CallbackDispatcher read it by (baseActivity). */
   public final BaseNotificationActivity getBaseActivity() {
      return this.currentActivity;
   }
}
