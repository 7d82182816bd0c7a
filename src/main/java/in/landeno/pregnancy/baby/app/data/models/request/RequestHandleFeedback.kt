/*
 * Holds a content id and a reaction, both starting as empty strings.
 */
package `in`.landeno.pregnancy.baby.app.data.models.request

class RequestHandleFeedback {
    var content_id: String = ""
    var reaction: String = ""
}
