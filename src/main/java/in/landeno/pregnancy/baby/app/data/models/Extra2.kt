/*
 * Wraps one untyped, nullable utilityData value in a Serializable data class.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class Extra2(
        val utilityData: Any?
):Serializable
