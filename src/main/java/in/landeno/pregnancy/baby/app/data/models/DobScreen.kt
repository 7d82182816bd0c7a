/*
 * Holds a heading and a subheading, each an empty string unless one is supplied.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class DobScreen(
    val heading: String ="",
    val subheading: String =""
)
