/*
 * Serializable tag with text, hex colour defaults, a background image and an intro flag.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.io.Serializable

data class IntroTag(
    var text: String = "",
    var textColor: String = "#ffffff",
    var bgColor: String = "#ed7d31",
    var bgImage: String = "",
    var isIntroUx: Boolean = false
) : Serializable
