package app.startup2;

import app.callbacks3.ActionCallback;
import app.helpers4.CommonHelper;
import app.helpers4.NamedThreadFactory;

import app.reactions.ReactionResponseCallback;

public abstract class TaskHub {

    /**
     * These shared instances are created when TaskHub is first loaded. emptyTask is a type-0
     * StartupTask, whose run does nothing.
     */
    public static final CommonHelper ioExecutor = new CommonHelper(28);
    public static final StartupTask emptyTask = new StartupTask(0);
    public static final ActionCallback mainExecutor = new ActionCallback(28);
    public static final ReactionResponseCallback executorRegistry = new ReactionResponseCallback(28);

    public static final NamedThreadFactory threadFactory = new NamedThreadFactory(28);

    /**
     *
     * @param other An object.
     * @param message The message of the exception thrown when the object is null.
     */
    public static void requireNonNull(Object other, String message) {
        // Throws with the caller's message rather than a default one, so the failing argument can
        // be named.
        if (other == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     *
     * @param size A value that must be a positive non-zero integer.
     * @param description The name of the value, used in the exception message.
     */
    public static void requirePositive(int size, String description) {
        // Zero is rejected as well. With description "size" and value 0, the message reads "size >
        // 0 required but it was 0".
        if (size <= 0) {
            throw new IllegalArgumentException(description
                    + " > 0 required but it was " + size);
        }
    }


}
