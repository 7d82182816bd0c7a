package `in`.landeno.pregnancy.baby.app.data.models

/**
 * The login or profile response: whether it succeeded, under "success", and the user's data under "data".
 */
data class ResponseLogin(
    var data: ResponseLoginData? = null
) {
    var success: Boolean = false
}
