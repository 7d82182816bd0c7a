/*
 * Serializable strip of text and icon with text and background colors.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class TopStrip(val text: String, val icon: String, val textColor: String, val bgColor: String) :
    Serializable
