/*
 * Describes a names screen; only gridSize has no default, so callers must always supply it.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class NameScreen(
    val heading: String = "",
    val subheading: String = "",
    val babynames: BabyNames? = null,
    val gridSize:Int
)
