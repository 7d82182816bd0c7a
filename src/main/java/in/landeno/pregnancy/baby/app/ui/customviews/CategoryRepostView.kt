/*
 * Inflates a category repost card into itself and fills it from a GenericRepost plus an optional
 * tag list. initViews, run from the two-argument constructor, looks up the child views. bindRepost
 * then sets the heading, image, tag, category line, counts and call-to-action, showing or hiding
 * each part. Every view is reached through a safe call, so a view that was not found is skipped
 * rather than failing.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils

import de.hdodenhof.circleimageview.CircleImageView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.data.models.GlideImageModel
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID



class CategoryRepostView : LinearLayout {
    /**
     * Public, nullable references assigned by initViews; they stay null until it runs.
     */
    var categoryImage: CircleImageView? = null
    var categoryTagImage: CircleImageView? = null
    var categoryTagName: AppCompatTextView? = null
    var title: AppCompatTextView? = null
    var category: AppCompatTextView? = null
    var productsSold: AppCompatTextView? = null
    var reviewCount: AppCompatTextView? = null
    var viewOnLayout: LinearLayout? = null
    var viewItemText: AppCompatTextView? = null
    var about: TextView? = null


    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?) : super(context)

    fun initViews() {
        // Inflating with this as the root attaches the layout's views directly under this
        // LinearLayout, so findViewById below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_category_repost, this)

        categoryImage = findViewById(R.id.ivCategory)
        categoryTagImage = findViewById(R.id.ivCategoryTag)
        categoryTagName = findViewById(R.id.tvCategoryTagName)
        title = findViewById(R.id.tvTitle)
        category = findViewById(R.id.tvCategory)
        productsSold = findViewById(R.id.tvProductsSold)
        reviewCount = findViewById(R.id.tvReview)
        viewOnLayout = findViewById(R.id.viewOnLl)
        viewItemText = findViewById(R.id.tvViewItem)
        about = findViewById(R.id.tvAbout)
    }

    /**
     * The tags list is only read when the repost carries no complete tag of its own. When it is
     * read, its first element must be a TagsWithID.
     */
    fun bindRepost(genericRepost: GenericRepost, tags: ArrayList<*>?) {
        val defImage: Int =
            R.drawable.pattern
        val imageUrl: String? = genericRepost.image_url
        // A null or empty heading hides the about text; any other heading is shown.
        if (genericRepost.heading != null && genericRepost.heading.length > 0) {
            about?.let {
                it.text = genericRepost.heading
            }
            about?.let {
                it.visibility = View.VISIBLE
            }
        } else {
            about?.let {
                it.visibility = View.GONE
            }
        }

        // Only a null URL hides the image; an empty string still makes the view visible and is
        // passed to the loader.
        if (imageUrl != null) {
            categoryImage?.let {
                it.visibility = View.VISIBLE
            }
            val model = GlideImageModel(imageUrl, 0.2f, defImage, defImage, true, null, false)
            // URLs containing ".gif" are loaded through GlideAndShareUtils.loadGif, all others through GlideAndShareUtils.loadImage.
            if (imageUrl.contains(".gif")) {
                GlideAndShareUtils.loadGif(categoryImage, model)
            } else {
                GlideAndShareUtils.loadImage(categoryImage, model)
            }
        } else {
            categoryImage?.let {
                it.visibility = View.GONE
            }
        }

        // The repost's own tag is used only if both its name and image are non-empty. Otherwise
        // the first entry of tags is used. When neither applies, the tag name and image are left
        // as they were.
        if (genericRepost.tag_name != null && genericRepost.tag_name.length != 0 && genericRepost.tag_image != null && genericRepost.tag_image.length != 0) {
            categoryTagName?.let {
                it.text = genericRepost.tag_name
            }
            GlideAndShareUtils.loadImage(
                categoryTagImage,
                GlideImageModel(genericRepost.tag_image, 0.2f, defImage, defImage, true, null, false)
            )
        } else if (tags != null && tags.size > 0) {
            categoryTagName?.let {
                it.text =
                    (tags[0] as TagsWithID).description
            }
            val url: String? = (tags[0] as TagsWithID).image
            GlideAndShareUtils.loadImage(
                categoryTagImage,
                GlideImageModel(url, 0.2f, defImage, defImage, true, null, false)
            )
        }

        if (genericRepost.title != null) {
            category?.let {
                it.visibility = View.VISIBLE
            }
            // Newlines become <br> so that line breaks survive HTML rendering, which collapses
            // plain whitespace.
            val titleText = genericRepost.title.replace("\n".toRegex(), "<br>")

            //Check For (||) and then split it category wise if there are more than one categories
            if ("<b>$titleText</b>".contains("||")) {
                // With a limit of 2, only the first "||" splits the text. For example,
                // "Toys||Books" wrapped in <b> gives "<b>Toys" and "Books</b>", and only the first
                // part is rendered.
                val categories = ("<b>$titleText</b>").split(
                    Regex("\\|\\|"),
                    2
                ) as Collection<String>
                category?.let {
                    it.text = Html.fromHtml(categories.toTypedArray()[0])
                }
            } else {
                category?.let {
                    it.text = Html.fromHtml("<b>$titleText</b>")
                }
            }
        } else {
            category?.let {
                it.visibility = View.GONE
            }
        }
        // Whatever the repost holds, the title is hidden and the view-on row is shown.
        title?.let {
            it.visibility = View.GONE
        }
        viewOnLayout?.let {
            it.visibility = View.VISIBLE
        }
        viewItemText?.let {
            // The default store label is set first so that a non-empty ctaText, checked further
            // down, can replace it; swapping these steps would lose the override.
            it.text = context.getString(R.string.text_view_in_store)
        }

        productsSold?.let {
            it.text = genericRepost.product_sold_count
        }
        reviewCount?.let {
            it.text = genericRepost.product_review_count
        }

        if (genericRepost.ctaText != null && genericRepost.ctaText.length > 0) {
            viewItemText?.let {
                it.text = genericRepost.ctaText
            }
        }
    }

    /** bindRepost under the name the feed detail holders call it by (FeedItemBinder's same call on this view). */
    fun bind(genericRepost: GenericRepost, tags: ArrayList<*>?) = bindRepost(genericRepost, tags)
}
