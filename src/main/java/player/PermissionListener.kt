package player

/**
 * What the shared video player tells the screen or card that shows it ([PlayerManager.listener]):
 * the clip's length once known, the position reached, the end of playback and errors, and taps
 * on the player's items. Implemented by the splash screen, the floating home window, the video
 * cards and the doctor tip cards.
 */
interface PermissionListener {
    /** The clip's full length, in ms. */
    fun totalDuration(duration: Long)

    /** The position playback has reached, in ms. */
    fun durationEvent(duration: Long)

    fun onError(error: String?)

    fun onPlayingEnd()

    fun onItemClickOnItem(position: Int?)

    /** Asks the screen to start the clip again. */
    fun playPlayerAgain()

    /** A tap on the player's screen area; only the splash screen acts on it. */
    fun onScreenAction() {}
}
