package `in`.landeno.pregnancy.baby.app.ui.fragments

import kotlinx.coroutines.delay

// Tries up to 10 times, 50 ms apart, until the pager and its adapter are ready, then scrolls to position
suspend fun GeneralFragment.startScrollCoroutine(position: Int) {
    // Gives up silently after about 500 ms (10 attempts × 50 ms) if the pager or adapter never
    // appears.
    for (attempt in 0 until 10) {
        val pager = currentViewPager
        if (pager != null && tabPageAdapter != null) {
            pager.setCurrentItem(position, true)
            return
        }
        delay(50)
    }
}
