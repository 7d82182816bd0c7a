/*
 * Holds display text with its colours, alignment, font size, icon, card flag and deeplink fields.
 */
package `in`.landeno.pregnancy.baby.app.data.models

/**
 * All properties but cardView are nullable, so a default applies only when the argument is
 * omitted.
 */
data class FormatedTextData(var text: String? = "",
                            var backgroundColor: String? = "#ffffff",
                            var textColor: String? = "#000000",
                            var textAlignment: String? = "center",
                            var fontSize: Int? = 14,
                            var icon: String? = "",
                            var cardView: Boolean = false,
                            var deeplink: Int? = 0,
                            var deeplinkValue: String? = "")
