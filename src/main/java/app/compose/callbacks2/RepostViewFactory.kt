/*
 * Builds the Android view that previews a reposted item from a ContentRepostModel, picking one of
 * three view classes by an integer kind. Custom-post and product previews are filled by the views'
 * own binding methods, while the category preview is filled field by field here: about text,
 * image, title, store label and counts. Each invoke call creates a new view, so one factory can be
 * invoked again whenever a fresh view is needed. The context passed in must be an Activity, since
 * a non-Activity context makes the cast throw ClassCastException.
 */
package app.compose.callbacks2

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ContentRepostModel
import `in`.landeno.pregnancy.baby.app.data.models.GlideImageModel
import `in`.landeno.pregnancy.baby.app.ui.customviews.CategoryRepostView
import `in`.landeno.pregnancy.baby.app.ui.customviews.CustomPostView
import `in`.landeno.pregnancy.baby.app.ui.customviews.ProductRepostView
import java.util.regex.Pattern

/**
 * Implements (Context) -> View, so an instance can be passed anywhere a view-producing function is
 * expected.
 */
class RepostViewFactory(
    private val contentRepostModel: ContentRepostModel,
    private val viewKind: Int
) : (Context) -> View {
    override fun invoke(o: Context): View {
        val context = o as Context
        // 0: custom post, 1: category, anything else: product
        when (viewKind) {

            0 -> {
                val customPostView = CustomPostView(context)
                customPostView.initViews()
                // Each branch sets full-width, content-height layout params before binding, so the
                // preview spans its container's width.
                customPostView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                (context as? Activity) ?: (context as Activity)
                // All content binding for kind 0 is left to CustomPostView.setContent.
                customPostView.setContent(contentRepostModel)
                return customPostView
            }

            1 -> {
                val categoryRepostView = CategoryRepostView(context)
                categoryRepostView.initViews()
                categoryRepostView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                (context as? Activity) ?: (context as Activity)
                val patternResId: Int = R.drawable.pattern
                val repostModel = contentRepostModel
                val repostView = categoryRepostView
                val viewOnLayout: LinearLayout? = repostView.viewOnLayout
                viewOnLayout?.let { HomeCardUtils.makeGone(it) }
                // The category branch requires contentData; a null value throws
                // NullPointerException here.
                val contentData = repostModel.contentData!!
                var url = contentData.imageUrl
                if (url == null) {
                    url = null
                }
                val heading = contentData.heading
                // A null or empty heading hides the about view (8 is View.GONE); otherwise the
                // heading is set and the view shown (0 is View.VISIBLE).
                if (heading == null || heading.length <= 0) {
                    val hiddenAboutView: View? = repostView.about
                    hiddenAboutView?.visibility = 8
                } else {
                    val aboutTextView: TextView? = repostView.about
                    aboutTextView?.setText(contentData.heading)
                    val aboutView: View? = repostView.about
                    aboutView?.visibility = 0
                }
                // With no image URL the category image is hidden; the same pattern drawable is
                // given to GlideImageModel for two of its arguments.
                if (url != null) {
                    val categoryImageView: View? = repostView.categoryImage
                    categoryImageView?.visibility = 0
                    val glideImageModel = GlideImageModel(
                        url,
                        0.2f,
                        patternResId,
                        patternResId,
                        true,
                        null,
                        false
                    )
                    // Case-sensitive substring match anywhere in the URL: "x.gif?w=1" goes to
                    // loadGif, while "X.GIF" goes to loadImage.
                    if (url.contains(".gif", false)
                    ) {
                        `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadGif(repostView.categoryImage, glideImageModel)
                    } else {
                        `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(repostView.categoryImage, glideImageModel)
                    }
                } else {
                    val hiddenCategoryImageView: View? = repostView.categoryImage
                    hiddenCategoryImageView?.visibility = 8
                }
                val title: String? = contentData.title
                if (title != null) {
                    // Newlines become <br> and the title is wrapped in bold, then only the text
                    // before the first "||" is shown. Example: "Baby\nCare||Shop" becomes
                    // "<b>Baby<br>Care||Shop</b>", and the view gets "<b>Baby<br>Care".
                    val newTitle: String = Pattern.compile("\n").matcher(title).replaceAll("<br>")
                    val htmlString = "<b>$newTitle</b>"
                    if (htmlString.contains("||", false)
                    ) {
                        val splitTitle: String =
                            htmlString.split(Regex("\\|\\|"))
                                .toTypedArray()[0] as String
                        val splitCategoryView: TextView? = repostView.category
                        splitCategoryView?.setText(Html.fromHtml(splitTitle))
                    } else {
                        val categoryTextView: TextView? = repostView.category
                        categoryTextView?.setText(Html.fromHtml(htmlString))
                    }
                } else {
                    val hiddenCategoryView: View? = repostView.category
                    hiddenCategoryView?.visibility = 8
                }
                val titleView: View? = repostView.title
                // The title view is always hidden in this branch, because the category text view
                // carries the title instead.
                titleView?.visibility = 8
                val viewItemText: TextView? = repostView.viewItemText
                viewItemText?.setText(repostView.context.getString(R.string.text_view_in_store))
                // Sold and review counts are set only when present; when null, the views keep
                // whatever text initViews left.
                if (contentData.product_sold_count != null) {
                    val productsSold: TextView? = repostView.productsSold
                    productsSold?.setText(contentData.product_sold_count)
                }
                if (contentData.product_review_count != null) {
                    val reviewCount: TextView? = repostView.reviewCount
                    reviewCount?.setText(contentData.product_review_count)
                }
                return repostView
            }

            else -> {
                val productRepostView = ProductRepostView(context)
                productRepostView.initViews()
                productRepostView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                (context as? Activity) ?: (context as Activity)
                // The product branch delegates all binding to ProductRepostView.bindModel, with
                // false as its second argument.
                productRepostView.bindModel(contentRepostModel, false)
                return productRepostView
            }
        }
    }
}
