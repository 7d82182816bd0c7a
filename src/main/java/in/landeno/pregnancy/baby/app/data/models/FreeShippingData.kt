/*
 * Pairs a non-null text string with a non-null icon string in a Serializable data class.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class FreeShippingData(
        val text:String,
        val icon:String
):Serializable
