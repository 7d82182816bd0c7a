/*
 * Supplies the player instance and the listener collection that ListenerNotifier reads on each
 * run.
 */
package app.events;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.util.Collection;

public interface ListenerSource {

    YouTubePlayer getInstance();

    Collection getListeners();
}
