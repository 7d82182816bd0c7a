/*
 * Runs as a coroutine body that queues a save job on the CacheStore executor and returns at once,
 * without suspending. invoke calls create to build a fresh copy and runs invokeSuspend on that
 * copy. The captured flag, view model and paging values pass unchanged into a PeriodSaveTask. The
 * flag also chooses which of the view model's two keys the task receives.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.tracker.CacheStore;
import app.tracker.PeriodSaveTask;
import app.util3.AppHelpers;

/**
 * Each instance holds its captured arguments in its own fields, so create can rebuild an identical
 * body for every new continuation.
 */
public final class DalnoLorSyncTask2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean $useAlternate;
    public final DalnoLorViewModel $params;
    public final int $itemId;
    public final int $pageSize;
    public final int $pageNumber;

    public DalnoLorSyncTask2(boolean useAlternate, DalnoLorViewModel dalnoLorViewModel, int itemId, int pageSize, int pageNumber, Continuation continuation) {
        // The arity 2 given to SuspendLambda matches Function2's two parameters: the scope and the
        // continuation.
        super(2, continuation);
        this.$useAlternate = useAlternate;
        this.$params = dalnoLorViewModel;
        this.$itemId = itemId;
        this.$pageSize = pageSize;
        this.$pageNumber = pageNumber;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. Only the five captured fields and the new continuation
        // carry over into the copy.
        return new DalnoLorSyncTask2(this.$useAlternate, this.$params, this.$itemId, this.$pageSize, this.$pageNumber, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((DalnoLorSyncTask2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(obj);
        // The key used for saving depends on which history the caller asked for
        if (this.$useAlternate) {
            // When the flag is true the task gets cycleHistoryKey. The else branch gives it
            // cycleHistoryLimitKey instead. In both branches the flag itself is also passed to the
            // task, so the task sees the same value that chose the key.
            CacheStore cacheStore = CacheStore.getInstance(this.$params.context);
            String key = this.$params.cycleHistoryKey;
            // execute only hands the task to the executor, so this method returns before the save
            // has run.
            CacheStore.executor.execute(new PeriodSaveTask(cacheStore, key, this.$params, Integer.valueOf(this.$itemId), Integer.valueOf(this.$pageSize), Boolean.valueOf(this.$useAlternate), Integer.valueOf(this.$pageNumber)));
        } else {
            CacheStore cacheStore = CacheStore.getInstance(this.$params.context);
            String key = this.$params.cycleHistoryLimitKey;
            CacheStore.executor.execute(new PeriodSaveTask(cacheStore, key, this.$params, Integer.valueOf(this.$itemId), Integer.valueOf(this.$pageSize), Boolean.valueOf(this.$useAlternate), Integer.valueOf(this.$pageNumber)));
        }
        return Unit.INSTANCE;
    }
}
