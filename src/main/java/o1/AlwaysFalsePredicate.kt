package o1

/**
 * Shared predicate that always returns false.
 */
object i_2 : () -> Boolean {
    override fun invoke(): Boolean = false
}
