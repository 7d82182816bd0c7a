package workconfig

import android.os.Build
import androidx.work.Constraints
import java.util.concurrent.TimeUnit

/**
 * The default constraints of the app's notification work requests (the same ones BootCompleteReceiver and
 * NotificationDismissReceiver build for themselves).
 */
object WorkConstraintsFactory {

    /** Default constraints; on API 24+ the content trigger max delay is set to zero. */
    @JvmStatic
    fun defaultConstraints(): Constraints {
        val builder = Constraints.Builder()
        if (Build.VERSION.SDK_INT >= 24) {
            builder.setTriggerContentMaxDelay(0L, TimeUnit.SECONDS)
        }
        return builder.build()
    }
}
