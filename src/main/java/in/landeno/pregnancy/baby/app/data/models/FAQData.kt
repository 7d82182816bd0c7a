package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.c_2

/**
 * Nothing has a default, so every value, including items, must be supplied.
 */
data class FAQData(
    val id: Long,
    val text: String,
    val priority: Long,

    @c_2("nps_faq_item_ids")

    val npsFaqItemIds: String,
    val items: ArrayList<FAQDataInner>
)
