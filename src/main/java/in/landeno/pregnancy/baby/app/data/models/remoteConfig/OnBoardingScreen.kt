/*
 * Groups the CommonData for each onboarding screen, from language choice to date of birth; any
 * unset screen stays null.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

class OnBoardingScreen {
    var language_screen: CommonData? = null
    var parent_gender_screen: CommonData? = null
    var gender_screen: CommonData? = null
    var duedate_screen: CommonData? = null
    var stage_screen: CommonData? = null
    var dob_screen: CommonData? = null
}
