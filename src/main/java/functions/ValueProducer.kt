package functions

/**
 * Kotlin's Function0 under the name the left-out Java DialogActionLambda implements and imports it
 * by; Kotlin code names Function0 itself. An interface rather than a typealias, as a Java class
 * implements it.
 */
interface ValueProducer : Function0<Any?>
