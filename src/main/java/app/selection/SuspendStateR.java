/*
 * Continuation with fields for an AppContext, a CallbackAdapter and a label. Resuming records the
 * result, sets label's sign bit without changing its other bits, and calls
 * ErrorHelper.handleSuspendFour with four nulls and itself.
 */
package app.selection;

import app.coroutines.Continuation2;
import app.coroutines.impl.ContinuationImpl;
import app.dispatch3.CallbackAdapter;
import app.inappmessaging.proto.ErrorHelper;
import app.input.AppContext;

public final class SuspendStateR extends ContinuationImpl {
    public AppContext L$0;
    public CallbackAdapter L$1;
    public int label;
    public Object result;

    public SuspendStateR(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ErrorHelper.handleSuspendFour(null, null, null, null, this);
    }
}
