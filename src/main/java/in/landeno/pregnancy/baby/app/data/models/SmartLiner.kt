/*
 * Holds two heading and two subheading strings, a text color and a gradient string list, all
 * defaulting to empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class SmartLiner(
    var smartLinerHeading: String = "",
    var smartLinerHeadingHi: String = "",
    var smartLinerSubHeadingHi: String = "",
    var smartLinerSubHeading: String = "",
    var smartLinerTextColor: String = "",
    var gradientList: ArrayList<String> = arrayListOf()
)
