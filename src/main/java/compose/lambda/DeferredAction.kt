/*
 * A no-argument lambda that runs a stored action later, in one of two ways fixed by the
 * constructor used. Type 0 runs the action only when flag is true. Type 1 calls the Boolean action
 * with the negated flag, so flag true passes false.
 */
package compose.lambda

class DeferredAction private constructor(
    val type: Int,
    val flag: Boolean,
    val action: Function<*>
) : () -> Any? {

    /**
     * The two constructors are told apart by argument order: action first builds type 1, flag
     * first builds type 0.
     */
    constructor(action: (Boolean) -> Unit, flag: Boolean) : this(1, flag, action)

    constructor(flag: Boolean, action: () -> Unit) : this(0, flag, action)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any?  {
        when (type) {
            0 -> {
                if (flag) {
                    (action as () -> Any?).invoke()
                }
            }
            else -> {
                (action as (Boolean) -> Any?).invoke(!flag)
            }
        }
        return Unit
    }
}
