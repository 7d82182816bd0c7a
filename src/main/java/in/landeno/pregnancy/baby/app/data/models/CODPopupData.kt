/*
 * Holds popup content made of icon, title and body strings plus primary and secondary ButtonData;
 * every field is mutable and null by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class CODPopupData(
    var icon: String? = null,
    var title: String? = null,
    var body: String? = null,
    var primaryButton: ButtonData? = null,
    var secondaryButton: ButtonData? = null
)
