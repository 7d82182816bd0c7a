package app.events;

/**
 * The EventBus event on which the home screen resets its status bar colour. It carries nothing.
 */
public class StatusBarEvent {
}
