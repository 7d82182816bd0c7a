package functions

/**
 * The two-argument function the compose lambdas and callbacks are handed (R8 kept it as kotlin's
 * Function2): invoke(first, second) returns the result, Unit where there is none. An interface
 * rather than a typealias, as Java classes implement it.
 */
interface IndexedTextConsumer : Function2<Any?, Any?, Any?>
