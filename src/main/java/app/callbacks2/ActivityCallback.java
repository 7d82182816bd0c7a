/*
 * Runs per-activity setup when an activity's context becomes available, with the integer kind
 * picking one of twenty-one branches. onContextAvailable casts host to the activity type that kind
 * selects and runs that activity's own setup. That setup is an inject or setupLayout call, the
 * AppCompat delegate setup, or an inline dependency assignment guarded by an injected flag. kind
 * and host must agree: a mismatched pair fails with a ClassCastException at the cast.
 */
package app.callbacks2;

import androidx.activity.ComponentActivity;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import in.landeno.pregnancy.baby.app.features.splash.SplashActivity;
import in.landeno.pregnancy.baby.app.medicinetime.alarm.ReminderActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.composeview.UploadMediaActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.couponList.CouponListActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.norleTix.NorleTixActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.featuredfeed.FeaturedFeedActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.onboardingScreen.freebieScreen.OnboardingFreebieActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.spin_native.SpinNWinActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.userInfo.UserInfoActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.ChangeDueDateP2M;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginWithOtpActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.NonLoginUserOnboarding;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectLanguageActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.SignUpTermsActivity;

import app.glide.BaseMyloActivity;
import androidx.appcompat.app.AppCompatActivity;
import coupon.ui.CouponListener;
import app.reminder.ReminderActivityInjector;
import app.upload.ui.UploadListener;
import app.component.AppComponentImpl;
import app.component.SingletonComponentImpl;
import app.prefs.SharedPreferencesUtil;
import app.analytics.FirebaseAnalyticsUtil;

public final class ActivityCallback implements OnContextAvailableListener {
    /**
     * Values 0 to 19 each select a named activity type; any other value, negative ones included,
     * falls to the default branch, which treats host as OnboardingFreebieActivity.
     */
    public final int kind;
    /**
     * The activity whose setup runs; its runtime type must match the cast that kind selects.
     */
    public final ComponentActivity host;

    public ActivityCallback(ComponentActivity constants, int i) {
        this.kind = i;
        this.host = constants;
    }

    @Override
    public final void onContextAvailable(Context constants) {
        // The Context argument is never read; every branch works only through host.
        switch (kind) {
            case 0:
                ((SpinNWinActivity) host).setupLayout();
                return;
            case 1:
                ((TopicDetailActivity) host).inject();
                return;
            case 2:
                // The view factory is installed before delegate.onCreate, which receives the state
                // saved under the "androidx:appcompat" key. Consuming the key removes it from the
                // registry, so a later lookup of that key gets null.
                AppCompatActivity permissionHostActivity = (AppCompatActivity) host;
                AppCompatDelegate delegate = permissionHostActivity.getDelegate();
                delegate.installViewFactory();
                delegate.onCreate(permissionHostActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            case 3:
                ((UserInfoActivity) host).inject();
                return;
            case 4:
                ((QandAFeedDetailActivity) host).inject();
                return;
            case 5:
                UploadMediaActivity uploadMediaActivity = (UploadMediaActivity) host;
                // The injected flag makes this branch do its work once per activity instance; a
                // repeat callback returns without touching the component.
                if (!uploadMediaActivity.injected) {
                    uploadMediaActivity.injected = true;
                    ((UploadListener) uploadMediaActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 6:
                ((BaseMyloActivity) host).inject();
                return;
            case 7:
                CouponListActivity couponListActivity = (CouponListActivity) host;
                if (!couponListActivity.injected) {
                    couponListActivity.injected = true;
                    // Reaches the singleton component through the activity's generated component,
                    // then fills both fields from its providers, so the activity can read them
                    // only after this branch has run.
                    SingletonComponentImpl singletonComponentImpl = ((AppComponentImpl) ((CouponListener) couponListActivity.generatedComponent())).singletonComponent;
                    couponListActivity.sharedPreferencesUtil = (SharedPreferencesUtil) singletonComponentImpl.preferencesProvider.get();
                    couponListActivity.firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) singletonComponentImpl.analyticsProvider.get();
                    return;
                }
                return;
            case 8:
                ((NorleTixActivity) host).setupLayout();
                return;
            case 9:
                ((FeaturedFeedActivity) host).inject();
                return;
            case 10:
                ((HomeNewArticleDetailsActivity) host).inject();
                return;
            case 11:
                ((ChangeDueDateP2M) host).inject();
                return;
            case 12:
                ((GetBabyInfoP2M) host).inject();
                return;
            case 13:
                ((LoginActivitySeperatedV2) host).inject();
                return;
            case 14:
                ((LoginWithOtpActivity) host).inject();
                return;
            case 15:
                ((NonLoginUserOnboarding) host).inject();
                return;
            case 16:
                ((SelectLanguageActivity) host).inject();
                return;
            case 17:
                ((SignUpTermsActivity) host).setupLayout();
                return;
            case 18:
                ((SplashActivity) host).inject();
                return;
            case 19:
                ReminderActivity reminderActivity = (ReminderActivity) host;
                if (!reminderActivity.injected) {
                    reminderActivity.injected = true;
                    ((ReminderActivityInjector) reminderActivity.get()).getClass();
                    return;
                }
                return;
            default:
                ((OnboardingFreebieActivity) host).setupLayout();
                return;
        }
    }
}
