/*
 * Shows a one-to-five star rating screen for a delivery, a product, a returned (RTO) order, or an
 * interaction reached from home, the order list, order detail or a notification popup. onCreate
 * reads intent extras into mode flags, then fires fetch calls whose results come back through
 * RatingCallback objects, and fills the header views. A star tap goes through selectRating, which
 * redraws the stars, stores the value in ratingValue and feedbackSubmit, and calls
 * populateFeedbackOptions to build the reason grid. The next button, close and back all lead to a
 * network submit, a RatingSubmitService start, startAgentChat, or finish, depending on the flags.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.velnorex.ui.ActivityCallbacks as InsetsListener
import androidx.core.view.WindowInsetsControllerCompat
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.AgentChatDataNew
import `in`.landeno.pregnancy.baby.app.data.models.FeedBackOptions
import `in`.landeno.pregnancy.baby.app.data.models.FeedBackSubmit
import `in`.landeno.pregnancy.baby.app.data.models.Feedback
import `in`.landeno.pregnancy.baby.app.data.models.GlideImageModel
import `in`.landeno.pregnancy.baby.app.data.models.Hint
import `in`.landeno.pregnancy.baby.app.data.models.ProductRatingModel
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.getFeedbackScreenData
import `in`.landeno.pregnancy.baby.app.services.RatingSubmitService
import `in`.landeno.pregnancy.baby.app.ui.adapter.FeedBackAdapter
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.cart.BaseActivity
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callback2.ConfigInitializer
import app.lambda.CallbackDispatcher
import app.network2.ApiService
import app.network2.ContextHolder
import app.notifications.cache.NotificationCacheManager
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.util2.CommonUtils
import app.databinding.ActivityRatingBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.component.AppComponentImpl as ActivityComponentImpl
import `in`.landeno.pregnancy.baby.app.ui.activity.ActivityCallbackMarker as RatingActivityInjector
import eventmodels.ViewPayload
import kotlin.jvm.internal.Ref
import callbacks.ActivityCallbacks
import notifications.ReceivedNotification
import androidx.core.app.NotificationManagerCompat
import app.utils.helpers.AppUiUtils
import preferences.PreferenceHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus

/**
 * The four entry-source flags (isFromHome, isFromOrderList, isFromOrderDetail, isFromNotification)
 * switch almost every method between two layouts and two submit paths. When any of them is set,
 * the screen rates an interaction and may end in startAgentChat. When none is set, the screen
 * rates an order delivery, a product or a return through feedbackSubmit. The activity is its own
 * click listener for the star images, the star labels and the buttons.
 */
class RatingActivity : BaseActivity(), ActivityCallbacks, View.OnClickListener {

    init {
        // setupLayout is registered to run when the context becomes available, so the injected
        // collaborators are already assigned when onCreate reads preferenceManager and chatClient
        // after super.onCreate.
        addOnContextAvailableListener { setupLayout() }
    }

    var isDelivery: Boolean = false
    /**
     * Checked in submitAndExit: while false, a rating above zero is stored and RatingSubmitService
     * is started on exit.
     */
    var isSubmitted: Boolean = false
    var isProduct: Boolean = false
    /**
     * Cleared on the first order-mode submit from the next button, so repeated taps do not send
     * the same feedback twice.
     */
    var canSubmit: Boolean = true
    /**
     * Comes from the "productRating" extra. When present, it supplies orderId, productId, the
     * header texts, the image and the initial rating, and it receives every later rating change.
     */
    var productRating: ProductRatingModel? = null
    /**
     * Reasons for the chosen star, taken from feedbackOptions. populateFeedbackOptions
     * dereferences it with !!, so it must be non-null whenever that method runs.
     */
    var primaryReasons: ArrayList<Feedback>? = ArrayList()
    /**
     * Reasons for the chosen star in entry-source mode, taken from feedbackScreenData. The adapter
     * built in populateFeedbackOptions dereferences it with !!.
     */
    var screenReasons: ArrayList<Feedback>? = ArrayList()
    /**
     * Guards setupLayout so the collaborators are pulled from the component only once, even if the
     * listener fires again.
     */
    var isInjected = false
    /**
     * Carries delivery, product and RTO feedback: rating, comment, feedback types, ids and the
     * awbCode. It is sent directly, or stored in preferences for RatingSubmitService.
     */
    val feedbackSubmit = FeedBackSubmit()
    /**
     * Used only in entry-source mode. Its rating, id and reasons become the arguments of
     * startAgentChat.
     */
    val ratingSubmit = FeedBackSubmit()
    /**
     * -1 means no order. Once extras exist, getInt("orderID") returns 0 when the key is missing,
     * and a productRating overwrites the value with the model's orderId.
     */
    var orderId: Int = -1
    var isFromOrderList: Boolean = false
    var isFromOrderDetail: Boolean = false
    var isFromNotification: Boolean = false
    var feedbackScreenData: getFeedbackScreenData? = null
    var starClicked: String = ""
    /**
     * The last value passed to selectRating. In entry-source mode, onBackPressed skips the default
     * back handling when it is above zero.
     */
    var selectedRating: Int = 0
    lateinit var binding: ActivityRatingBinding
    /**
     * A single listener shared by every FeedBackAdapter that populateFeedbackOptions builds, so
     * reason taps reach the same callback after each rebuild.
     */
    val feedbackListener = RatingCallback(this, 4, 0)

    /**
     * Returns an empty StripData to the base activity.
     */
    override fun getStripData(): StripData = StripData()

    /**
     * Pulls five collaborators from the singleton component and casts each one to a concrete type.
     * If a provider returns another type, the cast throws ClassCastException.
     */
    override fun setupLayout() {
        if (!isInjected) {
            isInjected = true
            val singletonComponent =
                ((generatedComponent() as RatingActivityInjector) as ActivityComponentImpl).singletonComponent
            preferenceManager = singletonComponent.preferencesProvider.get() as SharedPreferencesUtil
            chatClient = singletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil
            notificationRepository = singletonComponent.apiServiceProvider.get() as ApiService
            contextHolder = singletonComponent.contextHolderProvider.get() as ContextHolder
            dataLoader = singletonComponent.notificationCacheManagerProvider.get() as NotificationCacheManager
        }
    }
    /**
     * Read by updateDeliveryText. In the non-Hindi branch, 2 or more picks the plural "items"
     * string.
     */
    var itemCount = 0
    var productId: Int = 0
    /**
     * Tracks the one-time scroll to the reason grid: 0 means no scroll yet, 1 means a scroll is
     * wanted, and 2 means populateFeedbackOptions has already scheduled it. Setting it back to 1
     * would schedule another scroll.
     */
    var scrollStep: Int = 0
    /**
     * Taken from the "awbCode" extra. It is passed to the delivery and RTO fetch calls, and
     * trackEvent adds it to delivery events when non-empty.
     */
    var awbCode = ""
    var lastProductRating: ProductRatingModel? = null
    var showDescription = false
    var selectedReasons: ArrayList<String> = arrayListOf()
    var itemList: ArrayList<Any> = arrayListOf()
    /**
     * The "EXTRA_OPENED_FROM" extra. trackEvent uses it as screen_name when feedbackSubmit.isFrom
     * is empty.
     */
    var openedFrom = ""
    var notificationData: ReceivedNotification? = null
    var isFromHome = false

    /**
     * The current rating as a float. It starts from the "rating" extra or from
     * productRating.rating, and selectRating overwrites it. Every reader truncates it with toInt,
     * so 4.0 becomes 4 and 0.0 means no rating.
     */
    var ratingValue: Float = 0f
    /**
     * Set from the "isRTO" extra. It selects the RTO layout, the RTO fetch, the RTO submit on the
     * next button and the "returned" wording in updateDeliveryText.
     */
    var isRto = false

    /**
     * Parsed by updateDeliveryText with the pattern yyyy-MM-dd'T'HH:mm:ss.
     */
    var deliveryDate: String = ""
    /**
     * Sent as the "parent" parameter of every trackEvent call and chosen in onCreate from
     * isDelivery and isRto.
     */
    var npsSource: String = ""
    /**
     * Per-star hints, looked up at index rating-1 in order mode, so a 3-star tap reads index 2.
     */
    var starHints: ArrayList<Hint>? = ArrayList()
    /**
     * Per-star hints for entry-source mode, looked up at index rating-1 like starHints.
     */
    var agentHints: ArrayList<Hint>? = ArrayList()
    /**
     * Option groups for stars one to five. While null, populateFeedbackOptions falls back to
     * feedbackScreenData, and both set...FeedbackType methods return without changes.
     */
    var feedbackOptions: FeedBackOptions? = null

    /**
     * The custom exit animation is applied only in entry-source mode; other modes keep the default
     * transition.
     */
    override fun finish() {
        super.finish()
        if (isFromOrderDetail || isFromHome || isFromOrderList || isFromNotification){
            overridePendingTransition(R.anim.check_t_t_b, R.anim.check_b_t)
        }
    }

    /**
     * In entry-source mode, leaving with no star selected logs discard_popup first. submitAndExit
     * then always runs. If a star was selected in entry-source mode, the method returns before
     * super.onBackPressed, so the exit is left to the startAgentChat path that submitAndExit took.
     */
    override fun onBackPressed() {
        if (isFromOrderList || isFromHome || isFromOrderDetail ||
            isFromNotification) {
            // toInt truncates, so an unrated 0.0 gives 0 and counts as a discard.
            if (ratingValue.toInt() <= 0) {
                val b = StaticHelpers.bundleWithString("parent", "ticket_resolved_rating")
                // If more than one flag is set, each later putString replaces the earlier
                // screen_name, so notification_popup wins over the others.
                if (isFromOrderList){
                    b.putString("screen_name","order_and_booking")
                }
                if (isFromOrderDetail){
                    b.putString("screen_name","order_detail")
                }
                if (isFromHome){
                    b.putString("screen_name","app_open")
                }
                if (isFromNotification){
                    b.putString("screen_name","notification_popup")
                }
                b.putString("ticket_id", preferenceManager.getInteractionId().toString())
                (chatClient as AnalyticsTracker).logEvent("discard_popup", b)
            }
        }
        // Both branches call submitAndExit; the entry-source flags are checked again inside it.
        if (!isFromOrderList && !isFromHome && !isFromOrderDetail && !isFromNotification) {
            submitAndExit()
        } else {
            submitAndExit()
        }
        // Returning here skips super.onBackPressed, because submitAndExit has already called
        // startAgentChat instead of finish.
        if (isFromOrderList || isFromHome || isFromOrderDetail || isFromNotification) {
            if (selectedRating > 0) {
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Left empty; all view setup happens in onCreate after the binding exists.
     */
    override fun initViews() {
    }

    override fun onClick(v: View?) {
        // The !! means a null view throws here.
        when (v!!.id) {
            R.id.iv_close -> {
                // Order mode submits and closes directly. Entry-source mode goes through
                // onBackPressed so the discard analytics and the agent-chat decision still run.
                if (!isFromOrderList && !isFromHome && !isFromOrderDetail && !isFromNotification) {
                    submitAndExit()
                } else {
                    onBackPressed()
                }
            }
            // Each star image id and its label id map to the same selectRating call. isTap is
            // true, so the reason grid may open and scroll.
            R.id.img_1_star,R.id.tv_1_star ->  selectRating(1, true)
            R.id.img_2_star,R.id.tv_2_star -> selectRating(2, true)
            R.id.img_3_star,R.id.tv_3_star -> selectRating(3, true)
            R.id.img_4_star, R.id.tv_4_star ->selectRating(4, true)
            R.id.img_5_star, R.id.tv_5_star -> selectRating(5, true)

            R.id.btn_next -> {

                // The RTO path always sends immediately, with isRTO set and the fixed type
                // "RTO_FEEDBACK". It does not check canSubmit.
                if (isRto) {
                    HomeCardUtils.makeVisible(binding.progressBar)
                    feedbackSubmit.comment = binding.inputField.text.toString()
                    feedbackSubmit.orderId = orderId
                    feedbackSubmit.isRTO = true
                    feedbackSubmit.deliveryFeedbackType = "RTO_FEEDBACK"
                    notificationRepository.submitFeedback(
                        RatingCallback(this, 6, 0),
                        feedbackSubmit
                    )
                } else if (!isFromHome && !isFromOrderList && !isFromOrderDetail && !isFromNotification) {
                    if (canSubmit) {
                        if (isDelivery) {
                            canSubmit = false
                            // A mutable holder, starting empty, that is passed to
                            // ConfigInitializer together with the activity.
                            val deliveryMessage = Ref.ObjectRef<String>()
                            deliveryMessage.element = ""
                            // Sets the delivery type only when a rating, feedbackOptions and at
                            // least one selected reason all exist; otherwise feedbackSubmit keeps
                            // its previous type.
                            setDeliveryFeedbackType()
                            feedbackSubmit.comment = binding.inputField.text.toString()
                            feedbackSubmit.orderId = orderId
                            notificationRepository.submitFeedback(
                                ConfigInitializer(12, this, deliveryMessage),
                                feedbackSubmit
                            )

                        } else {
                            // Before the product submit, the reload and refresh flags are set in
                            // preferences and a ViewPayload is posted on the default EventBus, so
                            // other screens can refresh.
                            canSubmit=false
                            (preferenceManager as AppPreferences).setReloadGeneralWebView("true")
                            EventBus.getDefault().post(ViewPayload())
                            (preferenceManager as AppPreferences).setRefreshOrderList("true")
                            // The product path requires productRating to be non-null; the !!
                            // throws otherwise.
                            val pId = productRating!!.productId
                            val rating = ratingValue.toInt()
                            setProductFeedbackType()
                            feedbackSubmit.orderId = orderId
                            (preferenceManager as AppPreferences).setFeedbackSubmit(
                                feedbackSubmit
                            )
                            feedbackSubmit.comment = binding.inputField.text.toString()
                            // This uses the two-argument RatingCallback that receives the
                            // truncated rating, unlike the fetch callbacks built in onCreate.
                            notificationRepository.submitProductRating(
                                pId,
                                rating,
                                RatingCallback(this, rating),
                                feedbackSubmit
                            )
                        }
                    }
                } else {
                    // In entry-source mode, typed text is appended as one more reason next to any
                    // reasons chosen from the grid.
                    if (binding.inputField.text.isNotEmpty()) {
                        ratingSubmit.reasons!!.add(binding.inputField.text.toString())
                    }
                    // A chat starts only after a star was chosen, because selectRating copies the
                    // rating into feedbackSubmit.rating. For example, a 3-star tap gives 3 and
                    // starts the chat, while no tap leaves 0 and finishes.
                    if (feedbackSubmit.rating != -1 && feedbackSubmit.rating != 0 && ratingValue != 0f) {
                        startAgentChat(
                            ratingSubmit.rating,
                            ratingSubmit.id!!,
                            ratingSubmit.reasons!!
                        )
                    } else {
                        finish()
                    }
                }
                // The spinner appears only in order mode. The lines below hide the scroll area,
                // the bottom card and the button on every path, so the next button cannot be
                // tapped again.
                if (!isFromHome && !isFromOrderList && !isFromOrderDetail && !isFromNotification) {
                    if (binding.progressBar != null)
                        HomeCardUtils.makeVisible(binding.progressBar)
                }

                if (binding.scrollArea != null)
                    HomeCardUtils.makeGone(binding.scrollArea)
                if (binding.bottomCard != null)
                    HomeCardUtils.makeGone(binding.bottomCard)
                if (binding.primaryButton != null)
                    HomeCardUtils.makeGone(binding.primaryButton)
                if (binding.primaryButton != null)
                    // The button background is switched to the light theme drawable while the
                    // button is hidden.
                    binding.primaryButton
                        .background = currentActivity.resources.getDrawable(
                    R.drawable.rect_round_theme_light_radius
                )
            }
        }
    }

    /**
     * A selected label is drawn in the red theme color at 14sp; every other label is grey at 12sp.
     * context!! throws if the context is null.
     */
    fun styleStarText(view: TextView, selected: Boolean) {
        if (selected) {
            view.setTextColor(
                androidx.core.content.ContextCompat.getColor(context!!, R.color.redtheme)
            )
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            view.setTextColor(
                androidx.core.content.ContextCompat.getColor(context!!, R.color.text_disabled_grey)
            )
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // presenter and screenLayoutEnabled are assigned before super.onCreate, so the base class
        // can read them during its own onCreate.
        presenter = this
        screenLayoutEnabled = true
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(android.R.id.content),
            InsetsListener(23)
        )
        HomeCardUtils.setStatusBarColorCompat(R.color.white,this)
        window.navigationBarColor = getColor(
            R.color.white
        )
        // Light status bars are applied before super.onCreate.
        val backend = WindowInsetsControllerCompat(window, window.decorView)
        backend.setAppearanceLightStatusBars(true)
        super.onCreate(savedInstanceState)
        // screenLayout is inflated by the base class from getLayoutId; the cast requires that
        // layout to produce an ActivityRatingBinding.
        binding = screenLayout as ActivityRatingBinding
        binding.iconSix.setOnClickListener(this)
        binding.primaryButton.setOnClickListener(this)
        binding.iconOne.setOnClickListener(this)
        binding.iconTwo.setOnClickListener(this)
        binding.iconThree.setOnClickListener(this)
        binding.iconFour.setOnClickListener(this)
        binding.iconFive.setOnClickListener(this)
        binding.labelOne.setOnClickListener(this)
        binding.labelTwo.setOnClickListener(this)
        binding.labelThree.setOnClickListener(this)
        binding.labelFour.setOnClickListener(this)
        binding.labelFive.setOnClickListener(this)

        val b = Bundle()
        if (isFromOrderDetail || isFromHome || isFromOrderList || isFromNotification) {
            b.putString("parent", "ticket_resolved_rating")
            if (isFromOrderList){
                b.putString("screen_name","order_and_booking")
            }
            if (isFromOrderDetail){
                b.putString("screen_name","order_detail")
            }
            if (isFromHome){
                b.putString("screen_name","app_open")
            }
            if (isFromNotification){
                b.putString("screen_name","notification_popup")
            }
            b.putString("ticket_id", preferenceManager.getInteractionId().toString())
            (chatClient as AnalyticsTracker).logEvent("viewed_popup", b)
        }
        else {
            trackEvent("viewed_popup")
        }

        // starClicked is reset on every creation and then filled from the intent only when the
        // extra exists.
        var intentPost = intent
        starClicked =""
        if (intentPost != null) {
            var src = ""
            if(intentPost.getStringExtra("src") != null){
                src = intentPost.getStringExtra("src").toString()
            }
            if(intentPost.getStringExtra("starClicked") != null) {
                starClicked = intentPost.getStringExtra("starClicked").toString()
            }
            // Each accepted "src" value sets exactly one entry-source flag; any other value leaves
            // all four false.
            if (src=="isFromHome"){
                isFromHome = true
            }

            if (src=="fromOrderList"){
                isFromOrderList = true
            }
            if (src=="fromOrderDetail"){
                isFromOrderDetail = true
            }
            if (src=="isFromNotification"){
                isFromNotification = true
            }
            val b = intentPost.extras
            if (b != null) {
                if (b.getString("src") == "isFromNotification") {
                    isFromNotification = true
                }
            }
            // A stored "notification_popup" flag also marks the launch as coming from a
            // notification. It is cleared right after reading, so it affects only one launch.
            if (preferenceManager.getContextPrefs()
                    .getBoolean("notification_popup", false)
            ) {
                isFromNotification = true
            }
            PreferenceHelper.putBoolean(preferenceManager, "notification_popup", false)

            // In entry-source mode, the interaction feedback is fetched with the stored
            // interaction id, and the reply arrives through RatingCallback.
            if (isFromHome || isFromOrderList || isFromOrderDetail || isFromNotification) {
                var emailId = preferenceManager.getInteractionId()
                notificationRepository.fetchInteractionFeedback(
                    RatingCallback(
                        this,
                        0,
                        0
                    ), emailId
                )
            }
        }

        var extras = intent.extras

        var submit = feedbackSubmit
        if (extras != null) {
            isRto = extras.getBoolean("isRTO")
            // The RTO layout hides the rating rows and shows the progress bar until the fetched
            // RTO data arrives.
            if (isRto) {
                HomeCardUtils.makeVisible(binding.progressBar)
                HomeCardUtils.makeGone(binding.topCard)
                HomeCardUtils.makeGone(binding.middleRow)

                HomeCardUtils.makeGone(binding.labelFifteen)

                HomeCardUtils.makeGone(binding.rootLayout)
                HomeCardUtils.makeGone(binding.labelNine)
            }

            if(extras.getSerializable("productRating") != null) {
                productRating = extras.getSerializable("productRating") as ProductRatingModel
            }

            // Bundle getters return false or 0 for missing keys, so a plain launch is neither
            // delivery nor product and has orderId and productId set to 0.
            isDelivery =  extras.getBoolean("isDelivery")
            isProduct =  extras.getBoolean("isProduct")
            orderId = extras.getInt("orderID")

            productId = extras.getInt("productId")
            ratingValue= extras.getInt("rating").toFloat()
            // A missing key gives 0 here, not -1, so cancel is then called with id 0.
            val notificationId = extras.getInt("KEY_EXTRA_NOTIFICATION_ID")
            if (notificationId != -1){
                val builder  = NotificationManagerCompat.from(this)
                builder.cancel(null, notificationId)
            }
            // isFrom defaults to "Notification". EXTRA_OPENED_FROM replaces it below, and
            // productRating.isFrom replaces it again later in onCreate.
            submit.isFrom = "Notification"
            if(extras.getString("EXTRA_OPENED_FROM") != null) {
                submit.isFrom = extras.getString("EXTRA_OPENED_FROM").toString()
            }
            if(extras.getString("notification") != null) {
                // The notification JSON is turned into a ReceivedNotification by
                // CommonUtils.fromJson.
                notificationData = CommonUtils.fromJson(ReceivedNotification::class.java, extras.getString("notification"))
            }
            // awbCode is copied into the submission only when it is non-empty, so an empty extra
            // keeps any earlier value.
            if(extras.getString("awbCode") != null) {
                awbCode = extras.getString("awbCode", "")
                if(awbCode.length > 0) {
                    submit.awbCode = awbCode
                }
            }
            // When opened from Home, each stored shown-notification entry that matches this
            // product or order is cancelled and removed, and the list is saved back as JSON under
            // "NotificationIdShown". Any exception is recorded to Crashlytics and the screen keeps
            // loading.
            if(extras.getString("EXTRA_OPENED_FROM") != null)
            {
                try {
                    openedFrom = extras.getString("EXTRA_OPENED_FROM", "")
                    if(openedFrom == "Home" && preferenceManager.getNotificationIdsShown() != null
                        && preferenceManager.getNotificationIdsShown().size > 0) {
                        val notificationList = preferenceManager.getNotificationIdsShown()
                        for(i in 0 until notificationList.size) {
                            if(notificationList.get(i).isProduct) {
                                if(productId > 0 && productId == notificationList.get(i).productId) {
                                    val builder  = NotificationManagerCompat.from(this)
                                    builder.cancel(null, notificationList.get(i).notificationId)
                                    notificationList.removeAt(i)
                                }
                            }
                            if(notificationList.get(i).isDelivery) {
                                if(orderId > 0 && orderId == notificationList.get(i).orderId) {
                                    val builder  = NotificationManagerCompat.from(this)
                                    builder.cancel(null, notificationList.get(i).notificationId)
                                    notificationList.removeAt(i)
                                }
                            }
                        }
                        preferenceManager.getContextEditor()
                            .putString(
                                "NotificationIdShown",
                                com.google.gson.Gson().toJson(notificationList)
                            ).apply()
                    }
                }catch (e:Exception){
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // Delivery is checked before RTO, so if both flags are true the source is
            // "nps_delivery_rating"; if neither is set it is "nps_product_rating".
            npsSource = if (isDelivery){
                "nps_delivery_rating"
            }else if(isRto){
                "nps_rto_rating"
            }
            else{
                "nps_product_rating"
            }
        }

        // The delivery feedback options are fetched only for a delivery with an orderId other than
        // -1; RatingCallback receives the reply.
        if (orderId != -1 && isDelivery ){
            notificationRepository.fetchDeliveryFeedback(
                RatingCallback(
                    this,
                    1,
                    0
                ), awbCode
            )
        }
        // The RTO data is fetched with the awbCode and orderId; its reply is what replaces the RTO
        // progress bar.
        if (isRto){
            notificationRepository.fetchRatingStringInteger(
                RatingCallback(
                    this,
                    2,
                    0
                ), awbCode, orderId
            )
        }

        // A productRating overrides the ids from extras, triggers the product rating fetch and
        // logs viewed_fullscreen_delivered_popup with the product id and name.
        if (productRating != null) {
            orderId = productRating!!.orderId
            productId = productRating?.productId!!
            notificationRepository.fetchRatingByInt(
                RatingCallback(
                    this,
                    3,
                    0
                ), productId
            )

            val prdId: Int = productRating!!.productId
            val prdName: String? = productRating!!.productName
            val fp = (chatClient as AnalyticsTracker).buildBaseBundle()
            fp.putInt("prod_id", prdId)
            fp.putString("prod_name", prdName)
            (chatClient as AnalyticsTracker).sendEvent(fp, "viewed_fullscreen_delivered_popup")

            val imgurl: String? = productRating!!.productImage
            // The image loads through Glide with the pattern drawable as placeholder and as error
            // image.
            val model = GlideImageModel(
                imgurl,
                0.2F,
                R.drawable.pattern,
                R.drawable.pattern,
                true,
                null,
                false
            )
            GlideAndShareUtils.loadImage(binding.avatarTwo,model)
            binding.labelTen.text = productRating!!.productName
            try {
                val resource = "2022-01-10'T'00:00:00"
                val simpleDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val strt = simpleDate.parse(resource)
                var cal = Calendar.getInstance()
                cal.time = strt
                var day: Int = cal.get(Calendar.DAY_OF_MONTH)
                // Gives the ordinal suffix for the day of the month: for example, day 22 gives
                // "nd", so the pattern becomes d'nd' MMMM and the text reads 22nd followed by the
                // month name.
                val suffix: String = getOrdinalSuffix(day)

                var format: SimpleDateFormat? = null
                // The Hindi and non-Hindi branches build the same pattern in the same time zone.
                if (SessionManager2.getInstance(
                        context
                    ).langObj.language_term == Language.HINDI
                ) {
                    format = SimpleDateFormat(" d'" + suffix + "' MMMM")
                    format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"))
                    binding.labelEight.text =
                        resources.getString(R.string.deliveredonrating) + format.format(strt)
                } else {
                    format = SimpleDateFormat(" d'" + suffix + "' MMMM")
                    format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"))
                    binding.labelEight.text =
                        resources.getString(R.string.deliveredonrating) + format.format(strt)
                }

                // An empty deliveryTime hides the label. A non-empty deliveryText, set further
                // below, replaces the label text.
                if(productRating!!.deliveryTime.length ==0){
                    binding.labelEight.visibility = View.GONE
                }else{
                    binding.labelEight.visibility = View.VISIBLE
                }

                productId = productRating?.productId!!
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }

            // The model's rating is applied without marking it as a tap, so selectRating does not
            // raise scrollStep and populateFeedbackOptions takes its non-tap visibility branch.
            ratingValue = productRating!!.rating
            submit.isFrom = productRating?.isFrom!!
            selectRating(with(AppUiUtils) { productRating!!.rating.floatToIntRound() }, false)
            binding.emptyText.text = productRating?.heading
            binding.titleText.text = productRating?.heading

            if (productRating?.deliveryText?.isNotEmpty()!!){
                binding.labelEight.text = productRating?.deliveryText
            }

        } else {
            // A delivery without a productRating uses the fixed delivery texts and icon. A rating
            // passed in the extras is applied as a tap with scrollStep 1, so the reason grid
            // scrolls into view at once.
            if (isDelivery) {
                binding.emptyText
                    .setText(context.resources.getString(R.string.rate_your_delivery))
                binding.avatarTwo
                    .setImageDrawable(context.resources.getDrawable(R.drawable.ic_delivery_man))
                binding.titleText.setText(context.resources.getString(R.string.rate_your_delivery))
                binding.labelTen.setText(context.resources.getString(R.string.help_us))
                submit.isDelivery = true
                val rating = ratingValue.toInt()
                if (rating > 0) {
                    scrollStep = 1
                    selectRating(rating,true)
                }
            } else {
                // For a product, scrollStep is raised when a rating came in the extras, but stars
                // are drawn only by a later selectRating call. The product rating is fetched by
                // productId.
                if (isProduct) {
                    val rating = ratingValue.toInt()
                    if (rating > 0) {
                        scrollStep = 1
                    }
                    notificationRepository.fetchRatingByInt(
                        RatingCallback(
                            this,
                            3,
                            0
                        ), productId
                    )
                } else if (isRto){
                    binding.avatarTwo.setImageDrawable(context.resources.getDrawable(R.drawable.ic_delivery_man))
                    binding.labelTen.setText(context.resources.getString(R.string.help_us))
                    submit.isRTO=true
                }
            }
        }
        // RatingKeyboardLayoutListener watches the header row on every layout pass.
        binding.headerRow.getViewTreeObserver()
            .addOnGlobalLayoutListener(RatingKeyboardLayoutListener(this))
        // The entry-source layout hides the order-specific views and shows avatarThree and the
        // secondary button; the first selectRating call swaps these back.
        if (isFromHome || isFromOrderList || isFromOrderDetail || isFromNotification) {
            HomeCardUtils.makeGone(binding.labelTen)
            HomeCardUtils.makeGone(binding.dividerBottom)
            HomeCardUtils.makeGone(binding.titleText)
            HomeCardUtils.makeGone(binding.secondaryButton)
            HomeCardUtils.makeGone(binding.labelSixteen)
            HomeCardUtils.makeGone(binding.labelFifteen)
            HomeCardUtils.makeGone(binding.rootLayout)
            HomeCardUtils.makeGone(binding.formContainer)
            HomeCardUtils.makeGone(binding.avatarTwo)
            HomeCardUtils.makeVisible(binding.avatarThree)
            HomeCardUtils.makeGone(binding.primaryButton)
            HomeCardUtils.makeVisible(binding.secondaryButton)
        }
        // dividerTop is hidden in every mode.
        HomeCardUtils.makeGone(binding.dividerTop)
    }

    /**
     * Applies a rating of 1 to 5: redraws the stars and labels, logs analytics, stores the value
     * in ratingValue, feedbackSubmit.rating and productRating.rating, then rebuilds the reason
     * grid. Stars before the chosen one are yellow, the chosen one uses its own selected drawable,
     * later ones are empty, and 4 or 5 stars also vibrate. A value outside 1..5 leaves the star
     * images and labels unchanged.
     */
    fun selectRating(rating: Int, isTap: Boolean) {
        // Animations are cleared first so the shake on the newly chosen star starts again from the
        // beginning.
        binding.iconOne.clearAnimation()
        binding.iconTwo.clearAnimation()
        binding.iconThree.clearAnimation()
        binding.iconFour.clearAnimation()
        binding.iconFive.clearAnimation()

        // In entry-source mode, the first rating switches from the prompt layout to the feedback
        // layout and logs rating_selected with the value.
        if (isFromHome || isFromOrderList || isFromOrderDetail || isFromNotification) {
            HomeCardUtils.makeGone(binding.secondaryButton)
            HomeCardUtils.makeVisible(binding.avatarTwo)
            HomeCardUtils.makeGone(binding.avatarThree)
            HomeCardUtils.makeGone(binding.labelFifteen)
            HomeCardUtils.makeVisible(binding.primaryButton)
            val b = Bundle()
            b.putString("parent", "ticket_resolved_rating")
            b.putString("value", rating.toString())
            if (isFromOrderList){
                b.putString("screen_name","order_and_booking")
            }
            if (isFromOrderDetail){
                b.putString("screen_name","order_detail")
            }
            if (isFromHome){
                b.putString("screen_name","app_open")
            }
            if (isFromNotification){
                b.putString("screen_name","notification_popup")
            }
            b.putString("ticket_id", preferenceManager.getInteractionId().toString())
            (chatClient as AnalyticsTracker).logEvent("rating_selected", b)
        }

        when (rating) {
            1 -> {
                binding.iconOne.setImageResource(R.drawable.ic__1_star_selected)
                binding.iconTwo.setImageResource(R.drawable.ic_new_empty_star)
                binding.iconThree.setImageResource(R.drawable.ic_new_empty_star)
                binding.iconFour.setImageResource(R.drawable.ic_new_empty_star)
                binding.iconFive.setImageResource(R.drawable.ic_new_empty_star)
                shakeView(binding.iconOne)
            }
            2 -> {
                binding.iconOne.setImageResource(R.drawable.ic_new_yellow_star)
                binding.iconTwo.setImageResource(R.drawable.ic__2_star_selected)
                binding.iconThree.setImageResource(R.drawable.ic_new_empty_star)
                binding.iconFour.setImageResource(R.drawable.ic_new_empty_star)
                binding.iconFive.setImageResource(R.drawable.ic_new_empty_star)
                shakeView(binding.iconTwo)
            }
            3 -> {
                binding.iconOne.setImageResource(R.drawable.ic_new_yellow_star)
                binding.iconTwo.setImageResource(R.drawable.ic_new_yellow_star)
                binding.iconThree.setImageResource(R.drawable.ic__3_star_selected)
                binding.iconFour.setImageResource(R.drawable.ic_new_empty_star)
                binding.iconFive.setImageResource(R.drawable.ic_new_empty_star)
                shakeView(binding.iconThree)
            }
            4 -> {
                binding.iconOne.setImageResource(R.drawable.ic_new_yellow_star)
                binding.iconTwo.setImageResource(R.drawable.ic_new_yellow_star)
                binding.iconThree.setImageResource(R.drawable.ic_new_yellow_star)
                binding.iconFour.setImageResource(R.drawable.ic__4_star_selected)
                binding.iconFive.setImageResource(R.drawable.ic_new_empty_star)
                HomeCardUtils.vibrateShort(this)
                shakeView(binding.iconFour)
            }
            5 -> {
                binding.iconOne.setImageResource(R.drawable.ic_new_yellow_star)
                binding.iconTwo.setImageResource(R.drawable.ic_new_yellow_star)
                binding.iconThree.setImageResource(R.drawable.ic_new_yellow_star)
                binding.iconFour.setImageResource(R.drawable.ic_new_yellow_star)
                binding.iconFive.setImageResource(R.drawable.ic__5_star_selected)
                HomeCardUtils.vibrateShort(this)
                shakeView(binding.iconFive)
            }
        }
        if (!isFromOrderList && !isFromHome && !isFromOrderDetail && !isFromNotification) {
            // The hint is taken at index rating-1, so the list needs at least as many entries as
            // the chosen star number.
            if (starHints != null && starHints!!.size > 0) {
                binding.labelFifteen.text = starHints!!.get(rating-1).hint
            }
        } else {
            // In entry-source mode, the agent hint, the bottom text from feedbackScreenData and
            // rootLayout are shown instead of the star hint.
            HomeCardUtils.makeVisible(binding.labelSixteen)
            HomeCardUtils.makeGone(binding.labelFifteen)
            binding.labelNine.text = feedbackScreenData?.bottomText
            HomeCardUtils.makeVisible(binding.rootLayout)
            if (agentHints != null && agentHints!!.size > 0) {
                binding.labelSixteen.text = agentHints!!.get(rating-1).hint
            }
        }

        if (productRating != null) {
            val prdId: Int = productRating!!.productId
            val prdName: String? = productRating!!.productName
            val fp = (chatClient as AnalyticsTracker).buildBaseBundle()
            fp.putInt("prod_id", prdId)
            fp.putInt("rating", rating)
            fp.putString("prod_name", prdName)
            (chatClient as AnalyticsTracker).sendEvent(fp, "rating_clicked_fullscreen_popup")
        }
        selectedRating = rating
        when (rating) {
            1 -> {
                styleStarText(binding.labelOne, true)
                styleStarText(binding.labelTwo, false)
                styleStarText(binding.labelThree, false)
                styleStarText(binding.labelFour, false)
                styleStarText(binding.labelFive, false)
            }

            2 -> {
                styleStarText(binding.labelOne, false)
                styleStarText(binding.labelTwo, true)
                styleStarText(binding.labelThree, false)
                styleStarText(binding.labelFour, false)
                styleStarText(binding.labelFive, false)
            }

            3 -> {
                styleStarText(binding.labelOne, false)
                styleStarText(binding.labelTwo, false)
                styleStarText(binding.labelThree, true)
                styleStarText(binding.labelFour, false)
                styleStarText(binding.labelFive, false)
            }

            4 -> {
                styleStarText(binding.labelOne, false)
                styleStarText(binding.labelTwo, false)
                styleStarText(binding.labelThree, false)
                styleStarText(binding.labelFour, true)
                styleStarText(binding.labelFive, false)
            }

            5 -> {
                styleStarText(binding.labelOne, false)
                styleStarText(binding.labelTwo, false)
                styleStarText(binding.labelThree, false)
                styleStarText(binding.labelFour, false)
                styleStarText(binding.labelFive, true)
            }
        }
        ratingValue = rating.toFloat()
        feedbackSubmit.rating = ratingValue.toInt()
        if(productRating != null) {
            productRating!!.rating = ratingValue
        }
        // For a delivery tap, populateFeedbackOptions runs here and again below. The second run
        // sees scrollStep already raised to 1 and schedules the scroll.
        if (isDelivery && isTap){
           populateFeedbackOptions(isTap)
        }

        // Only the first tap raises scrollStep. Once populateFeedbackOptions sets it to 2, later
        // taps do not scroll again.
        if (isTap && ratingValue.toInt() > 0 && scrollStep == 0) {
            scrollStep = 1
        }
        populateFeedbackOptions(isTap)
        // productName must be non-null here because of the !!. The two events are logged only when
        // a product name exists and a star is chosen.
        if (ratingValue.toInt() > 0 && feedbackSubmit.productName!!.length > 0) {
            trackEvent("rating_selected")
            trackEvent("clicked_rating")
        }

    }

    /**
     * Chooses the reasons for the current star from feedbackOptions, or else from
     * feedbackScreenData, and rebuilds the grid. userTriggered then decides whether the form and
     * the button are shown or hidden. Rating 0 skips both sources but still rebuilds the adapter
     * from the existing lists.
     */
    fun populateFeedbackOptions(userTriggered: Boolean) {
        val rating = ratingValue.toInt()
        if (rating != 0 && feedbackOptions != null) {
            when (rating) {
                1 -> {
                    binding.labelSeventeen.setText(feedbackOptions!!.one?.title)
                    primaryReasons = feedbackOptions?.one?.reasons
                }

                2 -> {
                    binding.labelSeventeen.setText(feedbackOptions!!.two?.title)
                    primaryReasons = feedbackOptions?.two?.reasons
                }

                3 -> {
                    binding.labelSeventeen.setText(feedbackOptions!!.three?.title)
                    primaryReasons = feedbackOptions?.three?.reasons
                }

                4 -> {
                    binding.labelSeventeen.setText(feedbackOptions!!.four?.title)
                    primaryReasons = feedbackOptions?.four?.reasons
                }

                5 -> {
                    binding.labelSeventeen.setText(feedbackOptions!!.five?.title)
                    primaryReasons = feedbackOptions?.five?.reasons
                }
            }
            // Rating 0 never gets here, so feedbackSubmit.rating always matches a star from 1 to 5
            // when this line runs.
            feedbackSubmit.rating = ratingValue.toInt()
        } else if (rating != 0) {
            if (feedbackScreenData?.feedbackOptions != null) {
                HomeCardUtils.makeVisible(binding.formContainer)
                val rating = ratingValue.toInt()
                // Only entry-source mode reads reasons from the screen data; order mode keeps the
                // previous primaryReasons.
                if (isFromOrderList || isFromHome || isFromOrderDetail || isFromNotification) {
                    when (rating) {
                        1 -> {
                            binding.labelSeventeen.setText(feedbackScreenData?.feedbackOptions?.one?.title)
                            screenReasons = feedbackScreenData?.feedbackOptions?.one?.reasons
                        }

                        2 -> {
                            binding.labelSeventeen.setText(feedbackScreenData?.feedbackOptions?.two?.title)
                            screenReasons = feedbackScreenData?.feedbackOptions?.two?.reasons
                        }

                        3 -> {
                            binding.labelSeventeen.setText(feedbackScreenData?.feedbackOptions?.three?.title)
                            screenReasons = feedbackScreenData?.feedbackOptions?.three?.reasons
                        }

                        4 -> {
                            binding.labelSeventeen.setText(feedbackScreenData?.feedbackOptions?.four?.title)
                            screenReasons = feedbackScreenData?.feedbackOptions?.four?.reasons
                        }

                        5 -> {
                            binding.labelSeventeen.setText(feedbackScreenData?.feedbackOptions?.five?.title)
                            screenReasons = feedbackScreenData?.feedbackOptions?.five?.reasons
                        }
                    }
                }
                // ratingSubmit.rating is set in both modes whenever the screen data has options,
                // and it is what startAgentChat later sends.
                ratingSubmit.rating = ratingValue.toInt()
            }
        }
        // A new two-column vertical staggered grid is set on every call.
        binding.listView.setLayoutManager(
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        )

        // A new adapter is built on every call around the shared feedbackListener; the !! requires
        // the chosen reason list to be non-null.
        if (isFromHome || isFromOrderList || isFromOrderDetail || isFromNotification) {
            HomeCardUtils.makeGone(binding.labelFifteen)
            binding.listView
                .setAdapter(FeedBackAdapter(screenReasons!!, context, feedbackListener))
        } else {
            binding.listView
                .setAdapter(FeedBackAdapter(primaryReasons!!, context, feedbackListener))
        }
        binding.listView.getAdapter()?.notifyDataSetChanged()

        // In order mode, a tap with no reasons hides the grid but shows the form and the button so
        // a comment can still be typed. An automatic rating with no reasons hides the form and the
        // button. Any tap with reasons shows the whole form. An automatic rating with reasons
        // changes no visibility.
        if ((primaryReasons!!.isEmpty() && primaryReasons!!.size <= 0) && (userTriggered)
            && ((!isFromHome && !isFromOrderList) && (!isFromOrderDetail) && (!isFromNotification))
        ) {
            HomeCardUtils.makeGone(binding.labelSeventeen)
            HomeCardUtils.makeGone(binding.listView)
            HomeCardUtils.makeVisible(binding.primaryButton)
            HomeCardUtils.makeVisible(binding.formContainer)
        } else if ((primaryReasons!!.isEmpty() && primaryReasons!!.size <= 0)
            && (!userTriggered)
            && ((!isFromHome && !isFromOrderList) && (!isFromOrderDetail) && (!isFromNotification))
        ) {
            HomeCardUtils.makeGone(binding.formContainer)
            HomeCardUtils.makeGone(binding.primaryButton)
        } else if ((primaryReasons!!.isNotEmpty() && primaryReasons!!.size > 0) && (userTriggered)
        ) {
            HomeCardUtils.makeVisible(binding.labelSeventeen)
            HomeCardUtils.makeVisible(binding.listView)
            HomeCardUtils.makeVisible(binding.formContainer)
            HomeCardUtils.makeVisible(binding.primaryButton)
        }
        // The scroll is scheduled once: ScrollOnLayoutListener is attached for the next layout
        // pass, the footer gets a top margin of R.dimen.value_20, and scrollStep moves to 2 so
        // later calls do not repeat it.
        if (scrollStep == 1 && primaryReasons!!.size > 0) {
            binding.scrollArea.setSmoothScrollingEnabled(true)
            binding.scrollArea
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(ScrollOnLayoutListener(this, 2))
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                0,
                currentActivity.resources.getDimension(R.dimen.value_20).toInt(),
                0,
                0
            )
            binding.footerRow.setLayoutParams(layoutParams)
            scrollStep = 2
        }
    }

    /**
     * Plays the shake_button animation on the given star image.
     */
    fun shakeView(view: ImageView) {
        val anim = AnimationUtils.loadAnimation(
            currentActivity,
            R.anim.shake_button
        )
        view.startAnimation(anim)
    }

    /**
     * Besides returning the layout, this sets insetsApplied, so calling it has a side effect on
     * the base activity.
     */
    override fun getLayoutId(): Int{
        insetsApplied = true
        return R.layout.activity_rating
    }

    /**
     * Builds the label as item count, the item or items string, the delivered or returned string,
     * then the day with its ordinal suffix and the month name. The Hindi branch always uses the
     * singular string. The non-Hindi branch uses "items" when itemCount is 2 or more, so 3 gives
     * "items" and 1 gives "item". A parse failure is recorded to Crashlytics and leaves the label
     * as it was.
     */
    fun updateDeliveryText() {
        try {
            val resource = deliveryDate
            val simpleDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val strt = simpleDate.parse(resource)
            var cal = Calendar.getInstance()
            cal.time = strt
            var day: Int = cal.get(Calendar.DAY_OF_MONTH)

            val suffix: String = getOrdinalSuffix(day)
            var format: SimpleDateFormat? = null
            if (SessionManager2.getInstance(
                    context
                ).langObj.language_term == Language.HINDI
            ) {
                format = SimpleDateFormat(" d'" + suffix + "' MMMM")
                format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"))

                if (isRto) {
                    binding.labelEight.text =
                        itemCount.toString() + " " + resources.getString(R.string.item) + " " + resources.getString(
                            R.string.returnedonrating
                        ) + format.format(strt)
                } else {
                    binding.labelEight.text =
                        itemCount.toString() + " " + resources.getString(R.string.item) + " " + resources.getString(
                            R.string.deliveredonrating
                        ) + format.format(strt)
                }

            } else {
                format = SimpleDateFormat(" d'" + suffix + "' MMMM")
                format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"))


                if (itemCount >= 2) {
                    if (isRto) {
                        binding.labelEight.text =
                            itemCount.toString() + " " + resources.getString(R.string.items) + " " + resources.getString(
                                R.string.returnedonrating
                            ) + format.format(strt)
                    } else {
                        binding.labelEight.text =
                            itemCount.toString() + " " + resources.getString(R.string.items) + " " + resources.getString(
                                R.string.deliveredonrating
                            ) + format.format(strt)
                    }
                } else {
                    if (isRto) {
                        binding.labelEight.text =
                            itemCount.toString() + " " + resources.getString(R.string.item) + " " + resources.getString(
                                R.string.returnedonrating
                            ) + format.format(strt)
                    } else {
                        binding.labelEight.text =
                            itemCount.toString() + " " + resources.getString(R.string.item) + " " + resources.getString(
                                R.string.deliveredonrating
                            ) + format.format(strt)
                    }
                }
            }
            // An empty deliveryDate hides the label; any other value shows it.
            if(deliveryDate.length ==0){
                binding.labelEight.visibility = View.GONE
            }else{
                binding.labelEight.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Copies the deliveryFeedbackType of the chosen star's option group into feedbackSubmit. It
     * returns unchanged when the rating is 0, feedbackOptions is null, or no reason was selected.
     * The chosen group and its type must exist, or the !! throws.
     */
    fun setDeliveryFeedbackType() {
        var type: String
        val rating = ratingValue.toInt()
        if (rating == 0 || feedbackOptions == null) {
            return
        }
        if (feedbackSubmit.reasons!!.isEmpty()) {
            return
        }

        // Ratings outside 1..5 return without setting a type.
        type = when (ratingValue.toInt()) {
            1 -> feedbackOptions?.one?.deliveryFeedbackType!!
            2 -> feedbackOptions?.two?.deliveryFeedbackType!!
            3 -> feedbackOptions?.three?.deliveryFeedbackType!!
            4 -> feedbackOptions?.four?.deliveryFeedbackType!!
            5 -> feedbackOptions?.five?.deliveryFeedbackType!!
            else -> return
        }
        feedbackSubmit.deliveryFeedbackType = type
    }

    /**
     * Same rules as setDeliveryFeedbackType, but it copies productFeedBackType. The two methods
     * are called one after the other in submitAndExit, so the feedbackSubmit sent to the service
     * carries both types.
     */
    fun setProductFeedbackType() {
        var type: String
        val rating = ratingValue.toInt()
        if (rating == 0 || feedbackOptions == null) {
            return
        }
        if (feedbackSubmit.reasons!!.isEmpty()) {
            return
        }
        type = when (ratingValue.toInt()) {
            1 -> feedbackOptions?.one?.productFeedBackType!!
            2 -> feedbackOptions?.two?.productFeedBackType!!
            3 -> feedbackOptions?.three?.productFeedBackType!!
            4 -> feedbackOptions?.four?.productFeedBackType!!
            5 -> feedbackOptions?.five?.productFeedBackType!!
            else -> return
        }
        feedbackSubmit.productFeedBackType = type
    }

    /**
     * Logs an event under npsSource. screen_name is feedbackSubmit.isFrom when non-empty,
     * otherwise openedFrom. For isFrom "Home", query_params becomes ?inApp=true&s=app&m=Home. The
     * !! on isFrom, reasons and ratingId means each must be non-null.
     */
    fun trackEvent(eventName: String) {
        val b = Bundle()
        if(feedbackSubmit.isFrom!!.length > 0) {
            b.putString("screen_name", feedbackSubmit.isFrom)
        }
        else{
            b.putString("screen_name", openedFrom)
        }
        b.putString(
            "query_params","?inApp=true&s=app&m=" +feedbackSubmit.isFrom
        )
        b.putString("sku_id", feedbackSubmit.prdIds)
        b.putString("sku_name", feedbackSubmit.productName)
        // Only a chosen star adds "rating", as the float's text: 4 stars gives "4.0".
        if(ratingValue.toInt() > 0) {
            b.putString("rating", ratingValue.toString())
        }
        b.putString("sku_nickname", feedbackSubmit.productSkunickname)
        if(feedbackSubmit.reasons!!.size > 0) {
            // The reasons are sent as the list's text form, for example "[late, damaged]".
            b.putString("reason", feedbackSubmit.reasons!!.toString())
        }

        if(feedbackSubmit.ratingId!!.length> 0) {
            b.putString("rating_id", feedbackSubmit.ratingId)
        }
        if(isDelivery) {
            b.putBoolean("isDeliveryNotification", true)
            if(awbCode.length > 0) {
                b.putString("awbCode", awbCode)
            }
        }

        b.putString("parent",npsSource)
        (chatClient as AnalyticsTracker).logEvent(eventName, b)
    }

    /**
     * Clears the stored CX rating data and then sends the rating, the comment and the reason list
     * through sendAgentChat. The reply goes to a CallbackDispatcher holding this activity and the
     * rating, and this method does not call finish itself.
     */
    fun startAgentChat(rating: Int, comment: String, items: ArrayList<String>) {
        preferenceManager.setCxRatingData(null)
        val agentChatData = AgentChatDataNew(rating, comment, items)

        val rt = this

        notificationRepository.sendAgentChat(
            CallbackDispatcher(
                rt,
                rating,
                14
            ), agentChatData
        )
    }

    /**
     * The single exit path for close and back. Order mode copies the rating and product ids into
     * feedbackSubmit. If a star was chosen and nothing has been submitted, it sets both feedback
     * types and the comment, stores feedbackSubmit in preferences for RatingSubmitService and
     * starts that service, then finishes in every case. Entry-source mode starts an agent chat
     * when a star was chosen, otherwise it finishes.
     */
    fun submitAndExit() {

        if (!isFromHome && !isFromOrderList && !isFromOrderDetail && !isFromNotification) {
            feedbackSubmit.rating = ratingValue.toInt()
            if (productRating != null) {
                feedbackSubmit.prdId = productRating!!.productId
                feedbackSubmit.prdIds = productRating!!.productId.toString()
            }

            if (!isSubmitted) {
                if (ratingValue.toInt() > 0) {
                    setDeliveryFeedbackType()
                    setProductFeedbackType()
                    feedbackSubmit.comment = binding.inputField.text.toString()
                    (preferenceManager as AppPreferences).setFeedbackSubmit(feedbackSubmit)

                    val intent = Intent(
                        context,
                        RatingSubmitService::class.java
                    )
                    // The service is started from context before finish, so the stored submission
                    // is handled outside this activity.
                    context.startService(intent)
                }
            }
            finish()
        } else {
            ratingSubmit.rating = ratingValue.toInt()
            // The same check as the next button: ratingSubmit.id and reasons must be non-null for
            // the !! in the call.
            if (ratingValue != 0f && feedbackSubmit.rating != -1 && feedbackSubmit.rating != 0) {
                startAgentChat(
                    ratingSubmit.rating,
                    ratingSubmit.id!!,
                    ratingSubmit.reasons!!
                )
            } else {
                finish()
            }
        }
    }

    companion object{
        @JvmStatic
        fun getOrdinalSuffix(day: Int): String {
            // Days 11 to 13 always take "th"; other days use the last digit, so 1 gives "st", 22
            // gives "nd", 23 gives "rd" and 14 gives "th".
            return if (day in 11..13) {
                "th"
            } else when (day % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }
        const val unsetValue = 0
    }

}
