/*
 * Two required flags that separately switch a campaign rule and a daily limit rule.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

data class NotificationThrottling(
    val campaignRule: Boolean,
    val dailyLimitRule: Boolean
)
