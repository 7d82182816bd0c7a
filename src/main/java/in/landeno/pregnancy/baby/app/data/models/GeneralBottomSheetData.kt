/*
 * Holds a bottom sheet's heading, its list of features and a bottom banner text.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class GeneralBottomSheetData(
    val heading:String,
    val features:List<BottomSheetFeature>,
    val bottomBanner:String
)
