/*
 * Shows a list of tool cards in a RecyclerView. Each card has a name split over two lines, an
 * icon, an optional badge, and either a description or a compact carousel size. onCreateViewHolder
 * inflates the card binding, and onBindViewHolder passes the tool at that position to the inner
 * holder's bind, which fills the views and sets the click handler. A click logs a tool-click
 * event. If the network is connected, it then opens a web page, a deeplink target or a coming-soon
 * snackbar, chosen by the tool type. Last, it logs a card-click event with the section data given
 * to the constructor.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.cart.BaseActivity
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.suspend.CollectionUtils
import app.databinding.ItemExploreToolCardBinding
import app.dispatch9.TaskDispatcher
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.DiscoverToolModel
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.GlideImageModel
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.ui.activity.DiscoverWebActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.prefs.SharedPreferencesUtil
import app.util.CommonUtils

/**
 * The list is read by index in onBindViewHolder, and its size is the item count. The section,
 * screen and state values are only forwarded to the card-click analytics event.
 */
class ExploreToolCardAdapter(
    private val tools: ArrayList<DiscoverToolModel>,
    private val context: Context,
    private val sharedPreferencesUtil: SharedPreferencesUtil,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    private val state: String,
    private val previousScreen: String,
    private val sectionPosition: Int,
    private val sectionName: String,
    private val activity: Activity,
    private val isCarousel: Boolean = false
) : RecyclerView.Adapter<ExploreToolCardAdapter.ToolCardViewHolder>() {

    /**
     * Inner so that bind and its click lambda can read the adapter's context, analytics object and
     * carousel flag.
     */
    inner class ToolCardViewHolder(private val binding: ItemExploreToolCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tool: DiscoverToolModel, position: Int) {
            // Break the name onto a second line at its second space
            binding.footerText.text = tool.name?.let { name ->
                val firstSpace = name.indexOf(' ')
                // For "Baby Kick Counter" the first space is at 4 and the second at 9, giving
                // "Baby Kick\nCounter". Names with fewer than two spaces stay unchanged, and a
                // null name becomes an empty string.
                val secondSpace = if (firstSpace != -1) name.indexOf(' ', firstSpace + 1) else -1
                if (secondSpace != -1) {
                    name.substring(0, secondSpace) + "\n" + name.substring(secondSpace + 1)
                } else {
                    name
                }
            } ?: ""
            GlideAndShareUtils.loadImage(
                binding.iconImage,
                GlideImageModel(tool.image, 0.1f, null, null, true, null, false)
            )


            // isNew wins over exclamationMark when both are set. Every branch sets visibility
            // because recycled holders keep the previous card's state.
            when {
                tool.isNew -> {
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.text = context.getString(R.string.text_new)
                }
                tool.exclamationMark -> {
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.text = "Due"
                }
                else -> binding.titleText.visibility = View.GONE
            }

            // The carousel card width is (screen width − 52dp) / 2.25. At 1080px and density 3
            // that is (1080 − 156) / 2.25 = 410px, so a little more than two cards fit across.
            if (isCarousel) {
                binding.subtitleText.visibility = View.GONE
                binding.avatarImage.visibility = View.GONE
                val density = context.resources.displayMetrics.density
                val frameParams = binding.frameContainer.layoutParams
                frameParams.height = (100 * density).toInt()
                binding.frameContainer.layoutParams = frameParams
                val screenWidth = context.resources.displayMetrics.widthPixels
                binding.footerText.setPadding(
                    binding.footerText.paddingLeft,
                    binding.footerText.paddingTop,
                    binding.footerText.paddingRight,
                    (12 * density).toInt()
                )
                val cardParams = binding.root.layoutParams
                cardParams.width = ((screenWidth - (52 * density).toInt()) / 2.25f).toInt()
                binding.root.layoutParams = cardParams
            } else {
                // The description and avatar are reset here too, since a holder may reach this
                // branch only through recycling.
                if (!tool.description.isNullOrEmpty()) {
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.subtitleText.text = tool.description
                } else {
                    binding.subtitleText.visibility = View.GONE
                }
                binding.avatarImage.visibility = View.VISIBLE
            }

            // Keeps a named reference to the outer adapter for use inside the click lambda.
            val adapter = this@ExploreToolCardAdapter
            binding.constraintRoot.setOnClickListener {
                (adapter.firebaseAnalyticsUtil as AnalyticsTracker).trackToolClick(tool.key, "detail_page")

                // Offline, only a toast appears, but both analytics events are still sent. Tool
                // types other than 1, 3 and 4 do nothing.
                if (CommonUtils.isNetworkConnected(adapter.context)) {
                    when (tool.type) {
                        1 -> {
                            val value = tool.value
                            // A type-1 tool with a null value opens nothing.
                            if (value != null) {
                                val sb = StringBuilder(value)
                                val extra = (TaskDispatcher.getInstance().config as FirebaseConfig).discover_query_params
                                // Append the configured query params to the tool URL
                                if (sb.contains("?")) {
                                    // The separator depends on whether a query already exists.
                                    // "page" becomes "page?x=1", and "page?id=5" becomes
                                    // "page?id=5&x=1".
                                    sb.append("&$extra")
                                } else {
                                    sb.append("?$extra")
                                }
                                DiscoverWebActivity.start(adapter.context, sb.toString(), tool.name, "detail_page")
                            }
                        }
                        3 -> {
                            val deeplinkData = ResponseListHomeBannerCardsDetails()
                            deeplinkData.deeplink = tool.deeplink
                            // The deeplink "17" gets a fixed value. All others pass through their
                            // own deeplink_value.
                            val deeplinkValue = if (tool.deeplink == "17") "Home_explore_tools" else tool.deeplink_value
                            deeplinkData.deeplink_value = deeplinkValue
                            // The title is set only when the tool does not show a back button in
                            // the top bar.
                            if (!tool.isShowBackInTopBar) {
                                deeplinkData.title = "discover_tools"
                            }
                            deeplinkData.previousScreenName = "detail_page"
                            val intent = DeeplinkHandler(adapter.context).getDeeplinkIntent(deeplinkData)
                            // If the handler returns no intent for this deeplink, the click starts
                            // nothing.
                            if (intent != null) {
                                adapter.context.startActivity(intent)
                            }
                        }
                        4 -> {
                            // This branch needs the context to be a BaseActivity; otherwise the
                            // cast throws. The snackbar attaches to the activity's content view.
                            CollectionUtils.showSnackbar(R.string.comming_soon_tool, (adapter.context as BaseActivity).findViewById(android.R.id.content))
                        }
                    }
                } else {
                    Toast.makeText(adapter.context, R.string.noInternet, Toast.LENGTH_SHORT).show()
                }

                (adapter.firebaseAnalyticsUtil as AnalyticsTracker).trackAllToolsCardClick(
                    adapter.sectionPosition,
                    adapter.previousScreen,
                    position,
                    tool.name,
                    tool.id,
                    adapter.sectionName,
                    adapter.state
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return tools.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolCardViewHolder {
        // attachToParent is false because the RecyclerView adds the card view itself.
        val binding = ItemExploreToolCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ToolCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ToolCardViewHolder, position: Int) {
        holder.bind(tools[position], position)
    }

    companion object {
        private const val ALL_TOOLS_SCREEN = "All Tools Screen"
    }
}
