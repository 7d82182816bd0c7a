/*
 * Shared function object that takes no arguments and always returns false.
 */
package o1

object AlwaysFalsePredicate : () -> Boolean {
    override fun invoke(): Boolean = false
}
