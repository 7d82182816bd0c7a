/*
 * Holds one of four suspend jobs chosen by kind: a tab-data request for TabViewModel, running
 * PdpLoadContinuation on the main dispatcher, a delayed tab load for GeneralFragment, and a branch
 * for any other kind. Only kinds 0 and 2 have their own constructors. Kinds 1 and 3 come from the
 * primary constructor and need a target of the matching type.
 */
package app.coroutine.actions

import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpLoadContinuation
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewModel
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import com.bumptech.glide.f_2
import handlers.ResponseHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import s0.o_2

/**
 * Suspend block shared by several callers; [kind] selects which one runs.
 */
class TabCoroutine(
    val kind: Int,
    val target: Any?,
    val flag: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * Set only by the TabViewModel constructor; the other kinds leave it at 0.
     */
    var page: Int = 0

    constructor(viewModel: TabViewModel, page: Int, flag: Boolean) : this(0, viewModel, flag) {
        this.page = page
    }

    constructor(fragment: GeneralFragment, flag: Boolean) : this(2, fragment, flag)

    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            0 -> {
                val viewModel = target as TabViewModel
                viewModel.dataManager.requestTabData(ResponseHandler(viewModel, 12), page, flag)
            }

            1 -> {
                if (!flag) {
                    withContext(Dispatchers.Main, PdpLoadContinuation(target as PdpViewModel, null, 1))
                }
            }

            2 -> {
                val fragment = target as GeneralFragment
                // Waits one millisecond before loading; any exception from loadTabs is caught and
                // dropped.
                delay(1L)
                try {
                    // Example: "joy_fest" passes true, and every other key passes false.
                    val isJoyFest = fragment.tabKey == "joy_fest"
                    fragment.loadTabs(fragment.tabKey, isJoyFest, flag)
                } catch (e: Exception) {
                }
            }

            else -> {
                val state = target as o_2
                // Calls on only when flag differs from the state's current value.
                if (flag != (state.g.value as Boolean)) {
                    f_2.d(state, flag, state.j.g())
                }
            }
        }
    }
}
