/*
 * Pairs an integer id, zero by default, with a name that is empty by default.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class FormData(
    var id: Int = 0,
    var name: String = "",
)
