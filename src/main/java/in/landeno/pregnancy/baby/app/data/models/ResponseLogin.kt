package `in`.landeno.pregnancy.baby.app.data.models

/**
 * The login or profile response: the user's data under "data".
 */
data class ResponseLogin(
    var data: ResponseLoginData? = null
)
