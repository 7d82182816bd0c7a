package app.player

import androidx.media3.common.Player

/**
 * The listener that an ExoPlayer of the app is given; kind tells which owner target is (1: the
 * full-screen PopupDialog). Callers only register it, so it overrides no callback and every event
 * keeps Player.Listener's default, which does nothing.
 */
class PlayerListener(val target: Any, val kind: Int) : Player.Listener
