package app.callbacks8

/**
 * How the countdown timers of the fest cards tell their list that a timer ran out: a refresh of
 * the row with emptyFrIcon left at false, as the fest timer holders pass it themselves. The last
 * argument says which of refreshData's arguments the caller left at their defaults (2: only
 * emptyFrIcon, 3: both, the position then being 0).
 */
object TimerUtils {

    @JvmStatic
    fun notifyUpdate(listener: DataUpdateListener, position: Int, defaults: Int) {
        listener.refreshData(if (defaults and 1 != 0) 0 else position, false)
    }

    @JvmStatic
    fun notifyListener(listener: DataUpdateListener, position: Int, defaults: Int) =
        notifyUpdate(listener, position, defaults)
}
