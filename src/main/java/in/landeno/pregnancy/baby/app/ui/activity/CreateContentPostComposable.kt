package `in`.landeno.pregnancy.baby.app.ui.activity

import app.compose.callbacks2.CreatePostViewModel
import x0.k_2
import x0.l
import x0.p_2

/**
 * Each invocation rebuilds the four callbacks only when needed and hands them, with the view
 * model, to CreatePostViewModel.
 */
class CreateContentPostComposable(
   val createContentPost: CreateContentPost
) : Function2<l, Int, Unit> {
    override fun invoke(composer: l, i: Int) {
        // When this condition fails, only V() runs and no callbacks are built or passed on.
        if (i and 3 != 2 || !(composer as p_2).E()) {
            val viewModel = createContentPost.viewModel
            val composerImpl = composer as p_2
            // Each callback is remembered and only recreated when the activity instance changes
            composerImpl.a0(5004770)
            val firstChanged = composerImpl.h(createContentPost)
            var firstAction = composerImpl.P()
            // The value read by P() is reused unless h reports a change or P() returned k_2.a. A
            // replacement is stored with l0.
            if (firstChanged || firstAction === k_2.a) {
                // The second argument selects the variant. The two actions and the two handlers
                // differ only by this index.
                firstAction = CreateContentPostAction(createContentPost, 0)
                composerImpl.l0(firstAction)
            }
            composerImpl.q(false)
            composerImpl.a0(5004770)
            val secondChanged = composerImpl.h(createContentPost)
            var secondAction = composerImpl.P()
            if (secondChanged || secondAction === k_2.a) {
                secondAction = CreateContentPostAction(createContentPost, 1)
                composerImpl.l0(secondAction)
            }
            composerImpl.q(false)
            composerImpl.a0(5004770)
            val thirdChanged = composerImpl.h(createContentPost)
            var firstHandler = composerImpl.P()
            if (thirdChanged || firstHandler === k_2.a) {
                firstHandler = CreateContentPostValueHandler(createContentPost, 0)
                composerImpl.l0(firstHandler)
            }
            composerImpl.q(false)
            composerImpl.a0(5004770)
            val fourthChanged = composerImpl.h(createContentPost)
            var secondHandler = composerImpl.P()
            if (fourthChanged || secondHandler === k_2.a) {
                secondHandler = CreateContentPostValueHandler(createContentPost, 1)
                composerImpl.l0(secondHandler)
            }
            composerImpl.q(false)
            // These casts throw ClassCastException if a stored value is not a function of the
            // expected shape. The argument order fixes which index each parameter receives.
            CreatePostViewModel(
                viewModel,
                firstAction as () -> Unit,
                secondAction as () -> Unit,
                firstHandler as (Any?) -> Unit,
                secondHandler as (Any?) -> Unit,
                composerImpl, 0
            )
        } else {
            (composer as p_2).V()
        }
    }
   
}
