/*
 * Shows a list of category tags as chips in a RecyclerView, where each row binds one tag's name,
 * icon, rating badge and rating text. Clicks go through ClickHandler kind 0 to dispatchClick,
 * which logs the card click against the shared header data and opens the tag's deeplink. All state
 * arrives through the secondary constructor. The empty constructor leaves context, eventsData and
 * the analytics util uninitialized, so binding or clicking after using it alone would throw.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.databinding.ItemCatgeoryL2TagsBinding as ItemCatgeoryL2TagsBinding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TagsViewData
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TagClickListener as CategoryIconListener

class L2GeneralCategoryAdapter(): RecyclerView.Adapter<L2GeneralCategoryAdapter.CommonTagsViewHolder>()  {

    private var tags: ArrayList<ResponseGeneralData> = ArrayList()
    private var tagsString: ArrayList<String> = ArrayList()
    private var query = ""
    private var queryParam = ""
    private var screenName = ""
    /**
     * Public because dispatchClick reads it through the adapter instance passed as holder; the
     * secondary constructor sets it to an AnalyticsTracker.
     */
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private var listener: CategoryIconListener? = null
    private lateinit var context: Context
    private var isFromSearch = false
    private var tagsViewData: TagsViewData? = null
    private lateinit var eventsData:EventsData
    private var data: ResponseGeneralData? = null
    private var isGeneralActivity:Boolean = false

    /**
     * Counts tagsString when it has entries and tags otherwise, while onBindViewHolder always
     * indexes tags.
     */
    override fun getItemCount(): Int {
        return if (tagsString!=null && this.tagsString.size>0){
            this.tagsString.size
        } else {
            this.tags.size
        }
    }

    constructor(
        tags: ArrayList<ResponseGeneralData>, context: Context,
        queryParam: String, query: String, isFromSearch: Boolean, listener: CategoryIconListener?,
        tagsViewData: TagsViewData?, eventsData: EventsData,
        screenName: String, isGeneralActivity:Boolean, data: ResponseGeneralData
    ) : this() {
        this.context = context
        this.tags = tags
        this.queryParam = queryParam
        this.query = query
        this.isFromSearch = isFromSearch
        this.listener = listener
        this.tagsViewData = tagsViewData
        this.eventsData = eventsData
        this.data = data
        this.screenName = screenName
        this.isGeneralActivity = isGeneralActivity
        this.firebaseAnalyticsUtil= AnalyticsTracker(context)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so a recycled holder is only
     * rebound at the position it was created for; onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The cast requires firebaseAnalyticsUtil to be a AnalyticsTracker, which the
     * constructor guarantees. Assigning another implementation to the public field would throw
     * ClassCastException here.
     */
    fun handleVisibleCard(eventsData: EventsData, data: ResponseGeneralData) {
        val bundle = Bundle()
        bundle.putString("screen_name", eventsData.screenName)
        // A tag without an item name is logged with an empty section name.
        bundle.putString("section_name", data.itemName ?: "")
        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
            "scrolled_cards_in_myloshop", bundle
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonTagsViewHolder {
        return CommonTagsViewHolder(
            ItemCatgeoryL2TagsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Rows stay unbound while tags is empty or no header data was given; data is the same header
     * object for every row.
     */
    override fun onBindViewHolder(holder: CommonTagsViewHolder, position: Int) {
        if (tags!=null && tags.size>0 && data!=null) {
            holder.handleUi(
                context, tags[position], position, eventsData, screenName, data!!
            )
        }
    }

    inner class CommonTagsViewHolder(val binding: ItemCatgeoryL2TagsBinding): RecyclerView.ViewHolder(binding.root) {

        fun handleUi(
            context: Context?,
            tag: ResponseGeneralData,
            position: Int,
            eventsData: EventsData,
            screenName: String,
            data: ResponseGeneralData
        ) {

            // The header data becomes the tracked item and this row's tag the deeplink source;
            // context becomes the Context that dispatchClick opens the deeplink with.
            binding.container.setOnClickListener(
                ClickHandler(this@L2GeneralCategoryAdapter,
                    data,position,screenName,eventsData,tag,context)
            )

            // The name is set only when the tag has items and a non-empty name; under Hindi it is
            // replaced by nameHi, or by an empty string when that is null.
            if (tag.items!=null && tag.name!=null && tag.name?.isNotEmpty()==true) {
                binding.roleText.setText(tag.name ?: "")
                if (SessionManager2.getInstance(context).getLanguage()
                    .equals(Language.HINDI)){
                    binding.roleText.setText(tag.nameHi ?: "")
                }
            }

            // The avatar shows only with a context and a non-empty icon URL; every other case
            // hides it.
            if (context!=null && tag.icon!=null) {
                if (tag.icon?.isNotEmpty() == true) {
                    binding.avatarImage.visibility = View.VISIBLE
                    GlideAndShareUtils.loadUrl(binding.avatarImage, tag.icon)
                } else {
                    binding.avatarImage.visibility = View.GONE
                }
            } else {
                binding.avatarImage.visibility = View.GONE
            }

            if (context!=null && tag.rating_icon!=null) {
                if (tag.rating_icon?.isNotEmpty() == true) {
                    binding.badgeImage.visibility = View.VISIBLE
                    GlideAndShareUtils.loadUrl(binding.badgeImage, tag.rating_icon)
                } else {
                    binding.badgeImage.visibility = View.GONE
                }
            } else {
                binding.badgeImage.visibility = View.GONE
            }

            // Rating text is set when present; otherwise the view is hidden.
            if (tag.rating!=null && tag.rating?.isNotEmpty()==true) {
                binding.nameText.setText(tag.rating)
            } else {
                binding.nameText.visibility = View.GONE
            }

        }

    }

    companion object {
        /**
         * Called from ClickHandler for kind 0, where item is the header data and payload the
         * clicked tag.
         */
        @JvmStatic
        fun dispatchClick(
            holder: L2GeneralCategoryAdapter,
            item: ResponseGeneralData,
            position: Int,
            label: String,
            extra: EventsData,
            payload: ResponseGeneralData,
            util: Context?,
            view: View
        ) {
            // The click is tracked with the header's item name as the card name and with the
            // section id and position from the events data.
            extensions.trackCardClick(
                holder.firebaseAnalyticsUtil, item, position,
                label, item.itemName ?: "", extra.sectionId,
                extra.sectionPosition, holder.isGeneralActivity, extra
            )
            // A deeplink opens only when both the link and its value are non-null; util must then
            // be non-null, since it is force-unwrapped.
            if (payload.deeplink!=null && payload.deeplinkValue!=null) {
                extensions.openDeeplink(
                    util!!, payload.deeplink!!, payload.deeplinkValue?:"",
                    ""
                )
            }
        }
    }
}
