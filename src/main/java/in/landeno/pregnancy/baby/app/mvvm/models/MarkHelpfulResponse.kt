/*
 * Carries one required integer helpful count, which has no default value.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class MarkHelpfulResponse(
    val helpful_count: Int
)
