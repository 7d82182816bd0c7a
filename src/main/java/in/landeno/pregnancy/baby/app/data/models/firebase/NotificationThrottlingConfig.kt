/*
 * Holds dismissal limits, a block time and a list of campaign IDs, with no defaults.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

data class NotificationThrottlingConfig(
    val dailyLimitDismissRuleLimit: Int,
    val campaignRuleDismissLimit: Int,
    val blockTime: Int,
    val campaignIds: MutableList<CampaignId>
)
