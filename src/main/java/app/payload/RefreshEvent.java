package app.payload;

/**
 * Bus event asking the screens that show a list to reload it (posted by the featured feed's
 * title tap; the order success screen and the Q&A tabs react to it).
 */
public final class RefreshEvent {
}
