/*
 * Maps one question-and-answer record from JSON, pairing each text field with a matching _hi
 * field. It also holds two buttons, each with a text, a deeplink and a deeplink value, plus
 * creator and updater ids and creation and update timestamps kept as strings.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

data class ItemDataNew(
    val id: Long,
    val question: String,
    @SerializedName("question_hi")
    val questionHi: String,
    val answer: String,
    @SerializedName("answer_hi")
    val answerHi: String,
    @SerializedName("button_1_text")
    val button1Text: String,
    @SerializedName("button_1_deeplink")
    val button1Deeplink: String,
    @SerializedName("button_1_deeplink_value")
    val button1DeeplinkValue: String,
    @SerializedName("button_2_text")
    val button2Text: String,
    @SerializedName("button_2_deeplink")
    val button2Deeplink: String,
    @SerializedName("button_2_deeplink_value")
    val button2DeeplinkValue: String,
    @SerializedName("button_1_text_hi")
    val button1TextHi: String,
    @SerializedName("button_2_text_hi")
    val button2TextHi: String,
    @SerializedName("created_by")
    val createdBy: Long,
    @SerializedName("updated_by")
    val updatedBy: Long,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
