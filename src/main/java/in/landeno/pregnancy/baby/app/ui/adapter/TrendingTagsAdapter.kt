/*
 * Shows trending topic tags as rows with a name and an optional image, and a tap logs an analytics
 * event and then opens that tag's detail screen. TrendingInnerTagsViewHolder.handleUi binds each
 * row, and its click listener passes the adapter, position and tag to the companion's
 * handleTagClick. The tag's is_general_tab_eligible flag chooses between the general topic detail
 * and QnATabActivity's tag detail. The no-argument constructor leaves the list empty and subTab
 * unset, so subTab must be assigned before any click or the click throws
 * UninitializedPropertyAccessException.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemTrendingTagsBinding
import app.util2.CommonUtils
import app.util.EnumMappers
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import app.helpers2.SharedHelpers
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.ui.activity.QnATabActivity

class TrendingTagsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list handed to the constructor is kept by reference, so changes the caller makes to it
     * show up once the adapter is notified.
     */
    private var mainList: ArrayList<TagsWithID> = ArrayList()
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    lateinit var subTab: String

    constructor()

    constructor(
        mainList: ArrayList<TagsWithID>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        subTab: String
    ) : this() {
        this.mainList = mainList
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.subTab = subTab

    }

    companion object {
        @JvmStatic
        private fun handleTagClick(
            adapter: TrendingTagsAdapter,
            position: Int,
            id: TagsWithID,
            context: Context?,
            v: View
        ) {
            // firebaseAnalyticsUtil must be non-null when a row is tapped, or the click throws
            // before logging.
            val firebaseAnalyticsUtil = adapter.firebaseAnalyticsUtil!!
            val subTab = adapter.subTab
            val termId = id.term_id
            val description = id.description
            // The event records the fixed screen name "View All Topics" and the row position, plus
            // the sub tab, term id, fixed content type and the tag description.
            val bundle = EnumMappers.buildBundleWithInt(
                firebaseAnalyticsUtil as AnalyticsTracker,
                "screen_name",
                "View All Topics",
                "position",
                position
            )
            bundle.putString("subtab_screen_name", subTab)
            bundle.putString("content_id", termId)
            bundle.putString("content_type", "trending_topic")
            bundle.putString("name", description)
            firebaseAnalyticsUtil.sendEvent(bundle, "clicked_trending_topics")
            // Eligible tags open the general topic detail by term id and accept a null context.
            // Other tags need a non-null context and open a tag detail built from an empty
            // StringBuilder through appendTermId.
            if (id.is_general_tab_eligible) {
                SharedHelpers.startTopicDetail(
                    context,
                    id.term_id
                )
            } else {
                QnATabActivity.openTagDetail(
                    context!!,
                    CommonUtils.appendTermId(
                        id,
                        StringBuilder("")
                    ),
                    id.interestTag
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return mainList.size
    }

// region ViewHolder

    inner class TrendingInnerTagsViewHolder(val binding: ItemTrendingTagsBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {


        fun handleUi(context: Context?, tag: TagsWithID, position: Int) {
            // The description is used when it is non-empty, otherwise the name; the "" + prefix
            // turns a null name into the text "null".
            if (tag.description != null && tag.description.length > 0) {
                binding.nameText.text = "" + tag.description
            } else {
                binding.nameText.text = "" + tag.name
            }

            val image = tag.image
            // The image is shown only when both the context and a non-empty image string are
            // present; every other case hides it with GONE, so it takes no space.
            if (context != null && image != null) {

                if (image.length > 0) {
                    HomeCardUtils.loadImageAny(binding.profileImage, tag.image)
                    binding.profileImage.visibility = View.VISIBLE
                } else {
                    binding.profileImage.visibility = View.GONE
                }
            } else {
                binding.profileImage.visibility = View.GONE
            }

            // The click listener is rebound on every bind, so the position and tag it sends match
            // the latest binding.
            binding.infoRow.setOnClickListener { v ->
                handleTagClick(this@TrendingTagsAdapter, position, tag, context, v)
            }
        }
    }
// endregion

// region Adapter lifecycle

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only TrendingInnerTagsViewHolder, so this check passes for
        // every row.
        if (holder is TrendingTagsAdapter.TrendingInnerTagsViewHolder) {
            val viewHolder: TrendingInnerTagsViewHolder = holder as TrendingInnerTagsViewHolder
            val context: Context = holder.itemView.context
            val id = mainList[position]
            viewHolder.handleUi(context, id, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemTrendingTagsBinding = ItemTrendingTagsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TrendingInnerTagsViewHolder(binding)
    }

// endregion
}
