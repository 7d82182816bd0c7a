package app.ui.general

import kotlin.jvm.internal.Lambda

/**
 * Supplies the owning [GeneralTabFragment]; every type returns the same instance.
 */
class GeneralFragmentProducer(
    val fragment: GeneralTabFragment,
    val type: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * Returns the same fragment whatever type is, so type never changes the result.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> fragment
            1 -> fragment
            2 -> fragment
            else -> fragment
        }
    }
}
