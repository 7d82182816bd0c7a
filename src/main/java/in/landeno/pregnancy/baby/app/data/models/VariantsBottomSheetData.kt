/*
 * Holds a heading, subheading, PdpVariant list and tabkey; every field is mutable and defaults to
 * null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant

import java.util.ArrayList

data class VariantsBottomSheetData(
    var heading:String? = null,
    var subHeading:String? = null,
    var variantData: ArrayList<PdpVariant>? = null,
    var tabkey:String? = null
)
