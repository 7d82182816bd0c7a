package functions

/**
 * Kotlin's Function2 under the name the left-out Java compose lambdas (app.upload.ui.*Lambda,
 * HostSuspendLambda) implement and import it by; Kotlin code names Function2 itself. An interface
 * rather than a typealias, as Java classes implement it.
 */
interface IndexedTextConsumer : Function2<Any?, Any?, Any?>
