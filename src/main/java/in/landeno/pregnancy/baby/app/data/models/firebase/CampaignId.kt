/*
 * Pairs a campaign id string with an integer block time; neither has a default.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

data class  CampaignId(
    val campaign_id: String,
    val blockTime : Int
)
