package app.splash

import android.content.Intent

/**
 * Navigation decision produced by [SplashNavigator].
 */
data class NavigationResult(
    val intent: Intent?,
    val withHomeBackStack: Boolean
)
