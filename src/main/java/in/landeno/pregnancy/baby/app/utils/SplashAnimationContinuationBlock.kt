package `in`.landeno.pregnancy.baby.app.utils

import android.content.Context
import app.splash.SplashViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by its callers: built with a context it refreshes the drawer menu's
 * new-dot ([updateMenuIfNeeded]); built with the splash view model it chooses the splash state
 * ([runSplashCheck]). The completion argument of the callers is always null and is not kept.
 */
class SplashAnimationContinuation private constructor(
    private val label: Int,
    private val needsUpdate: Boolean,
    private val context: Context?,
    private val viewModel: SplashViewModel?
) : suspend (CoroutineScope) -> Unit {

    constructor(needsUpdate: Boolean, context: Context, completion: Continuation<*>?) :
        this(0, needsUpdate, context, null)

    constructor(label: Int, viewModel: SplashViewModel, completion: Continuation<*>?, shouldCheckTnc: Boolean) :
        this(label, shouldCheckTnc, null, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel != null) {
            runSplashCheck(viewModel, needsUpdate)
        } else {
            updateMenuIfNeeded(context!!, needsUpdate)
        }
    }
}
