/*
 * Function object selected by kind. Kinds 0 and 1 ignore the argument and return Unit; any other
 * kind casts the argument to u, throwing if it is not one, and returns z0(7).
 */
package o1

class FocusTargetCallbacks(val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        return when(kind) {
            0 -> { Unit }
            1 -> { Unit }
            2 -> { (p1 as u).z0(7)}
            else -> { (p1 as u).z0(7)}
        }
    }

    companion object {
        val noOp = FocusTargetCallbacks(0)
        val otherNoOp = FocusTargetCallbacks(1)
        val requestFocus = FocusTargetCallbacks(2)
    }

}
