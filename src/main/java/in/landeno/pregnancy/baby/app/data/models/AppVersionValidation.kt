/*
 * Carries a minimum supported version plus lists of scrapped and soft-push versions.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class AppVersionValidation(
    val min_supported_version: String,
    val scrapped_versions: List<String>,
    val soft_push: List<String>
)
