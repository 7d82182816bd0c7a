/*
 * Maps string campaign ids to long values, and each new instance gets its own empty HashMap.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class PersistantDismissCampaign(
    val campaignIdsWithDismissAfter : MutableMap<String, Long> = HashMap()
)
