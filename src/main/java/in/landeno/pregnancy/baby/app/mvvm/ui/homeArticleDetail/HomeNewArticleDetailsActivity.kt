/*
 * Shows one article in full: a WebView body, reactions, save, share and report actions, author and
 * expert cards, tag chips, related lists, an embedded product card and previous/next navigation.
 * onCreate either parses a serialized CommonFeedV2Outer from the intent and calls bindArticle at
 * once, or keeps only an id. In both cases it asks the view model for the content detail and
 * observes the result through ArticleDetailsResponseHandler. bindArticle stores feedOuter,
 * feedContent, contentId and parentFeedId, which most other methods read, then builds each section
 * in turn and hides the loading view. setupArticleBody tags h2 and strong elements so that heading
 * taps, delivered as HeadingHolder events, can scroll to them.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail

import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import com.facebook.internal.n0_2
import com.google.android.gms.ads.MobileAds

import dagger.hilt.android.AndroidEntryPoint

import app.support.SupportUtils
import app.articledetail.ArticleDetailClickListener
import app.articledetail.ArticleDetailsResponseHandler
import app.articledetail.ArticleFeedHolder
import app.articledetail.ArticleLinkSpan
import app.articledetail.ArticleTouchListener
import app.articledetail.AuthorExpertHeaderClickListener
import app.articledetail.ExpertCardClickListener
import app.articledetail.AuthorCardClickListener as HomeNewArticleDetailsActivityUserListener
import app.articledetail.ProductClickListener
import articledetail.AppUtils as ShareTextUtils
import app.articledetail.TagClickListener
import app.glide.BaseMyloActivity
import bridge.ImageClickBridge
import callbacks.EmptyCallback
import content.ContentDetailCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivityHomeNewArticleDetailBinding
import events.ClickCardEvent
import events.ExitInterstitialEvent
import app.payload.HeadingHolder
import app.payload.ListState
import app.analytics.params.HomeCardUtils
import favourites.FavouriteCallback
import callbacks.ResponseDispatcher
import app.velnorex.ui.ActivityCallbacks as WindowInsetsHandler
import app.feed.visibility.FrameClickListener
import app.feed.visibility.ReactionListener
import app.feed.visibility.ReactionSelectionListener
import app.ui.general.LoginGateDialog
import app.util.EnumMappers
import app.selrotra.FunctionObserverAdapter
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import preferences.PreferenceHelper
import reactions.ReactionUtils
import app.dispatch9.TaskDispatcher
import report.ReportHelper as ReportUtils
import requests.FavouriteRequestUtils
import app.dispatch5.SwitchingCallback as ScrollChangeHandler
import app.share.ShareContent
import app.share.ShareSnippetSender
import community.WebChromeHandler

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CommonPostUserDetail
import `in`.landeno.pregnancy.baby.app.data.models.DoctorProfileDailyTipData
import `in`.landeno.pregnancy.baby.app.data.models.DoctorProfileData
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.data.models.ProductModel
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.SimilarElement
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestReaction
import `in`.landeno.pregnancy.baby.app.mvvm.models.WebViewHeading
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.DoctorProfileBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.AppBarOffsetListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ArticleImageTarget
import `in`.landeno.pregnancy.baby.app.ui.adapter.PostType
import `in`.landeno.pregnancy.baby.app.ui.adapter.SimilarElementsAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community.SimilarContentScrollListener
import `in`.landeno.pregnancy.baby.app.ui.customviews.ReactionView
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.AdManagerLoader
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.ProfileImageLoader
import `in`.landeno.pregnancy.baby.app.utils.SaveCountCallback
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.WebAppInterface

import java.util.concurrent.ThreadLocalRandom
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.select.Elements
import app.comments.dpToPx
import app.utils.helpers.AppUiUtils

/**
 * Besides the screen itself, the activity is the reaction and gesture listener for its own views,
 * so reaction taps, double taps and overflow menu clicks all come back into the methods below.
 */
@AndroidEntryPoint
class HomeNewArticleDetailsActivity : BaseMyloActivity(), ReactionListener,
    ReactionSelectionListener, GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener,
    PopupMenu.OnMenuItemClickListener, GeoPopupLoader, TabPositionListener {
    var isCommentsOpen = false
    var isPageVisible = false
    var isScrollEnabled = false
    var isLoggedIn = false
    var isInitialized = false
    /**
     * Set to the wall-clock time in onCreate and onResume. onPause overwrites it with the elapsed
     * seconds before logging, so between onPause and the next onResume it holds a duration, not a
     * timestamp.
     */
    var timeSpentMillis = 0L
    /**
     * Guards the viewed_content_detail_page event so repeated bindArticle calls log it once per
     * activity instance.
     */
    var isViewedEventSent = false
    /**
     * Taken from preferenceManager.dietArticleItems in onCreate. A null or empty list hides the
     * whole previous/next row in bindPrevNextButtons.
     */
    var navigationList: ArrayList<ResponseGeneralData>? = null
    /**
     * Set by calculateTopOffset. The heading scroll handler adds it to the stored heading
     * positions, so it must be current before any heading is tapped.
     */
    var webViewTopOffset: Int = 0
    /**
     * Filled in bindArticle from the similarElements entry whose type is "article". When non-empty
     * it drives the vertical similar-articles list in recyclerView5.
     */
    var similarArticleData: ArrayList<GenericRepost>? = null
    /**
     * When non-null at bind time, the article-type entry is pulled out of it and the remaining
     * elements go to SimilarElementsAdapter.
     */
    var similarElements: ArrayList<SimilarElement>? = null
    /**
     * A single related topic; bindArticle wraps it in a one-item list for a GeneralMainAdapter, or
     * hides recyclerView6 when it is null.
     */
    var relatedTopic: ResponseGeneralData? = null
    /**
     * Starts from feedContent.isSaved in bindArticle. onSavedPressed flips it and sends the value
     * from before the flip, and the overflow menu uses it to label the click as save or unsave.
     */
    var isSaved = false
    lateinit var binding: ActivityHomeNewArticleDetailBinding
    /**
     * Id of the inner article content, taken from feedContent.feedId, or from the "id" extra when
     * no feed was passed. It is matched against the navigation list and stored in the
     * helpful-question id list.
     */
    var contentId = 0
    /**
     * Outer feed wrapper. Many analytics calls and adapters read its feedId, and several sections
     * are built only when it is non-null.
     */
    var feedOuter: CommonFeedV2Outer? = null
    var feedContent: CommonFeedV2? = null
    /**
     * Both detectors are created in bindArticle with this activity as listener, so taps on either
     * reaction row end up in the same gesture callbacks below.
     */
    var topGestureDetector: GestureDetector? = null
    var bottomGestureDetector: GestureDetector? = null
    /**
     * Read by onSingleTapConfirmed, onDoubleTap and applyReaction to decide which reaction row a
     * tap belongs to and which source label is tracked. applyReaction clears both flags.
     */
    var isTopReactionVisible = false
    var isBottomReactionVisible = false
    var prevItem: ResponseGeneralData? = null
    var nextItem: ResponseGeneralData? = null
    /**
     * Set by findAdjacentItem when contentId is found in the navigation list. bindPrevNextButtons
     * falls back to its week when a real neighbour is missing.
     */
    var currentItem: ResponseGeneralData? = null
    /**
     * Feed id of the outer wrapper. Analytics calls send it as content_id, while contentId goes
     * out as object_id.
     */
    var parentFeedId = 0
    /**
     * Logged as scrolled_percentage in onPause; this class only reads it.
     */
    var scrollPercentage = 0.0
    /**
     * Ensures the author or expert profile request in bindArticle is made at most once, even when
     * bindArticle runs again.
     */
    var isExpertFetched = false
    /**
     * Set when the expert card was bound, then passed to bindUserCard in the fallback branch of
     * bindAuthorCard.
     */
    var isExpertShown = false
    /**
     * Keeps logAuthorCardViewed to one call no matter how often bindAuthorCard(true) runs.
     */
    var isAuthorCardTracked = false
    /**
     * Reused by bindHeadings as long as the heading count does not change.
     */
    var headingAdapter: HomeNewArticleDetailAdapter? = null
    /**
     * Cached together with feedOuterCached by bindArticlesFromExpert. showExpertProfile hands both
     * to the bottom sheet only when both are set.
     */
    var feedListData: ResponseListFeedData? = null
    var feedOuterCached: CommonFeedV2Outer? = null
    /**
     * Replaced with a fresh instance before each GeneralMainAdapter is built, so the repost and
     * related-topic adapters do not share one object.
     */
    var eventsData = EventsData()
    /**
     * Value of the optional SOURCE extra. It is passed into every HomeNewArticleDetailAdapter
     * built here.
     */
    var sourceFrom = ""
    /**
     * onCreate sets viewModel.articleView to this activity before requesting data.
     */
    val viewModel: ArticleFeedHolder by viewModels()
    val screenName = "HomeNewArticleDetailPage"
    var contentType = "article"
    /**
     * Working copy of the article HTML. setupArticleBody rewrites it with element ids and scripts
     * before loading it into the WebView.
     */
    var bodyHtml = ""
    /**
     * Attached in bindArticle to the top reaction row (linearRow8) with index 0; the bottom
     * listener goes to linearRow9 with index 1.
     */
    val topTouchListener = ArticleTouchListener(this, 0)
    val bottomTouchListener = ArticleTouchListener(this, 1)

    companion object {
        // Callers read this only as a class-load marker (as ContestDetailActivity.defaultValue).
        const val defaultValue = 0
        // Inserts in-article ad blocks after the second and the fourth paragraph
        @JvmStatic
        fun injectInArticleAds(body: String): String {
            // Any exception while parsing or replacing is recorded to Crashlytics and the
            // unchanged body is returned, so the caller always gets HTML to load.
            try {
                // Bodies without a paragraph tag are returned as they are, without being parsed.
                if (body.contains("<p")) {
                    val doc: Element = Jsoup.parse(body)
                    val paragraphs: Elements = doc.select("p")
                    // Needs at least four paragraphs, and the second and fourth must each have a
                    // child node. For example, a three-paragraph body, or one whose second
                    // paragraph is empty, comes back unchanged.
                    if (paragraphs.size > 3 && paragraphs[1].childNodeSize() > 0 && paragraphs[3].childNodeSize() > 0) {
                        // The serialized first child node of each paragraph is the text searched
                        // for in the raw body string, because the ads are spliced in with string
                        // replacement, not through the parsed document.
                        val second = paragraphs[1].childNode(0).toString()
                        val fourth = paragraphs[3].childNode(0).toString()
                        // Each block loads the ad script and pushes one in-article unit. The two
                        // blocks differ only in the slot attribute, one for each insertion point.
                        val firstAd = "<div><script async src=\"https://pagead2.googlesyndication.com/pagead/js/adsbygoogle.js?client=ca-pub-0000000000000000\"\n     crossorigin=\"anonymous\"></script>\n<ins class=\"adsbygoogle\"\n     style=\"display:block; text-align:center;\"\n     data-ad-layout=\"in-article\"\n     data-ad-format=\"fluid\"\n     data-ad-client=\"ca-pub-0000000000000000\"\n     data-ad-slot=\"0000000001\"></ins>\n<script>\n     (adsbygoogle = window.adsbygoogle || []).push({});\n</script>\n</div>"
                        val secondAd = "<div><script async src=\"https://pagead2.googlesyndication.com/pagead/js/adsbygoogle.js?client=ca-pub-0000000000000000\"\n     crossorigin=\"anonymous\"></script>\n<ins class=\"adsbygoogle\"\n     style=\"display:block; text-align:center;\"\n     data-ad-layout=\"in-article\"\n     data-ad-format=\"fluid\"\n     data-ad-client=\"ca-pub-0000000000000000\"\n     data-ad-slot=\"0000000002\"></ins>\n<script>\n     (adsbygoogle = window.adsbygoogle || []).push({});\n</script>\n</div>"
                        // Only a bare p tag and three text-align style variants are matched, so a
                        // paragraph with other attributes gets no ad. String.replace changes every
                        // occurrence, so identical text elsewhere after the same opening tag gets
                        // an ad too.
                        return body
                            .replace("p>$second", "p> $second $firstAd")
                            .replace("p style=\"text-align:justify\">$second", "p style=\"text-align:justify\"> $second $firstAd")
                            .replace("p style=\"text-align:center\">$second", "p style=\"text-align:center\"> $second $firstAd")
                            .replace("p style=\"text-align:left\">$second", "p style=\"text-align:left\"> $second\n $firstAd")
                            .replace("p>$fourth", "p> $fourth $secondAd")
                            .replace("p style=\"text-align:justify\">$fourth", "p style=\"text-align:justify\"> $fourth $secondAd")
                            .replace("p style=\"text-align:left\">$fourth", "p style=\"text-align:left\"> $fourth $secondAd")
                            .replace("p style=\"text-align:center\">$fourth", "p style=\"text-align:center\"> $fourth $secondAd")
                    }
                }
                // Reached when there are fewer than four usable paragraphs.
                return body
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return body
            }
        }
    }

    override fun getLayoutId(): Int {
        // Sets the initialized flag while handing the layout id to the base activity; onCreate
        // sets the same flag again.
        isInitialized = true
        return R.layout.activity_home_new_article_detail
    }

    /**
     * Fills the footer product card and the compact product card in the reaction bar, wires their
     * clicks and logs that a product was served. When data is missing it hides the footer instead.
     */
    fun bindProductCard(
        productModel: ProductModel?,
        genericRepost: GenericRepost?) {
        // Name, image and deeplink_value must all be present and the remote-config listing must be
        // enabled. Otherwise control skips to the end, where the footer and product layout are
        // hidden.
        if (productModel != null && productModel.name != null && productModel.image != null && productModel.deeplink_value != null &&
            firebaseConfig?.commerce_article_product_listing?.enable == true) {

            // Show small product card first if show_product_icon is true
            if (!productModel.isShowSmallProductCard) {
                // When the small card is not requested the full footer is shown. Otherwise the
                // footer is hidden and the reaction bar, which holds the compact card, is shown
                // instead.
                HomeCardUtils.makeVisible(binding.footerBinding.root)
            } else {
                HomeCardUtils.makeGone(binding.footerBinding.root)
                HomeCardUtils.makeVisible(binding.reactionBarBinding.root)
            }

            binding.footerBinding.productCl.visibility = View.VISIBLE
            // Only the first image is used, for both the round footer thumbnail and the
            // reaction-bar image. The cast assumes the list holds strings.
            val imageUrls = productModel.image
            if (!imageUrls.isNullOrEmpty()) {
                val url = productModel.image[0] as String
                // Glide requests are skipped once the activity is finishing, so no load is started
                // for a screen that is going away.
                if (!isFinishing) {
                    com.bumptech.glide.Glide.with(this).load(url)
                        .circleCrop()
                        .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.ic_pdp_image_placeholder).centerInside()
                            .error(R.drawable.ic_pdp_image_placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                        .into(binding.footerBinding.ivProductsImg)

                    com.bumptech.glide.Glide.with(this).load(url)
                        .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.ic_pdp_image_placeholder).centerInside()
                            .error(R.drawable.ic_pdp_image_placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                        .into(binding.reactionBarBinding.prdImage as ImageView)
                }
                // The image click listener is attached only when there is an image to show.
                binding.footerBinding.ivProductsImg.setOnClickListener(ProductClickListener(productModel, this))
            }
            binding.footerBinding.brandName.text = productModel.nickname
            binding.footerBinding.prdTitle.text = productModel.name
            (binding.reactionBarBinding.tvPrdName as TextView).text = productModel.nickname

            val chipContainer = binding.footerBinding.chipGroups
            val features = productModel.features
            val inflater = LayoutInflater.from(this)
            // One chip layout is inflated per feature, with the container passed only for layout
            // params. The chip is not added here; it is handed to ArticleImageTarget together with
            // its icon view.
            for (i in 0 until features.size) {
                val chipLayout =
                    inflater.inflate(R.layout.item_single_chip_layout, chipContainer, false)
                        as LinearLayout
                val iv = chipLayout.findViewById<ImageView>(R.id.ivFeatures)
                chipLayout.findViewById<TextView>(R.id.tvFeatures).text = features[i].text
                if (!isFinishing) {
                    val requestBuilder = com.bumptech.glide.Glide.with(this).asBitmap()
                    val imageUrl = features[i].imageUrl
                    // Spaces are removed from the feature image URL rather than encoded, for
                    // example "icon one.png" becomes "iconone.png".
                    val cleanedUrl = Pattern.compile(" ").matcher(imageUrl).replaceAll("")
                    val request = requestBuilder.load(cleanedUrl)
                    request.into(ArticleImageTarget(iv, this, chipLayout))
                }
            }
            // With no features the feature row is hidden, and the spacer gets 20 px of top padding
            // to keep the gap.
            if (features.size > 0) {
                binding.footerBinding.llFeatures.visibility = View.VISIBLE
            } else {
                binding.footerBinding.llFeatures.visibility = View.GONE
                binding.footerBinding.featuresSpacer.setPadding(0, 20, 0, 0)
            }

            // Picks three avatar numbers in 1..30 (nextInt's upper bound is exclusive) and
            // resolves drawables named profile_image_N. The loop repeats only when all three are
            // equal, so a pair may still match; for example 4, 4, 9 is accepted.
            if (productModel.isShow_user_count) {
                var randInt1: Int
                var randInt2: Int
                var randInt3: Int
                do {
                    randInt1 = ThreadLocalRandom.current().nextInt(1, 31)
                    randInt2 = ThreadLocalRandom.current().nextInt(1, 31)
                    randInt3 = ThreadLocalRandom.current().nextInt(1, 31)
                } while (randInt2 == randInt3 && randInt3 == randInt1)
                binding.footerBinding.image1.setImageDrawable(getDrawable(
                    resources.getIdentifier("profile_image_$randInt1", "drawable", packageName)))
                binding.footerBinding.image2.setImageDrawable(getDrawable(
                    resources.getIdentifier("profile_image_$randInt2", "drawable", packageName)))
                binding.footerBinding.image3.setImageDrawable(getDrawable(
                    resources.getIdentifier("profile_image_$randInt3", "drawable", packageName)))
                binding.footerBinding.userboughtTv.text = productModel.user_count
            }

            // Show Rating Row if generic repost is not null
            if (genericRepost != null) {
                // With a generic repost, price, rating and rating count fill both the footer and
                // the reaction bar. Without one the rating row is hidden.
                binding.footerBinding.ratingRow.visibility = View.VISIBLE
                // The price is shown after the rupee sign and a space, for example "₹ 499".
                binding.footerBinding.prdPrice.text = "\u20b9 " + genericRepost.price
                binding.footerBinding.tvRating.text = genericRepost.productRating.toString()
                binding.footerBinding.tvRatingCount.text = "(${genericRepost.ratingCount})"
                (binding.reactionBarBinding.ratingCount as TextView).text = genericRepost.productRating.toString()
                (binding.reactionBarBinding.reviewCount as TextView).text = "(${genericRepost.ratingCount})"
                binding.footerBinding.ratingPaddingView.setPadding(10, 0, 10, 0)
            } else {
                binding.footerBinding.ratingRow.visibility = View.GONE
            }

            // Hindi picks the hi CTA text and every other language picks en. A missing config
            // value leaves the label empty.
            if (SessionManager2.getInstance(this).getLangObj().language_term == Language.HINDI) {
                binding.footerBinding.tvCtaShop.text = firebaseConfig?.commerce_article_product_listing?.explore_shop_cta_text?.hi ?: ""
            } else {
                binding.footerBinding.tvCtaShop.text = firebaseConfig?.commerce_article_product_listing?.explore_shop_cta_text?.en ?: ""
            }
            // Always switches to the newer card background and the newViewOnStore button; the
            // older viewOnStore button is hidden.
            binding.footerBinding.rlProductRepost.setBackgroundResource(R.drawable.bg_product_repost_view_new)
            binding.footerBinding.viewOnStore.visibility = View.GONE
            binding.footerBinding.viewOnStoreNew.visibility = View.VISIBLE
            (binding.reactionBarBinding.viewOnStoreHomeDetail as LinearLayout).setOnClickListener(ProductClickListener(this, productModel, genericRepost, 0))
            // The last argument tells ProductClickListener which view fired: 0 is the reaction-bar
            // button, 1 the old store button, 2 the new store button, 3 the card body and 4 the
            // reaction-bar card.
            binding.footerBinding.viewOnStore.setOnClickListener(ProductClickListener(this, productModel, genericRepost, 1))
            binding.footerBinding.viewOnStoreNew.setOnClickListener(ProductClickListener(this, productModel, genericRepost, 2))
            binding.footerBinding.prdCardCl.setOnClickListener(ProductClickListener(this, productModel, genericRepost, 3))
            (binding.reactionBarBinding.llMainCard as androidx.constraintlayout.widget.ConstraintLayout).setOnClickListener(ProductClickListener(this, productModel, genericRepost, 4))
            // served_product_in_article is logged each time the card is bound, with the product
            // name, the sold text and the id.
            val params = Bundle()
            params.putString("product_name", productModel.name)
            params.putString("users_bought", productModel.sold)
            params.putInt("product_id", productModel.id)
            chatClient.logEvent("served_product_in_article", params)

            binding.footerBinding.featuresSpacer.visibility = View.GONE
            binding.footerBinding.extraView.visibility = View.GONE
            // Returning here means the hiding code below runs only when data or the config flag is
            // missing.
            return
        }
        // Hide Product Views if any data is missing
        HomeCardUtils.makeGone(binding.footerBinding.root)
        binding.footerBinding.productCl.visibility = View.GONE
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Every branch logs an overflow click before acting. The method returns true for all ids,
        // unknown ones included, so the menu click always counts as handled.
        when (item?.itemId) {
            R.id.menuShareArticle -> {
                // Sharing logs both a share click and an overflow click, then builds and sends the
                // share snippet.
                chatClient.trackShareClick(parentFeedId,
                    screenName,
                    contentType,
                    "top_app_bar",
                    contentId,
                    "whatsapp_share")
                chatClient.trackOverflowItemClick(
                    screenName,
                    parentFeedId,
                    contentId,
                    contentType,
                    "share"
                )
                shareArticle()
            }
            R.id.menuSaveArticle -> {
                // The save or unsave label is chosen from isSaved before anything is toggled.
                chatClient.trackOverflowItemClick(
                    screenName,
                    parentFeedId,
                    contentId,
                    contentType,
                    if (isSaved) "unsave" else "save"
                )
                val likeSaveCount = binding.likeSaveCount
                val listener = likeSaveCount.listener
                // Nothing happens when the counter view has no listener. Otherwise the listener is
                // told first, then the view's own saved flag is flipped and redrawn. A
                // single-value read on the database node contentType/contentId then hands the new
                // state to SaveCountCallback.
                if (listener != null) {
                    listener.onSavedPressed()
                    likeSaveCount.saved = !likeSaveCount.saved
                    likeSaveCount.setIsSaved(likeSaveCount.saved)
                    val taskHandler = AppTaskHandler.getInstance()
                    val postType = likeSaveCount.contentType
                    val postId = likeSaveCount.contentId
                    val saved = likeSaveCount.saved
                    (taskHandler.third as com.google.firebase.database.DatabaseReference).child(postType).child(postId)
                        .addListenerForSingleValueEvent(SaveCountCallback(taskHandler, saved, postType, postId))
                }
            }
            R.id.menuReportArticle -> {
                chatClient.trackOverflowItemClick(
                    screenName,
                    parentFeedId,
                    contentId,
                    contentType,
                    "report"
                )
                reportContent("spam")
            }
            R.id.menuBlockContent -> {
                chatClient.trackOverflowItemClick(
                    screenName,
                    parentFeedId,
                    contentId,
                    contentType,
                    "report"
                )
                reportContent("block")
            }
        }
        return true
    }

    fun logCardClick(title: String?, section: String?) {
        // Only the title and section are known here, so both ids at the end are sent as 0 and the
        // extra field as empty.
        chatClient.trackContentDetailCardClick(
            "HomeNewArticleDetailPage",
            feedOuter?.feedId ?: 0,
            feedOuter?.content?.feedId ?: 0,
            feedOuter?.content_type ?: "",
            section,
            title,
            0,
            0,
            ""
        )
    }

    /**
     * Finds the current article by comparing each deeplinkValue with contentId as text, stores it
     * in currentItem and returns its neighbour. For example, with [A "10", B "12", C "15"] and
     * contentId 12, next gives C and previous gives A; with contentId 15, next gives null.
     */
    fun findAdjacentItem(
        articleNavigationList: ArrayList<ResponseGeneralData>,
        isNext: Boolean
    ): ResponseGeneralData? {
        var currentIndex = -1

        for (i in articleNavigationList.indices) {
            if (articleNavigationList[i].deeplinkValue != null &&
                articleNavigationList[i].deeplinkValue == contentId.toString()
            ) {
                // currentItem is assigned only on a match, so a missing article leaves any earlier
                // value in place.
                currentIndex = i
                currentItem = articleNavigationList[i]
                break
            }
        }
        // An article missing from the list has no neighbours.
        if (currentIndex < 0) return null

        // The first item has no previous and the last has no next; both cases return null.
        if (isNext && currentIndex < articleNavigationList.size - 1) {
            return articleNavigationList[currentIndex + 1]
        } else if (!isNext && currentIndex > 0) {
            return articleNavigationList[currentIndex - 1]
        }
        return null
    }

    /**
     * Builds the horizontal "more articles" strip from the author's or expert's posts. It also
     * caches the list and feed for showExpertProfile, and hides the row when there are no posts or
     * feedOuter is not yet set.
     */
    fun bindArticlesFromExpert(isExpert: Boolean, data: ResponseListFeedData?, name: String) {
        val outer = feedOuter
        if (!data?.posts?.items.isNullOrEmpty() && outer != null) {
            val posts = data?.posts?.items ?: ArrayList()
            // Same adapter type used elsewhere for headings, tags and similar articles; here only
            // the posts list is supplied, with its flag set.
            val adapter = HomeNewArticleDetailAdapter(this, this, false, ArrayList(), false, ArrayList(),
                false, ArrayList(), true, posts, chatClient, outer, sourceFrom, false)
            feedListData = data
            feedOuterCached = outer
            adapter.setDataManager(notificationRepository)
            val linearLayoutManager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
            binding.recyclerView3.layoutManager = linearLayoutManager
            binding.recyclerView3.adapter = adapter
            binding.recyclerView3.addOnScrollListener(SimilarContentScrollListener(2))
            // Expert posts get "More From <name>", or a generic expert title when the name is
            // empty. Author posts always get the author title.
            if (isExpert) {
                if (name.length > 0) {
                    binding.textView3.text = "More From $name"
                } else {
                    binding.textView3.text = getString(R.string.text_article_by_expert)
                }
            } else {
                binding.textView3.text = getString(R.string.text_article_by_author)
            }
            HomeCardUtils.makeVisible(binding.linearRow1)
            return
        }
        HomeCardUtils.makeGone(binding.linearRow1)
    }

    fun reportContent(reportType: String) {
        // The article is marked as reported first. The dialog opens only when feedOuter has
        // content, so an article opened by id alone before the detail arrives is marked but shows
        // no dialog.
        ReportUtils.markReported(contentId, SessionManager2.getInstance(applicationContext).getUserId(), "article")
        if (feedOuter?.content != null) {
            ReportUtils.showReportDialog(
                this,
                notificationRepository,
                feedOuter?.feedId ?: 0,
                1,
                chatClient,
                feedOuter?.contentType ?: "",
                feedOuter?.content?.title ?: "",
                "spam",
                true,
                -1
            )
        }
    }

    fun shareArticle() {
        // The whole share flow is wrapped in try, so a failure is only recorded and no snippet is
        // sent.
        try {
            val outer = feedOuter
            // Precedence: a memory post gives "memory", then shoppable == 1 gives
            // "prod_review_discussion", then a contest gives "contest", otherwise the value is
            // empty.
            val contentFor = if (outer != null && outer.isIs_memory) {
                "memory"
            } else if (feedOuter?.content != null && feedOuter?.content?.content_shoppable != null && feedOuter?.content?.content_shoppable?.shoppable == 1) {
                "prod_review_discussion"
            } else if (feedOuter?.contest != null) {
                "contest"
            } else {
                ""
            }

            val shareTextIconValues = ShareTextUtils.getShareTextIconValues("article_detail")
            // A micro-community post reports its community title, any other post reports
            // "community", and a missing feed reports an empty value.
            val propertyType = if (feedOuter != null) {
                if (feedOuter!!.isMicroCommunity) {
                    feedOuter!!.microCommunityTitle
                } else {
                    "community"
                }
            } else {
                ""
            }
            // The share label text currently shown in textView24 is sent along with the icon and
            // snippet variant from the share config.
            chatClient.trackShareWithSnippet("home_article",
                "detail_page",
                "${PostType.ARTICLE_OWN}",
                "whatsapp_share",
                feedContent?.feedId ?: 0,
                contentFor,
                binding.textView24.text.toString(),
                shareTextIconValues?.icon ?: "",
                shareTextIconValues?.snippet_variant,
                propertyType,
                feedOuter?.feedId ?: 0)
            val shareContent = ShareContent()
            shareContent.title = feedContent?.title
            shareContent.body = feedContent?.body
            shareContent.id = "${feedContent?.feedId ?: 0}"
            // Only the first attached file supplies the preview image; with no files the share has
            // no image URL.
            if (feedContent?.files != null && (feedContent?.files?.size ?: 0) > 0) {
                shareContent.imageUrl = feedContent?.files?.getOrNull(0)?.imageUrl
            }
            shareContent.url = feedContent?.web_url
            shareContent.postType = "${PostType.ARTICLE_OWN}"
            ShareSnippetSender(
                this,
                "article_detail_new", chatClient,
                true,
                shareContent
            ).send()
            // Logged after the snippet has been sent, keyed by the inner content feed id.
            AppUiUtils.logEvent("OwnArticle", "" + (feedContent?.feedId ?: 0))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Writes the one-line credit into textView4: "medically reviewed" with the expert for
     * doctor-created articles, otherwise "written by" with the username. Either link opens the
     * matching profile through ArticleLinkSpan.
     */
    fun bindBottomAuthorInfo() {
        val expertData = feedContent?.expertData
        val userDetails = feedContent?.user_details
        // With neither user nor expert data the whole author info block is hidden and nothing else
        // runs.
        if (userDetails == null && expertData == null) {
            binding.clAuthorInfo.visibility = View.GONE
            return
        }
        var authorId = 0
        val isCreatedByDoctor = feedContent?.createdByDoctor == true
        var reviewedText = ""
        val expertInfo: String
        val userName: String
        // The expert line is used only when the article is created by a doctor and expert data
        // exists. The expert badge views are shown for it and hidden for the user case.
        if (isCreatedByDoctor && expertData != null) {
            expertInfo = expertData.name + " " + expertData.qualification + " (" + expertData.specialization + ")"
            if (!isFinishing) {
                GlideAndShareUtils.loadUrl(binding.avatar4, expertData.image)
            }
            HomeCardUtils.makeVisible(binding.imageView6)
            HomeCardUtils.makeVisible(binding.avatar6)
            userName = ""
        } else if (userDetails != null) {
            if (!isFinishing) {
                GlideAndShareUtils.loadUrl(binding.avatar4, userDetails.thumbImages)
            }
            HomeCardUtils.makeGone(binding.imageView6)
            HomeCardUtils.makeGone(binding.avatar6)
            userName = userDetails.username
            expertInfo = ""
        } else {
            expertInfo = ""
            userName = ""
        }
        val view = binding.textView4
        val expertUserId = expertData?.user_id ?: 0
        val createdBy = feedContent?.created_by
        if (createdBy != null) {
            // created_by is parsed as a number for the author link id; it stays 0 when the field
            // is null.
            authorId = Integer.parseInt(createdBy)
        }
        val medicalReviewed = getString(R.string.text_medical_reviewed)
        val writtenBy = getString(R.string.text_article_written_by)
        val writtenText: String
        // The expert credit wins. When it is present the written-by text stays empty, so only one
        // of the two lines is ever set.
        if (expertInfo.length > 0) {
            reviewedText = "$medicalReviewed $expertInfo"
            writtenText = ""
        } else {
            writtenText = if (userName.length > 0) "$writtenBy $userName" else ""
        }
        val reviewedSpannable = SpannableString(reviewedText)
        val writtenSpannable = SpannableString(writtenText)
        val expertSpan = ArticleLinkSpan(this, expertUserId, 3)
        val authorSpan = ArticleLinkSpan(this, authorId, 2)
        if (expertInfo.length > 0) {
            // Spans run from the end of the label to the end of the text and so include the
            // leading space. With a label of length 11, "Reviewed by Dr A MD (Gyn)" is linked from
            // index 11 onward. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            reviewedSpannable.setSpan(BackgroundColorSpan(Color.parseColor("#ffffff")), medicalReviewed.length, reviewedSpannable.length, 33)
            reviewedSpannable.setSpan(UnderlineSpan(), medicalReviewed.length, reviewedSpannable.length, 33)
            reviewedSpannable.setSpan(expertSpan, medicalReviewed.length, reviewedSpannable.length, 33)
            view.text = reviewedSpannable
            // LinkMovementMethod is what lets the clickable span inside the TextView receive taps.
            view.movementMethod = LinkMovementMethod.getInstance()
            return
        }
        if (userName.length > 0) {
            // Here the span starts one past the label, skipping the space. For "Written by asha"
            // with a label of length 10, the link covers index 11 to the end.
            writtenSpannable.setSpan(BackgroundColorSpan(Color.parseColor("#ffffff")), writtenBy.length + 1,
                writtenSpannable.length, 33)
            writtenSpannable.setSpan(UnderlineSpan(), writtenBy.length + 1, writtenSpannable.length, 33)
            writtenSpannable.setSpan(authorSpan, writtenBy.length + 1, writtenSpannable.length, 33)
            view.text = writtenSpannable
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun getMessage(clickCardEvents: ClickCardEvent) {
        val dataModel = clickCardEvents.dataModel
        val sectionName = clickCardEvents.section.toString()
        val position = clickCardEvents.position.toInt()
        // A non-numeric or missing deeplink value is sent as 0.
        val deeplinkValue = if (dataModel.deeplink_value?.toIntOrNull() != null) {
            Integer.parseInt(dataModel.deeplink_value)
        } else {
            0
        }
        // The position is sent one-based, so the first card is reported as 1.
        chatClient.trackContentDetailCardClick(screenName, parentFeedId, contentId, contentType, sectionName,
            dataModel.title, deeplinkValue, position + 1, "")
    }

    @org.greenrobot.eventbus.Subscribe
    fun getMessage(scrollInWebView: HeadingHolder) {
        val webViewHeading = scrollInWebView.heading
        val headerHeight: Int = if (binding.appBar != null) {
            binding.appBar.height
        } else {
            0
        }
        // An empty heading position does nothing at all.
        if (webViewHeading.headingPosition.length > 0) {
            val headingMap = preferenceManager.headingMap
            if (headingMap != null && headingMap.containsKey(webViewHeading.headingPosition)) {
                // Target = webViewTopOffset + stored value for the tag id + 2 dp, minus the app
                // bar height so the heading is not hidden under it. For example, offset 600,
                // stored 340, 2 dp = 4 px and bar height 150 give 794.
                val scrollPosition =
                    dpToPx(2) + (webViewTopOffset + (headingMap[webViewHeading.headingPosition] ?: 0))
                binding.scrollView.smoothScrollTo(0, scrollPosition - headerHeight,
                    1200,
                    )
                return
            }
            binding.scrollView.smoothScrollTo(0, webViewTopOffset - headerHeight,
                1200,
                )
        }
    }

    /**
     * bindArticle calls this twice: first with false for the second card (textView14/16), then
     * with true for the first card, which shows the expert when present and otherwise falls back
     * to the user.
     */
    fun bindAuthorCard(isExpert: Boolean) {
        // Nothing is bound until the article content exists.
        val content = feedContent ?: return

        if (isExpert) {
            val expert = content.expertData
            if (expert != null) {
                binding.textView13.visibility = View.VISIBLE
                bindExpertCard(expert)
                // The expert card is drawn, then bindExpertTab redraws the same views and relabels
                // the tabs, so its values are the ones left on screen.
                isExpertShown = true
                bindExpertTab(expert)

                // The view event is logged once per activity even if the card is rebound; the
                // label tells whether the expert or the plain author card was shown.
                if (!isAuthorCardTracked) {
                    chatClient?.logAuthorCardViewed(
                        feedOuter?.feedId ?: 0,
                        feedOuter?.content?.feedId ?: 0,
                        feedOuter?.content_type ?: "",
                        "Expert With Author Card"
                    )
                    isAuthorCardTracked = true
                }
            } else {
                // Fallback to author info
                binding.llExAuSection.visibility = View.GONE
                if (content.user_details != null)
                    bindUserCard(content.user_details, isExpertShown)
                if (!isAuthorCardTracked) {
                    chatClient?.logAuthorCardViewed(
                        feedOuter?.feedId ?: 0,
                        feedOuter?.content?.feedId ?: 0,
                        feedOuter?.content_type ?: "",
                        "Author Card"
                    )
                    isAuthorCardTracked = true
                }
            }
            // The index tells AuthorExpertHeaderClickListener which header was tapped: 1 and 2 for
            // the first card, 3 and 4 for the second.
            binding.textView13.setOnClickListener(AuthorExpertHeaderClickListener(this, content, 1))
            binding.textView15.setOnClickListener(AuthorExpertHeaderClickListener(this, content, 2))
            return
        }
        // Second card
        if (content.expertData != null) {
            // The second card's expert header shows only when expert data exists; otherwise the
            // tab section is hidden.
            binding.textView14.visibility = View.VISIBLE
        } else {
            binding.llExAuSection.visibility = View.GONE
        }
        if (content.user_details != null)
            bindSecondUserCard(content.user_details)
        binding.textView14.setOnClickListener(AuthorExpertHeaderClickListener(this, content, 3))
        binding.textView16.setOnClickListener(AuthorExpertHeaderClickListener(this, content, 4))
    }

    /**
     * Fills the first card with expert details and marks textView13 as the selected tab.
     */
    fun bindExpertCard(expert: DoctorProfileData) {
        deselectTabHighlight()
        binding.textView13.isSelected = true
        binding.textView13.setTextColor(
            androidx.core.content.ContextCompat.getColor(
                this, R.color.black
            )
        )
        binding.textView15.isSelected = false
        binding.textView15.setTextColor(
            androidx.core.content.ContextCompat.getColor(
                this, R.color.black_38
            )
        )
        binding.linearRow3.isSelected = true
        if (!isFinishing) {
            GlideAndShareUtils.loadUrl(
                binding.avatar1,
                expert.image
            )
        }
        binding.textView11.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.expert_says_tick_icon,
            0
        )
        // The about text is always shown for experts. The username row is used for "specialization
        // | qualification" and the post count is cleared.
        HomeCardUtils.makeVisible(binding.textView5)

        if (SessionManager2.getInstance(this).isEnglish()) {
            binding.textView11.text = expert.name
            binding.textView9.text = "${expert.specialization} | ${expert.qualification}"
            binding.textView7.text = ""
            binding.textView5.text = expert.about
        } else {
            binding.textView11.text = expert.name
            binding.textView9.text = "${expert.specialization} | ${expert.qualification}"
            binding.textView7.text = ""
            binding.textView5.text = expert.about
        }

        // Indices 3 and 4 distinguish these expert-card taps from the ones set in bindExpertTab (1
        // and 2) and in the header line (0).
        binding.textView30.setOnClickListener(ExpertCardClickListener(this, expert, 3))
        binding.linearRow3.setOnClickListener(ExpertCardClickListener(this, expert, 4))
    }

    /**
     * Fills the first card with the author's details and selects textView15. isExpert is passed
     * through to the click listeners.
     */
    fun bindUserCard(user: CommonPostUserDetail, isExpert: Boolean) {
        selectTabHighlight()
        binding.textView15.isSelected = true
        binding.textView15.setTextColor(
            androidx.core.content.ContextCompat.getColor(
                this, R.color.black
            )
        )
        binding.textView13.isSelected = false
        binding.textView13.setTextColor(
            androidx.core.content.ContextCompat.getColor(
                this, R.color.black_38
            )
        )
        binding.linearRow3.isSelected = false
        // The avatar is loaded at 36 dp through ProfileImageLoader; the expert tick is removed
        // from the name.
        if (!isFinishing) ProfileImageLoader.ofPostUser(user, null, binding.avatar1)
            .setImageSizeAndLoad(resources.getDimensionPixelSize(R.dimen.size_36_dp))
        binding.textView11.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.textView11.text = "${user.firstname} ${user.lastname}"
        binding.textView9.text = user.username
        // A post count of 0 leaves the count empty rather than showing "0 Posts".
        binding.textView7.text = if (user.contentCount > 0) "${user.contentCount} Posts" else ""
        // The bio is shown only when present and non-empty; otherwise its view is hidden so no
        // empty line remains.
        if (user.userbio != null && user.userbio.isNotEmpty()) {
            binding.textView5.text = user.userbio
            HomeCardUtils.makeVisible(binding.textView5)
        } else
            HomeCardUtils.makeGone(binding.textView5)
        binding.textView30.setOnClickListener(HomeNewArticleDetailsActivityUserListener(this, isExpert))
        binding.linearRow3.setOnClickListener(HomeNewArticleDetailsActivityUserListener(isExpert, this, 2))
    }

    /**
     * Fills the second card (textView12/10/8/6 and avatar2) with the author's details and selects
     * textView16. The expert-only avatar and icon are hidden.
     */
    fun bindSecondUserCard(user: CommonPostUserDetail) {
        binding.textView16.isSelected = true
        binding.textView16.setTextColor(
            androidx.core.content.ContextCompat.getColor(
                this, R.color.black
            )
        )
        binding.textView14.isSelected = false
        binding.textView14.setTextColor(
            androidx.core.content.ContextCompat.getColor(
                this, R.color.black_38
            )
        )
        binding.linearRow4.isSelected = false

        if (!isFinishing) GlideAndShareUtils.loadUrl(binding.avatar2, user.thumbImages)

        HomeCardUtils.makeGone(binding.avatar5)
        HomeCardUtils.makeGone(binding.imageView3)
        binding.textView12.text = user.firstname + " " + user.lastname
        binding.textView10.text = user.username
        binding.textView8.text = if (user.contentCount > 0) "${user.contentCount} Posts" else ""
        if (user.userbio != null && user.userbio.isNotEmpty()) {
            binding.textView6.text = user.userbio
            HomeCardUtils.makeVisible(binding.textView6)
        } else
            HomeCardUtils.makeGone(binding.textView6)
        binding.textView31.setOnClickListener(ArticleDetailClickListener(this, 11))
        binding.linearRow4.setOnClickListener(ArticleDetailClickListener(this, 12))
    }

    /**
     * Relabels the tabs so textView15 reads as the expert tab and textView13 as the author tab. It
     * then fills the first card with the expert and selects textView15.
     */
    fun bindExpertTab(expert: DoctorProfileData) {
        selectTabHighlight()
        binding.textView15.text = currentActivity.getString(R.string.text_expert)
        binding.textView13.text = currentActivity.getString(R.string.text_author)
        binding.textView15.isSelected = true
        binding.textView15.setTextColor(
            androidx.core.content.ContextCompat.getColor(
                this, R.color.black
            )
        )
        binding.textView13.isSelected = false
        binding.textView13.setTextColor(
            androidx.core.content.ContextCompat.getColor(
                this, R.color.black_38
            )
        )
        binding.linearRow3.isSelected = false
        if (!isFinishing) {
            GlideAndShareUtils.loadUrl(
                binding.avatar1,
                expert.image
            )
        }
        binding.textView11.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.expert_says_tick_icon,
            0
        )
        HomeCardUtils.makeVisible(binding.textView5)
        binding.textView11.text = expert.name
        binding.textView9.text = "${expert.specialization} | ${expert.qualification}"
        binding.textView7.text = ""
        binding.textView5.text = expert.about

        // Taps here use indices 1 and 2, unlike bindExpertCard, whose listeners this replaces.
        binding.textView30.setOnClickListener(ExpertCardClickListener(this, expert, 1))
        binding.linearRow3.setOnClickListener(ExpertCardClickListener(this, expert, 2))
    }

    /**
     * Opens the product's CTA target and logs clicked_product_in_article. The event and navigation
     * happen only when DeeplinkHandler builds an intent.
     */
    fun openProductCta(productModel: ProductModel?) {
        val details = ResponseListHomeBannerCardsDetails()
        details.deeplink = "${productModel?.cta_deeplink}"
        details.deeplink_value = productModel?.cta_deeplink_value
        val intent = DeeplinkHandler(this).buildIntent(details)
        if (intent != null) {
            val bundle = Bundle()
            bundle.putString("product_name", productModel?.name)
            bundle.putString("users_bought", productModel?.sold)
            if (productModel != null) {
                bundle.putInt("id", productModel.id)
            }
            bundle.putString("content_type", "article")
            bundle.putString("source_content_id", (feedOuter?.feedId ?: 0).toString())
            // Shop user type "A" is reported as "App 1" and any other value as "App 2".
            bundle.putString("user_type", if (preferenceManager.getShopUserType() == "A") "App 1" else "App 2")
            bundle.putString("query_params",
                "?inApp=true&s=app&m=embedded_product_in_article&cm=cta_button&c=" + (feedOuter?.feedId ?: 0))
            chatClient.logEvent("clicked_product_in_article", bundle)
            startActivity(intent)
        }
    }

    /**
     * Same flow as openProductCta but uses the product's main deeplink, value and extra query
     * params, and logs clicked_product_image_in_article.
     */
    fun openProductImage(productModel: ProductModel?) {
        val details = ResponseListHomeBannerCardsDetails()
        details.deeplink = "${productModel?.deeplink}"
        details.deeplink_value = productModel?.deeplink_value
        details.deeplinkExtraValue = productModel?.query_params
        val intent = DeeplinkHandler(this).buildIntent(details)
        if (intent != null) {
            val bundle = Bundle()
            bundle.putString("product_name", productModel?.name)
            bundle.putString("users_bought", productModel?.sold)
            if (productModel != null) {
                bundle.putInt("id", productModel.id)
            }
            bundle.putString("content_type", "article")
            val userType = if (preferenceManager.getShopUserType() == "A") "App 1" else "App 2"
            val queryParams = "?inApp=true&s=app&m=embedded_product_in_article&cm=cta_button&c=" + (feedOuter?.feedId ?: 0)
            bundle.putString("user_type", userType)
            bundle.putString("query_params", queryParams)
            bundle.putString("source_content_id", (feedOuter?.feedId ?: 0).toString())
            chatClient.logEvent("clicked_product_image_in_article", bundle)
            startActivity(intent)
        }
    }

    /**
     * Opens the doctor profile bottom sheet for the article's expert; it does nothing without
     * expert data.
     */
    fun showExpertProfile() {
        val expertData = feedContent?.expertData ?: return
        val data = DoctorProfileDailyTipData(expertData.name,
            expertData.image, expertData.qualification, expertData.specialization,
            expertData.experience, "article_detail")
        // The profile is passed as JSON together with the screen height in pixels, for the sheet
        // to read from its arguments.
        val json = com.google.gson.Gson().toJson(data)
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val heightPixels = metrics.heightPixels
        val bottomSheet = DoctorProfileBottomSheet()
        val bundle = Bundle()
        bundle.putInt("window_height", heightPixels)
        bundle.putString("data", json)
        bottomSheet.arguments = bundle
        bottomSheet.firebaseAnalyticsUtil = chatClient
        bottomSheet.hostActivity = currentActivity
        bottomSheet.isCancelable = true
        bottomSheet.show(supportFragmentManager, "doctor_daily_tip_profile")
        // The expert's post list is attached only after bindArticlesFromExpert has cached both the
        // list and the feed.
        val listData = feedListData
        val outer = feedOuterCached
        if (listData != null && outer != null) {
            bottomSheet.setFeedData(listData, outer, this, this, chatClient, sourceFrom,
                notificationRepository, expertData.firstname)
        }
    }

    /**
     * Toggles the saved state locally, broadcasts it, and sends a favourite request whose
     * isFavorite is the state from before the toggle. For example, an unsaved article sends false
     * while becoming saved.
     */
    override fun onSavedPressed() {
        val content = feedContent ?: return

        // The content flag and the isSaved field are flipped separately; both start equal in
        // bindArticle and must stay in step.
        content.isSaved = !content.isSaved
        publishLikeEvent()
        val articleViewModel = viewModel
        val feed = if (feedContent != null) {
            val request = RequestFavouriteFeed()
            request.postId = "${feedOuter?.content?.feedId ?: 0}"
            request.content_type = "article"
            request.contentId = feedOuter?.feedId ?: 0
            val wasSaved = isSaved
            isSaved = !wasSaved
            request.isFavorite = wasSaved
            request
        } else {
            null
        }
        if (feed != null) {
            val map = FavouriteRequestUtils.buildFavouriteMap(feed.postId, feed.content_type, feed.isFavorite)
            // FavouriteCallback receives the view model and ids to handle the server result.
            articleViewModel.repository.setFavourite(map,
                FavouriteCallback(articleViewModel, chatClient, parentFeedId, contentId))
        }
    }

    override fun onReactionSelected(reaction: Int) {
        // A reaction picked from the reaction view is applied exactly as a double tap or a
        // helpful-yes answer would be.
        applyReaction(reaction)
    }

    override fun onReactionPressed() {
        AppUiUtils.showReactionPopup(this, "${feedOuter?.feedId ?: 0}")
    }

    /**
     * Applies reaction index reaction to both reaction rows, sends it to the server, updates the
     * like data, broadcasts it and logs it. Each array entry gives icon (top), label string
     * (left), colour (bottom) and code (right).
     */
    fun applyReaction(reaction: Int) {
        val reactions = ReactionUtils.getReactionArray()

        binding.imageView4.setImageResource(reactions[reaction].top)
        binding.textView18.text = getString(reactions[reaction].left)
        binding.textView18.setTextColor(resources.getColor(reactions[reaction].bottom))

        binding.imageView5.setImageResource(reactions[reaction].top)
        binding.textView19.text = getString(reactions[reaction].left)
        binding.textView19.setTextColor(resources.getColor(reactions[reaction].bottom))

        val articleViewModel = viewModel
        val feedId = feedOuter?.feedId ?: 0
        // The stored entry code is mapped through EnumMappers before being sent; the response goes
        // to EmptyCallback.
        val reactionValue = EnumMappers.checkCode(reactions[reaction].right)
        val requestReaction = RequestReaction()
        requestReaction.setContentID("" + feedId)
        requestReaction.setReaction("" + reactionValue)
        articleViewModel.repository.postReaction(requestReaction, EmptyCallback())
        // An entry whose code is 7 clears the liked state on all three reaction views and stores
        // "0" as the liked flag. Any other code marks them liked and stores the mapped code.
        if (reactions[reaction].right == 7) {
            binding.reactionView1.setLiked(false)
            binding.reactionView2.setLiked(false)
            binding.reactionView3.setLiked(false)
            // The like breakdown and the total are recomputed from the previous liked flag and
            // likes, then pushed into the counter view.
            val newLikeList = ReactionUtils.getUpdatedLikes(
                reactions[reaction].right,
                feedContent?.isLiked(),
                feedContent?.likes
            )
            feedContent?.totalLikes = ReactionUtils.getTotalLikes(newLikeList)
            feedContent?.setLiked("0")
            feedContent?.likes = newLikeList
            binding.likeSaveCount.setLikeData(newLikeList, feedContent?.totalLikes ?: 0)
        } else {
            binding.reactionView1.setLiked(true)
            binding.reactionView2.setLiked(true)
            binding.reactionView3.setLiked(true)
            val newLikeList = ReactionUtils.getUpdatedLikes(
                reactions[reaction].right,
                feedContent?.isLiked(),
                feedContent?.likes
            )
            feedContent?.totalLikes = ReactionUtils.getTotalLikes(newLikeList)
            feedContent?.setLiked("" + EnumMappers.checkCode(reactions[reaction].right))
            feedContent?.likes = newLikeList
            binding.likeSaveCount.setLikeData(newLikeList, feedContent?.totalLikes ?: 0)
        }
        publishLikeEvent()

        // Micro-community posts report their title; everything else reports "community".
        val microCommunityTitle = if (feedOuter != null && feedOuter!!.isMicroCommunity) {
            feedOuter!!.microCommunityTitle
        } else {
            "community"
        }
        chatClient.trackPostReaction(
            "${feedContent?.feedId ?: 0}",
            "OwnArticle",
            "HomeArticleDetail",
            EnumMappers.reactionName(reactions[reaction].right),
            microCommunityTitle
        )
        // The reaction source is the top row ("below_article_image") or the bottom row
        // ("above_cta"). If neither flag is set, no click event is logged.
        if (isTopReactionVisible) {
            chatClient.trackReactionClick(
                parentFeedId,
                screenName,
                contentId,
                contentType,
                getString(reactions[reaction].left), "below_article_image"
            )
        } else if (isBottomReactionVisible) {
            chatClient.trackReactionClick(
                parentFeedId,
                screenName,
                contentId,
                contentType,
                getString(reactions[reaction].left), "above_cta"
            )
        }
        // Both flags are cleared so the next tap starts with no reaction row marked as open.
        isTopReactionVisible = false
        isBottomReactionVisible = false
    }

    /**
     * Broadcasts this article's like and save state on EventBus as a ListState. page carries the
     * feed id, token the liked flag, items the likes, hasMore the saved flag and total the like
     * count, so subscribers must read it with this mapping.
     */
    fun publishLikeEvent() {
        val listState = ListState()
        listState.page = feedOuter?.feedId ?: 0
        listState.token = feedContent?.isLiked()
        listState.items = feedContent?.likes
        listState.hasMore = feedContent?.isSaved ?: false
        listState.total = feedContent?.totalLikes ?: 0
        org.greenrobot.eventbus.EventBus.getDefault().post(listState)
    }

    /**
     * Records the "not helpful" answer: it hides the question and the rating strip, shows the
     * follow-up layout, and stores contentId so bindArticle does not ask again.
     */
    fun onHelpfulNo() {
        val bundle = Bundle()
        bundle.putInt("article_id", contentId)
        bundle.putInt("content_id", feedOuter?.feedId ?: 0)
        chatClient.logEvent("clicked_article_helpful_no", bundle)
        binding.linearRow5.visibility = View.GONE
        binding.layoutFourth.visibility = View.GONE
        binding.layoutSixth.visibility = View.VISIBLE
        val helpfulIds = preferenceManager.helpfulArticleAskedIds
        helpfulIds.add(contentId)
        preferenceManager.helpfulArticleAskedIds = helpfulIds
    }

    /**
     * Records the "helpful" answer and stores contentId. If the article is not yet liked it
     * applies reaction 0, then either hides everything when feedback was already given or shows
     * the rating strip.
     */
    fun onHelpfulYes() {
        val bundle = Bundle()
        bundle.putInt("article_id", contentId)
        bundle.putInt("content_id", feedOuter?.feedId ?: 0)
        chatClient.logEvent("clicked_article_helpful_yes", bundle)
        val helpfulIds = preferenceManager.helpfulArticleAskedIds
        helpfulIds.add(contentId)
        preferenceManager.helpfulArticleAskedIds = helpfulIds
        if (feedContent?.isLiked() == "0") {
            applyReaction(0)
        }
        // Once feedback has been given, the whole helpful block is hidden instead of offering the
        // rating strip again.
        if (preferenceManager.contextPrefs.getBoolean("feedbackGiven", false)) {
            binding.linearRow5.visibility = View.GONE
            binding.layoutFourth.visibility = View.GONE
            binding.layoutSixth.visibility = View.GONE
            binding.linearRow7.visibility = View.GONE
            return
        }
        binding.linearRow5.visibility = View.GONE
        binding.layoutFourth.visibility = View.VISIBLE
        binding.layoutSixth.visibility = View.GONE
        val ratingBundle = Bundle()
        ratingBundle.putInt("article_id", contentId)
        chatClient.logEvent("shown_rating_strip_in_article", ratingBundle)
        // Hindi reads the hi texts and any other language reads en; missing config leaves the
        // texts empty.
        if (SessionManager2.getInstance(this).getLangObj().language_term == Language.HINDI) {
            binding.textView21.text = firebaseConfig?.ratingBannerInDetailPage?.hi?.text ?: ""
            binding.textView22.text = firebaseConfig?.ratingBannerInDetailPage?.hi?.cta ?: ""
            return
        }
        binding.textView21.text = firebaseConfig?.ratingBannerInDetailPage?.en?.text ?: ""
        binding.textView22.text = firebaseConfig?.ratingBannerInDetailPage?.en?.cta ?: ""
    }

    override fun onBackPressed() {
        // Sets a flag in preferences before the activity closes.
        PreferenceHelper.putBoolean(preferenceManager, "coming_back_from_home_article", true)
        super.onBackPressed()
    }

    /**
     * Sets up the screen, decides where the article comes from, starts the content-detail request
     * and its observer, and starts the time-spent clock.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isInitialized = true
        // The view model gets this activity before any request is made.
        viewModel.articleView = this
        binding = dataBinding as ActivityHomeNewArticleDetailBinding
        HomeCardUtils.setStatusBarColorCompat(-1, currentActivity)
        // The insets listener is installed only on Android 15 (API 35) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.constraintContainer, WindowInsetsHandler(23))
        }
        binding.imageView9.setOnClickListener(ArticleDetailClickListener(this, 13))
        // The navigation list is read once and then cleared in preferences, so a later article
        // screen does not pick up a stale list.
        navigationList = preferenceManager.dietArticleItems
        preferenceManager.dietArticleItems = ArrayList()
        val bundle = intent.extras
        (binding.layoutLoading.loadingContainer as LinearLayout).visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        AdManagerLoader.loadAdManagerAd(this, binding.adHomeArticleBottom, "/0000000000/android_homeArticle_bottom", chatClient, preferenceManager)
        // With a serialized feed the page is bound immediately from it. With only an id, the page
        // waits for the content-detail response.
        if (bundle != null && bundle.containsKey("EXTRA_COMMON_FEED_V2")) {
            val outer: CommonFeedV2Outer? = com.google.gson.Gson()
                .fromJson(bundle.getString("EXTRA_COMMON_FEED_V2"), CommonFeedV2Outer::class.java)
            feedOuter = outer
            feedContent = outer?.content
            // Both entry paths subscribe the same "OwnArticle" key with the article id.
            AppTaskHandler.getInstance().subscribe("OwnArticle", "" + (feedContent?.feedId ?: 0))
            contentId = feedContent?.feedId ?: 0
            feedOuter?.let {
                bindArticle(it)
            }
        } else if (bundle != null && bundle.containsKey("id")) {
            contentId = bundle.getInt("id")
            bundle.getBoolean("START_FOR_COMMENT_SNIPPET", false)
            AppTaskHandler.getInstance().subscribe("OwnArticle", "" + contentId)
        }

        bundle?.let {
            if (it.containsKey("SOURCE")) {
                sourceFrom = it.getString("SOURCE") ?: ""
            }
        }

        val articleViewModel = viewModel
        articleViewModel.contentId = contentId
        // A fresh LiveData is created before the request and observed only after it; LiveData
        // hands its latest value to an observer when it becomes active, so a result posted in
        // between is not lost.
        articleViewModel.contentLiveData = MutableLiveData()
        try {
            val map = HashMap<String, String>()
            map["id"] = "" + articleViewModel.contentId
            map["content_type"] = "article"
            // A failure while starting the request is recorded, and the observer below is still
            // attached.
            articleViewModel.repository.getContentDetail(map, ContentDetailCallback(articleViewModel, 7))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        articleViewModel.contentLiveData?.observe(this,
            FunctionObserverAdapter(ArticleDetailsResponseHandler(this, 0), 24))
        // Starts the timer that onPause turns into seconds spent.
        timeSpentMillis = System.currentTimeMillis()

        // Posts an exit-interstitial event only when SupportUtils reports this slot as tracked.
        if (SupportUtils.isTrackedAdSlot("/0000000000/android_exit_detail_interstital_pop", preferenceManager)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(ExitInterstitialEvent())
        }
    }

    /**
     * Binds every section of the page from postData and replaces the stored feed, content and ids.
     * It may run more than once, for example first from the intent extra in onCreate; the one-time
     * work below is guarded by flags.
     */
    fun bindArticle(postData: CommonFeedV2Outer) {
        feedOuter = postData
        val articleData: CommonFeedV2? = postData.content
        feedContent = articleData
        contentId = articleData?.feedId ?: 0
        parentFeedId = postData.feedId
        contentType = postData.contentType

        try {
            // Requests the author's profile only when the article is neither doctor-created nor
            // has expert data. Otherwise it requests the expert's profile, and the two results go
            // to different handler indices (2 and 1).
            if (!isExpertFetched && (feedContent?.user_details != null || feedContent?.expertData != null)) {
                if (feedContent?.createdByDoctor != true && feedContent?.expertData == null) {
                    if (!isExpertFetched && feedContent?.user_details != null) {
                        isExpertFetched = true
                        val profileData = viewModel.getAuthorProfile(feedContent?.user_details?.user_id ?: 0, false)
                        profileData?.observe(this,
                            FunctionObserverAdapter(ArticleDetailsResponseHandler(this, 2), 24))
                    }
                } else {
                    isExpertFetched = true
                    val profileData = viewModel.getAuthorProfile(feedContent?.expertData?.user_id ?: 0, true)
                    profileData?.observe(this,
                        FunctionObserverAdapter(ArticleDetailsResponseHandler(this, 1), 24))
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        binding.imageView2.setOnClickListener(ArticleDetailClickListener(this, 14))
        binding.linearRow11.setOnClickListener(ArticleDetailClickListener(this, 15))
        isSaved = feedContent?.isSaved ?: false

        // The first webp image is preferred, with its type taken from the text after the last dot:
        // ".../cover.webp" gives "webp". A URL without a dot gives the whole URL, because
        // lastIndexOf returns -1.
        if (feedContent?.webpImages != null && !feedContent?.webpImages.isNullOrEmpty()) {
            val url = feedContent?.webpImages?.get(0) ?: ""
            val type: String? = try {
                url.substring(url.lastIndexOf(".") + 1)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
            loadCoverImage(url, type)
            binding.imageView2.visibility = View.VISIBLE
        } else if (feedContent?.files != null) {
            if (!feedContent?.files.isNullOrEmpty()) {
                val url = feedContent?.files?.get(0)?.imageUrl ?: ""
                loadCoverImage(url, null)
                binding.imageView2.visibility = View.VISIBLE
            } else {
                binding.imageView2.visibility = View.GONE
            }
        } else {
            binding.imageView2.visibility = View.GONE
        }
        binding.textView17.text = feedContent?.title ?: ""
        binding.linearRow8.visibility = View.VISIBLE
        binding.likeSaveCount.setListener(this)
        // Both reaction rows start from the same reaction index, derived from the liked flag,
        // which defaults to "0".
        val reaction = ReactionUtils.getReactionIndex(feedContent?.isLiked() ?: "0")
        ReactionUtils.setReaction(reaction, binding.imageView4, binding.textView18)

        val reactionBottom = ReactionUtils.getReactionIndex(feedContent?.isLiked() ?: "0")
        ReactionUtils.setReaction(reactionBottom, binding.imageView5, binding.textView19)

        binding.linearRow10.visibility = View.VISIBLE
        binding.likeSaveCount.setContent("${feedContent?.feedId ?: 0}", "OwnArticle")
        binding.likeSaveCount.setIsSaved(feedContent?.isSaved ?: false)
        binding.likeSaveCount.setLikeData(feedContent?.likes, feedContent?.totalLikes ?: 0)
        binding.reactionView1.setListiner(this)
        binding.reactionView3.setListiner(this)
        binding.reactionView2.setListiner(this)

        // Share label and icon come from the share config for "article_detail_new", then
        // AppUiUtils adjusts the label for this post.
        ShareTextUtils.setShareImageWithText(
            "article_detail_new",
            binding.textView24,
            binding.imageView7
        )
        AppUiUtils.loadImageInto(
            "${feedContent?.feedId ?: 0}",
            "OwnArticle",
            binding.textView24
        )
        binding.linearRow13.setOnClickListener(ArticleDetailClickListener(this, 8))

        ShareTextUtils.setShareImageWithText(
            "article_detail_new",
            binding.textView25,
            binding.imageView8
        )
        AppUiUtils.loadImageInto(
            "${feedContent?.feedId ?: 0}",
            "OwnArticle", binding.textView25
        )
        binding.linearRow14.setOnClickListener(ArticleDetailClickListener(this, 2))

        // The detectors only take effect through the row touch listeners set next to them.
        topGestureDetector = GestureDetector(this, this)
        binding.linearRow8.setOnTouchListener(topTouchListener)

        bottomGestureDetector = GestureDetector(this, this)
        binding.linearRow9.setOnTouchListener(bottomTouchListener)
        // A non-empty shoppable CTA text overrides the default discuss label.
        if (feedContent?.content_shoppable?.cta_text?.isNotEmpty() == true) {
            binding.actionButton.text = feedContent?.content_shoppable?.cta_text
        } else {
            binding.actionButton.text = getString(R.string.home_article_discuss_button_text)
        }
        binding.actionButton.setOnClickListener(ArticleDetailClickListener(this, 0))
        binding.llCommentCta.setOnClickListener(ArticleDetailClickListener(this, 1))

        val outer = feedOuter
        val content = feedContent
        // The tag section needs a primary tag id and at least one tag.
        if (outer != null && content != null && outer.primary_tag_id != null && content.tagsWithId != null && content.tagsWithId.size > 0) {
            var isTagShown = false
            for (tagsWithId in content.tagsWithId) {
                // Only the tag whose term_id equals primary_tag_id is considered. The loop stops
                // at it even when its description is empty, which leaves the explore block hidden.
                if (outer.primary_tag_id != tagsWithId.term_id.toInt()) {
                    continue
                }
                if (tagsWithId.description != null && tagsWithId.description.isNotEmpty()) {
                    // The description goes into the Hindi or the English row, and the other row is
                    // hidden.
                    if (SessionManager2.getInstance(this).getLangObj().language_term == Language.HINDI) {
                        binding.textView27.text = tagsWithId.description
                        HomeCardUtils.makeVisible(binding.linearRow17)
                        HomeCardUtils.makeGone(binding.linearRow16)
                    } else {
                        binding.textView26.text = tagsWithId.description
                        HomeCardUtils.makeVisible(binding.linearRow16)
                        HomeCardUtils.makeGone(binding.linearRow17)
                    }
                    binding.tvTagExplore.setOnClickListener(TagClickListener(this, tagsWithId, 0))
                    binding.layoutFifth.setOnClickListener(TagClickListener(this, tagsWithId, 1))
                    HomeCardUtils.makeVisible(binding.layoutFifth)
                    isTagShown = true
                }
                break
            }
            if (!isTagShown) {
                HomeCardUtils.makeGone(binding.layoutFifth)
            }

            val tagsWithIds = content.tagsWithId
            val linearLayoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)

            // Tags with is_functional other than 0 are left out of the chip grid.
            val filteredTags = tagsWithIds.filter {
                it.is_functional == 0
            }

            // Tags are shown two per row
            val rows = (filteredTags.size + 1) / 2
            // chunked(2) splits, for example, five tags into [t1, t2], [t3, t4], [t5], matching
            // rows = (5 + 1) / 2 = 3.
            val grouped = filteredTags.chunked(2).toMutableList()
            if (grouped.size > rows) {
                val last = grouped.last()
                val lastSize = last.size
                grouped[rows - 1] = last.subList(0, 2)
                grouped.add(last.subList(2, lastSize))
            }

            // Each row is copied into its own ArrayList because the adapter takes a list of
            // ArrayLists.
            val tagLists = ArrayList<ArrayList<TagsWithID>>()
            for (i in 0 until rows) {
                tagLists.add(ArrayList(grouped[i]))
            }
            binding.recyclerView4.layoutManager = linearLayoutManager
            val adapterOuter = feedOuter
            if (adapterOuter != null) {
                // The shared adapter is given the tag rows with their flag set; the header-list,
                // similar-article and posts slots are left empty.
                val adapter = HomeNewArticleDetailAdapter(this, this, false, ArrayList(), true, tagLists,
                    false, ArrayList(), false, ArrayList(), chatClient, adapterOuter, sourceFrom, false)
                adapter.setDataManager(notificationRepository)
                binding.recyclerView4.adapter = adapter
            }
        }

        val articleContent = feedContent
        if (articleContent != null) {
            val expertData = articleContent.expertData
            val userDetails = articleContent.user_details
            if (userDetails == null && expertData == null) {
                binding.clAuthorInfo.visibility = View.GONE
            } else {
                val expertInfo: String
                // The expert line is hidden when the article is neither created nor verified by a
                // doctor, or when expert data is missing. && binds tighter than ||.
                if (!articleContent.createdByDoctor && !articleContent.verifiedByDoctor || expertData == null) {
                    binding.linearRow2.visibility = View.GONE
                    expertInfo = ""
                } else {
                    expertInfo = expertData.name + " " + expertData.qualification + " (" +
                        expertData.specialization + ")"
                    if (!isFinishing) {
                        GlideAndShareUtils.loadUrl(binding.avatar3, expertData.image)
                    }
                    HomeCardUtils.makeVisible(binding.imageView10)
                    // Doctor-created articles get the "written" label and merely verified ones get
                    // "verified".
                    if (articleContent.createdByDoctor) {
                        binding.textView29.text = resources.getString(R.string.detail_written)
                    } else {
                        binding.textView29.text = resources.getString(R.string.detail_verified)
                    }
                    binding.avatar3.setOnClickListener(ExpertCardClickListener(this, expertData, 0))
                }
                val authorName: String
                // An author name is added only for articles not created by a doctor. The avatar
                // switches to the user's only when there is no expert to show.
                if (!articleContent.createdByDoctor && userDetails != null) {
                    if (articleContent.expertData == null) {
                        if (!isFinishing) {
                            ProfileImageLoader.ofPostUser(userDetails, null, binding.avatar3)
                                .setImageSizeAndLoad(resources.getDimensionPixelSize(R.dimen.size_36_dp))
                        }
                        HomeCardUtils.makeGone(binding.imageView10)
                        binding.avatar3.setOnClickListener(AuthorExpertHeaderClickListener(this, articleContent, 0))
                    }
                    authorName = userDetails.firstname + " " + userDetails.lastname
                    binding.textView32.text = resources.getString(R.string.detail_written)
                } else {
                    binding.linearRow19.visibility = View.GONE
                    authorName = ""
                }
                val totalInfo = binding.textView28
                val expertUserId = expertData?.user_id ?: 0
                // A non-numeric or missing created_by becomes 0 for the author link.
                val createdBy = articleContent.created_by?.toIntOrNull() ?: 0
                val medicalReviewed = getString(R.string.text_medical_reviewed)
                val writtenBy = getString(R.string.text_article_written_by)
                var reviewedText = ""
                val infoText: String
                if (expertInfo.length > 0 && authorName.length > 0) {
                    reviewedText = "$medicalReviewed $expertInfo"
                    // The combined text is reviewedText + " - " + " " + writtenBy + " " + name,
                    // which is why the author span below starts 5 characters past the two label
                    // lengths.
                    infoText = reviewedText + " - " + " $writtenBy $authorName"
                } else {
                    infoText = if (expertInfo.length > 0) "$medicalReviewed $expertInfo"
                    else if (authorName.length > 0) "$writtenBy $authorName" else ""
                }
                val spannable = SpannableString(infoText)
                val expertSpan = ArticleLinkSpan(this, expertUserId, 1)
                val authorSpan = ArticleLinkSpan(this, createdBy, 0)
                if (expertInfo.length > 0 && authorName.length > 0) {
                    val parseColor = Color.parseColor("#ffffff")
                    // The expert span skips the label and its space and ends where reviewedText
                    // ends. For example, label length 11 and reviewedText length 30 give the span
                    // 12..30.
                    spannable.setSpan(BackgroundColorSpan(parseColor), medicalReviewed.length + 1, reviewedText.length, 33)
                    spannable.setSpan(UnderlineSpan(), medicalReviewed.length + 1, reviewedText.length, 33)
                    spannable.setSpan(expertSpan, medicalReviewed.length + 1, reviewedText.length, 33)
                    // Author link start = writtenBy.length + reviewedText.length + 5. For example,
                    // 10 + 30 + 5 = 45 covers just the name.
                    spannable.setSpan(UnderlineSpan(), writtenBy.length + reviewedText.length + 5, spannable.length, 33)
                    spannable.setSpan(authorSpan, writtenBy.length + reviewedText.length + 5, spannable.length, 33)
                } else if (expertInfo.length > 0) {
                    val parseColor = Color.parseColor("#ffffff")
                    spannable.setSpan(BackgroundColorSpan(parseColor), medicalReviewed.length + 1, spannable.length, 33)
                    spannable.setSpan(UnderlineSpan(), medicalReviewed.length + 1, spannable.length, 33)
                    spannable.setSpan(expertSpan, medicalReviewed.length + 1, spannable.length, 33)
                } else if (authorName.length > 0) {
                    spannable.setSpan(UnderlineSpan(), writtenBy.length + 1, spannable.length, 33)
                    spannable.setSpan(authorSpan, writtenBy.length + 1, spannable.length, 33)
                }
                totalInfo.text = spannable
                totalInfo.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // The body is loaded after the header and credit are in place.
        setupArticleBody()
        // The helpful question is hidden for articles already answered through onHelpfulYes or
        // onHelpfulNo.
        if (preferenceManager.helpfulArticleAskedIds.contains(contentId)) {
            binding.linearRow7.visibility = View.GONE
        } else {
            binding.linearRow7.visibility = View.VISIBLE
        }
        // The rating strip and the follow-up layout start hidden on every bind; only the helpful
        // answers reveal them.
        binding.layoutFourth.visibility = View.GONE
        binding.layoutSixth.visibility = View.GONE
        binding.textView33.setOnClickListener(ArticleDetailClickListener(this, 3))
        binding.textView20.setOnClickListener(ArticleDetailClickListener(this, 4))
        binding.textView22.setOnClickListener(ArticleDetailClickListener(this, 5))

        // bind generic reposts
        if (!feedOuter?.genericReposts.isNullOrEmpty()) {
            // Reposts are copied into a new list for GeneralMainAdapter, with events tagged as
            // article_detail and this article's ids.
            val linkedGenericRepostNewList = ArrayList<ResponseGeneralData>()
            feedOuter?.genericReposts?.let {
                linkedGenericRepostNewList.addAll(it)
            }
            eventsData = EventsData()
            eventsData.screenName = "article_detail"
            eventsData.contentId = parentFeedId
            eventsData.objectId = contentId
            val genericAdapter = GeneralMainAdapter(
                linkedGenericRepostNewList,
                "article_detail", false,
                false,
                "clinic_asset",
                "",
                0,
                false,
                false,
                false,
                false,
                eventsData,
                this, preferenceManager,
                false, this, "", supportFragmentManager,
                className = "HomeNewArticleDetailsActivity"
            )
            genericAdapter.setIsFromHomeNewArticle(true)
            val linearLayoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
            binding.recyclerView1.layoutManager = linearLayoutManager
            binding.recyclerView1.adapter = genericAdapter
            HomeCardUtils.makeVisible(binding.recyclerView1)
        } else {
            HomeCardUtils.makeGone(binding.recyclerView1)
        }
        // The second card is bound before the first.
        bindAuthorCard(false)
        bindAuthorCard(true)

        if (similarElements != null) {
            val linearLayoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
            val elements = similarElements ?: ArrayList()
            var articleIndex = -1
            // The element of type "article" is pulled out to feed the similar-articles list. If
            // several match, the last one wins and only that one is removed.
            elements.forEachIndexed { index, element ->
                if (element.data != null && element.type != null && element.type == "article") {
                    similarArticleData = element.data
                    articleIndex = index
                }
            }
            if (articleIndex > -1) {
                elements.removeAt(articleIndex)
            }
            val adapter = SimilarElementsAdapter(elements, chatClient, feedOuter, screenName,
                preferenceManager, "HomeNewArticleDetailsActivity")
            binding.recyclerView7.visibility = View.VISIBLE
            binding.recyclerView7.layoutManager = linearLayoutManager
            binding.recyclerView7.adapter = adapter
            binding.recyclerView5.addOnScrollListener(SimilarContentScrollListener(3))
            binding.recyclerView7.visibility = View.VISIBLE
        } else {
            binding.recyclerView7.visibility = View.GONE
        }

        // The similar-articles adapter is built only while feedOuter is set, and the row is shown
        // only then.
        if (!similarArticleData.isNullOrEmpty()) {
            feedOuter?.let {
                val adapter = HomeNewArticleDetailAdapter(this, this, false, ArrayList(), false, ArrayList(),
                    true, similarArticleData ?: ArrayList(), false, ArrayList(), chatClient, it,
                    sourceFrom, false)
                adapter.setDataManager(notificationRepository)
                val linearLayoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
                binding.recyclerView5.layoutManager = linearLayoutManager
                binding.recyclerView5.adapter = adapter
                adapter.setNewView(true)
                binding.recyclerView5.addOnScrollListener(SimilarContentScrollListener(4))
                HomeCardUtils.makeVisible(binding.linearRow12)
            }
        } else {
            HomeCardUtils.makeGone(binding.linearRow12)
        }

        // The related topic is shown as a one-item GeneralMainAdapter list with content_detail
        // event data.
        if (relatedTopic != null) {
            val topicList = ArrayList<ResponseGeneralData>()
            relatedTopic?.let {
                topicList.add(it)
            }

            eventsData = EventsData()
            eventsData.screenName = "content_detail"
            eventsData.contentId = parentFeedId
            eventsData.objectId = contentId
            val trendingAdapter = GeneralMainAdapter(
                topicList,
                "content_detail", false,
                false,
                "",
                "",
                0,
                false,
                false,
                false,
                false,
                eventsData,
                this, preferenceManager,
                false, this, "", supportFragmentManager,
                className = "HomeNewArticleDetailsActivity"
            )
            trendingAdapter.setIsFromHomeNewArticle(true)
            val linearLayoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
            binding.recyclerView6.layoutManager = linearLayoutManager
            binding.recyclerView6.adapter = trendingAdapter
            HomeCardUtils.makeVisible(binding.recyclerView6)
        } else {
            HomeCardUtils.makeGone(binding.recyclerView6)
        }

        // The remaining sections run in a fixed order, ending with the previous/next buttons and
        // the WebView offset calculation.
        bindBottomAuthorInfo()
        bindProductCard(postData.product, postData.generic_repost)
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this, 4))
        binding.scrollView.setOnScrollChangeListener(ScrollChangeHandler(this, 14))
        bindPrevNextButtons()
        calculateTopOffset()

        // Send viewed_content_detail_page event only once
        if (!isViewedEventSent && feedContent?.title != null) {
            isViewedEventSent = true
            val bundle = Bundle()
            bundle.putString("screen_name", screenName)
            bundle.putInt("content_id", parentFeedId)
            bundle.putInt("object_id", contentId)
            bundle.putString("content_type", contentType)
            bundle.putString("title", feedContent?.title)
            chatClient.sendEvent(bundle, "viewed_content_detail_page")
        }

        (binding.layoutLoading.loadingContainer as LinearLayout).visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
    }

    /**
     * Shows the table-of-contents list for the headings found in the body, then opens the overlay.
     */
    fun bindHeadings(headings: ArrayList<WebViewHeading>) {
        // The adapter is rebuilt only when none exists or the heading count changed. A new list of
        // the same size with different text keeps the old adapter.
        if (headingAdapter?.headingList == null || headingAdapter?.headingList?.size != headings.size) {
            val outer = feedOuter ?: return
            val headingAdapter =
                HomeNewArticleDetailAdapter(this, this, true, headings, false, ArrayList(), false, ArrayList(),
                    false, ArrayList(), chatClient, outer, sourceFrom, false)
            this.headingAdapter = headingAdapter
            headingAdapter.setDataManager(notificationRepository)
            val linearLayoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
            binding.recyclerView2.layoutManager = linearLayoutManager
            binding.recyclerView2.adapter = this.headingAdapter
            HomeCardUtils.makeVisible(binding.linearRow6)
        }

        // The toggle icon's listener is reset and the overlay is shown on every call, even when
        // the adapter is reused.
        binding.imageView1.setOnClickListener(ArticleDetailClickListener(this, 9))
        showHeadingsOverlay()
    }

    /**
     * Prepares the article HTML (heading ids and scripts, empty-paragraph removal, optional ads,
     * font and size) and loads it into the WebView. It does nothing when the body is null.
     */
    fun setupArticleBody() {
        if (feedContent?.body != null) {
            val body = feedContent?.body
            bodyHtml = body ?: ""
            if (body != null && body.length > 0) {
                try {
                    bodyHtml = body
                    val headingList = ArrayList<WebViewHeading>()
                    // Each h2 whose raw text is exactly "<h2>text</h2>" gets the id h2_i and an
                    // inline script that reports the element's left and bottom edge, with that id,
                    // through the mylo_android bridge registered below. h2 tags with attributes
                    // are listed but not rewritten.
                    if (body.contains("<h2")) {
                        val doc: Element = Jsoup.parse(body)
                        val h2Tags: Elements = doc.select("h2")
                        if (h2Tags.size > 0) {
                            for (i in 0 until h2Tags.size) {
                                val headingModel = WebViewHeading()
                                // The first child node is used as the match text. An empty h2
                                // makes childNode(0) throw, and the catch then hides the heading
                                // section for the whole article.
                                val curText = h2Tags[i].childNode(0).toString()
                                val replaceTAGElement = "h2_$i"
                                bodyHtml = bodyHtml.replace(
                                    "<h2>$curText</h2>",
                                    "<h2 id=\"" + replaceTAGElement + "\">" + curText + "</h2>" + "<script>\n" +
                                        "        var element = document.getElementById(\"$replaceTAGElement\");\n" +
                                        "        function showHeight() {\n" +
                                        "            var rect = element.getBoundingClientRect();\n" +
                                        "            mylo_android.showMenu(rect.left, rect.top + rect.height,\"" + replaceTAGElement + "\");\n" +
                                        "        };\n" +
                                        "        showHeight();\n" +
                                        "    </script>"
                                )
                                // The visible heading text is taken by parsing the node again, so
                                // "<b>Diet</b>" is listed as "Diet".
                                headingModel.heading = Jsoup.parse(curText).text()
                                headingModel.headingPosition = replaceTAGElement
                                headingList.add(headingModel)
                            }
                        }
                    }
                    // Strong tags get the same treatment with ids strong_i, so bold phrases also
                    // become list entries that can be scrolled to.
                    if (body.contains("<strong>")) {
                        val doc: Element = Jsoup.parse(body)
                        val strongTags: Elements = doc.select("strong")
                        if (strongTags.size > 0) {
                            for (i in 0 until strongTags.size) {
                                val headingModel = WebViewHeading()
                                val strongContent = strongTags[i].childNode(0).toString()
                                val replaceStrongTAGElement = "strong_$i"
                                bodyHtml = bodyHtml.replace(
                                    "<strong>$strongContent</strong>",
                                    "<strong id=\"" + replaceStrongTAGElement + "\">" + strongContent + "</strong>" + "<script>\n" +
                                        "        var element = document.getElementById(\"$replaceStrongTAGElement\");\n" +
                                        "        function showHeight() {\n" +
                                        "            var rect = element.getBoundingClientRect();\n" +
                                        "            mylo_android.showMenu(rect.left, rect.top + rect.height,\"" + replaceStrongTAGElement + "\");\n" +
                                        "        };\n" +
                                        "        showHeight();\n" +
                                        "    </script>"
                                )
                                headingModel.heading = Jsoup.parse(strongContent).text()
                                headingModel.headingPosition = replaceStrongTAGElement
                                headingList.add(headingModel)
                            }
                        }
                    }
                    // The list is shown only when at least one h2 or strong element was found.
                    if (headingList.size > 0) {
                        bindHeadings(headingList)
                        HomeCardUtils.makeVisible(binding.linearRow6)
                    } else {
                        HomeCardUtils.makeGone(binding.linearRow6)
                    }
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    HomeCardUtils.makeGone(binding.linearRow6)
                }
            }
            try {
                val webSettings = binding.webView.settings
                webSettings.builtInZoomControls = false
                // JavaScript must be on for the injected heading scripts, the ad scripts and both
                // bridges to run.
                webSettings.javaScriptEnabled = true
                binding.webView.settings.domStorageEnabled = true
                binding.webView.settings.setGeolocationEnabled(true)
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webSettings.allowFileAccess = false
                webSettings.domStorageEnabled = true
                webSettings.mediaPlaybackRequiresUserGesture = false
                binding.webView.isHorizontalScrollBarEnabled = false
                binding.webView.isVerticalScrollBarEnabled = false
                // Two JavaScript bridges are exposed: ImageClickListener and mylo_android, the
                // name the inserted heading scripts call.
                binding.webView.addJavascriptInterface(ImageClickBridge(this), "ImageClickListener")
                // Third-party cookies are accepted and the WebView is registered with Mobile Ads
                // so the embedded ad units can serve.
                CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
                MobileAds.registerWebView(binding.webView)
                binding.webView.addJavascriptInterface(
                    WebAppInterface(this, preferenceManager, screenName),
                    "mylo_android"
                )
                binding.webView.webViewClient = n0_2(this, 11)
                binding.webView.webChromeClient = WebChromeHandler(9)
                val scrollBounds = Rect()
                binding.scrollView.getHitRect(scrollBounds)
                // Font sizes come from remote config and default to "18". Hindi uses hi and every
                // other language uses en.
                val remoteConfig = TaskDispatcher.getInstance().getConfig() as FirebaseConfig?
                val uiFontSize = remoteConfig?.articleNewDetailFontSize
                val englishSize = uiFontSize?.en ?: "18"
                var fontSize = uiFontSize?.hi ?: "18"

                val addMetaTag: String
                val adStyle: String
                // The ad script and the top ad unit are added only when more than two ad slots are
                // stored; otherwise both strings stay empty.
                if (preferenceManager.adSlots.size > 2) {
                    addMetaTag =
                        "<script async src=\"https://pagead2.googlesyndication.com/pagead/js/adsbygoogle.js?client=ca-pub-0000000000000000\" crossorigin=\"anonymous\"></script>"
                    adStyle = "<ins class=\"adsbygoogle\"\n     style=\"display:block; text-align:center;\"\n     data-ad-layout=\"in-article\"\n     data-ad-format=\"fluid\"\n     data-ad-client=\"ca-pub-0000000000000000\"\n     data-ad-slot=\"0000000003\"></ins>\n<script>\n     (adsbygoogle = window.adsbygoogle || []).push({});\n</script>"
                } else {
                    addMetaTag = ""
                    adStyle = ""
                }
                val headerTag: String
                // Hindi pages use the poppins font and others use fsaldrin, both loaded from the
                // app's font resources.
                if (SessionManager2.getInstance(this).getLangObj().language_term == Language.HINDI) {
                    headerTag = "<head><style>@font-face {font-family: 'poppins';src: url('file:///android_res/font/poppins_regular.ttf');}body {font-family: 'poppins';}</style> \n " + addMetaTag + " </head>"
                } else {
                    headerTag = "<head><style>@font-face {font-family: 'fsaldrin';src: url('file:///android_res/font/fsaldrin_regular.otf');}body {font-family: 'fsaldrin';}</style> \n " + addMetaTag + "</head>"
                    fontSize = englishSize
                }

                if (bodyHtml.length > 0) {
                    // Empty paragraphs made only of &nbsp; are removed first, then any remaining
                    // &nbsp; is dropped; for example "a&nbsp;b" becomes "ab".
                    var cleanedBody = Pattern.compile("<p>&nbsp;</p>").matcher(bodyHtml).replaceAll("")
                    cleanedBody = Pattern.compile("&nbsp;").matcher(cleanedBody).replaceAll("")
                    // The body is wrapped in html, head and a font tag with the chosen size.
                    // In-article ads are spliced in only under the same slot condition.
                    val tempBody =
                        "<html>" + headerTag + "<body> \n " + adStyle + " <font size = \"" + fontSize + "\">" +
                            (if (preferenceManager.adSlots.size > 2) injectInArticleAds(cleanedBody) else cleanedBody) +
                            "</font>  </body></html>"
                    binding.webView.loadDataWithBaseURL(
                        "https://app.example/",
                        tempBody,
                        "text/html",
                        "charset=UTF-8",
                        ""
                    )
                    Log.d("fatal::html:", "content: $tempBody")
                } else {
                    val htmlString = "<html>" + headerTag + "<body>  \n " + adStyle + " <font size = \"" + fontSize + "\">" +
                        injectInArticleAds(feedContent?.body ?: "") + "</font> </body></html>"
                    binding.webView.loadDataWithBaseURL(
                        "https://app.example/",
                        htmlString, "text/html",
                        "charset=UTF-8",
                        ""
                    )
                    Log.d("fatal::html:", "content: $htmlString")
                }

                // A different WebChromeHandler replaces the one set before loading.
                binding.webView.webChromeClient = WebChromeHandler(10)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                // WebView setup failures are recorded and also sent as a code-error event tagged
                // "webview".
                chatClient.trackCodeError(
                    0,
                    "HomeArticleDetailActivity",
                    e.localizedMessage,
                    "webview"
                )
            }
        }
    }

    /**
     * Loads the cover into imageView2. The image type is passed to FrameClickListener, which
     * observes the load.
     */
    fun loadCoverImage(url: String, type: String?) {
        if (!isFinishing) {
            com.bumptech.glide.Glide.with(this).load(url)
                .apply(com.bumptech.glide.request.RequestOptions().centerInside().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                .listener(FrameClickListener(6, type, this))
                .into(binding.imageView2)
        }
    }

    /**
     * Shows the previous/next row from navigationList. When a real neighbour is missing, it falls
     * back to the current item's week minus or plus one.
     */
    fun bindPrevNextButtons() {
        val list = navigationList
        if (list != null && list.size > 0) {
            binding.relativeLayout1.visibility = View.VISIBLE
            prevItem = findAdjacentItem(list, false)
            nextItem = findAdjacentItem(list, true)

            // Prev Day Next Day UI
            if (prevItem != null) {
                // The label format depends on itemName: "baby" uses the baby string and anything
                // else the mother string, with the neighbour's week filled in.
                binding.textView2.text = if ((prevItem?.itemName ?: "") == "baby") {
                    getString(R.string.text_next_prev_baby).format(prevItem?.week ?: 0)
                } else {
                    getString(R.string.text_next_prev_mother).format(prevItem?.week ?: 0)
                }
                binding.linearRow22.visibility = View.VISIBLE
            } else if (currentItem != null && (currentItem?.week ?: 0) > 1) {
                binding.textView2.text = if ((currentItem?.itemName ?: "") == "baby") {
                    getString(R.string.text_next_prev_baby).format((currentItem?.week ?: 0) - 1)
                } else {
                    getString(R.string.text_next_prev_mother).format((currentItem?.week ?: 0) - 1)
                }
                binding.linearRow22.visibility = View.VISIBLE
            } else {
                binding.linearRow22.visibility = View.GONE
            }
            if (nextItem != null) {
                binding.textView1.text = if ((nextItem?.itemName ?: "") == "baby") {
                    getString(R.string.text_next_prev_baby).format(nextItem?.week ?: 0)
                } else {
                    getString(R.string.text_next_prev_mother).format(nextItem?.week ?: 0)
                }
                binding.linearRow21.visibility = View.VISIBLE
            } else if (currentItem != null && !preferenceManager.contextPrefs.getBoolean("baby_diet_chart_tab_last_position", false)) {
                binding.textView1.text = if ((currentItem?.itemName ?: "") == "baby") {
                    getString(R.string.text_next_prev_baby).format((currentItem?.week ?: 0) + 1)
                } else {
                    getString(R.string.text_next_prev_mother).format((currentItem?.week ?: 0) + 1)
                }
                binding.linearRow21.visibility = View.VISIBLE
            } else {
                binding.linearRow21.visibility = View.GONE
            }
        } else {
            binding.relativeLayout1.visibility = View.GONE
        }

        // The click listeners are attached even when the buttons are hidden.
        binding.linearRow22.setOnClickListener(ArticleDetailClickListener(this, 6))
        binding.linearRow21.setOnClickListener(ArticleDetailClickListener(this, 7))
    }

    override fun getTabPos(position: Int, tabKey: String) {
    }

    /**
     * A confirmed single tap closes whichever reaction row is marked as active and visible, or
     * opens it through handleReactionClick when it is hidden. It always consumes the tap.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (binding.reactionView1 != null && isTopReactionVisible) {
            if (binding.reactionView1.visibility == View.VISIBLE) {
                binding.reactionView1.visibility = View.GONE
                isTopReactionVisible = false
            } else {
                handleReactionClick(binding.reactionView1)
            }
        } else if (binding.reactionView3 != null && isBottomReactionVisible) {
            if (binding.reactionView3.visibility == View.VISIBLE) {
                binding.reactionView3.visibility = View.GONE
                isBottomReactionVisible = false
            } else {
                handleReactionClick(binding.reactionView3)
            }
        }

        return true
    }

    /**
     * Guest users get the login gate with a dispatcher tied to this view, instead of the reaction
     * view.
     */
    fun handleReactionClick(view: ReactionView) {
        if (SessionManager2.getInstance(this).getProfileField(AppConfigKeys.LOGIN_TYPE).equals("guest", ignoreCase = true)) {
            LoginGateDialog.show(1, this, ResponseDispatcher(view, 11))
            return
        }
        view.show()
    }

    /**
     * Returning true from onDown is what makes GestureDetector keep tracking the gesture and
     * report taps and double taps.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return true
    }

    /**
     * A double tap applies reaction index 0, plays the default ringtone and closes any open
     * reaction row.
     */
    override fun onDoubleTap(event: MotionEvent): Boolean {
        applyReaction(0)
        ReactionUtils.playDefaultRingtone(this)

        if (binding.reactionView1 != null && isTopReactionVisible) {
            binding.reactionView1.visibility = View.GONE
            isTopReactionVisible = false
        } else if (binding.reactionView3 != null && isBottomReactionVisible) {
            binding.reactionView3.visibility = View.GONE
            isBottomReactionVisible = false
        }

        return true
    }

    /**
     * GestureDetector calls this for the events inside the double-tap gesture in addition to
     * onDoubleTap, and it repeats the same reaction and ringtone steps.
     */
    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        applyReaction(0)
        ReactionUtils.playDefaultRingtone(this)

        if (binding.reactionView1 != null && isTopReactionVisible) {
            binding.reactionView1.visibility = View.GONE
            isTopReactionVisible = false
        } else if (binding.reactionView3 != null && isBottomReactionVisible) {
            binding.reactionView3.visibility = View.GONE
            isBottomReactionVisible = false
        }

        return true
    }

    /**
     * Shows the heading list with an animated transition and switches the toggle icon to the
     * collapse arrow.
     */
    fun showHeadingsOverlay() {
        HomeCardUtils.makeVisible(binding.recyclerView2)

        com.bumptech.glide.Glide.with(applicationContext).load(R.drawable.ic_collapsing_up).apply(
            com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).centerInside().circleCrop()
        ).into(binding.imageView1)
        androidx.transition.TransitionManager.beginDelayedTransition(binding.recyclerView2, androidx.transition.AutoTransition())
    }

    fun deselectTabHighlight() {
        // Colours the two tab indicators in the opposite way to selectTabHighlight.
        binding.viewExpertTabIndicator.setBackgroundColor(context.resources.getColor(R.color.home_article_not_selected))
        binding.viewAuthorTabIndicator.setBackgroundColor(context.resources.getColor(R.color.home_article_selected_light_blue))
    }

    private fun calculateTopOffset() {
        // Top of the WebView relative to the scroll content
        val webView = binding.webView
        // Assumes the WebView sits two levels below a view inside the scroll content; its top plus
        // the WebView's own top gives the offset. Both values are 0 until layout has run.
        val parentTop = (webView.parent.parent as View).top
        webViewTopOffset = webView.top + parentTop
    }

    fun selectTabHighlight() {
        binding.viewExpertTabIndicator.setBackgroundColor(context.resources.getColor(R.color.home_article_selected_light_blue))
        binding.viewAuthorTabIndicator.setBackgroundColor(context.resources.getColor(R.color.home_article_not_selected))
    }

    override fun loadGeoPopUp(geoId1: Int, geoId2: Int, state: Boolean) {
    }

    /**
     * Logs scroll depth and time spent when an article was loaded. For example, resumed at
     * 1,000,000 ms and paused at 1,045,500 ms gives 45 seconds.
     */
    override fun onPause() {
        if (feedOuter != null) {
            // A zero timer is logged as it is, without subtraction.
            if (timeSpentMillis != 0L) {
                val diffInMills = System.currentTimeMillis() - timeSpentMillis
                timeSpentMillis = TimeUnit.MILLISECONDS.toSeconds(diffInMills)
            }
            val bundle = Bundle()
            bundle.putString("screen_name", screenName)
            bundle.putInt("content_id", parentFeedId)
            bundle.putInt("object_id", contentId)
            bundle.putString("title", feedContent?.title ?: "")
            bundle.putString("content_type", contentType)
            bundle.putLong("time_spent_in_sec", timeSpentMillis)
            bundle.putDouble("scrolled_percentage", scrollPercentage)
            chatClient.logEvent(
                "scroll_depth_in_content",
                bundle
            )
        }
        super.onPause()
    }

    override fun onResume() {
        // Restarts the timer each time the screen comes back.
        timeSpentMillis = System.currentTimeMillis()
        super.onResume()
    }

    override fun onDestroy() {
        // The stored heading positions are reset so the next article does not scroll with this
        // article's offsets.
        preferenceManager.headingMap = HashMap()
        super.onDestroy()
    }
}
