package functions

/**
 * The one-argument function the adapters and callbacks are handed (R8 kept it as kotlin's
 * Function1): invoke(value) returns the result, Unit where there is none.
 */
typealias Callback = Function1<Any?, Any?>
