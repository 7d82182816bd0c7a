/*
 * Continuation with a field for an AppContext and a label. On resume it stores the result, sets
 * the sign bit of label while keeping its lower bits, and calls ErrorHelper.handleSuspend with
 * null and itself.
 */
package app.selection;

import app.coroutines.Continuation2;
import app.coroutines.impl.ContinuationImpl;
import app.inappmessaging.proto.ErrorHelper;
import app.input.AppContext;

public final class SuspendStateQ extends ContinuationImpl {
    public AppContext L$0;
    public int label;
    public Object result;

    public SuspendStateQ(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ErrorHelper.handleSuspend(null, this);
    }
}
