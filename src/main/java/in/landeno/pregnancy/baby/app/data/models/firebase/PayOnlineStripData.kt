/*
 * Holds strip display settings: every string defaults to empty, enabled defaults to false and
 * abUserIds to an empty array.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

data class PayOnlineStripData(
    var bgColor: String = "",
    var text: String = "",
    var textHi: String = "",
    var icon: String = "",
    var textColor: String = "",
    var enabled: Boolean = false,
    var abUserIds: IntArray = intArrayOf()
)
