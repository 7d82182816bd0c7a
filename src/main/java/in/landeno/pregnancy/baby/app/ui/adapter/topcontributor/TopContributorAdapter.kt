/*
 * Lists top contributors as rows using one of two holder types, picked once by isFromDialog. The
 * dialog path uses TopContributorFollowViewHolder, which needs dataManager for follow requests and
 * a flag marking the last row. The other path uses TopContributorViewHolder, which only needs the
 * analytics object and tag. handleImpressionEvent is called from outside with the visible
 * positions and logs one impression per valid position, tagging each with tagName.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.topcontributor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.data.models.TopContributor

import app.databinding.ItemTopContriFollowBinding
import app.databinding.ItemTopContributorBinding

import com.google.protobuf.StaticHelpers

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker

import app.network2.ApiService

class TopContributorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is lateinit and set only by the full constructor. After the no-arg constructor, it must
     * be assigned before any bind or impression call, or Kotlin throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    var itemList = ArrayList<TopContributor>()
    private var isFromDialog = false
    private lateinit var dataManager: ApiService
    private var tagName: String = ""

    /**
     * This leaves isFromDialog false, so only TopContributorViewHolder is created and dataManager
     * is never read.
     */
    constructor()
    constructor(
        itemList: ArrayList<TopContributor>,
        isFromDialog: Boolean,
        dataManager: ApiService,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        title: String
    ) : this() {
        this.itemList = itemList
        this.isFromDialog = isFromDialog
        this.dataManager = dataManager
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.tagName = title
    }

    override fun getItemCount(): Int = itemList.size
    /**
     * Indexes past the end of itemList are skipped. For example, with three items and
     * visiblePositions [1, 5], only item 1 is logged.
     */
    fun handleImpressionEvent(visiblePositions: ArrayList<Int>) {

        for (i in 0 until visiblePositions.size) {
            val index = visiblePositions[i]
            if (itemList.size > index) {
                val contributor = itemList[index]

                var bundle: Bundle = StaticHelpers.bundleWithString(
                    "section_name",
                    "Top Contributors Inner"
                )
                // The screen name is built from tagName, for example a tag "twins" gives
                // "microcommunity_twins".
                bundle!!.putString("screen_name", "microcommunity_$tagName")
                bundle!!.putString("title", contributor.userName)
                bundle!!.putString("card_id", "" + contributor.userId)
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                    "impression_card_in_general_screen",
                    bundle
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopContributorViewHolder) {
            val topContributorViewHolder = holder
            topContributorViewHolder.handleView(
                itemList[position],
                position,
                firebaseAnalyticsUtil,
                tagName
            )
        } else if (holder is TopContributorFollowViewHolder) {
            val topContributorFollowViewHolder =
                holder
            val contributor = itemList[position]
            // This lets the follow row hide its divider under the final item.
            val isLast = position == itemList.size - 1
            topContributorFollowViewHolder.handleUi(
                contributor,
                position,
                dataManager,
                isLast,
                firebaseAnalyticsUtil,
                tagName
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (isFromDialog) {
            val profileCardBinding3: ItemTopContriFollowBinding =
                ItemTopContriFollowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            return TopContributorFollowViewHolder(profileCardBinding3)
        } else {
            val binding: ItemTopContributorBinding =
                ItemTopContributorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            return TopContributorViewHolder(binding)
        }
    }
    /**
     * Contents are copied into the existing itemList instead of replacing the reference, and then
     * every row is rebound.
     */
    fun setUserListData(updatedList: ArrayList<TopContributor>) {
        itemList.clear()
        itemList.addAll(updatedList)
        notifyDataSetChanged()
    }

}
