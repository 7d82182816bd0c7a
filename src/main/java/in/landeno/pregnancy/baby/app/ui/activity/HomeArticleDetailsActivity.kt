/*
 * Shows one article in full: its header image, its HTML body in a WebView, an optional product
 * carousel, the topic and expert rows, reactions, and a helpful/not-helpful feedback strip.
 * initViews reads the intent. A serialized CommonFeedV2Outer is rendered at once through
 * renderArticle, while a bare "id" extra only sets articleId. onCreate separately posts a fetch
 * handled by ArticleDetailCallback. renderArticle fills feedOuter, feed and articleId, which most
 * later handlers dereference with !!, so click, reaction and pause handlers depend on it having
 * run. Analytics share state: trackPageView reports once through contentTracked, and onPause turns
 * startTimeMillis, set in onResume, into seconds spent.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.text.TextUtils
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.mikhaellopez.circularimageview.CircularImageView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CommonPostUserDetail
import `in`.landeno.pregnancy.baby.app.data.models.ContentRepostModel
import `in`.landeno.pregnancy.baby.app.data.models.DoctorProfileData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.firebase.ArticleDetailFontSize
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestReaction
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TagClickListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.MultiClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.ProductCauroselAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.ReviewDiscussElementsAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.WebAppInterface

import app.databinding.LayoutHomeArticleDetailsActivityBinding

import app.cart.BaseActivity
import callbacks.ActivityCallbacks
import app.feed.visibility.ReactionListener
import app.feed.visibility.ReactionSelectionListener
import app.ui.clicks.ClickDispatcher
import app.gesture.DetailGestureListener
import app.analytics.AnalyticsTracker
import app.helpers.ServiceLocator
import app.helpers2.SharedHelpers
import app.helpers3.CommonHelpers
import network.SilentCallback
import app.utils.helpers.AppUiUtils
import app.util.EnumMappers
import app.util2.CommonUtils
import org.greenrobot.eventbus.EventBus
import app.payload.ListState
import app.prefs.AppPreferences
import app.dispatch9.TaskDispatcher
import app.jobs.ResourceUtil
import community.ImageLoadListener2
import com.bumptech.glide.request.RequestListener
import android.graphics.drawable.Drawable
import community.WebChromeHandler
import app.comments.dpToPx
import com.google.firebase.crashlytics.FirebaseCrashlytics
import articledetail.AppUtils as PostUtils
import autoscroll.AutoScrollRunnable

import java.util.Timer
import java.util.concurrent.ThreadLocalRandom
import java.util.concurrent.TimeUnit
import app.comments.bindReactionView
import app.comments.getReactions
import app.comments.parseIntOrDefault
import app.comments.sumLikeCounts
import app.comments.updateLikes

class HomeArticleDetailsActivity : BaseActivity(),
    ActivityCallbacks,
    ReactionSelectionListener,
    ReactionListener,
    TagClickListener {

    /**
     * View binding for the screen layout, cast from screenLayout in both onCreate and initViews.
     * onDestroy sets it to null as its last step, and almost every other method reaches it through
     * !!.
     */
    @JvmField
    var binding: LayoutHomeArticleDetailsActivityBinding? = null
    /**
     * Holds the TaskDispatcher singleton. Its target is cast to FirebaseConfig to read remote
     * settings such as product listing, the feedback layout and font sizes. renderArticle and
     * onHelpfulClicked use it with !!, so it must be set by initViews first.
     */
    var configManager: TaskDispatcher? = null
    /**
     * The whole payload for the article: product, generic_repost, primary_tag_id and the content
     * itself. It is filled either from the EXTRA_COMMON_FEED_V2 intent extra or by renderArticle.
     */
    @JvmField
    var feedOuter: CommonFeedV2Outer? = null
    /**
     * The article content taken from feedOuter.content. Its isLiked, likes, totalLikes and isSaved
     * values are edited in place by the reaction and save handlers.
     */
    @JvmField
    var feed: CommonFeedV2? = null
    /**
     * Starts as the "id" extra and is overwritten with feed.feedId in renderArticle. It is used to
     * find the current card in cardItems and as the key stored in helpfulArticleAskedIds.
     */
    var articleId: Int = 0
    /**
     * Holds the epoch millis from onResume until onPause, which replaces it with elapsed seconds.
     * For example, resuming at 1,000,000 and pausing at 1,045,500 gives 45,500 ms, which is stored
     * as 45.
     */
    var startTimeMillis: Long = 0
    /**
     * Set to true once renderArticle has shown the product carousel and logged
     * served_product_in_article. It is reported as is_served_product in onPause.
     */
    var servedProductShown = false
    /**
     * Reported as is_impression_product in the onPause analytics bundle.
     */
    var impressionProductShown: Boolean = false

    var pageIndicators: Array<ImageView?>? = null
    /**
     * initViews sets this from the ugc_in_shoppable_article remote value: "reviews" gives 2,
     * "discussions" gives 1 and anything else gives 0.
     */
    var ugcType: Int = 0  //0=Nothing,1=Discussion,2=Reviews
    /**
     * Created in onStart to post the delayed ArticleDetailsRunnable, and cleared of all pending
     * work in onStop.
     */
    var handler: Handler? = null
    /**
     * Read from the "SOURCE" extra and passed through to the article view and CTA click analytics.
     */
    var sourceScreen: String? = ""
    /**
     * Seeded from feed.isSaved in renderArticle. toggleFavourite sends its current value and then
     * flips it.
     */
    var isFavorite = false
    /**
     * Attached to shareLayout in renderArticle.
     */
    val touchListener = DetailPageTouchListener(this, 4)

    /**
     * Built in renderArticle with DetailGestureListener.
     */
    var gestureDetector: GestureDetector? = null
    /**
     * Sent as scrolled_percentage in the onPause analytics bundle.
     */
    var scrolledPercentage = 0.0
    /**
     * Guard that makes trackPageView report at most once for each instance of this screen.
     */
    var contentTracked = false

    /**
     * Week cards read from AppPreferences.dietArticleItems in initViews. They are searched by
     * getItemIndex to find this article's neighbours.
     */
    @JvmField
    var cardItems: ArrayList<ResponseGeneralData>? = ArrayList()
    /** The article's topics (post.content.tagsWithId), kept by ArticleDetailCallback and handed to setupRelatedTopics. */
    var pendingItems = ArrayList<TagsWithID>()
    /**
     * The card before the current article in cardItems, or null when the article is first or isn't
     * in the list.
     */
    @JvmField
    var previousItem: ResponseGeneralData? = null
    /**
     * The card after the current article in cardItems, or null when the article is last or isn't
     * in the list.
     */
    @JvmField
    var nextItem: ResponseGeneralData? = null
    /**
     * Set as a side effect of getItemIndex when a card's deeplinkValue matches articleId.
     * initViews uses it to label the week before or after when a neighbour card is missing.
     */
    var currentItem: ResponseGeneralData? = null
    /**
     * True when the screen was opened with START_FOR_COMMENT_SNIPPET. In that case initViews hides
     * the bottom bar and installs a CommentSnippetListener on the comment box.
     */
    var startForCommentSnippet = false

    var timer: Timer? = null
    var dataList: ArrayList<Any?> = ArrayList()
    var currentPosition = -1
    var isRefreshing = false
    var isLoading = false
    var scrollPosition = 0

    companion object {
        @JvmField
        val DEFAULT_POSITION = 0
    }


    override fun onDestroy() {
        super.onDestroy()
        feedOuter = null
        feed = null

        // release list adapters, views and listeners while the binding is still available
        binding?.productCarousel?.productImagesList?.adapter = null
        binding?.recyclerView?.adapter = null
        binding?.productCarousel?.reviewsList?.adapter = null
        binding?.productCarousel?.productsList?.adapter = null
        binding?.productCarousel?.productImagesList?.removeAllViews()
        binding?.recyclerView?.removeAllViews()
        binding?.productCarousel?.reviewsList?.removeAllViews()
        binding?.productCarousel?.productsList?.removeAllViews()
        binding?.productCarousel?.indicatorLayout?.removeAllViews()
        binding?.productCarousel?.featuresChipGroup?.removeAllViews()
        binding?.productCarousel?.ratingLayout?.removeAllViews()
        binding?.productCarousel?.productImagesList?.removeOnScrollListener(null)
        binding?.recyclerView?.removeOnScrollListener(null)
        binding?.productCarousel?.reviewsList?.removeOnScrollListener(null)
        binding?.scrollView?.setOnScrollChangeListener(null)
        binding?.productCarousel?.productImagesList?.onFlingListener = null
        binding?.productCarousel?.productImagesList?.layoutManager = null
        binding?.recyclerView?.layoutManager = null
        binding?.productCarousel?.reviewsList?.layoutManager = null
        binding?.productCarousel?.productsList?.layoutManager = null
        // chatClient and configManager are dropped here. Methods that cast chatClient to
        // AnalyticsTracker rely on it being set, so they belong before this point in the
        // lifecycle.
        chatClient = null
        configManager = null
        pageIndicators = null
        // The binding is cleared last because every step above reaches the views through it.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The runnable goes to the main looper, so it runs on the UI thread after
        // feedbackDialogDelay from preferences. onStop removes it if the delay hasn't passed yet.
        handler = Handler(Looper.getMainLooper())
        handler!!.postDelayed(
            ArticleDetailsRunnable(this, 0),
            (preferenceManager as AppPreferences).feedbackDialogDelay
        )
    }

    override fun onStop() {
        super.onStop()
        if (handler != null) {
            // This only clears the handler field. The Handler made in onRateUsClicked and the
            // carousel auto-scroll Handler made in renderArticle are separate instances and aren't
            // touched here.
            handler!!.removeCallbacksAndMessages(null)
        }
    }

    override fun getStripData(): StripData {
        // The strip data names this screen and carries the shared preferences, with isFromlogin
        // always false.
        val stripData = StripData().apply { screenName = "HomeArticleDetailsActivity" }
        stripData.sharedPreferences = preferenceManager
        stripData.isFromlogin = false
        return stripData
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The ON_BACK_PRESSED broadcast goes out only when the shop tooltip flag is set.
        // renderArticle sets that flag for shoppable content when the tooltip is enabled and isn't
        // deferred to the next session.
        if ((preferenceManager as AppPreferences).isShowShopTooltip) {
            activityContext!!.sendBroadcast(Intent("ON_BACK_PRESSED"))
        }
    }


    override fun onResume() {
        super.onResume()
        // Restarts the time-on-screen clock on every resume. trackPageView reports only the first
        // time its preconditions hold.
        startTimeMillis = System.currentTimeMillis()
        trackPageView()
    }

    /**
     * Finds the card whose deeplinkValue equals articleId in text form, records it in currentItem,
     * and returns its neighbour. isIncrement picks the following card, otherwise the preceding
     * one. For cards "11", "12", "13" and articleId 12, true returns "13" and false returns "11".
     * A match at either end returns null for the missing side.
     */
    fun getItemIndex(
        items: ArrayList<ResponseGeneralData>,
        isIncrement: Boolean
    ): ResponseGeneralData? {

        var selectedItem: ResponseGeneralData? = null
        var index = -1


        for (i in items.indices) {
            // The match is an exact string comparison with "" + articleId, so a deeplinkValue such
            // as "012" would not match id 12. The first matching card wins.
            if (items[i].deeplinkValue != null && items[i].deeplinkValue.equals("" + articleId)) {
                currentItem = items[i]
                index = i
                break
            }
        }
        // An article missing from the list has no neighbours.
        if (index < 0) return null

        if (isIncrement) {
            if (index < items.size - 1) {
                selectedItem = items[index + 1]
            }
        } else {
            if (index > 0) {
                selectedItem = items[index - 1]
            }
        }

        return selectedItem
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are assigned before super.onCreate, so they are already in place when the
        // base class runs its own onCreate.
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
        // Same cast as in initViews. It makes the binding available to code in onCreate.
        binding = screenLayout as LayoutHomeArticleDetailsActivityBinding
        try {
            // Requests the article by id with content_type "article". ArticleDetailCallback mode 0
            // handles the reply. articleId is read at this moment, so the request carries the
            // intent id only if it has already been set by then.
            val map = HashMap<String, String>()
            map["id"] = "" + articleId
            map["content_type"] = "article"
            notificationRepository.postMapB(map, ArticleDetailCallback(this, 0))
        } catch (e: Exception) {
            // A failure to build or send the request is only recorded to Crashlytics, and the
            // screen stays up.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        startTimeMillis = System.currentTimeMillis()
    }

    override fun initViews() {
        binding = screenLayout as LayoutHomeArticleDetailsActivityBinding
        configManager = TaskDispatcher.getInstance()

        // The loading overlay is shown only when the caller passes is_loading_visible as true.
        // renderArticle hides it again.
        if (getIntent().getExtras() != null && getIntent()
                .getExtras()!!
                .getBoolean("is_loading_visible", false)
        ) {
            binding!!.loadingView.loaderLayout.visibility = View.VISIBLE
        }

        // The card list is read once and replaced in preferences with an empty list. Opening
        // another article afterwards sees no cards unless something stores them again.
        cardItems = (preferenceManager as AppPreferences).dietArticleItems
        var itemList = ArrayList<ResponseGeneralData>()
        (preferenceManager as AppPreferences).dietArticleItems = itemList

        val extras = getIntent().extras
        // A full JSON payload lets the screen render without waiting for the network. An "id"
        // extra alone leaves rendering to the fetch started in onCreate.
        if (extras != null && extras.containsKey("EXTRA_COMMON_FEED_V2")) {
            feedOuter = Gson().fromJson(
                extras.getString("EXTRA_COMMON_FEED_V2"),
                CommonFeedV2Outer::class.java
            ) as CommonFeedV2Outer
            feed = feedOuter!!.content

            // Subscribes under "OwnArticle" with the feed id. The id-only branch below uses the
            // same key type with articleId.
            AppTaskHandler.getInstance()
                .subscribe("OwnArticle", "" + feed!!.feedId)
            renderArticle(feedOuter!!)

        } else if (extras != null && extras.containsKey("id")) {
            articleId = extras.getInt("id")

            // In comment-snippet mode the bottom bar is hidden and comment box events go to
            // CommentSnippetListener mode 4.
            startForCommentSnippet = extras.getBoolean("START_FOR_COMMENT_SNIPPET",false)
            if (startForCommentSnippet){
                binding!!.bottomBar.container.visibility = View.GONE
                binding!!.commentBox.useInCommentListener = CommentSnippetListener(this, 4)
            }

            AppTaskHandler.getInstance().subscribe("OwnArticle", "" + articleId)
        }

        if (extras != null && extras.containsKey("SOURCE")) {
            sourceScreen = extras.getString("SOURCE")
        }


        // previous and next article cards
        if (cardItems != null && cardItems!!.size > 0) {
            // The previous/next row is shown whenever there is at least one card. Its two halves,
            // tagsLayout and statsLayout, are then shown or hidden separately.
            binding!!.titleRow.visibility = View.VISIBLE

            previousItem = getItemIndex(cardItems!!, false)
            nextItem = getItemIndex(cardItems!!, true)
            val previousArticleItem = previousItem
            val nextArticleItem = nextItem


            // The label uses the baby wording when itemName is "baby" in any case, and the mother
            // wording otherwise. If the previous card has no week, dateText keeps its layout text
            // while tagsLayout is still shown.
            if (previousArticleItem != null) {
                if (previousArticleItem.itemName != null && "baby".equals(
                        previousArticleItem.itemName,
                        ignoreCase = true
                    ) && previousArticleItem.week != null
                ) {
                    binding?.dateText!!.text = String.format(
                        getString(R.string.text_next_prev_baby),
                        previousArticleItem.week
                    )
                } else if (previousArticleItem.week != null) {
                    binding?.dateText!!.text = String.format(
                        getString(R.string.text_next_prev_mother),
                        previousArticleItem.week
                    )
                }

                binding?.tagsLayout!!.visibility = View.VISIBLE
            } else if (currentItem != null && currentItem!!.week != null && currentItem!!.week!! > 1) {
                if (currentItem!!.itemName != null && "baby".equals(
                        currentItem!!.itemName,
                        ignoreCase = true
                    )
                ) {
                    binding?.dateText!!.text = String.format(
                        getString(R.string.text_next_prev_baby),
                        currentItem!!.week!! - 1
                    )
                } else {
                    binding?.dateText!!.text = String.format(
                        getString(R.string.text_next_prev_mother),
                        currentItem!!.week!! - 1
                    )
                }

                binding?.tagsLayout!!.visibility = View.VISIBLE
            } else {
                binding?.tagsLayout!!.visibility = View.GONE
            }

            // The next link needs a card with a week. Otherwise it falls back to the current week
            // plus one.
            if (nextArticleItem != null && nextArticleItem.week != null) {

                if (nextArticleItem.itemName != null && "baby".equals(
                        nextArticleItem.itemName,
                        ignoreCase = true
                    )
                ) {
                    binding?.titleText!!.text =
                        String.format(getString(R.string.text_next_prev_baby), nextArticleItem.week)
                } else {
                    binding?.titleText!!.text = String.format(
                        getString(R.string.text_next_prev_mother),
                        nextArticleItem.week
                    )
                }
                binding?.statsLayout!!.visibility = View.VISIBLE
            } else if (currentItem != null && !(preferenceManager as AppPreferences).contextPrefs.getBoolean("baby_diet_chart_tab_last_position", false) && currentItem!!.week != null) {

                if (currentItem!!.itemName != null && "baby".equals(
                        currentItem!!.itemName,
                        ignoreCase = true
                    )
                ) {
                    binding?.titleText!!.text = String.format(
                        getString(R.string.text_next_prev_baby),
                        currentItem!!.week!! + 1
                    )
                } else {
                    binding?.titleText!!.text = String.format(
                        getString(R.string.text_next_prev_mother),
                        currentItem!!.week!! + 1
                    )
                }
                binding?.statsLayout!!.visibility = View.VISIBLE
            } else {
                binding?.statsLayout!!.visibility = View.GONE
            }


        } else {
            binding?.titleRow!!.visibility = View.GONE
        }

        SharedHelpers.showAnimationDialog(this, preferenceManager)

        // This only reports when feedOuter is already set, that is on the JSON extra path.
        // Otherwise renderArticle reports later.
        trackPageView()

        // Every listener is a HomeArticleClickListener that differs only by its number. These
        // views take 0 to 9, and the feedback layouts below take 10 to 15.
        binding?.tagsLayout?.setOnClickListener(HomeArticleClickListener(this, 0))
        binding?.statsLayout?.setOnClickListener(HomeArticleClickListener(this, 1))
        binding?.bookmarkIcon?.setOnClickListener(HomeArticleClickListener(this, 2))
        binding?.bottomBar?.discussButton?.setOnClickListener(HomeArticleClickListener(this, 3))
        binding?.actionButton?.setOnClickListener(HomeArticleClickListener(this, 4))
        binding?.toolbarShareButton?.setOnClickListener(HomeArticleClickListener(this, 5))
        binding?.shareButton?.setOnClickListener(HomeArticleClickListener(this, 6))
        binding?.moreOptionsButton?.setOnClickListener(HomeArticleClickListener(this, 7))
        binding?.shareIcon?.setOnClickListener(HomeArticleClickListener(this, 8))
        binding?.relatedTopics?.viewAllButton?.setOnClickListener(HomeArticleClickListener(this, 9))


        // The value is compared exactly and case-sensitively. "Reviews" would fall through to 0,
        // and no review or discussion list would be shown.
        val feedbackSection = (configManager!!.target as FirebaseConfig).commerce_article_product_listing
            .ugc_in_shoppable_article
        if (feedbackSection.equals("reviews")) {
            ugcType = 2
        } else if (feedbackSection.equals("discussions")) {
            ugcType = 1
        } else {
            ugcType = 0
        }

        val showNewUi = (configManager!!.target as FirebaseConfig).commerce_article_product_listing
            .new_design_enable
        // These params are read here and set back unchanged at the end of this method.
        val layoutParams =
            binding!!.scrollView.layoutParams as RelativeLayout.LayoutParams

        // The bottom bar, and in the new design the new footer as well, are shown only when
        // isMale() returns false.
        val gender = SessionManager2.getInstance(activityContext).isMale()
        //Now setting the layout according to flag
        if (showNewUi) {
            binding!!.newFeedbackLayout.visibility = View.VISIBLE
            binding!!.oldFeedbackLayout.visibility = View.GONE

            configManager = TaskDispatcher.getInstance()
            // A stored articleId means the helpful question was already answered, so the question
            // header stays hidden. In the new design headerLayout is the question, while
            // footerLayout and bottomLayout hold the follow-up strips.
            if ((preferenceManager as AppPreferences).helpfulArticleAskedIds.contains(articleId)
            ) {
                binding?.headerLayout!!.visibility = View.GONE
            } else {
                binding?.headerLayout!!.visibility = View.VISIBLE
            }
            binding?.footerLayout!!.visibility = View.GONE
            binding?.bottomLayout!!.visibility = View.GONE
            binding?.tagSix?.setOnClickListener(HomeArticleClickListener(this, 13))
            binding?.shareCount?.setOnClickListener(HomeArticleClickListener(this, 14))
            binding?.tagTwo?.setOnClickListener(HomeArticleClickListener(this, 15))

            if (!gender) {
                binding?.newDesignFooter!!.visibility = View.VISIBLE
                binding?.bottomBar!!.container.visibility = View.VISIBLE
            } else {
                binding?.newDesignFooter!!.visibility = View.GONE
                binding?.bottomBar!!.container.visibility = View.GONE
            }
            binding?.feedbackBackground!!.setBackgroundColor(resources.getColor(R.color.boundry))

        } else {
            // The old design uses contentLayout for the question, with bodyLayout and sideLayout
            // as the follow-ups and listeners 10 to 12. onHelpfulClicked and onNotHelpfulClicked
            // set visibility on both designs' views at once.
            binding!!.newFeedbackLayout.visibility = View.GONE
            binding!!.oldFeedbackLayout.visibility = View.VISIBLE
            configManager = TaskDispatcher.getInstance()
            if ((preferenceManager as AppPreferences).helpfulArticleAskedIds
                    .contains(articleId)
            ) {
                binding?.contentLayout!!.visibility = View.GONE
            } else {
                binding?.contentLayout!!.visibility = View.VISIBLE
            }
            binding?.bodyLayout!!.visibility = View.GONE
            binding?.sideLayout!!.visibility = View.GONE
            binding?.tagFive?.setOnClickListener(HomeArticleClickListener(this, 10))
            binding?.saveCount?.setOnClickListener(HomeArticleClickListener(this, 11))
            binding?.tagOne?.setOnClickListener(HomeArticleClickListener(this, 12))

            binding?.newDesignFooter!!.visibility = View.GONE
            binding?.feedbackBackground!!.setBackgroundColor(Color.WHITE)
            if (!gender) {
                binding?.bottomBar!!.container.visibility = View.VISIBLE
            } else {
                binding?.bottomBar!!.container.visibility = View.GONE
            }
        }

        binding!!.scrollView.setLayoutParams(layoutParams)
    }


    fun renderArticle(feedOuter: CommonFeedV2Outer) {

        val productOuter = feedOuter.product
        val genericRepost = feedOuter.generic_repost

        // The carousel is shown only when the product has a name, an image list and a
        // deeplink_value, and remote config enables listing. If any of these is missing, the whole
        // product section is hidden.
        if (productOuter != null
            && productOuter.name != null
            && productOuter.image != null
            && productOuter.deeplink_value != null
            && (configManager!!.target as FirebaseConfig).commerce_article_product_listing
                .enable
        ) {

            binding!!.productCarousel.productLayout.visibility = View.VISIBLE

            // The carousel scrolls horizontally, and its adapter gets the product's image list
            // together with the product itself.
            val layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
            binding!!.productCarousel.productImagesList.layoutManager =
                layoutManager// Set the LinearLayoutManager on the RecyclerView
            val adapter = ProductCauroselAdapter(
                currentActivity,
                productOuter.image,
                productOuter,
                chatClient
            )
            binding!!.productCarousel.productImagesList.adapter = adapter


            // Dots appear only for two or more images. For 3 images, three dots are added with 4
            // dp side margins, and the first uses the selected drawable.
            val indicatorCount = productOuter.image.size
            if (indicatorCount > 1) {
                binding!!.productCarousel.indicatorLayout.visibility = View.VISIBLE
                pageIndicators = arrayOfNulls(indicatorCount)
                binding!!.productCarousel.indicatorLayout.removeAllViews()

                for (index in pageIndicators!!.indices) {
                    pageIndicators!![index] = ImageView(this)
                    val params =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    params.setMargins(
                        dpToPx(4),
                        0,
                        dpToPx(4),
                        0
                    )
                    pageIndicators!![index]!!.layoutParams = params
                    pageIndicators!![index]!!.setImageResource(R.drawable.page_indicator_unselector)
                    pageIndicators!![index]!!.setOnClickListener(ClickDispatcher(22))
                    // This line runs on every pass but only ever touches dot 0, so after the loop
                    // exactly the first dot looks selected.
                    if (pageIndicators!!.size > 0) pageIndicators!![0]!!.setImageResource(R.drawable.pdp_page_indicator_selector)
                    binding!!.productCarousel.indicatorLayout.addView(pageIndicators!![index])
                    binding!!.productCarousel.indicatorLayout.bringToFront()
                }
            } else {
                binding!!.productCarousel.indicatorLayout.visibility = View.GONE
            }

            try {
                // RecyclerView's attachToRecyclerView throws IllegalStateException if an
                // OnFlingListener is already set, so the listener is cleared first. Any failure is
                // recorded rather than thrown.
                val snapHelper: SnapHelper = androidx.recyclerview.widget.LinearSnapHelper()
                binding!!.productCarousel.productImagesList.onFlingListener = null
                snapHelper.attachToRecyclerView(binding!!.productCarousel.productImagesList)
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
            // Auto-scroll runs on its own main-looper Handler, starting 2500 ms after render. It
            // isn't the handler field, so onStop does not remove it.
            val handler2 = Handler(Looper.getMainLooper())
            val delayBetweenRows: Long = 2500

            handler2.postDelayed(AutoScrollRunnable(this, layoutManager, handler2), delayBetweenRows)
            // Adds an h_2 scroll listener in mode 5, given the carousel's layout manager and the
            // product.
            binding!!.productCarousel.productImagesList.addOnScrollListener(
                com.google.android.material.datepicker.h_2(this, layoutManager, productOuter, 5)
            )

            binding!!.productCarousel.productName.text = productOuter.name
            // One chip is inflated for each feature with attachToRoot false. The chip and its icon
            // view go to ArticleImageTarget, which receives the loaded bitmap.
            val features = productOuter.features
            val inflater = LayoutInflater.from(this)
            // Loop through the featuresList and create a chip for each feature
            for (i in features.indices) {
                // Create a chip view
                val chipView =
                    inflater.inflate(R.layout.item_single_chip_layout, binding!!.productCarousel.featuresChipGroup, false) as LinearLayout
                val chipIcon = chipView.findViewById<ImageView>(R.id.ivFeatures)
                val chipName = chipView.findViewById<TextView>(R.id.tvFeatures)
                chipName.text = features[i].text

                // Load the feature icon
                val iconUrl = features[i].imageUrl
                if (!isFinishing)
                {
                    // Spaces are removed from the icon URL before loading, so "icons/baby
                    // care.png" is requested as "icons/babycare.png". The load is skipped once the
                    // activity is finishing.
                    val request = Glide.with(this).asBitmap().load(iconUrl.replace(" ", ""))
                    request.into(ArticleImageTarget(this, chipIcon, chipView))
                }
            }
            // With no features the chip area is hidden, and the details block gets 20 px of top
            // padding.
            if (features.size > 0) {
                binding!!.productCarousel.featuresLayout.visibility = View.VISIBLE
            } else {
                binding!!.productCarousel.featuresLayout.visibility = View.GONE
                binding!!.productCarousel.productDetailsLayout.setPadding(0, 20, 0, 0)
            }
            if (productOuter.isShow_user_count) {
                var RandomNumPrev: Int
                var RandomNum: Int
                var RandomNumNext: Int

                // pick random avatar images, retrying only while all three are equal
                do {
                    // nextInt(1, 31) yields 1 to 30 inclusive. Each value is turned into a
                    // drawable named profile_image_N and looked up by name with getIdentifier. Two
                    // of the three faces may still match.
                    RandomNumPrev = ThreadLocalRandom.current().nextInt(1, 31)
                    RandomNum = ThreadLocalRandom.current().nextInt(1, 31)
                    RandomNumNext = ThreadLocalRandom.current().nextInt(1, 31)
                } while (RandomNum == RandomNumNext && RandomNumNext == RandomNumPrev)

                binding!!.productCarousel.firstUserImage.setImageDrawable(
                    getDrawable(
                        resources.getIdentifier(
                            "profile_image_$RandomNumPrev",
                            "drawable",
                            packageName
                        )
                    )
                )
                binding!!.productCarousel.secondUserImage.setImageDrawable(
                    getDrawable(
                        resources.getIdentifier(
                            "profile_image_$RandomNum",
                            "drawable",
                            packageName
                        )
                    )
                )
                binding!!.productCarousel.thirdUserImage.setImageDrawable(
                    getDrawable(
                        resources.getIdentifier(
                            "profile_image_$RandomNumNext",
                            "drawable",
                            packageName
                        )
                    )
                )
                binding!!.productCarousel.userCountText.text = productOuter.user_count
            }
            // The price row is always made visible, but it is filled only when generic_repost is
            // present. For example, price 499 renders as "₹ 499" and a rating count of 20 as
            // "(20)".
            binding!!.productCarousel.priceLayout.visibility = View.VISIBLE
            if (genericRepost != null) {
                binding!!.productCarousel.priceText.text = "\u20b9 " + genericRepost.price
                binding!!.productCarousel.ratingText.text = genericRepost.productRating.toString()
                binding!!.productCarousel.ratingCountText.text = "(" + genericRepost.ratingCount + ")"
                binding!!.productCarousel.ratingLayout.setPadding(10, 0, 10, 0)
            }

            // The explore CTA uses the Hindi config text when the session language is Hindi, and
            // the English text otherwise.
            if (SessionManager2.getInstance(activityContext).langObj.language_term == Language.HINDI) {
                binding!!.productCarousel.exploreShopText.text =
                    (configManager!!.target as FirebaseConfig).commerce_article_product_listing
                        .explore_shop_cta_text.hi
            } else {
                binding!!.productCarousel.exploreShopText.text =
                    (configManager!!.target as FirebaseConfig).commerce_article_product_listing
                        .explore_shop_cta_text.en
            }
            // Both buttons use ProductClickListener with the same product. Explore shop uses mode
            // 0 and buy now uses mode 1.
            binding!!.productCarousel.exploreShopButton.setOnClickListener(
                ProductClickListener(
                    this,
                    productOuter,
                    0
                )
            )
            binding!!.productCarousel.buyNowButton.setOnClickListener(
                ProductClickListener(
                    this,
                    productOuter,
                    1
                )
            )
            // Logs that a product was served, with its name, sold count and id, and marks
            // servedProductShown for the onPause report.
            val bundle = Bundle()
            bundle.putString("product_name", productOuter.name)
            bundle.putString("users_bought", productOuter.sold)
            bundle.putInt("product_id", productOuter.id)

            (chatClient as AnalyticsTracker).logEvent(
                "served_product_in_article",
                bundle
            )
            servedProductShown = true
            // && binds tighter than ||, so the list appears only when the configured kind has
            // entries. For example, ugcType 2 with no reviews and 3 discussions shows nothing.
            if (ugcType == 2 && productOuter.reviews.size > 0 || ugcType == 1 && productOuter.discussion.size > 0) {
                val reviewLayoutManager =
                    WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
                val reviewDiscussElementsAdapter =
                    ReviewDiscussElementsAdapter(
                        this,
                        chatClient,
                        notificationRepository,
                        productOuter,
                        ugcType,
                        "HomeArticleDetailsActivity"
                    )

                // Only the discussion list, with ugcType 1, gets the size_200 minimum height. The
                // review list wraps its content.
                if (ugcType != 2) {
                    binding!!.productCarousel.reviewsList.setMinimumHeight(
                        resources.getDimension(R.dimen.size_200).toInt()
                    )
                }
                binding!!.productCarousel.reviewsList.visibility = View.VISIBLE
                binding!!.productCarousel.reviewsList.layoutManager =
                    reviewLayoutManager// Set the LinearLayoutManager on the RecyclerView
                binding!!.productCarousel.reviewsList.adapter = reviewDiscussElementsAdapter
                binding!!.productCarousel.reviewsList.addOnScrollListener(
                    com.google.android.material.datepicker.h_2(this, reviewLayoutManager, reviewDiscussElementsAdapter, 6)
                )
            }

        } else {
            binding!!.productCarousel.productLayout.visibility = View.GONE
        }

        // The fields are replaced here, after the product section. articleId becomes the feed's
        // own id, which the helpful and reaction handlers use from now on.
        this.feedOuter = feedOuter
        feed = feedOuter.content
        articleId = feed!!.feedId

        // For shoppable content with value 1 and the tooltip enabled, config decides whether the
        // tooltip waits for the next session or is flagged now. The flag set now is what
        // onBackPressed checks.
        if (this.feed != null && this.feed!!.content_shoppable != null && this.feed!!.content_shoppable!!.shoppable == 1 && (TaskDispatcher
                .getInstance().target as FirebaseConfig).shop_tooltip.enabled
        ) {
            if ((TaskDispatcher.getInstance().target as FirebaseConfig).shop_tooltip.showOnNextSession) {
                (preferenceManager as AppPreferences).showShopTooltipNextSession = true
            } else {
                (preferenceManager as AppPreferences).setShowShopTooltip(true)
            }
        }

        isFavorite = feed!!.isSaved
        // The header prefers the first webp image. Its extension is the text after the last dot,
        // so "cover.webp" gives "webp". It falls back to the first file's imageUrl with no
        // extension. With neither, the image view is hidden.
        if (feed != null && feed!!.webpImages != null && feed!!.webpImages!!.size > 0) {
            val imageUrl = feed!!.webpImages!![0]
            var extension: String? = null
            try {
                extension = imageUrl.substring(imageUrl.lastIndexOf(".") + 1)
            } catch (ignore: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ignore)
            }
            loadHeaderImage(imageUrl, extension)
            binding!!.shareIcon.visibility = View.VISIBLE
        } else if (feed != null && feed!!.files != null && feed!!.files!!.size > 0) {
            loadHeaderImage(feed!!.files!![0].imageUrl, null)
            binding!!.shareIcon.visibility = View.VISIBLE
        } else {
            binding!!.shareIcon.visibility = View.GONE
        }


        // The title goes into likeCount, and onPause later reads it back from there as the
        // analytics title.
        binding!!.likeCount.text = feed!!.title

        if (feed != null && feed!!.body != null && !feed!!.body!!.isEmpty()) {
            // A non-empty body is also rendered as plain styled text through Html.fromHtml, in
            // addition to the WebView below.
            binding!!.authorName.setText(Html.fromHtml(feed!!.body))
        }
        try {

            // JavaScript is enabled for the page, which can call the WebAppInterface added below.
            // File URL access is switched off.
            val webSettings = binding!!.webView.settings
            webSettings.builtInZoomControls = false
            webSettings.setJavaScriptEnabled(true)
            binding!!.webView.settings.domStorageEnabled = true
            binding!!.webView.settings.setGeolocationEnabled(true)
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.allowFileAccess = false
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
            webSettings.domStorageEnabled = true
            binding!!.webView.isHorizontalScrollBarEnabled = false
            binding!!.webView.isVerticalScrollBarEnabled = false

            // Exposes a WebAppInterface to the page's scripts under the name given as the second
            // argument, built with the current activity, the preferences and this class's simple
            // name.
            binding!!.webView.addJavascriptInterface(
                WebAppInterface(
                    currentActivity, preferenceManager,
                    javaClass.simpleName
                ), "mylo_android"
            )
            // Sets an n0_2 client in mode 6 and a WebChromeHandler in mode 4.
            binding!!.webView.webViewClient = com.facebook.internal.n0_2(this, 6)
            binding!!.webView.setWebChromeClient(WebChromeHandler(4))

            // The scroll view's hit rectangle is measured once here and handed to
            // ArticleScrollListener together with the payload.
            val scrollBounds = Rect()
            binding!!.scrollView.getHitRect(scrollBounds)
            binding!!.scrollView.setOnScrollChangeListener(
                ArticleScrollListener(this, feedOuter, scrollBounds)
            )

            // The font size and font face follow the session language. Hindi uses the hi size with
            // poppins, and every other language uses the en size with fsaldrin, both loaded from
            // android_res.
            val htmlFontSize: ArticleDetailFontSize =
                (TaskDispatcher.getInstance().target as FirebaseConfig).articleDetailFontSize

            var finalHtmlFontSize: String? = null
            var fontFile: String? = null

            if (SessionManager2.getInstance(this).langObj.language_term == Language.HINDI) {
                finalHtmlFontSize = htmlFontSize.hi
                fontFile =
                    "<head><style>@font-face {font-family: 'poppins';" +
                            "src: url('file:///android_res/font/poppins_regular.ttf');" +
                            "}body {font-family: 'poppins';}</style></head>"
            } else {
                fontFile = "<head><style>@font-face {font-family: 'fsaldrin';" +
                        "src: url('file:///android_res/font/fsaldrin_regular.otf');" +
                        "}body {font-family: 'fsaldrin';}</style></head>"

                finalHtmlFontSize = htmlFontSize.en
            }


            // Strips "<p>&nbsp;</p>" first and then any remaining "&nbsp;". Running them the other
            // way round would turn "<p>&nbsp;</p>" into an empty "<p></p>" paragraph that still
            // takes up space.
            if (feed!!.body != null && !feed!!.body!!.isEmpty()) {
                // For example, the body "<p>A&nbsp;B</p><p>&nbsp;</p>" becomes "<p>AB</p>". It is
                // then wrapped as html, the font head, body and a font tag carrying the configured
                // size.
                val childFontSize = "<html>" + fontFile + "<body>" + "<font size = \"" +
                        finalHtmlFontSize + "\">" + feed!!.body!!.replace("<p>&nbsp;</p>", "")
                    .replace("&nbsp;", "") + "</font></body></html>"
                binding!!.webView.loadDataWithBaseURL(
                    "file:///android_assets/",
                    childFontSize, "text/html", "charset=UTF-8", ""
                )
            } else {
                // An empty body still loads the same head and font wrapper, so the font setup is
                // applied even with no text.
                val childFontSize = "<html>" + fontFile + "<body>" + "<font size = \"" +
                        finalHtmlFontSize + "\">" + feed!!.body + "</font></body></html>"
                binding!!.webView.loadDataWithBaseURL(
                    "file:///android_assets/",
                    childFontSize, "text/html", "charset=UTF-8", ""
                )
            }

            // commerce discuss button text
            if (feed != null && feed!!.content_shoppable != null &&
                !feed!!.content_shoppable!!.cta_text.isEmpty()
            ) {
                // A shoppable CTA text replaces the default discuss label on both buttons.
                // onDiscussClicked uses the same condition to pick the deeplink path.
                binding!!.actionButton.text = feed!!.content_shoppable!!.cta_text
                binding!!.bottomBar.discussButton.text = feed!!.content_shoppable!!.cta_text
            } else {
                binding!!.actionButton.text = getString(R.string.home_article_discuss_button_text)
                binding!!.bottomBar.discussButton.text = getString(R.string.home_article_discuss_button_text)
            }
        } catch (exc: Exception) {
            // Any exception from the WebView setup onward skips the remaining steps of this block,
            // including the CTA texts. It is recorded to Crashlytics and reported as a "webview"
            // code error.
            FirebaseCrashlytics.getInstance().recordException(exc)
            val exStr = exc.localizedMessage
            (chatClient as AnalyticsTracker).trackCodeError(
                0,
                "HomeArticleDetailActivity", exStr, "webview"
            )
        }
        // Looks for the tag whose term_id equals primary_tag_id, with both converted to Int. For
        // example, primary_tag_id "42" with tags 17 and 42 picks the second. The loop stops at the
        // first match even when that tag has no name to show.
        if (feedOuter.primary_tag_id != null && feed!!.tagsWithId != null && feed!!.tagsWithId!!.size > 0) {
            for (tagData in feed!!.tagsWithId!!) {
                if (feedOuter.primary_tag_id!!.toInt() == tagData.term_id.toInt()) {
                    if (tagData.name != null && !tagData.name!!.isEmpty()) {
                        binding!!.rowThree.visibility = View.VISIBLE
                        binding!!.viewCount.visibility = View.VISIBLE
                        binding?.viewCount?.text = tagData.description
                        val image = tagData.image

                        if (!isFinishing) {
                            Glide.with(applicationContext).load(image)
                                .apply(
                                    com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                        .fitCenter().circleCrop()
                                )
                                .into(binding!!.authorImage)
                        }

                        // A non-zero content count shows as, for example, "12 Posts". A count of
                        // zero hides the field.
                        val contentCount: Int = tagData.contentCount
                        if (contentCount != 0) {
                            binding?.readTime?.setText(contentCount.toString() + " Posts")
                        } else {
                            binding?.readTime?.visibility = View.GONE
                        }
                        binding?.rowThree?.setOnClickListener(
                            MultiClickListener(13, this, tagData)
                        )
                    }
                    break
                }
            }
            // Related topics are set up only inside this branch, so an article without
            // primary_tag_id never fills the topics view.
            setupRelatedTopics(feed!!.tagsWithId!!)
        }

        binding!!.reactionView.setListiner(this)
        binding!!.reactionView.visibility = View.GONE
        binding!!.shareLayout.visibility = View.VISIBLE
        binding!!.likeViewSaveCount.setListener(this)
        // isLiked is parsed as a number to choose the reaction icon and label.
        val reaction = parseIntOrDefault(
            feed!!.isLiked
        )
        bindReactionView(reaction, binding!!.backIcon, binding!!.commentCount)
        binding!!.saveLayout.visibility = View.VISIBLE
        // The save/like widget is keyed by the feed id under "OwnArticle" and seeded with the
        // saved flag and the like counts.
        binding!!.likeViewSaveCount.setContent("" + feed!!.feedId, "OwnArticle")
        binding!!.likeViewSaveCount.setIsSaved(feed!!.isSaved)
        binding!!.likeViewSaveCount.setLikeData(
            feed!!.likes,
            feed!!.totalLikes
        )
        PostUtils.setShareImageWithText(
            "article_detail",
            binding!!.tagFour, binding!!.moreIcon
        )
        AppUiUtils.loadImageInto(
            CommonHelpers.appendFeedId(feed!!, StringBuilder("")),
            "OwnArticle",
            binding!!.tagFour
        )

        gestureDetector = GestureDetector(this, DetailGestureListener(this, 3))
        binding!!.shareLayout.setOnTouchListener(touchListener)
        // An empty tag list hides the related topics container. This line dereferences tagsWithId
        // with !!.
        if (feed != null && feed!!.tagsWithId!!.size == 0) {
            binding!!.relatedTopics.container.visibility = View.GONE
        }

        // feedOuter is now set, so a page view not yet reported goes out here. The shimmer and the
        // loader are then hidden.
        trackPageView()
        binding!!.shimmerView.shimmerLayout.visibility = View.GONE
        binding!!.loadingView.loaderLayout.visibility = View.GONE

        val docProfiledata: DoctorProfileData? = feed!!.expertData
        val userDetails: CommonPostUserDetail? = feed!!.user_details
        // The expert card is shown only for articles created or verified by a doctor, and only
        // when expert data is present. Otherwise it keeps its layout visibility.
        if (feed!!.createdByDoctor || feed!!.verifiedByDoctor) {
            if (docProfiledata != null) {
                (binding!!.expertInfo.expertName as TextView).text = docProfiledata.name

                // Specialization and qualification are joined by a space. Experience is added on a
                // new line only when above zero, for example "Paediatrics MD" followed by "8" and
                // the years_experience string.
                var specDetail = docProfiledata.specialization + " " + docProfiledata.qualification
                if (docProfiledata.experience > 0) {
                    specDetail = specDetail + "\n" + docProfiledata.experience + " " + resources.getString(
                        R.string.years_experience
                    )
                }
                (binding!!.expertInfo.expertDetails as TextView).text = specDetail

                if (!isFinishing) {
                    `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(binding!!.expertInfo.expertImage as CircularImageView, docProfiledata.image)
                }

                // Created by a doctor takes the "written" label. Verified-only articles take the
                // "verified" label.
                if (feed!!.createdByDoctor) {
                    (binding!!.expertInfo.expertLabel as TextView).text = resources.getString(R.string.detail_written)
                } else {
                    (binding!!.expertInfo.expertLabel as TextView).text = resources.getString(R.string.detail_verified)
                }

                (binding!!.expertInfo.container as ConstraintLayout).visibility = View.VISIBLE
                (binding!!.expertInfo.container as ConstraintLayout).setOnClickListener {
                    openExpertProfile(docProfiledata.id)
                }
                (binding!!.expertInfo.viewProfileText as TextView).setOnClickListener {
                    openExpertProfile(docProfiledata.id)
                }
            }
        }

        // With both an author and expert data, the mention row names the expert with their
        // specialization in brackets, and both mention texts open the expert profile. With an
        // author only, the plain username is shown and the expert rows are hidden.
        if (userDetails != null && docProfiledata != null) {
            binding!!.authorInfo.expertLayout.visibility = View.VISIBLE
            binding!!.authorInfo.mentionLayout.visibility = View.VISIBLE
            if (feed!!.createdByDoctor) {
                binding!!.authorInfo.reviewedLabel.visibility = View.GONE
                binding!!.authorInfo.verifiedLabel.visibility = View.GONE
                binding!!.authorInfo.writtenLabel.visibility = View.VISIBLE
            } else {
                binding!!.authorInfo.reviewedLabel.visibility = View.GONE
                binding!!.authorInfo.verifiedLabel.visibility = View.VISIBLE
                binding!!.authorInfo.writtenLabel.visibility = View.GONE
            }
            val mentionedDoc =
                " " + docProfiledata.name + " (" + docProfiledata.specialization + ")"
            binding!!.authorInfo.expertMention.text = mentionedDoc
            binding!!.authorInfo.expertMentionSecondary.text = mentionedDoc
            val docAuthorName = " " + userDetails.username
            binding!!.authorInfo.authorName.text = docAuthorName
            binding!!.authorInfo.expertMention.setOnClickListener {
                openExpertProfile(docProfiledata.id)
            }
            binding!!.authorInfo.expertMentionSecondary.setOnClickListener {
                openExpertProfile(docProfiledata.id)
            }
        } else if (userDetails != null) {

            binding!!.authorInfo.expertLayout.visibility = View.GONE
            binding!!.authorInfo.mentionLayout.visibility = View.GONE
            binding!!.authorInfo.reviewedLabel.visibility = View.GONE
            binding!!.authorInfo.verifiedLabel.visibility = View.GONE
            binding!!.authorInfo.authorName.text = userDetails.username
        }
    }

    /**
     * Opens ExpertProfileActivity with the given id as the "profile_id" extra.
     */
    fun openExpertProfile(profileId: Int) {

        val intent = Intent(this, ExpertProfileActivity::class.java)
        intent.putExtra("profile_id", profileId)
        startActivity(intent)
    }

    /**
     * Builds the favourite request only when feed is loaded. The request carries isFavorite as it
     * was before this tap, and the field is flipped right after. For example, an unsaved article
     * sends false and then holds true.
     */
    fun toggleFavourite() {
        var requestFavouriteFeed: RequestFavouriteFeed? = null

        if (feed != null) {
            requestFavouriteFeed = RequestFavouriteFeed()
            requestFavouriteFeed.postId = "" + feedOuter!!.content!!.feedId
            requestFavouriteFeed.content_type = "article"
            requestFavouriteFeed.contentId = feedOuter!!.feedId
            requestFavouriteFeed.isFavorite = isFavorite
            isFavorite = !isFavorite
        }
        if (requestFavouriteFeed == null) {
            return
        }

        val map: HashMap<String, String> = ServiceLocator.buildFavouriteParams(
            requestFavouriteFeed.postId,
            requestFavouriteFeed.content_type,
            requestFavouriteFeed.isFavorite
        )
        // The favourite map comes from ServiceLocator.buildFavouriteParams using postId, content
        // type and the pre-tap flag. ArticleDetailCallback mode 1 handles the reply.
        notificationRepository.postStringMap(map, ArticleDetailCallback(this, 1))
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_home_article_details_activity
    }

    override fun onPause() {
        // Nothing is logged until a payload is loaded. Product fields default to "n/a" and id 0
        // when the article carries no product.
        if (this.feedOuter != null) {
            val productOuter = this.feedOuter!!.product
            var likedProductName: String? = "n/a"
            var usersBought: String? = "n/a"
            var productId = 0
            if (productOuter != null) {
                likedProductName = productOuter.name
                usersBought = productOuter.sold
                productId = productOuter.id
            }

            var supportVariable = "n/a"
            if (feedOuter != null) {
                if (feedOuter!!.content != null && feedOuter!!.content!!.content_shoppable != null) {
                    // shoppable values 0 to 3 map to names. Any other value, or missing shoppable
                    // data, stays "n/a".
                    when (feedOuter!!.content!!.content_shoppable!!.shoppable) {
                        0 -> supportVariable = "not_shoppable"
                        1 -> supportVariable = "mylo_product_content"
                        2 -> supportVariable = "admob"
                        3 -> supportVariable = "partner"

                    }
                }
            }
            // A zero start time is left as zero. After this, the field holds seconds rather than a
            // timestamp until onResume sets it again.
            if (startTimeMillis != 0L) {
                startTimeMillis = System.currentTimeMillis() - startTimeMillis
                startTimeMillis = TimeUnit.MILLISECONDS.toSeconds(startTimeMillis)
            }

            val bundle: Bundle =
                ResourceUtil.bundleTwoStrings(
                    "product_name",
                    likedProductName, "users_bought",
                    usersBought
                )
            bundle.putInt("product_id", productId)
            bundle.putDouble("scrolled_percentage", scrolledPercentage)
            bundle.putInt("content_id", feedOuter!!.feedId)
            // The title is read back from the likeCount view that renderArticle filled.
            bundle.putString("title", binding!!.likeCount.text.toString())
            bundle.putString("content_type", feedOuter!!.contentType)
            bundle.putString("support_variable", supportVariable)
            bundle.putBoolean("is_served_product", servedProductShown)
            bundle.putBoolean(
                "is_impression_product",
                impressionProductShown
            )
            bundle.putLong(
                "time_spent_in_sec",
                startTimeMillis
            )
            (chatClient as AnalyticsTracker).logEvent(
                "scroll_depth_in_article",
                bundle
            )
        }
        super.onPause()
    }

    override fun onReactionPressed() {
        // Opens the reaction popup keyed by the outer feed id. The user's choice comes back
        // through onReactionSelected.
        AppUiUtils.showReactionPopup(this, "" + feedOuter!!.feedId)
    }

    override fun onReactionSelected(position: Int) {
        updateReaction(position)
    }

    override fun onSavedPressed() {
        // The order is to flip the saved flag, broadcast the new like/save state, and then send
        // the favourite request.
        feed!!.isSaved = !feed!!.isSaved
        sendLikeStateEvent()
        toggleFavourite()
    }

    fun onDiscussClicked() {
        var model: ContentRepostModel?
        if (feed != null && feed!!.content_shoppable != null && !feed!!.content_shoppable!!.cta_text.isEmpty()) {
            try {
                var source = sourceScreen
                var deeplink = "" + feed!!.content_shoppable!!.deeplink
                var deeplink_value = feed!!.content_shoppable!!.deeplink_value
                (chatClient as AnalyticsTracker).trackArticleCtaClick(
                    source, "ask_discuss_about_article",
                    deeplink, deeplink_value
                )

                val homeBannerCards = ResponseListHomeBannerCardsDetails()
                homeBannerCards.deeplink = "" + feed!!.content_shoppable!!.deeplink
                homeBannerCards.deeplink_value = feed!!.content_shoppable!!.deeplink_value
                homeBannerCards.deeplinkExtraValue = feed!!.content_shoppable!!.query_params
                val intent = DeeplinkHandler(this).getDeeplinkIntent(homeBannerCards)
                if (intent != null) {
                    startActivity(intent)
                }
            } catch (exception: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        } else {
            // Without a CTA, the article becomes a repost model. A null model shows a generic
            // error toast and stops, after the click has already been tracked.
            model = AppUiUtils.toContentRepostModel(feedOuter!!)

            var source = sourceScreen
            (chatClient as AnalyticsTracker).trackArticleCtaClick(
                source,
                "ask_discuss_about_article", "", ""
            )

            if (model == null) {
                Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
                return
            }


            // At most the first three tags are taken. For example, tags A, B, C, D give
            // "A%%B%%C%%" and ids such as "1%%2%%3%%". An empty tag list stores just "%%".
            val userTagSize = if (feed!!.tagsWithId!!.size > 2) 3 else feed!!.tagsWithId!!.size
            val userTagIdArrayList = ArrayList<String>()
            val userTagArrayList = ArrayList<String>()
            for (i in 0 until userTagSize) {
                userTagIdArrayList.add("" + feed!!.tagsWithId!!.get(i).term_id)
                userTagArrayList.add(feed!!.tagsWithId!!.get(i).name)
            }
            val selectedUserTags: String =
                TextUtils.join("%%", userTagArrayList) + "%%"
            (preferenceManager as AppPreferences).selectedQuestionUserTags = selectedUserTags

            val selectedUserTagsId: String =
                TextUtils.join("%%", userTagIdArrayList) + "%%"
            (preferenceManager as AppPreferences).selectedQuestionUserTagsId =
                selectedUserTagsId

            // Opens a repost of type "question" with the model and the full tag list, after
            // storing the joined tag names and ids in preferences.
            PostUtils.openRepostPost(
                this, "question", model,
                feed!!.tagsWithId
            )
        }
    }

    /**
     * Logs the yes click and stores articleId so the question stays hidden next time. If the
     * article isn't liked yet ("0"), it is liked automatically through updateReaction(0). Then it
     * either hides every feedback view or shows the rating strip.
     */
    fun onHelpfulClicked() {
        val bundle = Bundle()
        bundle.putInt("article_id", articleId)
        bundle.putInt("content_id", feedOuter!!.feedId)
        (chatClient as AnalyticsTracker).logEvent(
            "clicked_article_helpful_yes",
            bundle
        )

        val helpfulArticleIds: ArrayList<Int> =
            (preferenceManager as AppPreferences).helpfulArticleAskedIds
        helpfulArticleIds.add(articleId)
        (preferenceManager as AppPreferences).helpfulArticleAskedIds = helpfulArticleIds


        if (feed!!.isLiked.equals("0")) {
            updateReaction(0)
        }
        // feedbackGiven is set by onRateUsClicked. Once the user has tapped rate, later helpful
        // answers skip the rating strip entirely.
        if ((preferenceManager as AppPreferences).contextPrefs.getBoolean("feedbackGiven", false)) {
            binding!!.headerLayout.visibility = View.GONE
            binding!!.footerLayout.visibility = View.GONE
            binding!!.bottomLayout.visibility = View.GONE
            binding!!.contentLayout.visibility = View.GONE
            binding!!.bodyLayout.visibility = View.GONE
            binding!!.sideLayout.visibility = View.GONE
        } else {
            binding!!.headerLayout.visibility = View.GONE
            binding!!.footerLayout.visibility = View.VISIBLE
            binding!!.bottomLayout.visibility = View.GONE
            binding!!.contentLayout.visibility = View.GONE
            binding!!.bodyLayout.visibility = View.VISIBLE
            binding!!.sideLayout.visibility = View.GONE

            val bundle = Bundle()
            bundle.putInt(
                "article_id",
                articleId
            )
            (chatClient as AnalyticsTracker).logEvent(
                "shown_rating_strip_in_article",
                bundle
            )
            // The rating strip text and CTA come from the Hindi or English rating banner config.
            // The !! means the chosen language entry must exist.
            if (SessionManager2.getInstance(activityContext).langObj.language_term == Language.HINDI
            ) {
                binding!!.tagThree.text =
                    (configManager!!.target as FirebaseConfig).ratingBannerInDetailPage.hi!!.text
                binding!!.tagOne.text =
                    (configManager!!.target as FirebaseConfig).ratingBannerInDetailPage.hi!!.cta

            } else {
                binding!!.tagThree.text =
                    (configManager!!.target as FirebaseConfig).ratingBannerInDetailPage.en!!.text
                binding!!.tagOne.text =
                    (configManager!!.target as FirebaseConfig).ratingBannerInDetailPage.en!!.cta

            }
        }

    }

    /**
     * Logs the no click, shows the follow-up views sideLayout and bottomLayout, and stores
     * articleId so the question isn't asked again for this article.
     */
    fun onNotHelpfulClicked() {
        var bundle = Bundle()
        bundle.putInt("article_id", articleId)
        bundle.putInt("content_id", feedOuter!!.feedId)
        (chatClient as AnalyticsTracker).logEvent(
            "clicked_article_helpful_no",
            bundle
        )
        binding!!.contentLayout.visibility = View.GONE
        binding!!.bodyLayout.visibility = View.GONE
        binding!!.sideLayout.visibility = View.VISIBLE
        binding!!.headerLayout.visibility = View.GONE
        binding!!.footerLayout.visibility = View.GONE
        binding!!.bottomLayout.visibility = View.VISIBLE

        val feedbackQuestionId: ArrayList<Int> =
            (preferenceManager as AppPreferences).helpfulArticleAskedIds
        feedbackQuestionId.add(articleId)
        (preferenceManager as AppPreferences).helpfulArticleAskedIds = feedbackQuestionId
    }

    /**
     * Hides all feedback views and sets feedbackGiven. It shows the rate toast and, 800 ms later,
     * runs ArticleDetailsRunnable mode 5. If this part throws, a "Play Store not Found" toast is
     * shown instead.
     */
    fun onRateUsClicked() {
        val bundle = Bundle()
        bundle.putInt(
            "article_id",
            articleId
        )
        (chatClient as AnalyticsTracker).logEvent(
            "clicked_rate_us_in_article",
            bundle
        )

        binding!!.headerLayout.visibility = View.GONE
        binding!!.footerLayout.visibility = View.GONE
        binding!!.bottomLayout.visibility = View.GONE
        binding!!.contentLayout.visibility = View.GONE
        binding!!.bodyLayout.visibility = View.GONE
        binding!!.sideLayout.visibility = View.GONE
        (preferenceManager as AppPreferences).feedbackGiven = true
        try {
            Toast.makeText(
                currentActivity,
                getString(R.string.please_rate_5star),
                Toast.LENGTH_LONG
            ).show()
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                ArticleDetailsRunnable(this, 5),
                800
            )
        } catch (e: Exception) {
            Toast.makeText(
                currentActivity,
                "Play Store not Found",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * position indexes getReactions(). Each entry's top is the icon, left the label
     * string, bottom the text colour and right the reaction code. The server call goes out before
     * the local counts change.
     */
    fun updateReaction(position: Int) {
        val reactions =
            getReactions()
        binding!!.backIcon.setImageResource(reactions[position].top)
        binding!!.commentCount.setText(getString(reactions[position].left))
        binding!!.commentCount.setTextColor(
            resources.getColor(
                reactions[position].bottom
            )
        )
        val contentId = feedOuter!!.feedId
        val reactionNumber: Int = EnumMappers.checkCode(reactions[position].right)
        val request = RequestReaction()
        request.contentID = "" + contentId
        request.reaction = "" + reactionNumber
        notificationRepository.submitReaction(
            request,
            SilentCallback(19)
        )
        // Reaction code 7 is handled as an unlike: the view is set not liked and isLiked becomes
        // "0". updateLikes receives the previous isLiked so it can adjust the counts, and
        // totalLikes is recomputed from the result.
        if (reactions[position].right == 7) {
            binding!!.reactionView.setLiked(false)
            var oldData = feed!!.likes
            oldData = updateLikes(
                reactions[position].right,
                feed!!.isLiked, oldData
            )
            feed!!.totalLikes = sumLikeCounts(oldData)
            feed!!.isLiked = "0"
            feed!!.likes = oldData
            binding!!.likeViewSaveCount.setLikeData(oldData, feed!!.totalLikes)
        } else {
            binding!!.reactionView.setLiked(true)
            var oldData = feed!!.likes
            oldData = updateLikes(
                reactions[position].right,
                feed!!.isLiked, oldData
            )
            feed!!.totalLikes = sumLikeCounts(oldData)
            // Any other reaction stores its mapped numeric code, the same value sent to the
            // server, as the new isLiked.
            feed!!.isLiked = "" + EnumMappers.checkCode(
                reactions[position].right
            )
            feed!!.likes = oldData
            binding!!.likeViewSaveCount.setLikeData(oldData, feed!!.totalLikes)
        }
        sendLikeStateEvent()
        // Analytics names the micro-community when the post belongs to one, and "community"
        // otherwise.
        val microCommunityName =
            if (feedOuter!!.isMicroCommunity()) feedOuter!!.getMicroCommunityTitle() else "community"
        val postId: String =
            CommonHelpers.appendFeedId(feed!!, StringBuilder(""))
        val reactionName: String? =
            EnumMappers.reactionName(reactions[position].right)
        (chatClient as AnalyticsTracker).trackPostReaction(
            postId, "OwnArticle",
            "HomeArticleDetail", reactionName, microCommunityName
        )

    }

    /**
     * Posts the like/save state on the default EventBus inside a ListState. Its fields are reused
     * as page for the feed id, token for isLiked, items for likes, hasMore for isSaved and total
     * for totalLikes, so subscribers must read them that way.
     */
    fun sendLikeStateEvent() {
        val data = ListState()
        data.page = feedOuter!!.feedId
        data.token = feed!!.isLiked
        data.items = feed!!.likes
        data.hasMore = feed!!.isSaved
        data.total = feed!!.totalLikes
        EventBus.getDefault().post(data)
    }

    override fun onTagClick(
        position: String,
        term: String,
        isResetValue: Boolean,
        id: TagsWithID?,
        topPostion: Int,
        imgUrl: String
    ) {
        // A click without tag data does nothing. Otherwise it is tracked with the tag description
        // and term ids before navigation.
        if (id != null) {
            val categoryName = "" + id.description
            val termIds: String = CommonUtils.appendTermId(
                id,
                StringBuilder("")
            )
            (chatClient as AnalyticsTracker).trackTagClick(
                "tag_list_home_article_detail",
                categoryName, termIds, ""
            )
            // Tags eligible for the general tab open TopicDetailActivity as a new task, and only
            // when term_id is non-empty. Other tags open the QnA tag detail with their term ids
            // and interest tag.
            if (id.is_general_tab_eligible) {
                val tagId: String = id.term_id
                val intent =
                    Intent(this, TopicDetailActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                if (tagId.isNotEmpty()) {
                    intent.putExtra("TAG_ID", tagId)
                    startActivity(intent)
                }
            } else {
                val userTags: String = CommonUtils.appendTermId(
                    id,
                    StringBuilder("")
                )
                QnATabActivity.openTagDetail(this, userTags, id.interestTag)
            }
        }

    }

    override fun onTagCrossClick(imgUrl: Int) { //Not Required here
    }

    fun setupRelatedTopics(topicsArrayList: ArrayList<TagsWithID>) {
        // An empty list hides the section. Otherwise the topics view gets a white background, no
        // header icon, a 14 sp title, this activity as click listener, and empty query values.
        if (topicsArrayList.size == 0) {
            binding!!.relatedTopics.container.visibility = View.GONE
            return
        } else {
            binding!!.relatedTopics.container.visibility = View.VISIBLE
            binding!!.relatedTopics.container.setBackgroundColor(resources.getColor(R.color.white))
            binding!!.relatedTopics.headerIcon.visibility = View.GONE
            binding!!.relatedTopics.titleText.text =
                resources.getString(R.string.text_topics_related_article)
            binding!!.relatedTopics.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            binding!!.relatedTopics.topicsView.setOnTagClickListener(this)
            binding!!.relatedTopics.topicsView.tagsList = topicsArrayList
            binding!!.relatedTopics.topicsView.queryParam = ""
            binding!!.relatedTopics.topicsView.query = ""
            binding!!.relatedTopics.topicsView.sticky = false
        }
    }

    fun loadHeaderImage(header: String?, extension: String?) {

        // Glide.with throws for a destroyed activity, so the load is skipped once finishing. The
        // extension is passed to ImageLoadListener2 mode 10 together with the request.
        if (!this.isFinishing) {
            Glide.with(this).load(header).apply(
                CommonUtils.createDefaultRequest().fitCenter()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            )
                .listener(ImageLoadListener2(10, extension, this) as RequestListener<Drawable>)
                .into(binding!!.shareIcon)
        }
    }

    // reports the article view once per screen, with its shoppable state and font size config
    fun trackPageView() {
        // Calls made before the payload is loaded, or with no chatClient, do nothing and leave
        // contentTracked false, so a later call still reports. A shoppable value other than 0 is
        // sent with true, and missing or zero shoppable data is sent as 0 with false.
        if (chatClient != null && feedOuter != null && !contentTracked) {
            val fontSizeJson = Gson().toJson(
                (TaskDispatcher.getInstance().target as FirebaseConfig).articleDetailFontSize
            )
            if (feed!!.content_shoppable != null && feed!!.content_shoppable!!.shoppable != 0) {
                (chatClient as AnalyticsTracker).trackRecommendedArticleViewed(
                    CommonHelpers.appendOuterFeedId(feedOuter!!, StringBuilder("")),
                    feed!!.content_shoppable!!.shoppable,
                    fontSizeJson,
                    sourceScreen,
                    true
                )
            } else {
                (chatClient as AnalyticsTracker).trackRecommendedArticleViewed(
                    CommonHelpers.appendOuterFeedId(feedOuter!!, StringBuilder("")),
                    0,
                    fontSizeJson,
                    sourceScreen,
                    false
                )
            }
            contentTracked = true
        }
    }
}
