/*
 * Text entry with an icon and deeplink fields; every property defaults to null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class FAQTNC (
    var text: String? = null,
    var deeplink: Int? = null,
    var deeplinkValue: String? = null,
    var queryParam: String? = null,
    var icon: String? = null,

    )
