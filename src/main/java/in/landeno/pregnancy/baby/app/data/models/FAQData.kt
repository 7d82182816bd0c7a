/*
 * One FAQ group parsed by Gson, holding its text, priority, a raw nps_faq_item_ids string and
 * items.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

data class FAQData(
    val id: Long,
    val text: String,
    val priority: Long,

    @SerializedName("nps_faq_item_ids")

    val npsFaqItemIds: String,
    val items: ArrayList<FAQDataInner>
)
