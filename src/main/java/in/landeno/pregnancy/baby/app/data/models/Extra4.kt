/*
 * Same shape as Extra2: a single nullable, untyped utilityData field, kept Serializable.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class Extra4(
    val utilityData: Any?
):Serializable
