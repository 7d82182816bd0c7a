/*
 * Holds a clinic item's image, title, product, feature and icon strings plus an Int product id;
 * Java Serializable, and every field has a default.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.io.Serializable

data class ClinicInfoItem(
    var image: String="",
    var title: String="",
    var productName: String="",
    var feature: String="",
    var productId: Int=-1,
    var icon: String=""

):Serializable
