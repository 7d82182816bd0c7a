/*
 * Binds one search result row to an article-style card, and picks the layout from the item's
 * content type. Questions show their message and the first file's image. Videos load a circular
 * YouTube thumbnail into verifiedIcon and show badgeCard. Articles show a stripped HTML body
 * preview and a file thumbnail in avatarCard. For any type that has expert data, an expert byline
 * is filled in using the session language. handleCard runs on each bind and reattaches both click
 * listeners; the companion handlers log the click to analytics before they ask the hosting
 * SearchActivity to open the item or the expert profile.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.os.Build
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.util2.CommonUtils
import app.databinding.ItemSearchArticleBinding
import app.analytics.params.HomeCardUtils
import app.helpers2.SharedHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import `in`.landeno.pregnancy.baby.app.utils.Language
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.lang.ref.WeakReference
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * The binding is a public val so the companion click handlers can read the text bound into
 * timeText when the click happens.
 */
class SearchArticleViewHolder(val binding: ItemSearchArticleBinding) : RecyclerView.ViewHolder(binding.root){

    /**
     * For Question, Videos and Article, avatarCard, badgeCard and nameText are each set
     * explicitly, so a recycled holder drops the previous row's layout for those parts.
     */
    fun handleCard(
        searchResult: SearchItem,
        itemPosition: Int,
        activity: WeakReference<Activity>,
        viewType: String,
        queryParam: String,
        tabName: String,
        isQuizAvailable: Boolean,
        Query: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        hasDiverUnderCommonCard: Boolean,
        eventsData: EventsData
    ) {
        if (searchResult.content != null) {
            // contentType is matched against exact, case-sensitive strings. A type other than
            // Question, Videos or Article skips straight to the expert section below.
            if (searchResult.contentType.equals("Question")) {

                // Questions put their message into timeText, the same view that holds the title
                // for other types, and the click handler later reports that text.
                binding.timeText.text = searchResult.content!!.message
                HomeCardUtils.makeGone(binding.nameText)
                HomeCardUtils.makeGone(binding.shareIcon)
                HomeCardUtils.makeVisible(binding.avatarCard)
                HomeCardUtils.makeGone(binding.badgeCard)

                if (searchResult.content != null) {
                    if ((searchResult.content!!.files != null)) {
                        if (searchResult.content!!.files.size > 0) {
                            // Only the first file's image is shown. A null or empty file list
                            // leaves menuIcon holding whatever it had before.
                            GlideAndShareUtils.loadUrl(binding.menuIcon,searchResult.content!!.files!![0].imageUrl)
                        }
                    }
                }
            } else {
                if (searchResult.contentType.equals("Videos") ||
                        searchResult.contentType.equals("Article")
                ) {
                    binding.timeText.text = searchResult.content!!.title
                    if (searchResult.content!!.body != null && searchResult.content!!.body.isNotEmpty()) {
                        // Image and <br> tags are removed and the body is wrapped in bold before
                        // HTML parsing; for example "Hi<br><img src='x'>there" becomes
                        // "<b>Hithere</b>". The lazy .+? ends each image match at its first '>'.
                        val temp_html_text_string = "<b>" + searchResult.content!!.body
                                .replace("<img.+?>".toRegex(), "")
                                .replace("<br>".toRegex(), "") + "</b>"
                        // The fromHtml overload that takes flags exists from API 24 (N) onward, so
                        // older devices use the single-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.nameText.text = Html.fromHtml(temp_html_text_string,
                                    Html.FROM_HTML_MODE_COMPACT)
                        } else {
                            binding.nameText.text = Html.fromHtml(temp_html_text_string)
                        }
                        HomeCardUtils.makeVisible(binding.nameText)
                    } else {
                        // A null or empty body hides the preview line instead of leaving a blank
                        // view.
                        HomeCardUtils.makeGone(binding.nameText)
                    }
                    if (searchResult.contentType.equals("Videos")) {
                        // The ID pulled out of the content URL is placed between the /vi/ path
                        // segment and /maxresdefault.jpg to build the thumbnail address.
                        val youtubeImgAddress = "http://img.youtube.com/vi/" +
                                SharedHelpers.extractYoutubeId(
                                        searchResult.content!!.url
                                ) + "/maxresdefault.jpg"
                        // The pattern drawable is both the placeholder and the error image.
                        // RESOURCE caching stores the transformed, circle-cropped result instead
                        // of the source image.
                        Glide.with(binding.verifiedIcon.context)
                                .load(youtubeImgAddress)
                                .apply(CommonUtils.createRequestWithValue(R.drawable.pattern)
                                        .centerInside()
                                        .error(R.drawable.pattern)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .circleCrop()
                                )
                                .listener(
                                        ImageLoadFailureListener(
                                                firebaseAnalyticsUtil,
                                                youtubeImgAddress,
                                                1
                                        )
                                )
                                .into(binding.verifiedIcon)
                        // Videos show badgeCard and hide avatarCard; the article and question
                        // paths do the reverse.
                        HomeCardUtils.makeGone(binding.avatarCard)
                        HomeCardUtils.makeVisible(binding.badgeCard)
                    } else {
                        if (searchResult.content != null) {
                            if ((searchResult.content!!.files != null) && (searchResult.content!!.files!!.size > 0)) {
                                // Unlike the question path, article thumbnails go straight through
                                // Glide with a listener that receives the whole search item and
                                // the code 1.
                                Glide.with(binding.menuIcon.context)
                                        .load(searchResult.content!!.files!![0].imageUrl)
                                        .apply(CommonUtils.createRequestWithValue(R.drawable.pattern)
                                                .centerInside()
                                                .error(R.drawable.pattern)
                                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                                .circleCrop()
                                        )

                                        .listener(GlideImageLoadListener(
                                                firebaseAnalyticsUtil,
                                                searchResult,
                                                1
                                        )
                                        )
                                        .into(binding.menuIcon)
                            }
                        }
                        HomeCardUtils.makeVisible(binding.avatarCard)
                        HomeCardUtils.makeGone(binding.badgeCard)
                    }
                }
            }

            // The expert byline applies to every content type, including types that matched no
            // branch above.
            if ((searchResult.content!= null) && (searchResult.content!!.expertData != null)) {
                // The language is read from the session singleton on every bind, so a language
                // change shows up when rows are rebound.
                if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                    // Specialization takes priority over qualification, and when neither is
                    // non-empty only the name is shown; for example, name X with specialization Y
                    // gives "X (Y)".
                    if ((searchResult.content!!.expertData!!.specialization != null) && (searchResult.content!!.expertData!!.specialization!!.isNotEmpty())) {
                        binding.bodyText.text =
                            searchResult.content!!.expertData.name_hi + " (" + searchResult.content!!.expertData.specialization + ")"
                    } else if (searchResult.content!!.expertData!!.qualification != null && searchResult.content!!.expertData!!.qualification!!.isNotEmpty()) {
                        binding.bodyText.text =
                            searchResult.content!!.expertData.name_hi + " (" + searchResult.content!!.expertData.qualification + ")"
                    } else {
                        binding.bodyText.text = searchResult.content!!.expertData.name_hi
                    }
                } else {
                    if ((searchResult.content!!.expertData!!.specialization != null) && (searchResult.content!!.expertData!!.specialization!!.isNotEmpty())) {
                        binding.bodyText.text =
                            searchResult.content!!.expertData.name + " (" + searchResult.content!!.expertData.specialization + ")"
                    } else if (searchResult.content!!.expertData!!.qualification != null && searchResult.content!!.expertData!!.qualification!!.isNotEmpty()) {
                        binding.bodyText.text =
                            searchResult.content!!.expertData.name + " (" + searchResult.content!!.expertData.qualification + ")"
                    } else {
                        binding.bodyText.text = searchResult.content!!.expertData.name
                    }
                }
                // activity.get() returns null once the Activity has been collected, and that value
                // is passed to the helper as it is.
                GlideAndShareUtils.loadUrlUnlessFinishing(binding.avatarImage.context,
                        binding.avatarImage,
                        searchResult.content!!.expertData.image,
                        activity.get()
                )
                // onExpertCardClick dereferences content and expertData with !!, so it relies on
                // infoLayout being shown only on this path.
                HomeCardUtils.makeVisible(binding.infoLayout)
            } else {
                HomeCardUtils.makeGone(binding.infoLayout)
            }
        } else {
            HomeCardUtils.makeGone(binding.infoLayout)
        }
        // The listeners are replaced on every bind, so each one captures this bind's searchResult,
        // eventsData and flags.
        binding.containerLayout.setOnClickListener { view ->
            onArticleCardClick(
                    firebaseAnalyticsUtil,
                    searchResult,
                    this,
                    isQuizAvailable,
                    queryParam,
                    tabName,
                    eventsData,
                    activity,
                    view
            )
        }
        binding.infoLayout.setOnClickListener { view ->
            onExpertCardClick(
                    activity,
                    searchResult,
                    view
            )
        }

        // When hasDiverUnderCommonCard is true, this card's own divider is hidden.
        if (hasDiverUnderCommonCard) {
            HomeCardUtils.makeGone(binding.divider)
        } else {
            HomeCardUtils.makeVisible(binding.divider)
        }
    }

    companion object {
        private fun onArticleCardClick(
            analyticsUtil: FirebaseAnalyticsUtil,
            searchResult: SearchItem,
            searchArticleViewHolder: SearchArticleViewHolder,
            isQuizAvailable: Boolean,
            source: String,
            subTabName: String,
            sectionsData: EventsData,
            activity: WeakReference<Activity>,
            view: View
        ) {
            // The analytics object must also be an AnalyticsTracker or this cast throws.
            // adapterPosition and the timeText text are read at click time, so the log gets the
            // current position and the title or question message that handleCard set.
            var id = searchResult.contentType
            (analyticsUtil as AnalyticsTracker).trackSearchResultClick(
                    searchResult.objectId,
                    searchArticleViewHolder.adapterPosition,
                    sectionsData.sectionPosition,
                    id,
                    source,
                    subTabName,
                    searchArticleViewHolder.binding.timeText.text.toString(),
                    sectionsData.sectionName,
                    isQuizAvailable
            )
            // If the weak reference has been cleared or the host is not a SearchActivity, the
            // click is still tracked but nothing opens.
            if (activity.get() is SearchActivity) {
                (activity.get() as SearchActivity).openSearchItem(
                        searchResult,
                        searchResult.contentType,
                        searchResult.is_home
                )
            }
        }

        private fun onExpertCardClick(
            activity: WeakReference<Activity>,
            searchResult: SearchItem,
            view: View
        ) {
            // The deeplink call passes the expert's user_id as its value and is skipped unless the
            // host is a live SearchActivity.
            if (activity.get() is SearchActivity) {
                (activity.get() as SearchActivity).openDeeplink(
                        "109",
                        searchResult.content!!.expertData.user_id.toString(),
                        "people"
                )
            }
        }
    }
}
