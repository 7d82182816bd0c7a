package `in`.landeno.pregnancy.baby.app.data.models

/**
 * An age (or a span of time) split into whole years, months and days, as AppUiUtils.calculateAge
 * builds it from a date of birth and Daily5AmNotificationWorker reads it.
 */
data class Age(
    val days: Int,
    val months: Int,
    val years: Int
)
