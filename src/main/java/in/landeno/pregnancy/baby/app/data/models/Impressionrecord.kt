/*
 * Mutable record of an id with a count and position, starting at zero.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class Impressionrecord {
    var count = 0
    var pos = 0
    var id: String = ""
}
