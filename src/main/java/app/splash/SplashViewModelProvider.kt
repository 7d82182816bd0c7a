package app.splash

import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import kotlin.jvm.internal.Lambda

// Supplies the activity's view model factory, store or creation extras depending on [kind].
class SplashViewModelProvider(
    @JvmField val activity: SplashActivity,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Any kind other than 0 or 1 yields the creation extras.
        return when (kind) {
            0 -> activity.getDefaultViewModelProviderFactory()
            1 -> activity.getViewModelStore()
            else -> activity.getDefaultViewModelCreationExtras()
        }
    }
}
