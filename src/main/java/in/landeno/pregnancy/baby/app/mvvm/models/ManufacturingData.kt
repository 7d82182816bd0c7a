/*
 * Serializable image, title and description strings, all empty by default.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.io.Serializable

data class ManufacturingData(
    var image: String = "",
    var title: String = "",
    var description: String = "",
) : Serializable
