/*
 * Builds a fresh instance per run through create, and invoke runs it straight away, so each body
 * finishes in one step and returns Unit. Results arrive on other paths: a TaskRunnable on
 * CacheStore's executor for the cache load, and DalnoLorHistoryCallback variant 0 for the network
 * fetch, which fills cycleDataLiveData and clears loading.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

import app.tracker.CacheStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.tasks.TaskRunnable;

/**
 * Two coroutine bodies on DalnoLorViewModel2. Variant 0 loads cached calendar data on an
 * executor, and any other value requests the default tracker history through dataManager.
 */
public final class DalnoLorSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DalnoLorViewModel2 viewModel;
    // Selects which of the two merged coroutine bodies runs
    public final int variant;

    /**
     * action becomes variant: 0 selects the cache load, and any other value selects the tracker
     * fetch.
     */
    public DalnoLorSyncTask(DalnoLorViewModel2 viewModel, Continuation continuation, int action) {
        super(2, continuation);
        this.variant = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new DalnoLorSyncTask(this.viewModel, continuation, 0);
            default:
                // Non-zero actions become 1 on the copy.
                return new DalnoLorSyncTask(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.variant) {
            case 0:
                DalnoLorSyncTask dalnoLorSyncTask = (DalnoLorSyncTask) create((CoroutineScope) obj, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                dalnoLorSyncTask.invokeSuspend(unit);
                return unit;
            default:
                DalnoLorSyncTask dalnoLorSyncTask2 = (DalnoLorSyncTask) create((CoroutineScope) obj, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                dalnoLorSyncTask2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int currentVariant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object model = this.viewModel;
        switch (currentVariant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                vk.c_2.S(obj);
                CacheStore periodCacheStore = CacheStore.getInstance(((DalnoLorViewModel2) model).contextWrapper);
                // The key is calendarKey followed directly by query, with no separator; "cal" and
                // "q1" give "calq1". The DalnoLorDueDateTask key, by contrast, adds an underscore
                // and a suffix.
                String key = ((DalnoLorViewModel2) model).calendarKey + ((DalnoLorViewModel2) model).query;
                // Runs off the calling thread, so this returns before the cache read completes. 17
                // is passed to TaskRunnable as given.
                CacheStore.executor.execute(new TaskRunnable(periodCacheStore, key, (DalnoLorViewModel2) model, 17));
                return unit;
            // No loading flag is set before this request, but the callback sets loadingLiveData to
            // false on both success and error.
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                vk.c_2.S(obj);
                ((DalnoLorViewModel2) model).dataManager.fetchTrackerDefault(new DalnoLorHistoryCallback((DalnoLorViewModel2) model, 0));
                return unit;
        }
    }
}
