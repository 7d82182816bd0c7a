/*
 * Renders a reposted feed item as a card. The constructor inflates the layout and looks up each
 * child view once. bindRepost then fills the image, title, heading and arrow padding before
 * switching on the repost type to show a like or read-time row, an answer count, or a product
 * rating. Callers either pass data straight to bindRepost, or store it with setRepostData and
 * later call the argument-less bindRepost; hideAbout and setBackground adjust a card that is
 * already bound.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.analytics.params.HomeCardUtils
import app.comments.dpToPx
import app.feed.visibility.ReactionListener
import preferences.PreferenceHelper
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.data.models.GlideImageModel
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class ProductRepostNewView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), ReactionListener {

    /**
     * Several of these are dereferenced with !! below, so those ids must exist in
     * view_product_repost_new or binding throws.
     */
    private val llMainCard: LinearLayout?;
    private val llProduct: LinearLayout?;
    private val iviImage: AppCompatImageView?;
    private val tvTitle: TextView?;
    private val tvCta: TextView?;
    private val tvRating: TextView?;
    private val tvRatingCount: TextView?;
    private val llLikeView: LinearLayout?;
    private val like_view_save_count_more: LikeViewSaveCountView?;
    private val tvCommentCountV2: TextView?;
    private val llCommentNowV2: LinearLayout?;
    private val tvAbout: TextView?;
    private val ivArrow: AppCompatImageView?;

    init {
        // Inflates with this as the parent, so the layout's children are attached here before the
        // lookups below.
        LayoutInflater.from(getContext()).inflate(R.layout.view_product_repost_new, this);
        llMainCard = findViewById(R.id.llMainCard);
        llProduct = findViewById(R.id.llProduct);
        iviImage = findViewById(R.id.iviImage);
        tvTitle = findViewById(R.id.tvTitle);
        tvCta = findViewById(R.id.tvCta);
        tvRating = findViewById(R.id.tvRating);
        tvRatingCount = findViewById(R.id.tvRatingCount);
        llLikeView = findViewById(R.id.llLikeView);
        like_view_save_count_more = findViewById(R.id.like_view_save_count_more);
        tvCommentCountV2 = findViewById(R.id.tvCommentCountV2);
        llCommentNowV2 = findViewById(R.id.llCommentNowV2);
        tvAbout = findViewById(R.id.tvAbout);
        ivArrow = findViewById(R.id.ivArrow);
    }

    /**
     * Only hides the view; bindRepost is what shows tvAbout again when a heading is present.
     */
    public fun hideAbout() {
        if (null != tvAbout) {
            if (tvAbout.visibility == VISIBLE) {
                tvAbout.visibility = GONE;
            }
        }

    }

    public fun bindRepost(
        genericRepost: GenericRepost,
        commonFeedV2Outer: CommonFeedV2Outer
    ): Unit {
        var imageUrl: String? = null;
        var tempImageUrl = genericRepost.image_url;
        if (null != tempImageUrl) {
            imageUrl = genericRepost.image_url;
        }

        if (null != imageUrl) {
            iviImage!!.visibility = View.VISIBLE
            var glideImageModel: GlideImageModel = GlideImageModel(
                imageUrl, 0.2f, R.drawable.pattern, R.drawable.pattern, true, null, false
            )
            // The match is case-sensitive and can occur anywhere in the URL. A ".GIF" URL
            // therefore goes through loadImage, while ".gif" inside a query string still picks
            // loadGif.
            if (imageUrl?.contains(".gif", false) == true) {
                GlideAndShareUtils.loadGif(
                    iviImage,
                    glideImageModel
                )
            } else {
                GlideAndShareUtils.loadImage(
                    iviImage,
                    glideImageModel
                )
            }
        } else {
            iviImage!!.visibility = View.GONE
        }
        // Example: the title "Hi\nthere||more" becomes "<b>Hi<br>there||more</b>". Because it
        // contains "||", only the first element returned by PreferenceHelper.split is shown. A
        // null title hides tvTitle, and nothing in this method makes tvTitle visible again.
        if (genericRepost.title != null) {
            var title = genericRepost.title
            var pattern = Pattern.compile("\n");
            var matcher: Matcher = pattern.matcher(title!!);
            title = matcher.replaceAll("<br>");
            title = "<b>$title</b>"
            if (title?.contains("||", false) == true) {
                val split = PreferenceHelper.split(2, "\\|\\|", title)
                val splitedString: Collection<String> = split as Collection<String>
                tvTitle!!.text =
                    Html.fromHtml(
                        splitedString.toTypedArray()[0]
                    )
            } else {
                tvTitle!!.text = Html.fromHtml(title)
            }
        } else {
            tvTitle!!.visibility = GONE;
        }

        // An empty heading is treated like null and hides tvAbout.
        if (genericRepost.heading != null && genericRepost.heading!!.length > 0) {
            tvAbout?.text = genericRepost.heading;
            tvAbout?.visibility = VISIBLE;
        } else {
            tvAbout?.visibility = GONE;
        }

        // Adds 8dp of bottom padding, converted with dpToPx, only when the session flag is on.
        if (SessionManager2.getInstance(MyloApplication.getInstance().applicationContext)
                .isArrowPaddingEnabled()
        ) {
            ivArrow?.setPadding(
                0,
                0,
                0,
                dpToPx(8)
            );
        }
        tvCta!!.text = genericRepost.ctaText
        // Lowercasing with Locale.ROOT lets "Article" or "ARTICLE" match regardless of device
        // locale. Any other type leaves the product, comment and like sections in whatever
        // visibility they already had.
        when (genericRepost.type.lowercase(Locale.ROOT)) {
            "article" -> {
                llProduct?.visibility = GONE;
                llCommentNowV2?.visibility = GONE;
                llLikeView?.visibility = VISIBLE;
                like_view_save_count_more?.setListener(this);
                like_view_save_count_more?.setSavesVisible(false);
                // A non-empty read time replaces the like count on this row; otherwise likes and
                // totalLikes are shown.
                if (commonFeedV2Outer.content?.read_times_in_minutes != null && commonFeedV2Outer.content?.read_times_in_minutes!!.isNotEmpty()) {
                    like_view_save_count_more?.setReadCount(commonFeedV2Outer.content?.read_times_in_minutes);
                } else {
                    like_view_save_count_more?.setLikeData(
                        genericRepost.likes,
                        genericRepost.totalLikes
                    )
                }
                like_view_save_count_more?.setContent(
                    "${genericRepost.post_id}", "OwnArticle"
                );
                // Uses the same "OwnArticle" key and post id string that setContent received
                // above.
                AppTaskHandler.getInstance()
                    .subscribe("OwnArticle", "${genericRepost.post_id}");

            }
            "question" -> {
                llProduct?.visibility = GONE;
                llCommentNowV2?.visibility = VISIBLE;
                llLikeView?.visibility = GONE;
                // A count of 0 shows a prompt to answer first and 1 uses the singular format
                // string. Every other count, negatives included, uses the plural string, so a
                // count of 5 is formatted into the plural text.
                when (genericRepost.commentCount) {
                    0 -> {
                        tvCommentCountV2?.setText(R.string.text_be_the_1st_one_to_answer);
                    }

                    1 -> {
                        tvCommentCountV2?.let {
                            it.setText(String.format(it.context?.getString(R.string.text_d_answer)!!, *(arrayOf<Any>(genericRepost.commentCount))))
                        }
                    }

                    else -> {
                        tvCommentCountV2?.let {
                            it.setText(String.format(it.context?.getString(R.string.text_d_answers)!!, *(arrayOf<Any>(genericRepost.commentCount))))
                        }
                    }
                }
            }
            "product" -> {

                llProduct?.visibility = VISIBLE;
                llCommentNowV2?.visibility = GONE;
                llLikeView?.visibility = GONE;
                // productRating is shown through toString without rounding. The count is
                // comma-formatted by HomeCardUtils and wrapped in parentheses.
                tvRating?.text = genericRepost.productRating.toString();
                val ratingCount =
                    HomeCardUtils.formatCommaNumber(genericRepost.ratingCount)
                tvRatingCount?.text = "($ratingCount)"
            }
        }
    }

    fun setBackground(hexaStringColor: String?) {
        // An unrecognised colour string makes Color.parseColor throw IllegalArgumentException.
        llMainCard!!.setBackgroundColor(Color.parseColor(hexaStringColor))
    }

    /**
     * Reaction and save presses from the like row, registered as a listener in the article branch,
     * arrive here and do nothing.
     */
    override fun onReactionPressed() {
    }

    override fun onSavedPressed() {
    }

    private var repostData: GenericRepost? = null
    private var repostFeed: CommonFeedV2Outer? = null

    /**
     * Keeps the repost and its feed for the argument-less bindRepost() that follows.
     */
    fun setRepostData(genericRepost: GenericRepost?, commonFeedV2Outer: CommonFeedV2Outer?) {
        repostData = genericRepost
        repostFeed = commonFeedV2Outer
    }

    /**
     * Throws NullPointerException if setRepostData was not called first or was given a null repost
     * or feed.
     */
    fun bindRepost() {
        bindRepost(repostData!!, repostFeed!!)
    }
}
