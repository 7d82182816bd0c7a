/*
 * Binds one row of the people results in search. The row shows either an expert, when expertData
 * carries a non-empty name, or a regular user. The expert branch shows the expert layout with the
 * expert's image and qualification, and its click opens a people deeplink keyed by the expert's
 * user_id. The user branch takes a profession from the title or the pregnancy-week tag, shows a
 * level badge above level 2, and its deeplink is keyed by the item id. Each branch sets the
 * visibility of both layouts, so a recycled row never keeps the other branch's state.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.databinding.ItemSearchPeopleBinding
import extensions.loadImage as loadImageWithGlide
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import java.util.regex.Pattern

class SearchPeopleViewHolder(val binding: ItemSearchPeopleBinding) : RecyclerView.ViewHolder(binding.root) {
    fun handleCard(
        searchItem: SearchItem,
        position: Int,
        activity: Activity,
        viewType: String,
        queryParam: String,
        tabName: String,
        autosuggestion: Boolean,
        Query: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        showModeratorRowSeparator: Boolean,
        eventsData: EventsData
    ) {
        // This runs before the branch; the expert branch then hides imageViewSecond, so the image
        // only shows for regular users.
        binding.imageViewSecond.loadImageWithGlide(searchItem.imageUrl)
        if (searchItem.expertData != null && searchItem.expertData!!.name.isNotEmpty()) {
            binding.subtitleText.text = searchItem.expertData!!.name
            binding.subtitleText.text = searchItem.expertData?.qualification ?: ""
            // The listener captures this call's searchItem; binding again replaces it, since a
            // view keeps a single click listener.
            binding.rootLayout.setOnClickListener {
                // Outside SearchActivity an expert click does nothing, not even tracking, unlike
                // the user branch below.
                if (activity is SearchActivity) {
                    firebaseAnalyticsUtil.trackSearchResultClick(
                        searchItem.objectId,
                        adapterPosition,
                        eventsData.sectionPosition,
                        searchItem.contentType,
                        queryParam,
                        tabName,
                        searchItem.expertData!!.name,
                        eventsData.sectionName,
                        autosuggestion
                    )
                    activity.openDeeplink("109", searchItem.expertData!!.user_id.toString(), "people")
                }
            }
            // Glide is not asked to load into a finishing activity.
            if (!activity.isFinishing) {
                GlideAndShareUtils.loadUrlUnlessFinishing(activity, binding.imageView, searchItem.expertData!!.image, activity)
            }
            binding.rlExpert.makeVisible()
            binding.imageViewSecond.makeGone()

        } else {
            var profession = ""
            val title = searchItem.title
            // Titles carrying markup hold the profession after the "|" separator
            if (title != null && title.isNotEmpty() && title.contains("<") && title.contains(">")) {
                try {
                    // Example: "<b>Ana</b>|Doctor" splits with limit 2 into ["<b>Ana</b>",
                    // "Doctor"], giving "Doctor"; with no "|" index 1 throws, is swallowed, and
                    // profession stays empty.
                    profession = title.split("\\|".toRegex(), 2).toTypedArray()[1]
                } catch (e: java.lang.Exception) {
                }
            } else {
                try {
                    // A null propertytags or weekPreg throws here, is caught below, and leaves
                    // profession empty.
                    var weeks = searchItem.propertytags?.weekPreg!!
                    // Example: "Week 12 (Second trimester)" loses ")" to become "Week 12 (Second
                    // trimester", and splitting on the first "(" yields "Second trimester".
                    val p = Pattern.compile("\\)")
                    val m = p.matcher(weeks)
                    weeks = m.replaceAll("")
                    profession =
                        weeks.split("\\(".toRegex(), 2).toTypedArray()[1]
                } catch (e: java.lang.Exception) {
                }
            }
            if (!activity.isFinishing) {
                GlideAndShareUtils.loadUrlUnlessFinishing(activity, binding.imageViewSecond, searchItem.imageUrl, activity)
            }
            binding.subtitleText.text = searchItem.username
            binding.subtitleText.text = profession

            binding.rootLayout.setOnClickListener {
                // Here tracking runs for any host activity; only the deeplink needs
                // SearchActivity.
                firebaseAnalyticsUtil.trackSearchResultClick(
                    searchItem.objectId,
                    adapterPosition,
                    eventsData.sectionPosition,
                    searchItem.contentType,
                    queryParam,
                    tabName,
                    searchItem.username,
                    eventsData.sectionName,
                    autosuggestion
                )
                if (activity is SearchActivity) {
                    activity.openDeeplink("26", searchItem.id, "people")
                }
            }

            // Example: level "3" shows "LVL 3 " with the dot, while "2", empty or null hide both.
            if (searchItem.level != null && searchItem.level!!.isNotEmpty() && searchItem.level!!.toInt() > 2) {
                binding.tvUserName.text = "LVL " + searchItem.level + " "
                binding.tvUserName.makeVisible()
                binding.viewDot.makeVisible()

            } else {
                binding.tvUserName.makeGone()
                binding.viewDot.makeGone()
            }
            binding.rlExpert.makeGone()
            binding.imageViewSecond.makeVisible()
        }
        // A true flag hides the bottom divider; otherwise it is shown, for either branch.
        if (showModeratorRowSeparator) {
            binding.dividerBottom.makeGone()
        } else {
            binding.dividerBottom.makeVisible()
        }
    }
}
