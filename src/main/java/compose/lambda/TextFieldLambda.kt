/*
 * Replays one of two composables as a (Composer, Int) lambda. Type 0 draws a context menu item
 * whose label is value, and type 1 draws a selection indicator. The private primary constructor
 * leaves type to the two public constructors, which keep it consistent with the casts in invoke.
 * The second invoke argument is ignored in favour of marker with bit 0 set through
 * updateChangedFlags.
 */
package compose.lambda

import address.AddressViewModel
import address.ControlColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import selection.SelectionState

class TextFieldLambda private constructor(
    val type: Int,
    val flag: Boolean,
    val value: Any?,
    val detail: Any?,
    val extra: Any?,
    val marker: Int
) : (Any?, Any?) -> Any? {

    /**
     * Builds type 0: value is the label, flag the enabled state, detail the colors and extra the
     * click action.
     */
    constructor(
        value: String,
        flag: Boolean,
        detail: CategoryIconListener,
        extra: () -> Unit,
        marker: Int
    ) : this(0, flag, value, detail, extra, marker)

    /**
     * Builds type 1: value is the SelectionState, detail the Modifier and extra the ControlColors.
     */
    constructor(
        flag: Boolean,
        value: SelectionState,
        detail: Modifier,
        extra: ControlColors,
        marker: Int
    ) : this(1, flag, value, detail, extra, marker)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A Composer must come first; any other first argument makes the cast throw
        // ClassCastException.
        val composer = p1 as Composer
        when (type) {
            0 -> {
                ContextMenuViews.menuItem(
                    value as String,
                    flag,
                    detail as CategoryIconListener,
                    extra as () -> Unit,
                    composer,
                    updateChangedFlags(marker or 1)
                )
            }
            else -> {
                AddressViewModel.selectionIndicator(
                    flag,
                    value as SelectionState,
                    detail as Modifier,
                    extra as ControlColors,
                    composer,
                    updateChangedFlags(marker or 1)
                )
            }
        }
        return Unit
    }
}
