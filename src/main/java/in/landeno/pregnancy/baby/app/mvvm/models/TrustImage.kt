/*
 * Holds serializable text, icon and colour strings plus an isIntroUx flag, defaulting empty or
 * false.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.io.Serializable

data class TrustImage(
    var text: String = "",
    var icon: String = "",
    var color: String = "",
    var bgcolor: String = "",
    var isIntroUx: Boolean = false,
    var introBgColor: String = ""
) : Serializable
