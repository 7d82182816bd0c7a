/*
 * Binds one live-session search result into a card with four parts: an expert row, a YouTube
 * thumbnail, a detail line and a divider. handleCard runs on every bind and sets each view in both
 * branches of every check, so a recycled holder does not keep the previous item's data. The expert
 * row shows a photo and a name chosen by the app language. The thumbnail address is built from the
 * content URL. Clicks go through the companion functions, which log analytics and then open the
 * item or the expert only when the host activity is a SearchActivity.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.databinding.ItemSearchLiveSessionBinding
import extensions.makeGone
import extensions.makeVisible
import app.helpers2.SharedHelpers
import app.util2.CommonUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class SearchLiveSessionViewHolder(val binding: ItemSearchLiveSessionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun handleCard(
        searchItem: SearchItem, position: Int, activity: Activity, viewType: String, queryParam: String,
        tabName: String, isHome: Boolean, Query: String, firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        hideSeparator: Boolean, eventsData: EventsData
    ) {
        // The expert row is shown only when both content and expertData are non-null; otherwise
        // infoLayout is hidden.
        if (searchItem.content != null && searchItem.content!!.expertData != null) {
            val expertData = searchItem.content!!.expertData
            makeVisible(binding.infoLayout)
            // The profile image is not requested once the activity is finishing.
            if (!activity.isFinishing) {
                Glide.with(activity.applicationContext)
                    .load(expertData!!.image)
                    .listener(ImageLoadFallbackListener(firebaseAnalyticsUtil, expertData, 0))
                    .into(binding.profileImage)
            }

            // Hindi uses name_hi, and every other language uses name; specialization is the same
            // in both branches.
            if (SessionManager2.getInstance(activity).language == Language.HINDI) {
                binding.titleText.setText(expertData!!.name_hi)
                binding.subtitleText.setText(expertData.specialization)
            } else {
                binding.titleText.setText(expertData!!.name)
                binding.subtitleText.setText(expertData.specialization)
            }

        } else {
            makeGone(binding.infoLayout)
        }

        // The thumbnail needs a content URL and a running activity; otherwise the else branch
        // clears the badge.
        if (!activity.isFinishing && searchItem.content != null && searchItem.content!!.url != null) {
            val videoId = SharedHelpers.extractYoutubeId(searchItem.content!!.url!!)
            // For an extracted id "abc", the thumbnail is the maxresdefault.jpg image under
            // /vi/abc/. The pattern drawable serves as both placeholder and error image.
            val thumbUrl = "http://img.youtube.com/vi/" + videoId + "/maxresdefault.jpg"
            Glide.with(activity.applicationContext)
                .load(thumbUrl)
                .apply(
                    CommonUtils.createRequestWithValue(R.drawable.pattern)
                        .centerInside()
                        .error(R.drawable.pattern)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                        .circleCrop()
                )
                .listener(ImageLoadFallbackListener(firebaseAnalyticsUtil, thumbUrl, 1))
                .into(binding.badgeImage)
        } else {
            // Cancelling the request and dropping the drawable stops a recycled holder from
            // showing the last item's thumbnail.
            Glide.with(activity.applicationContext).clear(binding.badgeImage)
            binding.badgeImage.setImageDrawable(null)
        }

        // The content title is used only when it is non-empty; a null or "" title falls back to
        // the item's label.
        if (searchItem.content != null && searchItem.content!!.title != null && searchItem.content!!.title!!.length > 0) {
            binding.detailText.setText(searchItem.content!!.title)
        } else {
            binding.detailText.setText(searchItem.label)
        }

        if (hideSeparator) {
            makeGone(binding.divider)
        } else {
            makeVisible(binding.divider)
        }

        // Click Handlers
        binding.rootLayout.setOnClickListener { view ->
            onCardClick(
                firebaseAnalyticsUtil, searchItem, this, isHome, queryParam, tabName, eventsData, activity, view
            )
        }

        binding.infoLayout.setOnClickListener { view ->
            onExpertClick(activity, searchItem, view)
        }
    }

    companion object {
        private fun onCardClick(
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            searchItem: SearchItem,
            rvViewHolder: SearchLiveSessionViewHolder,
            isHome: Boolean,
            queryParam: String,
            tabName: String,
            eventsData: EventsData,
            context: Activity,
            view: View
        ) {
            // Logs adapterPosition at click time rather than the position passed at bind. It also
            // logs the text now shown in detailText, which is either the title or the label.
            firebaseAnalyticsUtil.trackSearchResultClick(
                searchItem.objectId, rvViewHolder.adapterPosition, eventsData.sectionPosition, searchItem.contentType,
                queryParam, tabName, rvViewHolder.binding.detailText.text.toString(), eventsData.sectionName, isHome
            )
            if (context is SearchActivity) {
                // Marks the shared SearchItem as a live session before passing it on, so the flag
                // stays set on that object after the click.
                searchItem.isIs_live_session = true
                context.openSearchItem(searchItem, searchItem.contentType, searchItem.is_home)
            }
        }

        private fun onExpertClick(
            activity: Activity,
            searchItem: SearchItem,
            view: View
        ) {
            if (activity is SearchActivity) {
                // infoLayout is visible only when content and expertData exist. The expert id is
                // sent as a string together with the fixed arguments.
                activity.openDeeplink("109", searchItem.content!!.expertData.id.toString(), "people")
            }
        }
    }
}
