/*
 * Groups refund-option headings with a RefundData of choices; the empty defaults allow an instance
 * to be built with no arguments.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class RefundOptionsData(
        var heading: String= "",
        var subHeading: String= "",
        var optionHeading: String= "",
        var options: RefundData = RefundData()
)
