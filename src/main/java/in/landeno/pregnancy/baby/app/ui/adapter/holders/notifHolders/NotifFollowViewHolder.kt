/*
 * Binds a follow-type notification row from either a server ResponseNotifications item or a
 * locally stored ReceivedNotification, showing the sender's avatar, time label, title, unread
 * background and follow button. Both handleUi overloads first copy their collaborators into
 * fields, because setData, setEllipsize and the click lambdas read activity,
 * firebaseAnalyticsUtil, receivedNotification and dbRepository later. handleUi must therefore run
 * before any other method, including the public setFollowUnfollowButton. Taps on the row, the
 * profile button, the follow button or the menu's mark_read item all go through markUnread, which
 * sets seen once, saves the notification and asks the optional listener to refresh the unread
 * count.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders

import app.lambda.OffsetApplier

import android.app.Activity
import android.view.View
import android.widget.PopupMenu

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.network2.ApiService

import app.notifications.UnreadCountListener
import app.notifications.NotifImageLoadListener
import app.notifications.NotifGlideRequestListener

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil

import app.util.EnumMappers

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.load.engine.DiskCacheStrategy

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.RequestFollowUnfollowUSer
import `in`.landeno.pregnancy.baby.app.data.models.ResponseNotifications
import `in`.landeno.pregnancy.baby.app.ui.activity.UserProfileView
import `in`.landeno.pregnancy.baby.app.utils.FollowingUsersManager

import app.prefs.SharedPreferencesUtil

import app.notifications.cache.NotificationCacheManager

import app.dates.CommonUtils

import app.databinding.ItemNotifFollowBinding

import notifications.ReceivedNotification

import com.google.firebase.crashlytics.FirebaseCrashlytics

import androidx.core.content.ContextCompat

class NotifFollowViewHolder constructor(val binding: ItemNotifFollowBinding) : RecyclerView.ViewHolder(binding.root) {

    private var notifId: Int = 0
    /**
     * The click lambdas read this field when tapped, not when they are created, so after the
     * holder is rebound they open and follow the newly bound user.
     */
    var userId = 0
    lateinit var activity: Activity
    private var dataManager: ApiService? = null
    private lateinit var receivedNotification: ReceivedNotification
    private lateinit var dbRepository: NotificationCacheManager
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    /**
     * Neither handleUi overload assigns this, so markUnread refreshes the unread count only when
     * it has been set from outside.
     */
    var listener: UnreadCountListener? = null
    private var subTabName = ""
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null

    fun handleUi(
        notification: ResponseNotifications,
        activity: Activity, adapterPosition: Int, notificationsList: List<ResponseNotifications>,
        sharedPreferencesUtil: SharedPreferencesUtil,
        dataManager: ApiService,
        receivedNotification: ReceivedNotification,
        dbRepository: NotificationCacheManager,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        subTabName: String,
        lastItem: Boolean
    ) {
        this.activity = activity
        this.dataManager = dataManager
        this.dbRepository = dbRepository
        this.receivedNotification = receivedNotification
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.subTabName = subTabName
        this.userId = notification.userId
        this.notifId = notification.id
        // The image request is skipped when the activity is finishing. Loading goes through the
        // application context, and the same drawable is both placeholder and error image, so a
        // missing or failed profileImage still shows an avatar.
        if (!activity.isFinishing) {
            Glide.with(activity.applicationContext)
                .load(notification.profileImage)
                .apply(
                    RequestOptions()
                        .placeholder(ContextCompat.getDrawable(activity, R.drawable.notification_centre_mylo_img))
                        .error(ContextCompat.getDrawable(activity, R.drawable.notification_centre_mylo_img))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .centerInside()
                )
                .listener(
                    NotifImageLoadListener(
                        firebaseAnalyticsUtil,
                        notification,
                        3
                    )
                )
                .into(binding.circleImageView)
        }

        // Wires the follow button and click handlers, relying on activity and
        // firebaseAnalyticsUtil having been assigned just above.
        setData(adapterPosition)
        // The time label is shown only for a non-null, non-empty created_at; otherwise the title
        // text is hidden rather than left blank.
        if (notification.created_at != null && notification.created_at.length != 0) {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text =
                CommonUtils.formatDateLabel("" + notification.created_at)
        } else {
            binding.titleText.visibility = View.GONE
        }
        binding.subtitleText.text = notification.ncTitle

        // In this model seen is numeric and only 0 counts as unread, so any other value, such as 1
        // or 2, gets the white background.
        if (notification.seen == 0) {
            binding.constraintLayout.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.notification_unread_green)
            )
        } else {
            binding.constraintLayout.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.white)
            )
        }
        // The overflow menu acts on the separately passed ReceivedNotification, not on the
        // ResponseNotifications item, just as the click handlers set up in setData do.
        setEllipsize(receivedNotification, adapterPosition)
        // Both branches set visibility because holders are recycled, so a divider hidden for an
        // earlier last row must be shown again.
        if (lastItem) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
    }

    fun handleUi(
        receivedNotifications: ReceivedNotification, activity: Activity,
        adapterPosition: Int, receivedModelsList: List<ReceivedNotification>,
        sharedPreferencesUtil: SharedPreferencesUtil,
        dataManager: ApiService, dbRepository: NotificationCacheManager,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        subTabName: String,
        lastItem: Boolean
    ) {
        this.activity = activity
        this.dataManager = dataManager
        this.dbRepository = dbRepository
        this.receivedNotification = receivedNotifications
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.subTabName = subTabName
        // rowId is narrowed with toInt for the id kept here, and again whenever it is sent with
        // analytics events.
        this.notifId = receivedNotifications.rowId.toInt()
        this.userId = receivedNotifications.userId
        if (!activity.isFinishing) {
            Glide.with(activity.applicationContext)
                .load(receivedNotifications.profileImage)
                .apply(
                    RequestOptions()
                        .placeholder(ContextCompat.getDrawable(activity, R.drawable.notification_centre_mylo_img))
                        .error(ContextCompat.getDrawable(activity, R.drawable.notification_centre_mylo_img))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .centerInside()
                )
                .listener(
                    NotifGlideRequestListener(
                        firebaseAnalyticsUtil,
                        receivedNotifications,
                        2
                    )
                )
                .into(binding.circleImageView)
        }
        setData(adapterPosition)
        binding.subtitleText.text = receivedNotifications.ncTitle
        if (!receivedNotifications.seen) {
            binding.constraintLayout.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.notification_unread_green)
            )
        } else {
            binding.constraintLayout.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.white)
            )
        }
        // isNullOrEmpty covers both null and an empty value in one check, matching the created_at
        // test in the other overload.
        if (!receivedNotifications.receivedNotificationTime.isNullOrEmpty()) {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = CommonUtils.formatDateLabel(
                "" + receivedNotifications.receivedNotificationTime
            )
        } else {
            binding.titleText.visibility = View.GONE
        }
        setEllipsize(receivedNotifications, adapterPosition)
        if (lastItem) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the follow button from whether FollowingUsersManager's followingIds contains userId,
     * then attaches the profile button and whole-row handlers; both open UserProfileView for
     * userId and mark the notification read.
     */
    private fun setData(adapterPosition: Int) {
        setFollowUnfollowButton(
            FollowingUsersManager.getInstance(
                activity
            ).followingIds.contains(userId), userId
        )
        /*
        To open the user profile for selected friend
         */
        binding.buttonSecond.setOnClickListener {

            val ctaText = binding.buttonSecond.text.toString()
            // The event is logged before navigation and carries the button's current text as both
            // query_params and cta_text, plus the notification's rowId as notif_id.
            val tracker = firebaseAnalyticsUtil as AnalyticsTracker
            val bundle = EnumMappers.buildBundle(
                tracker,
                "screen_name",
                "notification_centre",
                "subtab_screen_name",
                subTabName
            )
            bundle.putString("query_params", ctaText)
            bundle.putString("cta_text", ctaText)
            bundle.putInt("notif_id", receivedNotification.rowId.toInt())
            tracker.logEvent("clicked_cta", bundle)

            UserProfileView.startWithUserId(userId, activity)
            markUnread(receivedNotification)
        }
        binding.constraintLayout.setOnClickListener {

            // Navigation and markUnread run before the try block, so a failure while building or
            // sending the card-click event is recorded to Crashlytics without undoing the profile
            // opening or the read marking.
            UserProfileView.startWithUserId(userId, activity)
            markUnread(receivedNotification)

            try {
                (firebaseAnalyticsUtil as AnalyticsTracker).trackNotificationCardClick(
                    adapterPosition,
                    subTabName,
                    "",
                    receivedNotification.postId,
                    receivedNotification.title,
                    CommonUtils.formatDateLabel(receivedNotification.receivedNotificationTime),
                    receivedNotification.rowId.toInt(),
                    receivedNotification.tId,
                    receivedNotification.sId,
                    receivedNotification.campaignId,
                    receivedNotification.campaignId2
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * handle cases of follow and unfollow
     */
    private fun followUnfollow(type: Int, userId: Int) {
        // Needs dataManager, which only handleUi assigns; the !! throws if this runs on a holder
        // that was never bound.
        dataManager!!.toggleFollowUser(
            getRequest(type, userId),
            OffsetApplier(type, this, userId, 14)
        )
    }

    /**
     * Builds the follow/unfollow request body
     */
    private fun getRequest(type: Int, id: Int): RequestFollowUnfollowUSer {
        // Both fields are sent as text forms of the ints: unfollowing user 42 gives user_id "42"
        // and status "0", and following gives status "1".
        val request = RequestFollowUnfollowUSer()
        request.user_id = "" + id
        request.status = "" + type
        return request
    }

    /**
     * Marks the notification as read, saves it and refreshes its background and the unread count
     */
    private fun markUnread(receivedNotification: ReceivedNotification) {
        // The seen check means a second tap neither rewrites the cache nor refreshes the count
        // again; dbRepository is lateinit and must already be set by handleUi.
        if (!receivedNotification.seen) {
            receivedNotification.seen = true
            binding.constraintLayout.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.white)
            )
            dbRepository.saveReceivedNotification(receivedNotification)
            if (listener != null) {
                listener!!.refreshUnreadCount(true)
            }
        }
    }
    /**
     * Attaches the overflow icon's click handler, which builds a fresh PopupMenu on each tap. Only
     * mark_read does anything, and the listener returns false for every item.
     */
    private fun setEllipsize(receivedNotification: ReceivedNotification, adapterPosition: Int) {
        binding.imageView.setOnClickListener {
            val popup = PopupMenu(activity, binding.imageView)
            popup.inflate(R.menu.menu_notifications)
            popup.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.mark_read) {
                    markUnread(receivedNotification)
                    // Tracking is wrapped so that an analytics failure is recorded to Crashlytics
                    // after the notification has already been marked read.
                    try {
                        (firebaseAnalyticsUtil as AnalyticsTracker).trackMarkAsRead(
                            subTabName,
                            adapterPosition,
                            receivedNotification.postId,
                            receivedNotification.title,
                            CommonUtils.formatDateLabel(receivedNotification.receivedNotificationTime)
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                false
            }
            popup.show()
        }
    }
    /**
     * Sets the follow/unfollow button state and its click action
     */
    fun setFollowUnfollowButton(following: Boolean, followedId: Int) {
        // A followed user gets the primary-coloured profile style with the following label; anyone
        // else gets white text on the follow background with the follow-back label.
        if (following) {
            binding.buttonFirst.setTextColor(
                activity.getColor(R.color.colorPrimary)
            )
            binding.buttonFirst.background =
                activity.getDrawable(R.drawable.bg_notif_profile)
            binding.buttonFirst.text = activity.getString(R.string.text_user_profile_following)
        } else {
            binding.buttonFirst.setTextColor(
                activity.getColor(R.color.white)
            )
            binding.buttonFirst.background =
                activity.getDrawable(R.drawable.bg_notif_follow)
            binding.buttonFirst.text = activity.getString(R.string.notif_follow_back)
        }
        /*
        To Follow/Unfollow the user
         */
        binding.buttonFirst.setOnClickListener {

            // The button text is read at tap time, so the logged query_params matches the label
            // currently shown.
            val buttonText = binding.buttonFirst.text.toString()
            val tracker = firebaseAnalyticsUtil as AnalyticsTracker
            val bundle = EnumMappers.buildBundle(
                tracker,
                "screen_name",
                "notification_centre",
                "subtab_screen_name",
                subTabName
            )
            bundle.putString("followed_id", followedId.toString())
            bundle.putString("query_params", buttonText)
            tracker.logEvent("clicked_follow", bundle)

            // following is the value captured when this listener was set. A tap sends 0 if the
            // user was followed then and 1 otherwise, and the label changes only when
            // setFollowUnfollowButton is called again.
            if (following) {
                followUnfollow(0, followedId)
            } else {
                followUnfollow(1, followedId)
            }
            // A follow tap also counts as reading the notification, as the row and profile-button
            // taps do.
            markUnread(receivedNotification)
        }
    }
}
