/*
 * Adapter for the search screen's suggestion rows. Each row shows the suggestion name rendered as
 * HTML, an optional label taken from `key`, and either a remote icon or a fallback icon. While
 * binding, the adapter builds an analytics bundle that its click listener captures. A tap then
 * either runs a search through the listener's activity or opens a deeplink intent, chosen by
 * `key`. `handleVisibleCard` is called with on-screen positions and logs at most one impression
 * per suggestion name, using `impressionIds`. With the no-argument constructor, every field starts
 * null or empty and must be assigned before the `RecyclerView` binds.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemRecentSearchBinding
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivityListener as SuggestionClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.SearchDialogData
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivityListener
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import org.jsoup.Jsoup

class RecentSearchAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    var list: MutableList<SearchDialogData>? = null
    var suggestionClickListener: SuggestionClickListener? = null
    var queryString: String = ""
    var queryParams: String = ""
    /**
     * Suggestion names already logged as impressions. The list only grows, so each name is logged
     * at most once per adapter instance. Two cards with the same name share one entry, so only the
     * first of them gets an impression.
     */
    private val impressionIds = ArrayList<String>()
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null

    constructor(
        context: Context,
        list: MutableList<SearchDialogData>,
        suggestionClickListener: SuggestionClickListener,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        queryString: String,
        queryParams: String
    ) : this() {
        this.context = context
        this.list = list
        this.suggestionClickListener = suggestionClickListener
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.queryString = queryString
        this.queryParams = queryParams

    }

    /**
     * Holds only the most recently inflated binding. Each holder keeps its own binding, and
     * `onBindViewHolder` reads the holder's copy, not this field.
     */
    private lateinit var binding: ItemRecentSearchBinding
    override fun getItemCount(): Int {
        return list?.size!!
    }

    inner class RecentSearchViewHolder(val binding: ItemRecentSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val heading: TextView = binding.titleText
    }


    /**
     * Logs an impression for each visible card whose name is not yet in `impressionIds`. The
     * analytics object, query and params come in as arguments rather than from the fields.
     * Example: positions [0, 1, 0] with distinct names log two events, because the repeated 0 is
     * skipped once its name has been recorded.
     */
    fun handleVisibleCard(
        visiblePositions: ArrayList<Int>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        queryString: String,
        queryParams: String
    ) {

        for (i in visiblePositions.indices) {
            // The loop index is shadowed here by the adapter position it points to.
            val i = visiblePositions[i]

            val cardData: SearchDialogData? = list?.get(i)
            if (cardData != null && !impressionIds.contains(cardData.name)) {
                val bundle = Bundle()

                bundle.putString("value", queryString)

                bundle.putString("screen_name", "search")

                // Only positive deeplink values are sent, so a deeplink of 0 leaves the "deeplink"
                // key out of the bundle.
                if (cardData.deeplink!! > 0) {

                    bundle.putString("deeplink", cardData.deeplink.toString())
                }
                if (cardData.deeplinkValue != null && cardData.deeplinkValue!!.isNotEmpty()) {

                    bundle.putString("deeplink_value", cardData.deeplinkValue)
                }

                bundle.putString("query_params", queryParams);

                if (cardData.id != null && cardData.id!!.isNotEmpty()) {

                    bundle.putString("card_id", cardData.id)
                }
                bundle.putString("card_name", cardData.name)

                // A null `key` is reported as the "suggesters" shape.
                if (cardData.key != null) {
                    bundle.putString("shape", cardData.key)
                } else {
                    bundle.putString("shape", "suggesters")
                }


                firebaseAnalyticsUtil.logEvent("impression_search_suggestion", bundle)
                // The name is recorded only after the event is sent, which keeps later scroll
                // callbacks from logging it again.
                impressionIds.add(cardData.name)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list!![position]
        val binding = (holder as RecentSearchViewHolder).binding

        // condition added to avoid recycling of the list items
        holder.setIsRecyclable(false)

        // The two-argument `fromHtml` with `FROM_HTML_MODE_LEGACY` exists only from API 24 (N);
        // older devices use the single-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            binding.titleText.text = Html.fromHtml(data.name,Html.FROM_HTML_MODE_LEGACY)

        } else{
            binding.titleText.text = Html.fromHtml(data.name)

        }


        // `key` serves both as the visible label here and, further down, as the value that picks
        // the click action.
        if (data.key != null && data.key!!.isNotEmpty()) {

            binding.dateText.text = data.key
            binding.dateText.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE
        } else {
            binding.dateText.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
        }

        // A non-empty icon URL shows `iconTwo` and hides the fallback icon and divider; otherwise
        // the fallback icon and divider are shown.
        if (data.icon != null && data.icon!!.isNotEmpty()) {
            HomeCardUtils.loadImageAny(binding.iconTwo, data.icon)
            binding.iconThree.visibility = View.GONE
            binding.iconTwo.visibility = View.VISIBLE
            binding.divider.visibility = View.GONE
        } else {

            binding.iconThree.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.iconTwo.visibility = View.GONE
        }

        // This bundle is built at bind time and captured by the click listener, which adds "shape"
        // to it before logging the click.
        val bundle = Bundle()

        bundle.putString("value", queryString)

        bundle.putString("screen_name", "search")

        if (data.deeplink!! > 0) {

            bundle.putString("deeplink", data.deeplink.toString())
        }
        if (data.deeplinkValue != null && data.deeplinkValue!!.isNotEmpty()) {

            bundle.putString("deeplink_value", data.deeplinkValue)
        }

        bundle.putString("query_params", queryParams);

        if (data.id != null && data.id!!.isNotEmpty()) {

            bundle.putString("card_id", data.id)
        }
        bundle.putString("card_name", data.name)

        // Only the keys "Category" and "Products" route to a deeplink; any other key, including
        // null, runs a search. Example: key "Products" sets `onDeeplinkClick` and hides `iconOne`.
        if (data.key != "Category" && data.key != "Products") {


            binding.rootLayout.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    RecentSearchAdapter.onSuggestionClick(data, this@RecentSearchAdapter, bundle, p0)
                }
            })


            binding.iconOne.visibility = View.VISIBLE


        } else {

            binding.rootLayout.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    RecentSearchAdapter.onDeeplinkClick(data, this@RecentSearchAdapter, bundle, p0)
                }
            })
            binding.iconOne.visibility = View.GONE


        }
    }

    companion object{
        @JvmStatic
        fun onSuggestionClick(data: SearchDialogData, adapter: RecentSearchAdapter, bundle: Bundle, view: View?){
            val listener = adapter.suggestionClickListener
            if (listener != null) {
                // the suggestion text is shown as HTML, so the query is its plain text
                val query = Jsoup.parse(data.name).text()
                val searchActivity = (listener as SearchActivityListener).activity
                searchActivity.queryText = query
                searchActivity.performSearch(true, false, true)
                searchActivity.binding.searchView.setQuery(query, true)
            }
            bundle.putString("shape","suggesters")
            if (adapter.firebaseAnalyticsUtil != null)
                adapter.firebaseAnalyticsUtil?.logEvent("clicked_search_suggestion", bundle)
        }

        @JvmStatic
        fun onDeeplinkClick(data: SearchDialogData, adapter: RecentSearchAdapter, bundle: Bundle, view: View?){
            try {

                val resultCardData = ResponseListHomeBannerCardsDetails()

                resultCardData.deeplink = data.deeplink.toString()
                resultCardData.deeplink_value = data.deeplinkValue

                var dH = DeeplinkHandler(adapter.context)

                var i = dH.getDeeplinkIntent(
                    resultCardData
                )
                if (i != null && i.data != null) {
                    adapter.context?.startActivity(i)
                }

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // The shape here is the row's own key, for example "Category", not the fixed
            // "suggesters" used for search clicks.
            bundle.putString("shape",data.key)
            if (adapter.firebaseAnalyticsUtil != null)
                adapter.firebaseAnalyticsUtil?.logEvent("clicked_search_suggestion", bundle)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The view is inflated with `attachToRoot` false because the `RecyclerView` attaches it
        // itself.
        binding =
            ItemRecentSearchBinding.inflate(
                inflater,
                parent,
                false
            )

        return RecentSearchViewHolder(binding)
    }
}
