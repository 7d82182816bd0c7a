/*
 * Holds a soft push's title, content and call-to-action texts, each defaulting to an empty string,
 * in a Serializable class.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

import java.io.Serializable

data class softPushNew(
    var softPushTitle : String = "",
    var softPushContent : String = "",
    var ctaText : String = "",
    var ctaSubHeading : String = ""
): Serializable
