/*
 * Shows the Freshchat support conversation screen for the signed-in user and can post one
 * prefilled message built from FreshchatData passed in the intent extras. onCreate styles the
 * system bars, reads the stored Freshchat restore id and the extras, and logs a screen-view event.
 * startConversation then identifies the user, registers the push token, opens the conversation
 * list and picks at most one message to send. Order ids and SKU ids already sent are kept in
 * preferences so the same message is not sent twice, and the activity finishes itself right after.
 * setupLayout fills the injected dependencies that every other method casts and uses.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.velnorex.ui.ActivityCallbacks as InsetsListener
import app.analytics.params.HomeCardUtils
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.FrameLayout

import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatMessage
import com.freshchat.consumer.sdk.FreshchatUser

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.cart.BaseActivity
import app.notifications.cache.NotificationCacheManager
import callbacks.ActivityCallbacks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivityFreshChatBinding
import app.component.AppComponentImpl
import `in`.landeno.pregnancy.baby.app.ui.activity.ActivityLaunchMarker as FreshChatInjector
import app.component.SingletonComponentImpl as SingletonComponent
import app.network2.ApiService
import app.network2.ContextHolder
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.tasks2.RemoveCardRunnable as PreDrawTask
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowCompat
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FreshchatData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class FreshChat : BaseActivity(), ActivityCallbacks {
    lateinit var binding: ActivityFreshChatBinding

    /**
     * Phone number given to Freshchat in updateFreshchatUser; when it is empty, the mobile number
     * from the stored profile is used instead.
     */
    var phone = ""
    /**
     * Loaded from the "restoreID" preference in onCreate. A non-empty value starts the
     * conversation at once and closes the screen without delay.
     */
    var restoreId = ""

    /**
     * Stays null when the intent has no "FRESHCHATDATA" extra. Every branch that builds a message
     * first checks that it is non-null.
     */
    var freshchatData: FreshchatData? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun initViews() {
    }

    override fun getLayoutId(): Int {
        // Sets the layout flag as a side effect, in addition to returning the layout id.
        screenLayoutEnabled = true
        return R.layout.activity_fresh_chat
    }

    /**
     * Returns a StripData built with its default values.
     */
    override fun getStripData(): StripData {
        return StripData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
        // Registers this activity as its own presenter before super.onCreate runs.
        this.presenter = this
        screenLayoutEnabled = true

        HomeCardUtils.setStatusBarColorCompat(R.color.white, this)
        window.navigationBarColor = this.getColor(R.color.white)

        // Pick the insets controller matching the running SDK level
        val activityWindow: Window = window
        val decorView: View = window.decorView
        WindowInsetsControllerCompat(activityWindow, decorView).setAppearanceLightStatusBars(true)

        super.onCreate(savedInstanceState)
        try {
            // Any exception in this block, including the !! calls below and those in
            // startConversation, is caught and sent to Crashlytics. The remaining setup steps are
            // then skipped.
            binding = screenLayout as ActivityFreshChatBinding

            ViewCompat.setOnApplyWindowInsetsListener(binding.frameContainer, InsetsListener(16))

            val freshFrame: FrameLayout = binding.frameContainer
            OneShotPreDrawListener.add(freshFrame, PreDrawTask(20, freshFrame, this, false))

            // The response is handled by a CallbackDispatcher bound to this activity.
            notificationRepository.getRootStoreOverviewBreakdown(CallbackDispatcher(this, 12))


            val preferences =
                (preferenceManager as AppPreferences).getContextPrefs()
            // Reads the same preference key that startConversation later passes to identifyUser as
            // the restore id.
            restoreId = preferences.getString("restoreID", "")!!
            // intent.extras!! throws when the activity starts with no extras. That skips
            // everything below, including the screen-view event.
            if (intent.extras!!.getSerializable("FRESHCHATDATA") != null)
                freshchatData = intent.extras!!.getSerializable("FRESHCHATDATA") as FreshchatData


            // Without a restore id, only the progress view is shown here, and startConversation is
            // not called from this method.
            if (restoreId.isNotEmpty())
                startConversation()
            else{
                binding.progressView.visibility = View.VISIBLE

            }


            trackScreenView("viewed_freshdesk_screen")

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The screenName argument is not read; the event name is fixed. For example, isFrom "home"
     * gives query_params "?inApp=true&s=app&m=home", and a null freshchatData appends the text
     * "null".
     */
    fun trackScreenView(screenName: String) {
        val bundle = Bundle()

        bundle.putString("screen_name", freshchatData?.screenName)

        val sb = StringBuilder("?inApp=true&s=app&m=")
        sb.append(freshchatData?.isFrom)

        bundle.putString("query_params", sb.toString())

        (chatClient as FirebaseAnalyticsUtil).logEvent("viewed_freshdesk_screen", bundle)
    }

    fun startConversation() {

        // Holds the tag filter for showConversations. The tag is added only when freshchatData has
        // a non-empty tags string.
        val list: ArrayList<String> = ArrayList()
        if (freshchatData != null) {
            if (freshchatData!!.tags!!.isNotEmpty()) {
                list.add(freshchatData!!.tags!!)
            }
        }
        // Identifies the Freshchat user by the numeric user id and passes the stored restore id,
        // so an earlier conversation can be restored.
        Freshchat.getInstance(applicationContext).identifyUser(
            SessionManager2.getInstance(activityContext)
                .getUserIdInt().toString(),
            (preferenceManager as AppPreferences).getContextPrefs().getString("restoreID", "")
        )

        val token = (preferenceManager as AppPreferences).getFcmToken()
        // token!! throws when no FCM token is stored, before the conversation screen is opened.
        Freshchat.getInstance(this).setPushRegistrationToken(
            token!!
        )

        // With a non-empty tag, the conversation list is filtered to that one tag. Otherwise every
        // conversation is shown.
        if (freshchatData != null) {
            if (freshchatData!!.tags!!.isNotEmpty()) {
                Freshchat.showConversations(
                    this, ConversationOptions()
                        .filterByTags(list, "")
                )
            } else
                Freshchat.showConversations(this)
        } else
            Freshchat.showConversations(this)

        // The message branches are checked in order, and the first that matches sends at most one
        // message. The order path needs a non-empty tag and an orderId other than -1. The SKU path
        // needs a non-empty messageTag and a positive skuId. The last path sends just the tag with
        // an optional text.
        if (freshchatData != null && freshchatData!!.tags!!.isNotEmpty() && freshchatData!!.orderId != -1) {
            var list: ArrayList<String> = ArrayList()
            // When nothing has been stored yet, the list starts with a "dummy" entry, and that
            // list is what gets saved after the first send.
            if ((preferenceManager as AppPreferences).orderIdShown == null) {
                list.add("dummy")
            } else {
                list = (preferenceManager as AppPreferences).orderIdShown
            }

            // Example: orderId 42 with reason "late" sends "Bad Delivery experience !\nOrder ID :
            // 42\nReason: late". The id is saved before sending, so reopening the screen for order
            // 42 sends nothing.
            if (freshchatData!!.tags!!.isNotEmpty() && freshchatData!!.isDelivery!!) {
                if (!list.contains(freshchatData!!.orderId.toString())) {
                    var messageText = "Bad Delivery experience !\nOrder ID : " + freshchatData!!.orderId
                    if (freshchatData!!.reason!!.isNotEmpty()) {
                        messageText = messageText + "\nReason: " + freshchatData!!.reason
                    }
                    val freshchatMessage: FreshchatMessage = FreshchatMessage()
                        .setTag(freshchatData!!.tags)
                        .setMessage(messageText)
                    list.add(freshchatData!!.orderId.toString())
                    (preferenceManager as AppPreferences).setOrderIdShown(list)
                    Freshchat.sendMessage(activityContext, freshchatMessage)
                }
            } else if (freshchatData!!.tags!!.isNotEmpty()) {
                if (freshchatData!!.orderId != -1) {
                    if (!list.contains(freshchatData!!.orderId.toString())) {
                        // Example: orderId 42, a non-clinic product "Cot", quantity 2 and
                        // messageTag "Damaged" give "Order ID : 42\nProduct Name : Cot\nQuantity :
                        // 2\nIssue : Damaged". A clinic product is labelled "Plan Name" instead.
                        var messageText = "Order ID : " + freshchatData!!.orderId + "\n"
                        if (freshchatData!!.isClinicProduct!!) {
                            messageText += "Plan Name : " + freshchatData!!.productName
                        } else {
                            if (freshchatData!!.productName != null && freshchatData!!.productName!!.isNotEmpty()) {
                                messageText += "Product Name : " + freshchatData!!.productName
                            }
                        }
                        if (freshchatData!!.quantity!! > 0) {
                            messageText += "\nQuantity : " + freshchatData!!.quantity
                        }

                        if (freshchatData!!.messageTag != null && freshchatData!!.messageTag!!.isNotEmpty()) {
                            messageText += "\nIssue : " + freshchatData!!.messageTag
                        }
                        val freshchatMessage: FreshchatMessage = FreshchatMessage()
                            .setTag(freshchatData!!.tags)
                            .setMessage(messageText)
                        // The order id is added to the list before sending, so a repeat visit for
                        // the same order is skipped by the contains check above.
                        list.add(freshchatData!!.orderId.toString())

                        (preferenceManager as AppPreferences).setOrderIdShown(list)

                        Freshchat.sendMessage(activityContext, freshchatMessage)
                    }
                }
            }

        } else if (freshchatData != null && freshchatData!!.tags!!.isNotEmpty() && freshchatData!!.messageTag != null && freshchatData!!.messageTag!!.isNotEmpty() && freshchatData!!.skuId!! > 0) {
            // SKU ids are stored separately from order ids. This dedupe list is read from
            // preferences, and the new id is added through addFreshChatSkuId before the messageTag
            // text is sent.
            var list: ArrayList<String> = ArrayList()
            (preferenceManager as AppPreferences).freshChatSkuIdsShown
            list = (preferenceManager as AppPreferences).freshChatSkuIdsShown
            if (!list.contains(freshchatData!!.skuId.toString())) {
                val messageText: String? = freshchatData!!.messageTag
                val text: String = freshchatData!!.skuId.toString()
                (preferenceManager as AppPreferences).addFreshChatSkuId(text)

                val freshchatMessage: FreshchatMessage = FreshchatMessage()
                    .setTag(freshchatData!!.tags)
                    .setMessage(messageText)
                Freshchat.sendMessage(activityContext, freshchatMessage)
            }
        } else {
            // This fallback sends a tag-only message, or the tag together with messageTag when one
            // is present. It keeps no record, so it sends again on every visit.
            if (freshchatData != null && freshchatData!!.tags!!.isNotEmpty()) {
                val freshchatMessage: FreshchatMessage = FreshchatMessage()
                    .setTag(freshchatData!!.tags)
                if (freshchatData!!.messageTag != null && freshchatData!!.messageTag!!.isNotEmpty()) {
                    freshchatMessage.setMessage(freshchatData!!.messageTag)
                }
                Freshchat.sendMessage(activityContext, freshchatMessage)
            }
        }

        // With a restore id, the activity closes right after handing off to Freshchat. Otherwise
        // the progress view stays up for 500 ms, then is hidden, and then the activity closes.
        if (restoreId.isNotEmpty()) {
            finish()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.progressView.visibility = View.GONE
                finish()
            }, 500)

        }

    }


    /**
     * Guards setupLayout so the dependencies are assigned only on its first call.
     */
    var injected21 = false

    /**
     * Assigns the preference, analytics, API, context and notification-cache dependencies from the
     * singleton component. The casts elsewhere in this class depend on these concrete types.
     */
    override fun setupLayout() {
        if (!injected21) {
            injected21 = true
            val singletonComponent: SingletonComponent =
                ((generatedComponent() as FreshChatInjector) as AppComponentImpl).singletonComponent
            preferenceManager = singletonComponent.preferencesProvider.get() as SharedPreferencesUtil
            chatClient = singletonComponent.analyticsProvider.get() as AnalyticsTracker
            notificationRepository = singletonComponent.apiServiceProvider.get() as ApiService
            contextHolder = singletonComponent.contextHolderProvider.get() as ContextHolder
            dataLoader = singletonComponent.notificationCacheManagerProvider.get() as NotificationCacheManager
        }
    }

    init {
        // Registered in the initializer so the listener is in place before the activity receives a
        // context.
        this.addOnContextAvailableListener(ActivityInjector(this, 8))
    }

    /**
     * Builds the Freshchat user from the stored login profile and session data, with "+91" as the
     * phone country code. It then sets custom properties: username, phone, platform "App" and the
     * numeric user id. Any failure is sent to Crashlytics.
     */
    fun updateFreshchatUser() {


        try {
            val userProfile: ResponseLoginData = (preferenceManager as AppPreferences).loginCredentials

            val user: FreshchatUser = Freshchat.getInstance(applicationContext).user
            user.setFirstName(userProfile.profile.firstname)

            if (phone.isNotEmpty()) {
                user.setPhone("+91", phone)
            } else {
                user.setPhone(
                    "+91",
                    SessionManager2.getInstance(applicationContext).getProfileField(AppConfigKeys.MOBILE)
                )
            }

            user.setLastName(userProfile.profile.lastname)
            user.setEmail(SessionManager2.getInstance(applicationContext).email)


            Freshchat.getInstance(applicationContext).setUser(user)

            val map = HashMap<String, String?>()
            map["username"] = SessionManager2.getInstance(applicationContext).username
            map["userphone"] =
                SessionManager2.getInstance(applicationContext).getProfileField(AppConfigKeys.MOBILE)
            map["platform"] = "App"

            map["userid"] = SessionManager2.getInstance(activityContext)
                .getUserIdInt().toString()


            // orderId is added unless freshchatData exists with orderId -1. Its value comes from
            // userPropertyOrderId converted with toString.
            if (freshchatData == null || freshchatData!!.orderId != -1) {
                map["orderId"] = freshchatData?.userPropertyOrderId.toString()
            }

            Freshchat.getInstance(applicationContext).setUserProperties(map)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


}
