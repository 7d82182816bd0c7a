package app.events;

import java.util.Collection;

/**
 * Supplies the player instance and its listeners, which ListenerNotifier reports events to.
 */
public interface ListenerSource {

    PlayerInstance getInstance();

    Collection getListeners();
}
