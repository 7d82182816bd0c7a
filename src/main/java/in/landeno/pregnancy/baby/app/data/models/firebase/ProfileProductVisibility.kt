/*
 * Holds two visibility flags that stay false unless they are set.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

data class ProfileProductVisibility(
    var settingOptionVisible: Boolean = false,
    var profileProductVisible: Boolean = false,
)
