package functions

/**
 * The no-argument function the loggers, view-model suppliers and compose lambdas are handed (R8
 * kept it as kotlin's Function0; LIBRARY_NAMES.md, `functions.ValueProducer` row): invoke()
 * returns the value. An interface rather than a typealias, as Java classes implement it.
 */
interface ValueProducer : Function0<Any?>
