/*
 * Saves a suspend call's state between resumptions.
 */
package compose.lambda;

import kotlin.coroutines.Continuation;

import b2.h0_2;

public final class SuspendContinuation extends n00.c_2 {
    public h0_2 inputState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label before re-entering lv.f_2.d with this continuation.
        this.label |= Integer.MIN_VALUE;
        return lv.f_2.d(null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
