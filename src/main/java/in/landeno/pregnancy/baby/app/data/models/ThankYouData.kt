/*
 * Heading, icon and subheading strings that are nullable but default to empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ThankYouData(var heading: String? = "", var icon: String? = "", var subHeading : String? = "")
