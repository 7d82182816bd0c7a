package app.function

/**
 * Kotlin's Function1 under the name UpdateAndAddressCallback implements (as functions.Callback).
 */
typealias Callback = Function1<Any?, Any?>
