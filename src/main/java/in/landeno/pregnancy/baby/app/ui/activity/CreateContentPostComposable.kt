/*
 * Runs as a Compose function body that receives the composer and a change mask. It either skips
 * its whole group or fills four consecutive replace groups, one per callback. It then makes a
 * single content call. All four callbacks are bound to the same createContentPost, two as
 * CreateContentPostAction and two as CreateContentPostValueHandler, each with index 0 or 1.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.compose.callbacks2.CreatePostViewModel
import app.inappmessaging.proto.ErrorHelper
import androidx.compose.runtime.Composer

/**
 * Each invocation rebuilds the four callbacks only when needed and hands them, with the view
 * model, to the create-post content composable (ErrorHelper.showErrorContent, which ContentScreenLambda
 * also restarts with the same five values).
 */
class CreateContentPostComposable(
   val createContentPost: CreateContentPost
) : Function2<Composer, Int, Unit> {
    /**
     * i carries the change bits Compose passes for this call, and only its two lowest bits are
     * read here.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Infix and binds tighter than !=, so this tests (i and 3) != 2. The body runs when those
        // bits differ from 2 or the composer is not skipping; otherwise the output from the last
        // composition is kept.
        if (i and 3 != 2 || !composer.skipping) {
            val viewModel = createContentPost.viewModel
            val composerImpl = composer
            // Each callback is remembered and only recreated when the activity instance changes
            composerImpl.startReplaceGroup(5004770)
            // changedInstance compares createContentPost by identity with the value stored at this
            // slot last time, and records the new one. On first composition rememberedValue()
            // returns Composer.Empty, so either condition builds a new object.
            val firstChanged = composerImpl.changedInstance(createContentPost)
            var firstAction = composerImpl.rememberedValue()
            if (firstChanged || firstAction === Composer.Empty) {
                firstAction = CreateContentPostAction(createContentPost, 0)
                composerImpl.updateRememberedValue(firstAction)
            }
            composerImpl.endReplaceGroup()
            // All four groups share one key, so the runtime separates their slots only by
            // position. Reordering these blocks, or skipping one conditionally, would hand one
            // kind of callback to another.
            composerImpl.startReplaceGroup(5004770)
            val secondChanged = composerImpl.changedInstance(createContentPost)
            var secondAction = composerImpl.rememberedValue()
            if (secondChanged || secondAction === Composer.Empty) {
                secondAction = CreateContentPostAction(createContentPost, 1)
                composerImpl.updateRememberedValue(secondAction)
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(5004770)
            val thirdChanged = composerImpl.changedInstance(createContentPost)
            var firstHandler = composerImpl.rememberedValue()
            if (thirdChanged || firstHandler === Composer.Empty) {
                firstHandler = CreateContentPostValueHandler(createContentPost, 0)
                composerImpl.updateRememberedValue(firstHandler)
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(5004770)
            val fourthChanged = composerImpl.changedInstance(createContentPost)
            var secondHandler = composerImpl.rememberedValue()
            if (fourthChanged || secondHandler === Composer.Empty) {
                secondHandler = CreateContentPostValueHandler(createContentPost, 1)
                composerImpl.updateRememberedValue(secondHandler)
            }
            composerImpl.endReplaceGroup()
            // The trailing 0 passes no change information, so showErrorContent has to compare the
            // five values itself to decide whether to skip.
            ErrorHelper.showErrorContent(
                viewModel,
                firstAction as () -> Unit,
                secondAction as () -> Unit,
                firstHandler as (Any?) -> Unit,
                secondHandler as (Any?) -> Unit,
                composerImpl, 0
            )
        } else {
            // Nothing is read or remembered on this path, so the four slots keep the callbacks
            // stored earlier.
            composer.skipToGroupEnd()
        }
    }
   
}
