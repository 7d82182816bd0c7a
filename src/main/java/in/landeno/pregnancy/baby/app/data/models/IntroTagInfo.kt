/*
 * Describes a styled tag with text, colors, an optional background image and intro fields.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

/**
 * Colors default to hex strings, and introLevel defaults to -1.
 */
data class IntroTagInfo(
    var text: String = "",
    var textColor: String = "#ffffff",
    var bgColor: String = "#ed7d31",
    var bgImage: String = "",
    var isIntroUx: Boolean = false,
    var introLevel: Int = -1
) : Serializable
