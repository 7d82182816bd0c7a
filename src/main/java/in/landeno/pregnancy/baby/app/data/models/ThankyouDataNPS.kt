/*
 * Holds heading, icon and sub-heading strings, each nullable but defaulting to empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class ThankyouDataNPS(
        var heading: String? = "",
        var icon: String? = "",
        var subHeading: String? = ""
) : Serializable
