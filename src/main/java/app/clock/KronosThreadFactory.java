/*
 * Creates each sync executor thread with the fixed name "kronos-android"; the factory keeps no
 * state, so one shared INSTANCE serves every caller.
 */
package app.clock;

import java.util.concurrent.ThreadFactory;

@SuppressWarnings("NullableProblems")
public final class KronosThreadFactory implements ThreadFactory {
    public static final KronosThreadFactory INSTANCE = new KronosThreadFactory();

    @Override public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "kronos-android");
    }
}
