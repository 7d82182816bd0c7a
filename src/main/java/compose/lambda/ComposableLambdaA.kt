/*
 * Holds the arguments of one of seven composable calls as a (Composer, Int) lambda so the call can
 * be run again later. type picks the callee, and firstArg, secondArg and block are cast back to
 * that callee's parameter types; if they do not match, a ClassCastException is thrown at invoke
 * time. The Int passed in is never read. Instead, the marker stored at construction has bit 0 set
 * and goes through updateChangedFlags, so every run uses the flags captured when the lambda was
 * built. The call always returns Unit.
 */
package compose.lambda

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.callbacks.DispatchingLambda
import app.helpers.AppHelpersKt
import app.helpers2.SharedHelpers
import address.DataStateHolder
import content.ComposableContent
import feed.FeedType
import feed.FeedTypeScreen
import motion.MotionTarget
import popup.PopupAnchor
import pricing.BasePriceBottomSheet
import review.ReviewIntentFactory

class ComposableLambdaA(
    val firstArg: Any?,
    val secondArg: Any?,
    val block: Function<*>,
    val marker: Int,
    val type: Int
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Types 0 to 5 have their own branches, and any other value, negative ones included, falls
        // into the else branch.
        when (type) {
            0 -> {
                ReviewIntentFactory.menu(
                    firstArg as ContextMenuState,
                    secondArg as () -> Unit,
                    Modifier,
                    block as DispatchingLambda,
                    composer,
                    updateChangedFlags(marker or 1)
                )
            }
            1 -> {
                ContextMenuViews.menuPopup(
                    firstArg as PopupAnchor,
                    secondArg as () -> Unit,
                    block as DispatchingLambda,
                    composer,
                    updateChangedFlags(marker or 1)
                )
            }
            2 -> {
                FeedTypeScreen.show(
                    firstArg as FeedType,
                    secondArg as Modifier,
                    block as Function2<*, *, *>,
                    composer,
                    updateChangedFlags(marker or 1)
                )
            }
            // Type 3 runs the platform AndroidView interop: firstArg is the factory that builds
            // the View and block is its update callback.
            3 -> {
                AndroidView(
                    firstArg as (Context) -> View,
                    secondArg as Modifier,
                    block as (View) -> Unit,
                    composer,
                    updateChangedFlags(marker or 1)
                )
            }
            4 -> {
                (firstArg as BasePriceBottomSheet).render(
                    secondArg,
                    block as ComposableContent,
                    composer,
                    updateChangedFlags(marker or 1)
                )
            }
            5 -> {
                AppHelpersKt.showAnimatedContent(
                    firstArg as MotionTarget,
                    secondArg as j1.d_2,
                    block as ComposableContent,
                    composer,
                    updateChangedFlags(marker or 1)
                )
            }
            else -> {
                // Any type outside 0–5 reaches this branch and is treated as a data-state holder
                // with a three-argument block.
                SharedHelpers.HandleDataState(
                    firstArg as DataStateHolder,
                    secondArg as Modifier,
                    block as Function3<*, *, *, *>,
                    composer,
                    updateChangedFlags(marker or 1)
                )
            }
        }
        return Unit
    }
}
