/*
 * Binds one CommonFeedV2Outer to a digest card and wires its click. The card width comes from
 * CommonHelpers.offsetRemainder for the row position, and a stage label is parsed out of weekPreg.
 * Rating, title (falling back to body), HTML body, comment count and the first multiImage entry
 * are then filled in, each passed to makeVisible or makeGone depending on whether its data is
 * present. The comment text is written twice: the when block replaces the plain count set just
 * before it. A click opens the detail screen through the companion helper.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutItemHomeDigestArticleBinding
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CommonType
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import app.analytics.params.HomeCardUtils
import java.util.regex.Pattern

class ReviewHomeDigestArticleViewHolder(val binding: LayoutItemHomeDigestArticleBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindDataView(commonFeedV2Outer: CommonFeedV2Outer, pos: Int) {
        // The dimension resource is truncated to whole pixels and used only as the left margin.
        val margin = binding.getRoot().resources.getDimension(R.dimen.value_6).toInt()
        // -2 is the WRAP_CONTENT height constant; only the width depends on the position.
        val layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(CommonHelpers.offsetRemainder(25, 2, pos), -2)
        layoutParams.setMargins(margin,0,0,0)
        binding.relativeLayout.setLayoutParams(layoutParams)

        // The stage label is the text after "(" in weekPreg, with ")" removed
        var weeks = ""
        // Any exception leaves weeks empty, which removes the label: for example a null
        // propertytags hitting !!, or a value with no "(" so that data has one element and data[1]
        // throws. Trace: "Week 12 (Second trimester)" becomes "Week 12 (Second trimester", which
        // splits into "Week 12 " and "Second trimester".
        try {
            if (commonFeedV2Outer.content.propertytags!!.weekPreg != null && commonFeedV2Outer.content.propertytags!!.weekPreg!!.isNotEmpty()) {
                val mat = Pattern.compile("\\)").matcher(commonFeedV2Outer.content.propertytags!!.weekPreg!!)
                val tempStr = mat.replaceAll("")
                val data: Array<String> =
                    Regex("\\(").split(tempStr, 2)
                        .toTypedArray()
                // The limit of 2 keeps any later "(" inside the label.
                weeks = data[1]
            }
        } catch (ex: Exception) {
        }

        if (weeks.isNotEmpty()) {
            binding.textView3.setText(weeks)
            if (binding.textView3 != null)
                HomeCardUtils.makeVisible(binding.textView3)
        } else {
            HomeCardUtils.makeGone(binding.textView3)

        }
        // A rating of zero or below hides the bar rather than showing empty stars.
        if (commonFeedV2Outer.rating > 0) {
            binding.ratingBar.setScore(commonFeedV2Outer.rating.toFloat())
            binding.ratingBar.setVisibility(View.VISIBLE)
        } else {
            binding.ratingBar.setVisibility(View.GONE)
        }
        // An empty title falls back to the raw body, so textView4 can show the same body that
        // textView2 shows rendered as HTML.
        if (commonFeedV2Outer.content.title.length > 0){
            binding.textView4.setText(commonFeedV2Outer.content.title)
            HomeCardUtils.makeVisible(binding.textView4)
        } else if (commonFeedV2Outer.content.body != null && commonFeedV2Outer.content.body!!.length > 0) {
            binding.textView4.setText(commonFeedV2Outer.content.body)
            HomeCardUtils.makeVisible(binding.textView4)
            } else {
                HomeCardUtils.makeGone(binding.textView4)
            }
            if (commonFeedV2Outer.content.body != null && commonFeedV2Outer.content.body!!.length >  0){
                // Html.fromHtml turns the body's markup into styled text instead of showing tags.
                binding.textView2.setText(Html.fromHtml(commonFeedV2Outer.content.body))
                HomeCardUtils.makeVisible(binding.textView2)

            } else {
                HomeCardUtils.makeGone(binding.textView2)
            }
            // This block only decides visibility; the count text it sets is overwritten by the
            // when below.
            if (commonFeedV2Outer.content.comments > 0) {
                binding.linearLayout.setVisibility(View.VISIBLE)
                binding.textView.setText(commonFeedV2Outer.content.comments.toString())
            } else {
                binding.linearLayout.setVisibility(View.GONE)
            }
            // Examples: 1 gives " 1 answer" and 5 gives " 5 answers". 0 sets the resource string
            // on a layout already gone, and negatives fall to the plural branch.
            when (commonFeedV2Outer.content.comments) {
                1 -> {
                    binding.textView.setText(String.format(" %d answer", *(arrayOf<Any>(commonFeedV2Outer.content.comments))))
                }
                0 -> {
                    binding.textView.setText(R.string.text_be_the_1st_one_to_answer)
                }
                else -> {
                    binding.textView.setText(String.format(" %d answers", *(arrayOf<Any>(commonFeedV2Outer.content.comments))))
                }
            }
            binding.imageView.setImageResource(R.drawable.ic_answer)
            if (commonFeedV2Outer.content.multiImage != null && commonFeedV2Outer.content.multiImage.size > 0) {
                // The holder is recycled, so the old image is cleared first. If the first entry is
                // not a usable image, the frame stays visible but empty.
                binding.imageView2.setImageDrawable(null)
                // Only the first entry is checked, and the "image" comparison is case-sensitive
                // because ignoreCase is false.
                if (commonFeedV2Outer.content.multiImage!![0] != null && (commonFeedV2Outer.content.multiImage!![0] as CommonType).type != null && (
                        (commonFeedV2Outer.content.multiImage!![0] as CommonType).type!!).equals("image", false
                    ) && (commonFeedV2Outer.content.multiImage!![0] as CommonType).url != null
                ) {
                    if ((commonFeedV2Outer.content.multiImage!![0] as CommonType).url != null && (commonFeedV2Outer.content.multiImage!![0] as CommonType
                        ).url!!.isNotEmpty()
                    ) {
                        HomeCardUtils.loadImageAny(binding.imageView2, (commonFeedV2Outer.content.multiImage[0] as CommonType).url)
                    }
                }
                HomeCardUtils.makeVisible(binding.frameLayout)
            } else {
                HomeCardUtils.makeGone(binding.frameLayout)
            }
            // The listener is set again on each bind, so a recycled holder opens the item
            // currently bound, not an earlier one.
            binding.relativeLayout.setOnClickListener { view -> openArticleDetail(this, commonFeedV2Outer, view) }
        }

        companion object{
            /**
             * The context comes from the holder's itemView, and both the feed and its feedId go to
             * startWithFeed.
             */
            private fun openArticleDetail(holder: ReviewHomeDigestArticleViewHolder, commonFeedV2Outer: CommonFeedV2Outer, view: View){
                val context = holder.itemView.context;
                OwnArticleFeedDetailActivityNew.startWithFeed(commonFeedV2Outer,commonFeedV2Outer.content.feedId, context)

            }
        }
    }
