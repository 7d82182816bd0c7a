/*
 * Lists topics related to an article, each with its title and a post count, and opens the topic's
 * deeplink when its row is tapped. The no-argument constructor leaves an empty list, so nothing is
 * shown and the lateinit fields stay unset; the four-argument constructor supplies the data.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import databinding.ItemTopicsRelatedToArticleBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.callbacks8.TabPositionListener

class TopicRelatedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private  var list = ArrayList<ResponseGeneralData>()
    private  var isGeneralActivity = true
    private lateinit var eventsData: EventsData
    private lateinit var viewPagerListener: TabPositionListener

    constructor() : super()

    constructor(
        list: ArrayList<ResponseGeneralData>?,
        eventsData: EventsData,
        isGeneralActivity: Boolean,
        viewPagerListener:TabPositionListener
    ) : this() {
        // A null list keeps the empty default. A non-null list is used as passed rather than
        // copied, so the caller's later edits show up after a notify.
        if (list != null) this.list = list
        this.isGeneralActivity = isGeneralActivity
        this.eventsData = eventsData
        this.viewPagerListener = viewPagerListener
    }

    override fun getItemCount(): Int {
        return if (list.size > 0) {
            list.size
        }else{
            0
        }
    }





    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemTopicsRelatedToArticleBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicsRelatedViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopicsRelatedViewHolder) {

            holder.bindView(position)

        }
    }

    inner class TopicsRelatedViewHolder(val binding: ItemTopicsRelatedToArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(position: Int) {
            // An empty or null title leaves whatever text the reused view already shows.
            list[position].title?.let {
                if (it.isNotEmpty() == true) {
                    binding.firstText.text = list[position].title
                }
            }
            list[position].posts?.let {
                if (it.isNotEmpty() == true) {
                    var count: String = list[position].posts!!
                    // Counts above 1000 are shortened to one decimal place plus "K": "2500" gives
                    // "2.5K", while "1000" stays "1000". The format uses the device's default
                    // locale, so the decimal separator may be a comma.
                    if (list[position].posts!!.toInt() > 1000) {
                        count = String.format(
                            "%.1f",
                            list[position].posts!!.toFloat() / 1000
                        ) + "K"
                    }
                    // For 2500 posts this shows "2.5K", a space and then the text_posts string.
                    binding.secondText.text = count + " " + itemView.context.getString(
                        R.string.text_posts
                    )
                }
            }
            val data = list[position]
            // The item is captured at bind time, so the click opens the deeplink of the row as it
            // was bound.
            binding.container.setOnClickListener { handleDeeplinkClick(this, data, it) }
        }

        /**
         * A missing deeplink becomes 0 and a missing value becomes an empty string. A null item
         * throws at !!, and that, along with any failure in openDeeplink, is recorded to
         * Crashlytics instead of crashing.
         */
        private fun handleDeeplinkClick(holder: TopicsRelatedViewHolder, data: ResponseGeneralData?, it: View) {
            try {
                extensions.openDeeplink(
                    holder.itemView.context,
                    data?.deeplink ?: 0,
                    data!!.deeplinkValue ?: ""
                )

            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

    }
}
