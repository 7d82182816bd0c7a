/*
 * Pairs a nullable heading and subheading, Serializable for Java object serialization.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class CommentdataNPS(
    var heading: String? = "",
    var subHeading: String? = ""
) : Serializable
