package `in`.landeno.pregnancy.baby.app.ui.fragments

import app.payload.TabSwitchEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ScrollToTabCoroutine(
    private val fragment: GeneralFragment,
    private val event: TabSwitchEvent
) : suspend (CoroutineScope) -> Unit {

    // Tries up to 10 times, 50 ms apart, until the pager and its adapter are ready
    override suspend fun invoke(scope: CoroutineScope) {
        for (attempt in 0 until 10) {
            val viewPager = fragment.currentViewPager
            if (viewPager != null && fragment.tabPageAdapter != null) {
                viewPager.setCurrentItem(event.position, true)
                return
            }
            // After 10 misses, about 500 ms, the tab switch is dropped without notice.
            delay(50L)
        }
    }
}
