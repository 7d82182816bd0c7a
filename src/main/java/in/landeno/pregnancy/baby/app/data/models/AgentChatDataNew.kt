/*
 * Mutable feedback record: rating defaults to 0 and id to empty, but feedbackReasons is required.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class AgentChatDataNew(
    var rating: Int = 0,
    var id:String = "",
    var feedbackReasons: ArrayList<String>,
)
