/*
 * Plain request body data holder; bundle_id is -1 when the caller omits it.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class RequestProductMoveToCartOrSaveForLaterBody(
    var type: Int,
    var login: Boolean,
    var product: Int,
    var web_fcm_token: String,
    var bundle_id: Int = -1
)
