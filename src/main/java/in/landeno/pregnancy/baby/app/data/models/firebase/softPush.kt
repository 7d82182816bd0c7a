/*
 * Soft-push text fields, all defaulting to empty, made Serializable so instances can pass through
 * Java serialization.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

import java.io.Serializable

data class softPush(
    var softPushTitle: String = "",
    var softPushContent: String = "",
    var ctaText: String = "",
    var ctaSubHeading: String = "",
) : Serializable
