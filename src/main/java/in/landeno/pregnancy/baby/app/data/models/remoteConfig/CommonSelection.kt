/*
 * Holds the en and hi strings used for onboarding screen text.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

class CommonSelection {
    var en: String = ""
    var hi: String = ""
}
