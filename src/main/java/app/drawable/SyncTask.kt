package app.drawable

import `in`.landeno.pregnancy.baby.app.timer.TimerService

/**
 * The feeding-timer service's ticker (kind 16, the kind TimerService builds; the other kinds the
 * code names have no body here). Each run adds one second to the service's elapsed time, shows it
 * through updateTimer, and posts itself again on the service's handler after tickIntervalMs, so it
 * runs until the service removes it (pause, stop, onDestroy). It ticks as FeedTrackerViewHolder's
 * TimerTickRunnable does for the on-screen timers.
 */
class SyncTask(val service: TimerService, val kind: Int) : Runnable {

    override fun run() {
        try {
            service.elapsedSeconds++
            service.updateTimer(service.elapsedSeconds)
        } finally {
            // In finally so the next tick is still scheduled when the display update throws.
            service.handler?.postDelayed(this, service.tickIntervalMs)
        }
    }
}
