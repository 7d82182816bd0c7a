/*
 * Wraps one call to GeneralViewModel.fetchTab in a Kotlin suspend lambda so it can be launched in
 * a coroutine scope, with the store and key captured at construction. The variant field decides
 * which boolean flag that call receives. create copies the captured values into a new instance
 * bound to the given continuation, and invoke builds that instance and runs its body at once.
 * invokeSuspend does the work and returns Unit without ever suspending.
 */
package app.coroutine.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CacheWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeneralViewModel store;
    public final String key;
    public CacheWriteCoroutine(GeneralViewModel store, String key, Continuation completion, int variant) {
        // Arity 2 matches Function2: the scope value and the continuation passed to invoke.
        super(2, completion);
        this.variant = variant;
        this.store = store;
        this.key = key;
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored, and every copy keeps the same store and key. Variants 0,
        // 1 and 2 carry over unchanged, while any other value, such as 7, becomes 3.
        switch (this.variant) {
            case 0: {
                String key = this.key;
                return new CacheWriteCoroutine(this.store, key, completion, 0);
            }
            case 1: {
                String key = this.key;
                return new CacheWriteCoroutine(this.store, key, completion, 1);
            }
            case 2: {
                String key = this.key;
                return new CacheWriteCoroutine(this.store, key, completion, 2);
            }
            default: {
                String key = this.key;
                return new CacheWriteCoroutine(this.store, key, completion, 3);
            }
        }
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        // Casting data to CoroutineScope means a non-scope argument throws ClassCastException. The
        // fresh instance from create runs the body, not this one, and Unit is returned instead of
        // the body's result.
        switch (this.variant) {
            case 0: {
                ((CacheWriteCoroutine) create((CoroutineScope) data, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((CacheWriteCoroutine) create((CoroutineScope) data, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ((CacheWriteCoroutine) create((CoroutineScope) data, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((CacheWriteCoroutine) create((CoroutineScope) data, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
    // Even variants pass false to fetchTab, odd ones pass true.
    @Override
    public final Object invokeSuspend(Object result) {
        // No branch returns the suspended marker, so the coroutine completes in the same call that
        // starts it.
        switch (this.variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the resume result holds a failure, its exception is rethrown here, so
                // fetchTab is not reached.
                kotlin.ResultKt.throwOnFailure(result);
                GeneralViewModel.fetchTab(this.store, this.key, false);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                GeneralViewModel.fetchTab(this.store, this.key, true);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                GeneralViewModel.fetchTab(this.store, this.key, false);
                return Unit.INSTANCE;
            }
            // Reached for variant 3 and for any value outside 0–2, so a variant of 4 also passes
            // true.
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                GeneralViewModel.fetchTab(this.store, this.key, true);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Chooses the branch in create, invoke and invokeSuspend; it is set once in the constructor.
     */
    public final int variant;
}
