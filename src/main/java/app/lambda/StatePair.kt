/*
 * Pairs an initial and a target state as a StateKey; equality accepts any StateKey whose two
 * states are equal.
 */
package app.lambda

class StatePair(
    val initial: Any?,
    val target: Any?,
) : StateKey {
    override fun matches(initialValue: z.r_2, targetValue: z.r_2): Boolean {
        return initialValue == getInitialState() && targetValue == getTargetState()
    }

    override fun getTargetState(): Any? {
        return target
    }

    override fun getInitialState(): Any? {
        return initial
    }

    override fun equals(other: Any?): Boolean {
        if (other !is StateKey) return false
        return initial == other.getInitialState() && target == other.getTargetState()
    }

    override fun hashCode(): Int {
        // Null states count as 0; for example, hashes 2 and 5 give 2*31+5 = 67.
        return (initial?.hashCode() ?: 0) * 31 +
                (target?.hashCode() ?: 0)
    }
}
