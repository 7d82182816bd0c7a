/*
 * Mutable product record built with no arguments; each field starts as zero, false or an empty
 * string.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class ProductFeedBackData {
    var id: Int = 0
    var isClinicProduct: Boolean = false
    var name: String = ""
    var image: String = ""

    var nickname: String = ""
    var description: String = ""
    var imageHelpfullText: String = ""
}
