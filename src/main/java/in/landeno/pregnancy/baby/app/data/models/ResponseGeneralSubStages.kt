/*
 * Gson-mapped model where missing keys leave empty strings and selected false, and JSON "_id"
 * fills id.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

class ResponseGeneralSubStages {
    @SerializedName("_id")
    var id: String = ""
    var stage: String = ""
    var subStage: String = ""
    var name: String = ""
    var image: String = ""
    var selected: Boolean = false
}
