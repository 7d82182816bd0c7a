/*
 * With kind 0, collects the activity view model's stateHolder.target flow into an
 * ActivityStateCollector built with the activity and 3. Any other kind passes the activity and a
 * new kind-0 instance to x0_2.j.
 */
package app.onboarding.listeners

import androidx.lifecycle.x0_2
import app.compose.callbacks.ActivityStateCollector
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectLanguageActivity
import kotlinx.coroutines.CoroutineScope

class SelectLanguageFlowCollector(
    private val activity: SelectLanguageActivity,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // The flow never completes, so collection lasts until the coroutine is cancelled
                activity.getViewModel().stateHolder.target.collect(ActivityStateCollector(activity, 3))
            }
            else -> {
                x0_2.j(activity, SelectLanguageFlowCollector(activity, 0))
            }
        }
    }
}
