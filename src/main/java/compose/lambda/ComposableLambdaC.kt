/*
 * Replays one of two composables with a fixed set of arguments. Type 0 draws a context menu area
 * and type 1 draws a selection control. The private primary constructor means type is only set by
 * the two public constructors, so it always agrees with the runtime types that invoke casts
 * subject, payload and extra back to. The incoming Int is unused, and each call passes marker with
 * bit 0 set through updateChangedFlags.
 */
package compose.lambda

import address.AddressViewModel
import address.ControlColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.callbacks.DispatchingLambda
import content.ComposableContent
import interaction.InteractionHandle
import review.ReviewIntentFactory
import selection.SelectionState

class ComposableLambdaC private constructor(
    val type: Int,
    val subject: Any?,
    val action: () -> Unit,
    val payload: Any?,
    val modifier: Modifier,
    val flag: Boolean,
    val extra: Any?,
    val marker: Int
) : (Any?, Any?) -> Any? {

    /**
     * Builds type 0: the menu area for subject, with payload as its dispatcher and extra as its
     * content.
     */
    constructor(
        subject: ContextMenuState,
        action: () -> Unit,
        payload: DispatchingLambda,
        modifier: Modifier,
        flag: Boolean,
        extra: ComposableContent,
        marker: Int
    ) : this(0, subject, action, payload, modifier, flag, extra, marker)

    /**
     * Builds type 1. Its parameter order differs from the other constructor, with payload after
     * flag, but both store into the same fields.
     */
    constructor(
        subject: SelectionState,
        action: () -> Unit,
        modifier: Modifier,
        flag: Boolean,
        payload: InteractionHandle,
        extra: ControlColors,
        marker: Int
    ) : this(1, subject, action, payload, modifier, flag, extra, marker)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (type) {
            0 -> {
                ReviewIntentFactory.menuArea(
                    subject as ContextMenuState,
                    action,
                    payload as DispatchingLambda,
                    modifier,
                    flag,
                    extra as ComposableContent,
                    composer,
                    updateChangedFlags(marker or 1)
                )
            }
            else -> {
                AddressViewModel.selectionControl(
                    subject as SelectionState,
                    action,
                    modifier,
                    flag,
                    payload as InteractionHandle,
                    extra as ControlColors,
                    composer,
                    updateChangedFlags(marker or 1)
                )
            }
        }
        return Unit
    }
}
