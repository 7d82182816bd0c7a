/*
 * Holds a UPI app's name, icon string and package name, all immutable.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class UpiApp(val appName: String, val iconBase64: String, val appPackageName: String)
