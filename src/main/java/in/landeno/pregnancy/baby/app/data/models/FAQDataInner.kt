package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.c_2

/**
 * Holds two buttons, each with text, type, deeplink and deeplink value. Nothing has a default, so
 * every value is required.
 */
data class FAQDataInner(
    val id: Long,

    @c_2("nps_faq_id")
    val npsFaqId: Long,

    val question: String,
    val answer: String,
    val image: String,
    val sequence: Long,

    @c_2("button_1_text")
    val button1Text: String,

    @c_2("button_1_deeplink")
    val button1Deeplink: String,

    @c_2("button_1_deeplink_value")
    val button1DeeplinkValue: String,

    @c_2("button_type_1")
    val buttonType1: String,

    @c_2("button_type_2")
    val buttonType2: String,

    @c_2("button_2_text")
    val button2Text: String,

    @c_2("button_2_deeplink")
    val button2Deeplink: String,

    @c_2("button_2_deeplink_value")
    val button2DeeplinkValue: String
)
