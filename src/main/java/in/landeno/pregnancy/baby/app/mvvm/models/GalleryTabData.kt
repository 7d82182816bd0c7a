/*
 * One gallery tab: a list of strings with a heading, key and type, all defaulted.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.util.ArrayList

data class GalleryTabData(
    var list: ArrayList<String> = arrayListOf(),
    var heading: String = "",
    var key: String = "",
    var type: String = ""
)
