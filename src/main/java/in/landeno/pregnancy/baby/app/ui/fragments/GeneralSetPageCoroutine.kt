package `in`.landeno.pregnancy.baby.app.ui.fragments

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay

// Waits briefly, shows the sub tab stored under key and clears the saved sub tab value
suspend fun GeneralFragment.setPageCoroutine(pager: ViewPager2, key: String) {
    // Suspends for at least 1 ms, so the pager change runs after the caller's current work.
    delay(1)
    val adapter = tabPageAdapter
    if (adapter != null) {
        pager.currentItem = (adapter.getFragmentPostion(generalTabFragmentHashMap[key]!!))
    }
    // Cleared even when there is no adapter, so a stored sub tab is applied at most once.
    sharedPreferences!!.setSubTabValue("")
}
