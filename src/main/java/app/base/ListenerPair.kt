package app.base

/**
 * Kotlin's Pair under the name its callers build and compare pairs with.
 */
typealias ListenerPair<A, B> = Pair<A, B>
