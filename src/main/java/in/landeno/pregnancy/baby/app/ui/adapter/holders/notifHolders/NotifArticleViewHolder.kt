package `in`.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.network2.ApiService

import extensions.loadDrawable

import extensions.makeGone
import extensions.loadGifOrImage
import extensions.show

import `in`.landeno.pregnancy.baby.app.services.foregroundServices.TimerUploadWorker.Companion.putNotificationExtras

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.request.RequestOptions



import app.analytics.FirebaseAnalyticsUtil

import app.notifications.cache.NotificationCacheManager

import notifications.ReceivedNotification

import app.notifications.NotifImageLoadListener
import app.notifications.NotifGlideRequestListener
import app.notifications.UnreadCountListener
import notifications.NotifCountDownTimer

import com.google.firebase.crashlytics.FirebaseCrashlytics

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.ResponseNotifications
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.CreateContentPost
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralWebActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.InfographicDetailPage
import `in`.landeno.pregnancy.baby.app.ui.activity.MyFeedActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.PollFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ProfileEditCommon
import `in`.landeno.pregnancy.baby.app.ui.activity.QnATabActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.VideoLinkArticleFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.WebActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.WeeklyCareActivityNewV2
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

import app.prefs.SharedPreferencesUtil

import app.databinding.ItemNotifArticleBinding

import java.util.Calendar
import java.util.Date
import app.dates.CommonUtils
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * Binds one notification row from either a server ResponseNotifications or a stored
 * ReceivedNotification. Rows are recycled, so each bind resets visibility, margins and the
 * countdown timer that the previous item left behind.
 */
class NotifArticleViewHolder(val binding: ItemNotifArticleBinding) : RecyclerView.ViewHolder(binding.root){
    /**
     * The lateinit fields are assigned at the start of each handleUi. The click, menu and timer
     * code reads them, so a row must be bound before it can be tapped.
     */
    private lateinit var activity : Activity
    private var countDownTimer: CountDownTimer?=null
    private var endDate: Date?=null
    private var startTime: Date?=null
    private var timerInterval:Long = 1000
    var listener: UnreadCountListener?=null
    private var sharedPreferencesUtil : SharedPreferencesUtil?=null
    private lateinit var dataManager: ApiService
    private lateinit var dbRepository: NotificationCacheManager
    private lateinit var receivedNotification: ReceivedNotification
    private var subTabName =""
    private val layoutBParams = binding.layoutB.layoutParams
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Dependencies are stored before any binding, because the click lambdas and markUnread read
     * the fields rather than the parameters.
     */
    fun handleUi(notification: ResponseNotifications, activity: Activity, i: Int, notificationsList: List<ResponseNotifications>, sharedPreferencesUtil: SharedPreferencesUtil, dataManager: ApiService, receivedNotification: ReceivedNotification, dbRepository: NotificationCacheManager, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, subTabName: String,isLastItem :Boolean) {
        this.sharedPreferencesUtil=sharedPreferencesUtil
        this.dataManager=dataManager
        this.activity=activity
        this.dbRepository=dbRepository
        this.receivedNotification=receivedNotification
        this.firebaseAnalyticsUtil=firebaseAnalyticsUtil
        this.subTabName=subTabName
        // Image work is skipped while the activity is finishing. Text, colours and click handling
        // below still run.
        if (!activity.isFinishing) {
            // The bundled fallback image is used only when there is no resource id and the URL is
            // non-null but empty. A null URL goes to the last Glide branch instead.
            if (notification.imageResId==0 && notification.notification_image!=null && notification.notification_image.isEmpty()) {
                binding.badgeImage.makeGone()
                binding.profileImage.show()
                binding.profileImage.setImageDrawable(loadDrawable(activity, R.drawable.notification_centre_mylo_img))
            } else {
                binding.badgeImage.show()
                binding.profileImage.makeGone()
                // A resource id wins over any URL.
                if (notification.imageResId!=0) {
                    Glide.with(activity.applicationContext).load(notification.imageResId)
                        .apply(RequestOptions().placeholder(ContextCompat.getDrawable(activity, R.drawable.notification_centre_mylo_img)).error(ContextCompat.getDrawable(activity, R.drawable.notification_centre_mylo_img)).diskCacheStrategy(
                            DiskCacheStrategy.RESOURCE).dontAnimate())
                        .listener(NotifImageLoadListener(firebaseAnalyticsUtil,notification,0)).into(binding.badgeImage)
                } else if (notification.notification_image!=null && notification.notification_image.isNotEmpty() && notification.notification_image.contains(".gif", ignoreCase = false))  {
                    val originalUrl = notification.notification_image
                    loadGifOrImage(null, binding.badgeImage, originalUrl)

                    Glide.with(binding.badgeImage.context)
                        .asGif()
                        .load(notification.notification_image)
                        .override(binding.badgeImage.width,binding.badgeImage.height)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .listener(NotifImageLoadListener(firebaseAnalyticsUtil,notification,1))
                        .into(binding.badgeImage)
                } else {
                    Glide.with(activity.applicationContext).load(notification.notification_image)
                        .apply(RequestOptions().placeholder(ContextCompat.getDrawable(activity, R.drawable.notification_centre_mylo_img)).error(ContextCompat.getDrawable(activity, R.drawable.notification_centre_mylo_img)).diskCacheStrategy(
                            DiskCacheStrategy.RESOURCE).dontAnimate())
                        .listener(NotifImageLoadListener(firebaseAnalyticsUtil,notification,2)).into(binding.badgeImage)
                }
            }
        }

        // Only seen == 0 counts as unread. Any other value gets a white background.
        if (notification.seen == 0) {
            binding.layoutB.setBackgroundColor(ContextCompat.getColor(activity, R.color.notification_unread_green))
        } else {
            binding.layoutB.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
        }
        val notification_text_size = notification.notification_text
        // Rows whose text contains this phrase are hidden and collapsed to 0x0, so they take no
        // space in the list. The match is case-sensitive.
        if (notification_text_size.contains("is now following post post", ignoreCase = false)){
            binding.layoutB.makeGone()
            binding.layoutB.layoutParams = LinearLayout.LayoutParams(0, 0)
        } else {
            binding.layoutB.show()
            binding.layoutB.layoutParams = layoutBParams
        }

        binding.actionText.text = notification.notification_text
        binding.nameText.text=notification.notification_body
        if (notification.notification_body!=null && notification.notification_body.isNotEmpty()) {
            binding.nameText.text=notification.notification_body
            binding.nameText.show()
        } else {
            binding.nameText.makeGone()
        }

        // The time label shows only for a non-empty created_at.
        if(notification.created_at!=null&&notification.created_at.isNotEmpty()){
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.setText(CommonUtils.formatDateLabel(""+notification.created_at))
        } else {
            binding.subtitleText.visibility = View.GONE
        }
        // Rows with an end time hide the timestamp, because the countdown card is shown there
        // instead.
        if(notification.getEndTime()!=null && notification.getEndTime().length>0){
            binding.subtitleText.makeGone()
        }
        binding.layoutB.setOnClickListener {
            try {
                // Clicks are ignored when the bound position is no longer inside the list passed
                // to this bind.
                if (notificationsList.size>i) {
                    // A received notification whose type is not -1 drives navigation. Otherwise
                    // the server item is routed by performOperation.
                    if (receivedNotification!=null&&receivedNotification.notificationType!=-1) {
                        markUnread(receivedNotification)
                        // Rows with an end time build a deeplink from the server type, turned into
                        // a string, plus its url.
                        if (notification!=null&&notification.getEndTime()!=null&&notification.getEndTime().length>0) {
                            val values = ResponseListHomeBannerCardsDetails()
                            values.deeplink = ""+ notification.notificationType
                            values.deeplink_value = notification.url
                            val intent = DeeplinkHandler(activity).getIntent(values)
                            activity.startActivity(intent)
                        } else {
                            val values:NotificationData = getNotificationData(receivedNotification)
                            val intent = DeeplinkHandler(activity).getNotificationIntent(values)
                            putNotificationExtras(intent,values)
                            try {
                                activity.startActivity(intent)
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }

                    } else {
                        performOperation(notification, i)
                    }
                    // Tracking has its own try, so a failure here, such as a non-numeric post id
                    // in toInt, is logged after navigation has already happened.
                    try {
                        firebaseAnalyticsUtil.trackNotificationCardClick( i, subTabName, notification.getSource_logic(),
                            notification.getPostId().toInt(),
                            notification.getNotification_text(),
                            CommonUtils.formatDateLabel(notification.getCreated_at()),
                            notification.getId(), -1, -1,
                            receivedNotification.campaignId,
                            receivedNotification.campaignId2)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        setEllipsize(receivedNotification,i)
        if (isLastItem) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
        // Cancel before starting a new timer. A recycled row would otherwise keep ticking with the
        // previous item's end time.
        countDownTimer?.cancel()
        if (notification.getEndTime()!=null) {
            if (notification.getEndTime().length>0) {
                endDate= CommonUtils.parseDate(14, notification.getEndTime())
                startTime= Calendar.getInstance().time
                // The countdown starts only when the end time parses and lies in the future. Past
                // or unparseable times hide both the card and the bar.
                if (endDate!=null&&startTime!=null&&endDate!!.time>startTime!!.time) {
                    // This draws the first value at once, before the first timer tick.
                    updateTimerProgress()
                    countDownTimer= NotifCountDownTimer(this, endDate!!.time, timerInterval, 0).start()
                } else {
                    binding.cardView.makeGone()
                    binding.progressBar.makeGone()
                }
            } else {
                binding.cardView.makeGone()
                binding.progressBar.makeGone()
            }
        } else {
            binding.cardView.makeGone()
            binding.progressBar.makeGone()
        }
    }

    fun handleUi(receivedNotifications: ReceivedNotification, activity: FragmentActivity, i: Int, receivedModelsList: List<ReceivedNotification>, sharedPreferencesUtil: SharedPreferencesUtil, dataManager: ApiService, dbRepository: NotificationCacheManager, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, subTabName: String, isLastItem: Boolean) {
        this.sharedPreferencesUtil=sharedPreferencesUtil
        this.dataManager=dataManager
        this.activity=activity
        this.dbRepository=dbRepository
        this.receivedNotification=receivedNotifications
        this.firebaseAnalyticsUtil=firebaseAnalyticsUtil
        this.subTabName=subTabName
        // Margins are set in both branches because a recycled row keeps whatever margin the last
        // bind gave it. The fallback icon uses 8dp, the loaded image 24dp.
        if (!activity.isFinishing) {
            if (receivedNotifications.imageResId==0 && receivedNotifications.image!=null && receivedNotifications.image.isEmpty()) {
                val layoutParams = binding.layoutA.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(activity.resources.getDimensionPixelSize(R.dimen.margin_8_dp), 0, 0, 0)
                binding.layoutA.layoutParams = layoutParams
                binding.badgeImage.makeGone()
                binding.profileImage.show()
                binding.profileImage.setImageDrawable(loadDrawable(activity, R.drawable.notification_centre_mylo_img))
            } else  {
                val layoutParams = binding.layoutA.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(activity.resources.getDimensionPixelSize(R.dimen.margin_24_dp), 0, 0, 0)
                binding.layoutA.layoutParams = layoutParams
                binding.badgeImage.show()
                binding.profileImage.makeGone()
                if (receivedNotifications.imageResId !=0) {
                    // Glide.with(activity) ties the request to the activity lifecycle, so it is
                    // cleared when the activity is destroyed.
                    Glide.with(activity).load(receivedNotifications.imageResId)
                        .apply(RequestOptions().placeholder(ContextCompat.getDrawable(activity, R.drawable.notification_centre_mylo_img)).error(ContextCompat.getDrawable(activity, R.drawable.notification_centre_mylo_img)).diskCacheStrategy(
                            DiskCacheStrategy.RESOURCE).dontAnimate())
                        .listener(NotifGlideRequestListener(firebaseAnalyticsUtil,receivedNotifications,0)).into(binding.badgeImage)
                } else {
                    Glide.with(activity).load(receivedNotifications.image)
                        .apply(RequestOptions().placeholder(ContextCompat.getDrawable(activity, R.drawable.notification_centre_mylo_img)).error(ContextCompat.getDrawable(activity, R.drawable.notification_centre_mylo_img)).diskCacheStrategy(
                            DiskCacheStrategy.RESOURCE).dontAnimate())
                        .listener(NotifGlideRequestListener(firebaseAnalyticsUtil,receivedNotifications,1)).into(binding.badgeImage)
                }
            }
        }

        if (!receivedNotifications.seen) {
            binding.layoutB.setBackgroundColor(ContextCompat.getColor(activity, R.color.notification_unread_green))
        } else {
            binding.layoutB.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
        }
        val notification_text_size = receivedNotifications.title
        if (notification_text_size.contains("is now following post post", ignoreCase = false)){
            binding.layoutB.makeGone()
            binding.layoutB.layoutParams = LinearLayout.LayoutParams(0, 0)
        } else {
            binding.layoutB.show()
            binding.layoutB.layoutParams = layoutBParams
        }

        binding.actionText.text = receivedNotifications.title
        binding.nameText.text=receivedNotifications.body

        if(receivedNotifications.receivedNotificationTime!=null && receivedNotifications.receivedNotificationTime.length>0){
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.setText(CommonUtils.formatDateLabel(""+receivedNotifications.receivedNotificationTime))
        } else {
            binding.subtitleText.visibility = View.GONE
        }
        // The row is marked read before navigating, so the background and unread count update even
        // if starting the activity fails.
        binding.layoutB.setOnClickListener {
            markUnread(receivedNotification)
            try {
                val values:NotificationData = getNotificationData(receivedNotification)
                val intent = DeeplinkHandler(activity).getNotificationIntent(values)
                putNotificationExtras(intent,values)
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            try {
                firebaseAnalyticsUtil.trackNotificationCardClick( i, subTabName, "",
                    receivedNotifications.postId,
                    receivedNotifications.title,
                    CommonUtils.formatDateLabel(receivedNotifications.receivedNotificationTime),
                    receivedNotifications.rowId.toInt(),
                    receivedNotifications.tId,
                    receivedNotifications.sId,
                    receivedNotifications.campaignId,
                    receivedNotifications.campaignId2)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        setEllipsize(receivedNotification,i)
        // As in the other overload, the old timer is cancelled before this row's countdown is
        // decided.
        countDownTimer?.cancel()
        endDate= CommonUtils.parseDate(14, "2022-12-22T20:11:27Z")
        startTime= Calendar.getInstance().time
        if (endDate!=null&&startTime!=null&&endDate!!.time>startTime!!.time) {
            updateTimerProgress()
            countDownTimer= NotifCountDownTimer(this, endDate!!.time, timerInterval, 1).start()
        } else {
            binding.cardView.makeGone()
            binding.progressBar.makeGone()
        }
        if (isLastItem) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
    }

    /**
     * Stops this row's countdown. Without this call, the timer is only cancelled on the next bind
     * of the same holder.
     */
    fun removeHandler() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    /**
     * Attaches an overflow menu to iconImage whose only handled item marks the notification read
     * and tracks that.
     */
    private fun setEllipsize(notification: ReceivedNotification, position: Int) {
        binding.iconImage.setOnClickListener {
            val popupMenu = PopupMenu(activity, binding.iconImage)
            popupMenu.inflate (R.menu.menu_notifications)
            popupMenu.setOnMenuItemClickListener { item ->
                when(item.itemId){
                    R.id.mark_read-> {
                        markUnread(notification)
                        try {
                            firebaseAnalyticsUtil.trackMarkAsRead(subTabName, position, notification.postId, notification.title, CommonUtils.formatDateLabel(notification.receivedNotificationTime))
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
                // False is returned for every item, so the menu click is reported as not consumed.
                false
            }
            popupMenu.show()
        }
    }

    /**
     * Acts only on an unread notification. It sets isRead, whitens the row, persists the change
     * and asks the listener to refresh the unread count. A second call does nothing, so the count
     * is never refreshed twice.
     */
    private fun markUnread(notification: ReceivedNotification) {
        if (!notification.seen) {
            notification.seen = true
            binding.layoutB.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            dbRepository.saveReceivedNotification(notification)
            listener?.refreshUnreadCount(true)
        }
    }

    /**
     * Routes a server notification by notificationType. Missing values are normalised first: a
     * null postId becomes 0, a null url, guid or week becomes "", and commentId 0 becomes -1.
     */
    private fun performOperation(notifications: ResponseNotifications, position: Int) {
        try {
            val notificationType = notifications.notificationType
            val postId:Int = if (notifications.postId != null) {
                notifications.postId.toInt()
            } else {
                0
            }
            var url = ""
            if (notifications.url!=null) {
                url = notifications.url
            }
            val guid = if (notifications.guid != null) notifications.guid else ""
            var week = ""
            if (notifications.week!=null) {
                week = notifications.week
            }
            val commentId = if (notifications.commentId != 0) {
                notifications.commentId
            } else {
                -1
            }
            val scrollToComment = notifications.isScrollToComment
            // Types 1 and 4, types 2, 5 and 7, and types 3 and 6 open the same screens with the
            // same arguments.
            when (notificationType) {

                21 -> {
                    val intent = GeneralWebActivity.newIntent(activity, "https://parenting.example/community-guidelines")
                    activity.startActivity(intent)
                }

                22 -> {
                    OwnArticleFeedDetailActivityNew.openFromNotification(postId, activity)
                }

                37 -> {
                    val intent = Intent(activity, InfographicDetailPage::class.java)
                    val bundle = Bundle()
                    bundle.putInt("CONTENT_ID", postId)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }

                // With an empty or unhandled url, startActivity throws. The outer catch then shows
                // the error toast.
                0 -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    activity.startActivity(intent)
                }

                1 -> {
                    QandAFeedDetailActivity.startWithComment(activity, postId, commentId, scrollToComment)
                }

                2 -> {
                    PollFeedDetailActivity.startWithComment(activity, postId, commentId, scrollToComment)
                }

                3 -> {
                    ImageGifFeedDetailActivity.openWithComment(activity, postId, commentId, scrollToComment)
                }

                4 -> {
                    QandAFeedDetailActivity.startWithComment(activity, postId, commentId, scrollToComment)
                }

                5 -> {
                    PollFeedDetailActivity.startWithComment(activity, postId, commentId, scrollToComment)
                }

                6 -> {
                    ImageGifFeedDetailActivity.openWithComment(activity, postId, commentId, scrollToComment)
                }

                7 -> {
                    PollFeedDetailActivity.startWithComment(activity, postId, commentId, scrollToComment)
                }

                // landingPage is written before the activity starts. Types 9, 11 and 14 follow the
                // same order before HomeActivity.start.
                8 -> {
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("article_type", "notification")
                    sharedPreferencesUtil!!.landingPage="digest"
                    activity.startActivity(intent)
                }

                9 -> {
                    sharedPreferencesUtil!!.landingPage="community"
                    HomeActivity.start(activity)
                }

                10 -> {
                    QnATabActivity.openWithId(activity,guid)
                }

                11 -> {
                    sharedPreferencesUtil!!.landingPage="profile"
                    HomeActivity.start(activity)
                }

                12 -> {
                    val bundle = Bundle()
                    bundle.putString("SELECTED_WEEK", week)
                    val intent = Intent(activity, WeeklyCareActivityNewV2::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }

                14 -> {
                    sharedPreferencesUtil!!.landingPage="shop"
                    HomeActivity.start(activity)
                }

                15 -> {
                    // Both saved tag selections are cleared so the new question starts with no
                    // tags.
                    sharedPreferencesUtil!!.selectedQuestionUserTags = ""
                    sharedPreferencesUtil!!.selectedQuestionUserTagsId = ""

                    articledetail.AppUtils.openCreateQuestionPost(activity)
                }

                16 -> {
                    val myIntent = Intent(activity, ProfileEditCommon::class.java)
                    activity.startActivity(myIntent)
                }

                24 -> {
                    val intent: Intent?
                    if (SessionManager2.getInstance(activity).isPregnant()) {
                        intent = GetBabyInfo.startFromNotification(activity, "pregnant")
                    } else {
                        intent = GetBabyInfo.startFromNotification(activity, "DOB")
                    }
                    activity.startActivity(intent)
                }

                25 -> {
                    VideoLinkArticleFeedDetailActivity.startWithComment(activity, postId, commentId, scrollToComment)
                }

                26 -> {
                    MyFeedActivity.startFromNotification(activity)
                }

                else -> {
                    // Any other type of 0 or above with a non-empty url goes through
                    // DeeplinkHandler, with the type as the deeplink string. For example, type 30
                    // with url "x" gives deeplink "30". Negative types or empty urls do nothing,
                    // and a null url throws and is logged here.
                    try {
                        if (notifications.notificationType > -1) {
                            if (notifications.url.length>0) {
                                val values = ResponseListHomeBannerCardsDetails()
                                values.deeplink = ""+ notifications.notificationType
                                values.deeplink_value = notifications.url
                                val intent = DeeplinkHandler(activity).getIntent(values)
                                if (intent != null) {
                                    activity.startActivity(intent)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }

        } catch (e: Exception) {
            // Errors outside the fallback branch, such as a non-numeric postId or no app for
            // ACTION_VIEW, end here with a toast instead of a crash.
            Toast.makeText(activity, "We encountered some error", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Copies every field, one by one, into the NotificationData that DeeplinkHandler and
     * putNotificationExtras read. A field not copied here never reaches the opened screen.
     */
    private fun getNotificationData(notification: ReceivedNotification): NotificationData {
        val data = NotificationData()
        data.setNotificationType(notification.notificationType)
        data.setNotificationType2(notification.notificationType2)
        data.setTitle(notification.title)
        data.setBody(notification.body)
        data.setGrouping_name(notification.groupingName)
        data.setGrouping_key(notification.groupingKey)
        data.setAction_button1(notification.actionButton1)
        data.setAction_button2(notification.actionButton2)
        data.setCampaignId(notification.campaignId)
        data.setCampaignId2(notification.campaignId2)
        data.setPostId(notification.postId)
        data.setPostId2(notification.postId2)
        data.setSource(notification.source)
        data.setUrl(notification.url)
        data.setUrl2(notification.url2)
        data.setGuid(notification.guid)
        data.setImage(notification.image)
        data.setSound(notification.sound)
        data.setEnable_vibration(notification.enableVibration)
        data.setUserId(notification.userId)
        data.setFollowBack(notification.followBack)
        data.setOnPhoneOpen(notification.onPhoneOpen)
        data.setTag(notification.tag)
        data.setShowCustomView(notification.showCustomView)
        data.setDisplayPlayButton(notification.displayPlayButton)
        data.setImageOnBackgroundThread(notification.imageOnBackgroundThread)
        data.setNotificationChannelId(notification.notificationChannelId)
        data.setInAppNotification(notification.inAppNotification)
        data.setImageResId(notification.imageResId)
        data.setPersistence(notification.persistence)
        data.setNotificationId(notification.notificationId)
        data.setBackIntentHome(notification.backIntentHome)
        data.setS_id(notification.sId)
        data.setT_id(notification.tId)
        data.setResend_on_ignore(notification.resendOnIgnore)
        data.setOpenedFrom(notification.openedFrom)
        data.setCommentId(notification.commentId)
        data.setAutoLike(notification.autoLike)
        data.setAutoReply(notification.autoReply)
        data.setScrollToComment(notification.scrollToComment)
        data.setShowCommentLikes(notification.showCommentLikes)
        data.setExtra(notification.extra)
        data.setCard_id(notification.cardId)
        return data
    }

    /**
     * Refreshes the countdown text and bar. The card is shown even on devices where the bar is
     * hidden.
     */
    fun updateTimerProgress() {
        binding.detailText.text = getTimeString()
        // The animated setProgress(int, boolean) exists only from API 24. Older devices show the
        // text alone.
        if (Build.VERSION.SDK_INT>=24) {
            binding.progressBar.setProgress(getProgress(), true)
            binding.progressBar.show()
        } else {
            binding.progressBar.makeGone()
        }
        binding.cardView.show()
    }

    /**
     * Progress fills over the last 24 hours before endDate. With 6 h left, 21,600,000 * 100 /
     * 86,400,000 = 25, so progress is 75. With 36 h left the result is -50. A past or missing
     * endDate gives 0.
     */
    fun getProgress(): Int {
        val currentTime = Calendar.getInstance().time
        val deadLineMonth = 24 * 60 * 60 * 1000 //hours*minutes*seconds*milliseconds
        try {
            if (endDate!=null&&endDate!!.time>currentTime.time) {
                val totalTime = endDate!!.time - currentTime.time
                // totalTime is a Long, so the multiplication by 100 is done in Long and cannot
                // overflow Int.
                return 100 - (totalTime*100/deadLineMonth).toInt()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return 0
    }

    /**
     * Formats the time left as "MM : SS" under an hour and "HH : MM : SS" from one hour up, with
     * hours not capped at 24. Each part is padded to two digits, except hours of 10 or more, which
     * print as is. For example, 3,723,000 ms gives "01 : 02 : 03", and 45,000 ms gives "00 : 45".
     */
    fun getTimeString():String?{
        val currentTime = Calendar.getInstance().time
        if (endDate!=null&&endDate!!.time>currentTime.time) {
            val totalMillisecond = endDate!!.time - currentTime.time

            val totalSecond = totalMillisecond / 1000
            val totalMinutes = totalMillisecond / (60 * 1000)

            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            val seconds = totalSecond % 60

            return if (minutes<10) {
                if (seconds<10) {
                    if (hours<=0) {
                        "0$minutes : 0$seconds"
                    } else if (hours<10) {
                        "0$hours : 0$minutes : 0$seconds"
                    } else {
                        "$hours : 0$minutes : 0$seconds"
                    }
                } else {
                    if (hours<=0) {
                        "0$minutes : $seconds"
                    } else if (hours<10) {
                        "0$hours : 0$minutes : $seconds"
                    } else {
                        "$hours : 0$minutes : $seconds"
                    }
                }
            } else {
                if (seconds<10) {
                    if (hours<=0) {
                        "$minutes : 0$seconds"
                    } else if (hours<10) {
                        "0$hours : $minutes : 0$seconds"
                    } else {
                        "$hours : $minutes : 0$seconds"
                    }
                } else {
                    if (hours<=0) {
                        "$minutes : $seconds"
                    } else if (hours<10) {
                        "0$hours : $minutes : $seconds"
                    } else {
                        "$hours : $minutes : $seconds"
                    }
                }
            }
        } else {
            // Null once endDate has passed or is missing.
            return null
        }
    }
}
