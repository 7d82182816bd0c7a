/*
 * Holds three mutable strings, heading, subheading and type, each empty by default.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class MethodData(
    var heading: String = "",
    var subHeading: String = "",
    var type: String = ""
)
