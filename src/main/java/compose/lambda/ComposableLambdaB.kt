/*
 * Same replay pattern as ComposableLambdaA, with a fixed action and dispatcher. Type 0 draws the
 * context menu through ReviewIntentFactory.menu with detail used as its Modifier. Any other type
 * draws the styled popup, with subject as its PopupAnchor and detail as its CategoryIconListener.
 */
package compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.callbacks.DispatchingLambda
import popup.PopupAnchor
import review.ReviewIntentFactory

class ComposableLambdaB(
    val subject: Any?,
    val action: () -> Unit,
    val detail: Any?,
    val dispatcher: DispatchingLambda,
    val marker: Int,
    val type: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second invoke argument is ignored; marker with bit 0 set, run through
        // updateChangedFlags, takes its place.
        val composer = p1 as Composer
        when (type) {
            0 -> {
                ReviewIntentFactory.menu(
                    subject as ContextMenuState,
                    action,
                    detail as Modifier,
                    dispatcher,
                    composer,
                    updateChangedFlags(marker or 1)
                )
            }
            else -> {
                ContextMenuViews.styledMenuPopup(
                    subject as PopupAnchor,
                    action,
                    detail as CategoryIconListener,
                    dispatcher,
                    composer,
                    updateChangedFlags(marker or 1)
                )
            }
        }
        return Unit
    }
}
