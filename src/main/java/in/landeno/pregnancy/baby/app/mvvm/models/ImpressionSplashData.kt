/*
 * Pairs an impression count, starting at zero, with an animation id and URL.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class ImpressionSplashData(
    var impressionCount: Int = 0,
    var animationId: String = "",
    var url: String = ""
)
