/*
 * Holds one immutable set of spinner values, made Serializable so Java serialization can write it.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class SpinnerData(
    val spinLeft: Int,
    val spin_banner: String,
    val spinnerEnabled: Boolean,
    val spinnerOffers: List<Int>,
    val spinnerText: String,
    val winningOffer: Int
) : Serializable
