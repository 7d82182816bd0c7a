/*
 * Runs one of two splash startup jobs for SplashViewModel as a Kotlin suspend lambda, chosen by
 * resumeCase. Case 0 logs a splash_started analytics event, asks the data manager for its default
 * result, and copies the cached list of disabled analytics events into app preferences. Any other
 * case resets session-scoped preferences: the update-dialog flag, the shop tooltip flags, the cart
 * count and the doctor daily video visibility. Neither body suspends, so each runs to the end in
 * one invokeSuspend call and returns Unit.
 */
package app.splash;

import android.os.Bundle;
import android.util.Log;

import app.analytics.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import preferences.PreferenceHelper;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.tracker.CacheStore;
import app.util3.AppHelpers;
import com.google.gson.Gson;
import in.landeno.pregnancy.baby.app.mvvm.models.AnimationData;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SplashStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invokeSuspend. create keeps 0 as 0 and turns every other value into 1,
     * which takes the same default branch.
     */
    public final int resumeCase;
    public final SplashViewModel viewModel;

    public SplashStartupCoroutine(SplashViewModel splashViewModel, Continuation continuation, int resumeCase) {
        super(2, continuation);
        this.resumeCase = resumeCase;
        this.viewModel = splashViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.resumeCase) {
            case 0:
                return new SplashStartupCoroutine(this.viewModel, continuation, 0);
            default:
                return new SplashStartupCoroutine(this.viewModel, continuation, 1);
        }
    }

    /**
     * Builds a fresh instance through create and runs it at once with Unit as the resumed value.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.resumeCase) {
            case 0:
                return ((SplashStartupCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SplashStartupCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int resumeCase = this.resumeCase;
        Unit unit = Unit.INSTANCE;
        SplashViewModel splashViewModel = this.viewModel;
        switch (resumeCase) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailure(result);
                Bundle bundle = new Bundle();
                AnimationData animationData = splashViewModel.animationData;
                // The url key is added only when config is loaded and animation data exists, with
                // a null URL sent as an empty string. Otherwise the event is logged with an empty
                // bundle.
                if (animationData != null && splashViewModel.isConfigLoaded) {
                    String url = animationData.getUrl();
                    if (url == null) {
                        url = "";
                    }
                    bundle.putString("url", url);
                }
                ((AnalyticsTracker) splashViewModel.firebaseAnalyticsUtil).logEvent("splash_started", bundle);
                // Any failure in this block, such as malformed JSON, is only logged, so the splash
                // flow continues without updating the stored list.
                try {
                    splashViewModel.dataManager.fetchDefaultResult();
                    String disabledEventsJson = CacheStore.getString("firebase_disabled_events");
                    // An empty cached string skips parsing and leaves the stored preference
                    // unchanged.
                    if (disabledEventsJson.length() != 0) {
                        Type type = new DisabledEventsListToken().getType();
                        ArrayList arrayList = (ArrayList) new Gson().fromJson(disabledEventsJson, type);
                        // Gson returns null for a JSON null literal, which also leaves the
                        // preference unchanged. Otherwise a copy of the list is serialized again
                        // and written asynchronously with apply.
                        if (arrayList != null) {
                            ((AppPreferences) splashViewModel.sharedPreferencesUtil).getContextEditor().putString("firebase_disabled_events", AppPreferences.gson.toJson((ArrayList) new ArrayList(arrayList))).apply();
                        }
                    }
                } catch (Exception e) {
                    Log.e("SplashViewModel", "Error loading firebase disabled events", e);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailure(result);
                SharedPreferencesUtil sharedPreferencesUtil = splashViewModel.sharedPreferencesUtil;
                PreferenceHelper.putBoolean((AppPreferences) sharedPreferencesUtil, "UPDATE_DIALOG_SHOWN", false);
                // A tooltip deferred from the previous session is shown in this one, and the
                // deferral flag is cleared so it carries over only once.
                if (((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("show_shop_tooltip_next_session", false)) {
                    ((AppPreferences) sharedPreferencesUtil).setShowShopTooltip(true);
                    ((AppPreferences) sharedPreferencesUtil).setShowShopTooltipNextSession(false);
                }
                // Session state restarts here: the shop tooltip counts as not yet shown, the cart
                // count is set to NA, and the doctor video is hidden.
                PreferenceHelper.putBoolean((AppPreferences) sharedPreferencesUtil, "shopSessionTooltipShownSession", false);
                ((AppPreferences) sharedPreferencesUtil).setCartItemCount("NA");
                Boolean doctorDailyVideoVisible = Boolean.FALSE;
                ((AppPreferences) sharedPreferencesUtil).setDoctorDailyVideoVisible(doctorDailyVideoVisible);
                return unit;
        }
    }
}
