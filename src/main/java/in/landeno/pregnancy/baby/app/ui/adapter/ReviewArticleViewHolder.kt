/*
 * Binds one review-article feed item into its card layout and opens the article detail screen when
 * the card is tapped. `bindDataView` sizes the bottom layout with `CommonHelpers.offsetRemainder`
 * using the item index, and gives it a left margin. It then shows or hides each part from the feed
 * data: a stage label parsed out of `weekPreg`, a rating bar, title and body text, and the first
 * image. Hidden parts are set to gone on every bind, so a recycled holder never keeps the previous
 * item's content.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.app.Activity
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.databinding.LayoutItemReviewArticleBinding
import app.analytics.params.HomeCardUtils
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CommonType
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import java.util.regex.Matcher
import java.util.regex.Pattern
import com.bumptech.glide.Glide

class ReviewArticleViewHolder(val binding: LayoutItemReviewArticleBinding) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    fun bindDataView(commonFeedV2Outer: CommonFeedV2Outer, actvity: Activity, index: Int) {
        // The left margin comes from the `value_6` dimension. The width comes from
        // `offsetRemainder(25, 2, index)`, so it can differ by position.
        var margin = actvity.getResources().getDimension(R.dimen.value_6).toInt()
        val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            CommonHelpers.offsetRemainder(25, 2, index),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(margin, 0, 0, 0)
        binding.bottomLayout.setLayoutParams(params)

        var stageName = ""

        try {

            if (commonFeedV2Outer.getContent()
                    .getPropertytags() != null && commonFeedV2Outer.getContent()
                    .getPropertytags().weekPreg != null && commonFeedV2Outer.getContent()
                    .getPropertytags().weekPreg!!.isNotEmpty()
            ) {

                // the stage is the text inside the parentheses of weekPreg
                var pattern: Pattern? = null
                var matcher: Matcher? = null
                pattern = Pattern.compile("\\)")
                matcher = pattern.matcher(
                    commonFeedV2Outer.getContent()
                        .getPropertytags().weekPreg!!
                )

                // Every ")" is removed, then the text is split at the first "(" and the part after
                // it is kept. Example: "Week 12 (Second Trimester)" becomes "Week 12 (Second
                // Trimester", then ["Week 12 ", "Second Trimester"], giving "Second Trimester".
                // With no "(", the split has one element, `get(1)` throws, and `stageName` stays
                // empty.
                var substringedText = matcher.replaceAll("")

                var arrayReviewUserName = substringedText!!.split("\\(".toRegex(), limit = 2)

                stageName = arrayReviewUserName.get(1)
            }

        } catch (e: Exception) {

        }

        // An empty stage, whether from missing tags or a failed parse, hides the body text view.
        if (stageName.length == 0) {

            HomeCardUtils.makeGone(binding.bodyText);
        } else {
            binding.bodyText.setText(stageName)

            HomeCardUtils.makeVisible(binding.bodyText);
        }

        // A rating of 0 or below hides the bar. A positive rating is shown with scroll-to-select
        // turned off.
        if (commonFeedV2Outer.getRating() > 0) {

            binding.ratingBar.setScore(commonFeedV2Outer.getRating().toFloat())
            binding.ratingBar.setScrollToSelect(false)
            binding.ratingBar.setVisibility(View.VISIBLE)
        } else {

            binding.ratingBar.setVisibility(View.GONE)
        }


        // The footer prefers the title and falls back to the raw body. The same body is also
        // rendered as HTML into `titleText` below, so an item with a body but no title shows it in
        // both views.
        if (commonFeedV2Outer.getContent().getTitle().length > 0) {
            binding.footerText.setText(commonFeedV2Outer.getContent().getTitle())
            HomeCardUtils.makeVisible(binding.footerText);

        } else if (commonFeedV2Outer.getContent().getBody() != null && commonFeedV2Outer.getContent().getBody().length > 0
        ) {

            binding.footerText.setText(commonFeedV2Outer.getContent().getBody());
            HomeCardUtils.makeVisible(binding.footerText);

        } else {

            HomeCardUtils.makeGone(binding.footerText);

        }

        if (commonFeedV2Outer.getContent().getBody() != null && commonFeedV2Outer.getContent().getBody().length > 0
        ) {


            binding.titleText.setText(
                Html.fromHtml(commonFeedV2Outer.getContent().getBody())
            )
            HomeCardUtils.makeVisible(binding.titleText);


        } else {
            HomeCardUtils.makeGone(binding.titleText);

        }

        // The image container shows whenever the list is non-empty, even if its first entry cannot
        // be loaded.
        if (commonFeedV2Outer.getContent().getMultiImage() != null && commonFeedV2Outer.getContent().getMultiImage()
                .size > 0
        ) {
            // Only the first entry is used, and it loads only if its type contains "image" and its
            // URL is non-empty.
            if (commonFeedV2Outer.content.multiImage!![0] != null && (commonFeedV2Outer.content.multiImage!![0] as CommonType).type != null && (commonFeedV2Outer.content.multiImage!![0] as CommonType).type!!.contains("image") && (commonFeedV2Outer.content.multiImage!![0] as CommonType).url != null && (commonFeedV2Outer.content.multiImage!![0] as CommonType).url!!.length > 0
            ) {

                HomeCardUtils.loadImageAny(
                    binding.imageView,
                    commonFeedV2Outer.getContent().getMultiImage()
                        .get(0).url
                )
            } else {
                // Clearing the view drops any image a recycled holder was still showing from an
                // earlier item.
                Glide.with(binding.imageView).clear(binding.imageView)
            }

            HomeCardUtils.makeVisible(binding.imageContainer);

        } else {
            HomeCardUtils.makeGone(binding.imageContainer);
        }

        // The listener is reset on every bind, so it always captures the item currently bound.
        binding.bottomLayout.setOnClickListener { view ->
            onArticleClick(actvity, commonFeedV2Outer, view)
        }
    }

    companion object {
        /**
         * Opens the detail screen with the whole feed item and its feed id, using the given
         * activity to start it.
         */
        @JvmStatic

        fun onArticleClick(activity: Activity, data: CommonFeedV2Outer, view: View) {

            OwnArticleFeedDetailActivityNew.startWithFeed(
                data,
                data.getContent().getFeedId(),
                activity
            )
        }
    }
}
