/*
 * Two reassignable flags controlling a share button and its count.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

data class DailyTipShareButton(
        var show_button: Boolean,
        var show_count_on_button: Boolean
)
