/*
 * Holds a popup's image, heading, icon and body strings, an optional cta and a termId; it is
 * Serializable.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.io.Serializable

data class NewBogoPopup(
    var image: String = "",
    var offerHeading: String = "",
    var offerIcon: String = "",
    var offerBody: String = "",
    var body: String = "",
    var cta: CTATYPE? = null,
    var termId: Int = 0
) : Serializable
