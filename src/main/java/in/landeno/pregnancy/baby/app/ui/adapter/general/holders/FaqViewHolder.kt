/*
 * Binds an FAQ section: it sets the heading when one is given, builds a FaqAdapter over the items
 * with this holder among its arguments, and attaches a vertical layout plus a single
 * VisibleCardsScrollListener2. After wiring, it scrolls the list by two pixels and calls
 * HomeCardUtils.scrollToTopDelayed. Only then does it store the context that gotToPosition checks.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.app.Activity
import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.params.HomeCardUtils
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import app.databinding.LayoutMainFaqBinding
import `in`.landeno.pregnancy.baby.app.data.models.Faqs
import `in`.landeno.pregnancy.baby.app.mvvm.ui.nps.NeedHelpActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.GoToPositionListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.FaqAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.EmptyMarkerInterfaceOne

class FaqViewHolder(val binding: LayoutMainFaqBinding) : RecyclerView.ViewHolder(binding.root),
    GoToPositionListener, EmptyMarkerInterfaceOne {
    var context: Context? = null
    var listener: GoToPositionListener? = null
    fun bindDataView(
        context: Context,
        activity: Activity, sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil, data: Faqs, orderId: String = "",
        screenName: String, i: Int,
    ) {
        // A null or empty heading leaves whatever text the recycled header already shows.
        data.heading?.takeIf { it.isNotEmpty() }?.apply { binding.headerText.setText(data.heading) }
        val faqAdapter = FaqAdapter(
            activity,
            context,
            data.items,
            firebaseAnalyticsUtil,
            sharedPreferencesUtil,
            screenName,
            this,
            orderId,
            data.heading,
            i
        )

        binding.sectionRecycler.adapter = faqAdapter
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.sectionRecycler.layoutManager = layoutManager
        // Clearing first stops repeated binds of the same recycled holder from stacking scroll
        // listeners on one RecyclerView.
        binding.sectionRecycler.clearOnScrollListeners()
        binding.sectionRecycler.addOnScrollListener(
            VisibleCardsScrollListener2(
                layoutManager,
                faqAdapter,
                i,
                data,
                screenName
            )
        )
        // The 2 px smooth scroll produces scroll callbacks that reach the listener added just
        // above, before scrollToTopDelayed runs.
        binding.sectionRecycler.smoothScrollBy(0, 2)
        HomeCardUtils.scrollToTopDelayed(binding.sectionRecycler)
        // context is assigned last, so it stays null until the first bind finishes; gotToPosition
        // tests it with an is-check.
        this.context = context
    }

    override fun gotToPosition(i: Int) {
        if (context is NeedHelpActivity) {
            val activity = context as NeedHelpActivity
        }
    }
}
