package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.SerializedAlias

/**
 * A bare instance has empty text fields and starts unselected.
 */
class ResponseGeneralSubStages {
    @SerializedAlias("_id")
    var id: String = ""
    var stage: String = ""
    var subStage: String = ""
    var name: String = ""
    var image: String = ""
    var selected: Boolean = false
}
