/*
 * Immutable price row of four strings, all empty by default, serializable inside PdpPopUpData.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.io.Serializable

data class PdpPopUpPriceDetails(
    val detail: String = "",
    val detailHi: String = "",
    val value: String = "",
    val details: String = ""
) : Serializable
