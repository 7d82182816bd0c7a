/*
 * Mutable record of a count and a timestamp for one content id.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class ContentCountData {
    var count = 0
    var contentId = ""
    var timestamp: Long = 0
}
