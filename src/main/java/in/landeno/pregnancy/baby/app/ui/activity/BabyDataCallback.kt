package `in`.landeno.pregnancy.baby.app.ui.activity

/**
 * The answer of the baby-details requests BabyDetailsEdit sends (the details update and the photo
 * upload): the parsed response, or the error text when the request failed.
 */
interface BabyDataCallback {
    fun onResponse(response: BabyDataResponse?)

    fun onError(error: String)
}
