/*
 * Carries one nullable text value and is Java Serializable, so it can be passed between
 * components.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class SideStrip(
    val text: String?,
):Serializable
