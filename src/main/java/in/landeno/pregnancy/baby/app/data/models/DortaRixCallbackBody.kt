/*
 * Carries an order id, a URL and a raw JSON response as strings, each optional through defaults.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class DortaRixCallbackBody(
    val order_id: String = "",
    val url: String = "",
    val jsonStringResponse: String = ""
)
