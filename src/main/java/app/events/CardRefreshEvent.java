package app.events;

/**
 * The EventBus event the home screen subscribes to for a card refresh. It carries nothing.
 */
public class CardRefreshEvent {
}
