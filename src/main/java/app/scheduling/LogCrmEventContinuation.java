/*
 * Continuation for LogUserCrmEventWorker.doWork: on resumption it stores the result, marks label
 * and calls doWork again with itself.
 */
package app.scheduling;

import in.landeno.pregnancy.baby.app.services.workmanager.LogUserCrmEventWorker;

public final class LogCrmEventContinuation extends n00.c_2 {
    public Object result;
    public int label;
    public final LogUserCrmEventWorker this$0;

    public LogCrmEventContinuation(LogUserCrmEventWorker worker, n00.c_2 continuation) {
        super(continuation);
        this.this$0 = worker;
    }

    @Override // n00.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the top bit and leaves the other bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
