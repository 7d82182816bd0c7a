/*
 * Skips the current composition group, emitting nothing, when the low two bits of the changed
 * flags equal 2 and the composer is skipping.
 */
package app.compose.callbacks

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ContentLambda(arity: Int) : Lambda<Unit>(arity), (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val changedFlags = (changed as Number).toInt()
        // Two low bits of 2 mean the group need not run, for example changed 6 gives 6 and 3 = 2;
        // changed 3 gives 3, so it runs.
        val shouldRun = (changedFlags and 3) != 2
        val forceFlag = changedFlags and 1
        val groupComposer = composer as Composer
        // Nothing is emitted; the group is skipped when it need not run.
        if (!(shouldRun || !groupComposer.skipping)) {
            groupComposer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ContentLambda(2)
    }
}
