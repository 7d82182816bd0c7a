/*
 * Runs one of three request or cache jobs for DalnoLorViewModel2 inside a coroutine, with variant
 * picking the body. create copies viewModel and value into a fresh instance, and invoke runs that
 * copy's invokeSuspend straight away with Unit, so each body finishes in one step. Results come
 * back through DalnoLorResponseCallback, DalnoLorEstimateCallback, or a PeriodLoadTask on
 * CacheStore's executor. The coroutine's own return value is always Unit.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

import app.tracker.CacheStore;
import app.tracker.PeriodLoadTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Three coroutine bodies that share one string on DalnoLorViewModel2. Variant 0 posts it as
 * due_date, 1 passes it to fetchTrackerString, and any other value builds a cache key from it.
 */
public final class DalnoLorDueDateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose dataManager, contextWrapper and key fields the bodies read.
     */
    public final DalnoLorViewModel2 viewModel;
    // Selects which of the three merged coroutine bodies runs
    public final int variant;
    /**
     * Passed through unchanged: as the due_date text, as the tracker argument, or as the cache key
     * suffix.
     */
    public final String value;

    public DalnoLorDueDateTask(DalnoLorViewModel2 dalnoLorViewModel2, String value, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = dalnoLorViewModel2;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies viewModel and value into the new instance. Any variant other than 0 or 1 becomes
        // 2, which still takes the default body.
        switch (this.variant) {
            case 0:
                return new DalnoLorDueDateTask(this.viewModel, this.value, continuation, 0);
            case 1:
                return new DalnoLorDueDateTask(this.viewModel, this.value, continuation, 1);
            default:
                return new DalnoLorDueDateTask(this.viewModel, this.value, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.variant) {
            case 0:
                // The copy made by create runs the body, not this instance. Every branch returns
                // Unit whatever the body did.
                DalnoLorDueDateTask dalnoLorDueDateTask = (DalnoLorDueDateTask) create((CoroutineScope) obj, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                dalnoLorDueDateTask.invokeSuspend(unit);
                return unit;
            case 1:
                DalnoLorDueDateTask dalnoLorDueDateTask2 = (DalnoLorDueDateTask) create((CoroutineScope) obj, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                dalnoLorDueDateTask2.invokeSuspend(unit2);
                return unit2;
            default:
                DalnoLorDueDateTask dalnoLorDueDateTask3 = (DalnoLorDueDateTask) create((CoroutineScope) obj, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                dalnoLorDueDateTask3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int currentVariant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object model = this.viewModel;
        Object text = this.value;
        switch (currentVariant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                vk.c_2.S(obj);
                // Any exception while building or posting the request is recorded to Crashlytics
                // and swallowed, so the coroutine still returns Unit and no callback fires.
                try {
                    Pattern pattern = w10.f0_2.d;
                    HashMap hashMap = new HashMap();
                    w10.p0_2 body = w10.q0_2.b((String) text, w10.e0.c("text/plain"));
                    // The map has exactly one entry, due_date, built from the text with the media
                    // type string text/plain.
                    hashMap.put("due_date", body);
                    ((DalnoLorViewModel2) model).dataManager.postMapA(new DalnoLorResponseCallback((DalnoLorViewModel2) model, 0), hashMap);
                } catch (Exception e) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                }
                return unit;
            // Fetches with the raw value. DalnoLorEstimateCallback variant 0 later fills
            // errorLiveData and clears loadingLiveData.
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                vk.c_2.S(obj);
                ((DalnoLorViewModel2) model).dataManager.fetchTrackerString(new DalnoLorEstimateCallback((DalnoLorViewModel2) model, 0), (String) text);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                vk.c_2.S(obj);
                DalnoLorViewModel2 owner = (DalnoLorViewModel2) model;
                String suffix = (String) text;
                CacheStore periodCacheStore = CacheStore.getInstance(owner.contextWrapper);
                // The key is loggingKey, then query, an underscore and the value. For example,
                // loggingKey "log", query "q1" and value "7" give "logq1_7".
                String key = owner.loggingKey + owner.query + "_" + suffix;
                // The lookup runs on CacheStore's executor, so this returns Unit before
                // PeriodLoadTask has finished.
                CacheStore.executor.execute(new PeriodLoadTask(periodCacheStore, key, owner, suffix));
                return unit;
        }
    }
}
