/*
 * Serializable tooltip record; Gson fills termId from the JSON key "term_id" and other fields by
 * their names.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ToolTipDaum(
    val name: String,
    @SerializedName("term_id")
    val termId: Long,
    val icon: String,
    val text: String,
    val color: String) : Serializable
