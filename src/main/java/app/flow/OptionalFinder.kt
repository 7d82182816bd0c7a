package app.flow

/**
 * A lookup that answers for a key. app.core2.TaggedHolder implements it (findOptional wraps its
 * delegate's answer in java.util.Optional) and calls it on the delegate it holds, which is of
 * this type; those are its only implementer and caller.
 */
interface OptionalFinder {
    fun findOptional(key: Any?): Any?
}
