package `in`.landeno.pregnancy.baby.app.data.models.firebase

import `in`.landeno.pregnancy.baby.app.data.models.Name

/**
 * Remote config "exit_nudge_notification": title, body and button text, each in English and
 * Hindi.
 */
data class ExitNudgeNotification(
    var title: Name,
    var body: Name,
    var cta: Name,
)
