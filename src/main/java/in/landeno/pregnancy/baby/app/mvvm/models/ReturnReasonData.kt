/*
 * Holds headings plus a list of return reasons; every field defaults to empty, so a freshly built
 * instance has no nulls.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.util.ArrayList

data class ReturnReasonData(
    var heading: String = "",
    var subHeading: String = "",
    var optionHeading: String = "",
    var optionSubHeading: String = "",
    var returnReasons: ArrayList<ReturnReasons> = arrayListOf(),
)
