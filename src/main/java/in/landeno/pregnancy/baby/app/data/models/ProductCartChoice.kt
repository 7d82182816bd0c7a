/*
 * Serializable pair of nullable left and right texts, empty by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class ProductCartChoice(
    val leftText: String? = "",
    val rightText: String? = "",
):Serializable
