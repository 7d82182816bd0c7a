/*
 * Carries a deeplink and its value, each untyped and nullable, as a Serializable data class.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class BottomViewAllCta(
        val deeplink: Any?,
        val deeplinkValue: Any?
):Serializable
