/*
 * Holds two splash-exit helpers: a timer whose finish launches home with pending work, and a
 * coroutine step that waits 2800 ms, flags navigation ready, then tries navigating and handles
 * pending login.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.os.CountDownTimer
import kotlinx.coroutines.delay

class SplashActivityV2 {

    class SplashCountdownTimer(
        millis: Long,
        private val activity: SplashActivityV2,
    ) : CountDownTimer(millis, 1000) {
        /**
         * Ticks are ignored; only the finish matters.
         */
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // A null host gives null rather than false, so nothing launches in that case either.
            if (activity.hostActivity?.isFinishing == false) {
                activity.launchHomeWithPending()
            }
        }
    }

    class DelayedVideoSetup(private val activity: SplashActivityV2) {
        // Lets the splash video play before marking navigation as ready.
        suspend fun execute() {
            delay(2800)
            activity.navigationReady = true
            activity.tryNavigateToHome()
            activity.handlePendingLogin()
        }
    }
}
