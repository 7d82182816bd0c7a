package `in`.landeno.pregnancy.baby.app.mvvm.models

/**
 * The address block of a return: the headings shown above it and the one address offered.
 * Every field has a default, so it can be built with no arguments.
 */
data class AddressDetailData(
    var heading: String = "",
    var subHeading: String = "",
    var optionHeading: String = "",
    var name: String = "",
    var addressLine1: String = "",
    var addressLine2: String = "",
    var city: String = "",
    var state: String = "",
    var zipcode: String = "",
    var mobile: String = "",
)
