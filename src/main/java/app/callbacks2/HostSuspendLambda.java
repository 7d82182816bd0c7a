/*
 * Runs one of three loading steps for a PdpLoadingState as a Kotlin coroutine body that takes a
 * scope and a continuation. invoke builds a fresh instance of the same kind through create, bound
 * to the given continuation, and runs its invokeSuspend directly with Unit. invokeSuspend first
 * rethrows any failure carried in the resume value, then starts a fetch on the owner's dataSource
 * with a callback object that holds the owner. No branch suspends, so each call finishes in one
 * step and returns Unit.
 */
package app.callbacks2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter;

import app.util3.AppHelpers;

public final class HostSuspendLambda extends SuspendLambda implements Function2 {
    public final int kind;
    public final PdpLoadingState owner;

    /**
     * Arity 2 matches Function2's two parameters, the scope and the continuation.
     */
    public HostSuspendLambda(PdpLoadingState pdpLoadingState, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = pdpLoadingState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                return new HostSuspendLambda(owner, continuation, 0);
            case 1:
                return new HostSuspendLambda(owner, continuation, 1);
            default:
                return new HostSuspendLambda(owner, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScopeHolder = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                // create discards the scope; the new instance differs from this one only by its
                // continuation.
                HostSuspendLambda lambda = (HostSuspendLambda) create(coroutineScopeHolder, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            case 1:
                HostSuspendLambda lambda2 = (HostSuspendLambda) create(coroutineScopeHolder, continuation);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
            default:
                HostSuspendLambda lambda3 = (HostSuspendLambda) create(coroutineScopeHolder, continuation);
                Unit unit3 = Unit.INSTANCE;
                lambda3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PdpLoadingState pdpLoadingState = this.owner;
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure result, before any fetch
                // starts.
                AppHelpers.throwIfFailure(result);
                // Kind 0 fetches without touching the loading flag.
                pdpLoadingState.dataSource.fetchData(new DueDateListenerAdapter(pdpLoadingState, 9));
                break;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailure(result);
                // true is posted before fetchDetails, so observers see loading while the request
                // built from owner.params runs; postValue delivers on the main thread, so this
                // line may run off it.
                pdpLoadingState.loadingLiveData.postValue(Boolean.TRUE);
                pdpLoadingState.dataSource.fetchDetails(new MultiCallback(pdpLoadingState, 14), pdpLoadingState.params);
                break;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailure(result);
                pdpLoadingState.loadingLiveData.postValue(Boolean.TRUE);
                pdpLoadingState.dataSource.fetchDetails(new MultiCallback(pdpLoadingState, 14), pdpLoadingState.params);
                break;
        }
        return unit;
    }
}
