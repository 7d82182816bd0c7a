/*
 * Starts a date-keyed request for one of two view models inside a coroutine that never suspends.
 * create rebuilds an instance with the same year, month and day. invoke runs that copy's
 * invokeSuspend straight away, and results come back through a callback dispatcher, not through
 * the Unit return. Variant 0 sends year and month and hands day to the dispatcher; the other
 * variant sends all three date parts.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

import androidx.lifecycle.ViewModel;

import in.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorItems;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.callbacks2.PdpLoadingState;

/**
 * Coroutine body for two view model types. Variant 0 expects a DalnoLorViewModel and any
 * other value a PdpLoadingState; a mismatched pair fails with ClassCastException at the first
 * cast.
 */
public final class DalnoLorSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewModel viewModel;
    /**
     * The date parts are passed on without range checks or conversion.
     */
    public final int year, month, day;
    // Selects which of the two merged coroutine bodies runs
    public final int variant;

    public DalnoLorSuspendTask(ViewModel viewModel, int year, int month, int day, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant) {
            case 0: {
                DalnoLorViewModel viewModel = (DalnoLorViewModel) this.viewModel;
                int year = this.year;
                int month = this.month;
                int day = this.day;
                return new DalnoLorSuspendTask(viewModel, year, month, day, continuation, 0);
            }
            // Any non-zero variant produces a copy with variant 1, which still takes this default
            // branch.
            default: {
                PdpLoadingState viewModel = (PdpLoadingState) this.viewModel;
                int year = this.year;
                int month = this.month;
                int day = this.day;
                return new DalnoLorSuspendTask(viewModel, year, month, day, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variantIdx = variant;
        Object obj = p1;
        Continuation continuation = (Continuation) p2;
        switch (variantIdx) {
            case 0: {
                // The copy made by create runs the body, so this instance serves only as a
                // factory.
                DalnoLorSuspendTask oneTime = (DalnoLorSuspendTask) create((CoroutineScope) obj, continuation);
                Unit unit = Unit.INSTANCE;
                oneTime.invokeSuspend(unit);
                return unit;
            }
            default: {
                DalnoLorSuspendTask next = (DalnoLorSuspendTask) create((CoroutineScope) obj, continuation);
                Unit unit2 = Unit.INSTANCE;
                next.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        Unit unit2 = Unit.INSTANCE;
        int year = this.year;
        int month = this.month;
        int day = this.day;
        ViewModel coroutineScopeHolder = this.viewModel;
        switch (variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failed Result. On this first and only run,
                // obj is Unit and the check passes.
                kotlin.ResultKt.throwOnFailure(obj);
                DalnoLorViewModel viewModel = (DalnoLorViewModel) coroutineScopeHolder;
                // An empty DalnoLorItems is handed to loggingHistory before the request
                // starts.
                viewModel.loggingHistory.postValue(new DalnoLorItems());
                // Only year and month go to fetchByTwoInts. The view model, day and 17 go to the
                // dispatcher that receives the response.
                viewModel.dataManager.fetchByTwoInts(new app.lambda.CallbackDispatcher(viewModel, day, 17), year, month);
                break;
            }
            default: {
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                PdpLoadingState pdpLoadingState = (PdpLoadingState) coroutineScopeHolder;
                // Loading is set before the request starts. Because this is setValue, this body
                // must run on the main thread.
                pdpLoadingState.loadingLiveData.setValue(Boolean.TRUE);
                // The dispatcher gets the state object and 14, and all three date parts go into
                // postThreeInts.
                pdpLoadingState.dataSource.postThreeInts(new CallbackDispatcher(pdpLoadingState, 14), year, month, day);
                break;
            }
        }
        return unit2;
    }
}
