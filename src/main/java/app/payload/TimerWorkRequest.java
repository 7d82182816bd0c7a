package app.payload;

/**
 * The event posted on the EventBus when the timer notification's work is to be redone (the
 * worker re-enqueues its upload on it). No fields, so the type alone distinguishes this value.
 */
public final class TimerWorkRequest {
}
