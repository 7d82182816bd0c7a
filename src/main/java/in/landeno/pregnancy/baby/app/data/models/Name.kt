/*
 * Pairs two required, non-null strings, one under en and one under hi.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class Name(
    val en: String,
    val hi: String
)
