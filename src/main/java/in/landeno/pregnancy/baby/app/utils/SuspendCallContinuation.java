/*
 * Holds the resume state of a suspended HomeCardUtils.processFileAsync call: invokeSuspend stores
 * the delivered result, then calls that function again with this continuation so it can pick up
 * from its saved state.
 */
package in.landeno.pregnancy.baby.app.utils;

import app.analytics.params.HomeCardUtils;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends n00.c_2 {
    public Object result;
    public int label;

    public SuspendCallContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return HomeCardUtils.processFileAsync(null, (String) null, 0, this);
    }
}
