package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemSearchProdCountBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The products tab's heading row of search results, bound as SearchResultAdapter binds it:
 * handleCard(query, prodCount, activity, isNoProductsFound, analytics), where the flag carries the
 * search response's isDataFound (SearchActivity -> CommonSearchFragment.productFlag). The app's
 * DataBinderMapperImpl is not in the build yet, so the row's binding is made the way the mapper
 * makes item_search_prod_count's ItemSearchProdCountBindingImpl: clEmptyStateNew, llCountText, tvCountText,
 * tvEmptyState, tvQuery and the two separators. The analytics calls are recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchProdCountViewHolderTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()

    private val events = mutableListOf<Pair<String?, Bundle?>>()

    private val analytics = Proxy.newProxyInstance(
        FirebaseAnalyticsUtil::class.java.classLoader, arrayOf(FirebaseAnalyticsUtil::class.java),
    ) { _, method, args ->
        if (method.name == "logEvent") events += args[0] as String? to args[1] as Bundle?
        null
    } as FirebaseAnalyticsUtil

    private fun holder() = SearchProdCountViewHolder(
        ItemSearchProdCountBindingImpl(
            null, ConstraintLayout(activity), ConstraintLayout(activity), LinearLayout(activity),
            TextView(activity), TextView(activity), TextView(activity), View(activity), View(activity),
        ),
    )

    private fun View.shown() = visibility == View.VISIBLE

    @Test
    fun foundProductsShowTheirCountAndTheQuotedQueryInPlaceOfTheNoResultMessage() {
        val holder = holder()
        holder.handleCard("milk", 0, activity, false, analytics)
        events.clear()

        // The heading row is rebound when the next search finds products.
        holder.handleCard("baby lotion", 24, activity, true, analytics)

        val binding = holder.binding
        assertEquals(activity.getString(R.string.text_prod_count, 24), binding.titleText.text.toString())
        assertEquals(" \"baby lotion\"", binding.priceText.text.toString())
        assertEquals(listOf(true, false), listOf(binding.contentLayout.shown(), binding.container.shown()))
        assertEquals(emptyList<Pair<String?, Bundle?>>(), events)
    }

    @Test
    fun noProductFoundShowsTheMessageWithTheQuotedQueryAndLogsItsServedStrip() {
        val holder = holder()

        holder.handleCard("milk", 0, activity, false, analytics)

        val binding = holder.binding
        // The message is read as HTML, which folds the space before the quoted query into the one before it.
        assertEquals(activity.getString(R.string.text_no_prod_found, "\"milk\""), binding.subtitleText.text.toString())
        assertEquals(listOf(true, false), listOf(binding.container.shown(), binding.contentLayout.shown()))
        assertEquals(listOf("served_strip"), events.map { it.first })
        val bundle = events.single().second!!
        assertEquals(
            mapOf(
                "value" to "milk", "screen_name" to "search", "parent" to "no_result_found",
                "card_name" to activity.getString(R.string.text_no_prod_found, " \"milk\""),
            ),
            bundle.keySet().associateWith { bundle.getString(it) },
        )
    }
}
