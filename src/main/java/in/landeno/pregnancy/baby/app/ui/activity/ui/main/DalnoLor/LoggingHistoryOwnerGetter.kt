/*
 * A zero-argument lambda that hands back the DalnoLorFragment it was built with; kind 0 and every
 * other kind return that same owner.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import kotlin.jvm.internal.Lambda

class LoggingHistoryOwnerGetter(
    private val owner: DalnoLorFragment,
    private val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        KIND_HISTORY -> owner
        else -> owner
    }

    companion object {
        private const val KIND_HISTORY = 0
    }
}
