/*
 * Holds four text fields, each defaulting to an empty string, with no behavior.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class CapsuleData(
    var text: String = "",
    var icon: String = "",
    var bgColor: String = "",
    var textColor: String = ""
)
