/*
 * Holds one payment app's name, logo string and package name, all required.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class PaymentMethodApps(val appName: String, val logo: String, val appPackageName: String)
