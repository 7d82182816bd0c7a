/*
 * One FAQ question and answer tied to its group by npsFaqId and carrying a sequence number, plus
 * two button slots that each have text, type, deeplink and deeplink value, mapped by Gson from
 * snake_case keys.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * The class has no default values, so every key must come from the JSON or the constructor.
 */
data class FAQDataInner(
    val id: Long,

    @SerializedName("nps_faq_id")
    val npsFaqId: Long,

    val question: String,
    val answer: String,
    val image: String,
    val sequence: Long,

    @SerializedName("button_1_text")
    val button1Text: String,

    @SerializedName("button_1_deeplink")
    val button1Deeplink: String,

    @SerializedName("button_1_deeplink_value")
    val button1DeeplinkValue: String,

    @SerializedName("button_type_1")
    val buttonType1: String,

    @SerializedName("button_type_2")
    val buttonType2: String,

    @SerializedName("button_2_text")
    val button2Text: String,

    @SerializedName("button_2_deeplink")
    val button2Deeplink: String,

    @SerializedName("button_2_deeplink_value")
    val button2DeeplinkValue: String
)
