/*
 * Continuation with fields for an AppContext, a NotificationTracker and an InputChange across a
 * suspension. On resume it records the result, sets label's sign bit without touching the rest,
 * and calls ErrorHelper.handleSuspendThree with three nulls and itself.
 */
package app.selection;

import app.compose.NotificationTracker;
import app.coroutines.Continuation2;
import app.coroutines.impl.ContinuationImpl;
import app.inappmessaging.proto.ErrorHelper;
import app.input.AppContext;
import app.input.InputChange;

public final class SuspendStateS extends ContinuationImpl {
    public AppContext L$0;
    public NotificationTracker L$1;
    public InputChange L$2;
    public int label;
    public Object result;

    public SuspendStateS(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ErrorHelper.handleSuspendThree(null, null, null, this);
    }
}
