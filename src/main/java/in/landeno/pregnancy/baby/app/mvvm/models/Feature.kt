/*
 * Wraps one feature string, empty by default, as a single entry inside FeaturesData.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class Feature(
    var feature: String = ""
)
