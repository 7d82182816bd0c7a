/*
 * Mutable tag record holding a label, color strings and a show flag, with every field defaulted
 * and implementing Serializable.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class Tags(
    var text: String = "",
    var bgColor: String = "",
    var show: Boolean = false,
    var textColor: String = ""
) : Serializable
