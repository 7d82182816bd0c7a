/*
 * Holds mobile, package and type strings plus a debugBuild flag defaulting false.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class SMSPayloadNew(
    var mobile: String = "",
    var debugBuild: Boolean = false,
    var appPackage: String = "",
    var type: String = "")
