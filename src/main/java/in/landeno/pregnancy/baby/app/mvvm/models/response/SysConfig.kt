/*
 * Pairs a string key with a value of any type, which callers must cast before use.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models.response

data class SysConfig(
    val value: Any,
    val key: String
)
