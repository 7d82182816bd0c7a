/*
 * Groups a title with a mutable list of Feature entries, and both start empty.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.util.ArrayList

data class FeaturesData(
    var title: String = "",
    var features: ArrayList<Feature> = ArrayList(),
)
