/*
 * Describes one payment display entry: text, icons, colors and optional lists.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

/**
 * The defaults allow building it with no arguments.
 */
data class PaymentData(
    var type: String = "",
    var text: String = "",
    var iconImage: String = "",
    var icon: String = "",

    var textColor: String = "",
    var bgColor: String = "",

    var textArray: ArrayList<String>? = null,
    var iconArray: ArrayList<String>? = null,

    )
