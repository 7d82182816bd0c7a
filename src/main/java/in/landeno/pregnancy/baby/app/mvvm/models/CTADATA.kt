/*
 * Holds one call-to-action: its label, deeplink code with value, and type.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.io.Serializable

data class CTADATA(
    var text: String = "",
    var deeplink: Int = -1,
    var deeplinkValue: String = "",
    var type: String = ""
) : Serializable {}
