package app.loading

/**
 * A success notice with no result. app.core2.TaggedHolder, its only implementer, overrides
 * onSuccess() (and throws there: nothing in the app reaches it); nothing calls it through this type.
 */
interface SuccessCallback {
    fun onSuccess()
}
