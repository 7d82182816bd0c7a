/*
 * Holds four mutable landing-related strings, each starting empty until assigned.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

class AppOpenLanding {

 var tabName: String = ""
 var landing_screen: String = ""
 var organic_landing_screen: String = ""
 var landing_screen_share_url: String = ""
}
