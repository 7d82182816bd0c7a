/*
 * Binds one notification row: a title, body, date, image and a strip of five rating icons. The row
 * can come from a server ResponseNotifications or from a stored ReceivedNotification. Each
 * handleUi overload first copies its collaborators into the holder's lateinit fields, then fills
 * the views and installs click listeners, so those fields must be set before any listener fires.
 * Tapping the row or an icon marks the ReceivedNotification as seen, opens RatingActivity for a
 * product or delivery rating, and then sends analytics. The rating field carries the tapped icon's
 * value from its listener into activityCall or callActivity. The bookmark view opens a popup whose
 * mark_read item does the same seen-marking.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders

import android.app.Activity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemNotifRatingBinding
import com.bumptech.glide.request.RequestOptions
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseNotifications
import `in`.landeno.pregnancy.baby.app.ui.activity.RatingActivity
import app.network2.ApiService
import app.notifications.NotifGlideRequestListener
import app.notifications.NotifImageLoadListener
import app.notifications.UnreadCountListener
import notifications.ReceivedNotification
import app.prefs.SharedPreferencesUtil
import app.notifications.cache.NotificationCacheManager
import app.dates.CommonUtils

class NotifRatingViewHolder(val binding: ItemNotifRatingBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Public so that onMenuItemClick can reach it through the holder parameter; it is assigned by
     * either handleUi overload and cast to AnalyticsTracker wherever an event is sent.
     */
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    /**
     * Notified by markUnread after a notification is first marked seen; while null, the unread
     * count is simply not refreshed.
     */
    var listener: UnreadCountListener? = null
    private lateinit var activity: Activity
    private lateinit var dbRepository: NotificationCacheManager
    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    private lateinit var dataManager: ApiService
    private lateinit var receivedNotification: ReceivedNotification
    private var subTabName: String = ""
    /**
     * Holds the value of the last tapped icon (1 to 5); each icon listener sets it before calling
     * activityCall or callActivity, which pass it on to RatingActivity.
     */
    private var rating = 0

    /**
     * Binds a server notification for display, while the separate receivedNotification is the
     * object that gets marked seen, saved, and read for campaign ids and the bookmark popup.
     */
    fun handleUi(
        notification: ResponseNotifications,
        activity: Activity, position: Int,
        notificationsList: List<ResponseNotifications>,
        sharedPreferencesUtil: SharedPreferencesUtil, dataManager: ApiService,
        receivedNotification: ReceivedNotification,
        dbRepository: NotificationCacheManager,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        subTabName: String,
        isLastDivider: Boolean
    ) {
        // Assigning every field before wiring listeners means later taps and private helpers see
        // this bind's objects, not those of an earlier row the holder showed.
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.dataManager = dataManager
        this.activity = activity
        this.dbRepository = dbRepository
        this.receivedNotification = receivedNotification
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.subTabName = subTabName

        setTitleAndBody(
            notification.notification_text,
            notification.notification_body,
            notification.created_at
        )

        // Image loading is skipped for a finishing activity; placeholder and error use the same
        // drawable, and DiskCacheStrategy.RESOURCE keeps only the decoded resource on disk.
        if (!activity.isFinishing) {
            Glide.with(activity.applicationContext)
                .load(notification.notification_image).apply(
                    RequestOptions().placeholder(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.notification_centre_mylo_img
                        )
                    ).error(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.notification_centre_mylo_img
                        )
                    ).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                ).listener(
                    NotifImageLoadListener(
                        firebaseAnalyticsUtil,
                        notification
                    )
                ).into(binding.avatar)
        }

        // Only a positive rating repaints the icons; with 0, this overload leaves the icons as
        // they already are.
        if (notification.rating > 0) {
            setRatingImg(notification.rating)
        }
        // Here seen is an Int, and 0 means unread, which paints the row green; any other value
        // paints it white.
        if (notification.seen == 0) {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.notification_unread_green
                )
            )
        } else {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.white
                )
            )
        }
        // A row tap passes 0 as the rating, so RatingActivity opens without a preselected value,
        // unlike the icon taps below.
        binding.root.setOnClickListener {
            markUnread(receivedNotification)
            // Product rating is checked first; the delivery branch also needs a non-null,
            // non-empty awbCode. If neither applies, nothing is launched, but the row is still
            // marked seen and the click is still tracked.
            if (notification.isProductRating) {
                activity.startActivity(
                    RatingActivity.getProductRatingIntent(
                        activity, true,
                        notification.productId,
                        0,
                        notification.orderId,
                        notification.id,
                        "",
                        notification.notificationType,
                        "Notification page",
                        "Notification page", notification.awbCode
                    )
                )
            } else if (notification.isDeliveryRating && notification.awbCode != null && notification.awbCode.isNotEmpty()) {
                activity.startActivity(
                    RatingActivity.getDeliveryRatingIntent(
                        activity,
                        notification.orderId,
                        0,
                        notification.id,
                        notification.notificationType, notification.awbCode
                    )
                )
            }
            // Tracking runs after navigation. Any failure, including the cast to
            // AnalyticsTracker or the conversion of postId, is reported and swallowed, so
            // the tap still completes.
            try {
                (firebaseAnalyticsUtil as AnalyticsTracker).trackNotificationCardClick(
                    position, subTabName,
                    notification.source_logic, notification.postId.toInt(),
                    notification.notification_text,
                    CommonUtils.formatDateLabel(notification.created_at), notification.id, -1, -1,
                    receivedNotification.campaignId, receivedNotification.campaignId2
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // The icons map in order badge=1, star=2, thumb=3, heart=4, share=5. Each one stores the
        // value, repaints the strip, then calls activityCall, which reads the stored rating.
        binding.badge.setOnClickListener {
            rating = 1
            setRatingImg(1)
            activityCall(receivedNotification, notification)
        }
        binding.star.setOnClickListener {
            rating = 2
            setRatingImg(2)
            activityCall(receivedNotification, notification)
        }
        binding.thumb.setOnClickListener {
            rating = 3
            setRatingImg(3)
            activityCall(receivedNotification, notification)
        }
        binding.heart.setOnClickListener {
            rating = 4
            setRatingImg(4)
            activityCall(receivedNotification, notification)
        }
        binding.share.setOnClickListener {
            rating = 5
            setRatingImg(5)
            activityCall(receivedNotification, notification)
        }
        // Wires the bookmark popup to the ReceivedNotification, not to the server notification.
        setEllipsize(receivedNotification, position)
        // The last row hides its divider, and every other row shows it; both branches are set
        // because the holder may be reused for another position.
        if (isLastDivider) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
    }

    /**
     * Mirrors the row-tap branching but passes the stored rating instead of 0. Here position is
     * not a parameter, so it resolves to RecyclerView.ViewHolder's own position property.
     */
    fun activityCall(receivedNotification: ReceivedNotification, notification: ResponseNotifications) {
        markUnread(receivedNotification)
        if (notification.isProductRating) {
            activity.startActivity(
                RatingActivity.getProductRatingIntent(
                    activity, true,
                    notification.productId,
                    rating,
                    notification.orderId,
                    notification.id,
                    "",
                    notification.notificationType,
                    "Notification page",
                    "Notification page", notification.awbCode
                )
            )
        } else if (notification.isDeliveryRating && notification.awbCode != null && notification.awbCode.isNotEmpty()) {
            activity.startActivity(
                RatingActivity.getDeliveryRatingIntent(
                    activity,
                    notification.orderId,
                    rating,
                    notification.id,
                    notification.notificationType, notification.awbCode
                )
            )
        }
        // Unlike the row tap, this sends trackNotificationOpenedNew without campaign ids. Any
        // exception from the cast, from postId.toInt() or from tracking is recorded to Crashlytics
        // and dropped after navigation has already happened.
        try {
            (firebaseAnalyticsUtil as AnalyticsTracker).trackNotificationOpenedNew(
                position, subTabName,
                notification.source_logic, notification.postId.toInt()
                , notification.notification_text,
                CommonUtils.formatDateLabel(notification.created_at), notification.id, -1, -1
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The ReceivedNotification counterpart of activityCall: same product-then-delivery choice,
     * using rowId converted to Int as the notification id and the stored rating.
     */
    fun callActivity(receivedNotifications: ReceivedNotification) {
        markUnread(receivedNotifications)
        if (receivedNotifications.isProductRating) {
            activity.startActivity(
                RatingActivity.getProductRatingIntent(
                    activity, true,
                    receivedNotifications.productId,
                    rating,
                    receivedNotifications.orderId,
                    receivedNotifications.rowId.toInt(),
                    "",
                    receivedNotifications.notificationType,
                    "Notification page",
                    "Notification page", receivedNotifications.awbCode
                )
            )
        } else if (receivedNotifications.isDeliveryRating && receivedNotifications.awbCode != null && receivedNotifications.awbCode.isNotEmpty()) {
            activity.startActivity(
                RatingActivity.getDeliveryRatingIntent(
                    activity,
                    receivedNotifications.orderId,
                    rating,
                    receivedNotifications.rowId.toInt(),
                    receivedNotifications.notificationType, receivedNotifications.awbCode
                )
            )
        }
        // Source logic is sent as an empty string, and tId and sId fill the two slots that the
        // server-notification path fills with -1; as elsewhere, failures only reach Crashlytics.
        try {
            (firebaseAnalyticsUtil as AnalyticsTracker).trackNotificationOpenedNew(
                position, subTabName, "",
                receivedNotifications.postId, receivedNotifications.title, CommonUtils.formatDateLabel(
                    receivedNotifications.receivedNotificationTime
                ), receivedNotifications.rowId.toInt(), receivedNotifications.tId, receivedNotifications.sId
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Binds a stored ReceivedNotification; the same object is both displayed and the one
     * markUnread saves, so seen state shown here and seen state persisted stay in step.
     */
    fun handleUi(
        receivedNotifications: ReceivedNotification, activity: FragmentActivity,
        position: Int,
        receivedModelsList: List<ReceivedNotification>,
        sharedPreferencesUtil: SharedPreferencesUtil, dataManager: ApiService,
        dbRepository: NotificationCacheManager,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil, subTabName: String, isLastDivider: Boolean
    ) {
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.dataManager = dataManager
        this.activity = activity
        this.dbRepository = dbRepository
        // Kept in the field as well, although the listeners below use the receivedNotifications
        // parameter captured by their lambdas.
        receivedNotification = receivedNotifications
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.subTabName = subTabName

        setTitleAndBody(receivedNotifications.title, receivedNotifications.body, receivedNotifications.receivedNotificationTime)

        if (!activity.isFinishing) {
            // Glide.with(activity) ties the request to the activity's lifecycle, whereas the other
            // overload loads through the application context.
            Glide.with(activity).load(receivedNotifications.image).apply(
                RequestOptions().placeholder(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.notification_centre_mylo_img
                    )
                ).error(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.notification_centre_mylo_img
                    )
                ).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            ).listener(
                NotifGlideRequestListener(
                    firebaseAnalyticsUtil,
                    receivedNotifications,
                    1
                )
            ).into(binding.avatar)

        }

        // With no rating, all five icons are reset to unfilled, so a recycled holder does not keep
        // the stars of the row it showed before.
        if (receivedNotifications.rating > 0) {
            setRatingImg(receivedNotifications.rating)
        } else {
            binding.badge.setImageResource(R.drawable.ic_unfilled_star_big)
            binding.star.setImageResource(R.drawable.ic_unfilled_star_big)
            binding.thumb.setImageResource(R.drawable.ic_unfilled_star_big)
            binding.heart.setImageResource(R.drawable.ic_unfilled_star_big)
            binding.share.setImageResource(R.drawable.ic_unfilled_star_big)
        }
        // Here seen is a Boolean; false gives the green unread background.
        if (!receivedNotifications.seen) {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.notification_unread_green
                )
            )
        } else {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.white
                )
            )
        }
        // Same flow as the other overload's row tap: mark seen, open RatingActivity with rating 0
        // if a branch applies, then track the card click with campaign ids.
        binding.root.setOnClickListener {
            markUnread(receivedNotifications)
            if (receivedNotifications.isProductRating) {
                activity.startActivity(
                    RatingActivity.getProductRatingIntent(
                        activity, true,
                        receivedNotifications.productId,
                        0,
                        receivedNotifications.orderId,
                        receivedNotifications.rowId.toInt(),
                        "",
                        receivedNotifications.notificationType,
                        "Notification page",
                        "Notification page", receivedNotifications.awbCode
                    )
                )
            } else if (receivedNotifications.isDeliveryRating && receivedNotifications.awbCode != null && receivedNotifications.awbCode.isNotEmpty()) {
                activity.startActivity(
                    RatingActivity.getDeliveryRatingIntent(
                        activity,
                        receivedNotifications.orderId,
                        0,
                        receivedNotifications.rowId.toInt(),
                        receivedNotifications.notificationType, receivedNotifications.awbCode
                    )
                )
            }
            // Failures in the cast, the rowId conversion or tracking are recorded to Crashlytics
            // and ignored, after navigation has already run.
            try {
                (firebaseAnalyticsUtil as AnalyticsTracker).trackNotificationCardClick(
                    position, subTabName, "",
                    receivedNotifications.postId, receivedNotifications.title, CommonUtils.formatDateLabel(
                        receivedNotifications.receivedNotificationTime
                    ), receivedNotifications.rowId.toInt(), receivedNotifications.tId, receivedNotifications.sId,
                    receivedNotifications.campaignId, receivedNotifications.campaignId2
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Same badge-to-share mapping of 1 to 5 as above, but these icons route through
        // callActivity, which reads ids from the ReceivedNotification.
        binding.badge.setOnClickListener {
            rating = 1
            setRatingImg(1)
            callActivity(receivedNotifications)
        }
        binding.star.setOnClickListener {
            rating = 2
            setRatingImg(2)
            callActivity(receivedNotifications)
        }
        binding.thumb.setOnClickListener {
            rating = 3
            setRatingImg(3)
            callActivity(receivedNotifications)
        }
        binding.heart.setOnClickListener {
            rating = 4
            setRatingImg(4)
            callActivity(receivedNotifications)
        }
        binding.share.setOnClickListener {
            rating = 5
            setRatingImg(5)
            callActivity(receivedNotifications)
        }
        setEllipsize(receivedNotifications, position)
        if (isLastDivider) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
    }

    // Marks the notification as seen, stores it and refreshes the unread count.
    private fun markUnread(receivedItem: ReceivedNotification) {
        // The guard makes repeat calls do nothing. A row tapped twice is saved and counted once,
        // and a later tap on an already seen item neither saves nor refreshes the count.
        if (!receivedItem.seen) {
            receivedItem.seen = true
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.white
                )
            )
            // The item is saved before the listener is told to refresh, and refreshUnreadCount
            // always gets true.
            dbRepository.saveReceivedNotification(receivedItem)
            listener?.refreshUnreadCount(true)
        }
    }

    /**
     * Only attaches the bookmark click handler; the position it captures is the one given at bind
     * time and is later passed to tracking.
     */
    private fun setEllipsize(receivedItem: ReceivedNotification, position: Int) {
        binding.bookmark.setOnClickListener {
            onMoreClick(this, receivedItem, position)
        }
    }


    private fun onMoreClick(
        view: NotifRatingViewHolder,
        receivedNotification: ReceivedNotification,
        position: Int
    ) {
        // The popup is anchored to the bookmark view and built on the holder's activity, so
        // handleUi must have run first.
        val popup = PopupMenu(
            view.activity,
            view.binding.bookmark
        )
        popup.inflate(R.menu.menu_notifications)
        // The menu listener's result is whatever onMenuItemClick returns for the chosen item.
        popup.setOnMenuItemClickListener { item: MenuItem ->
            onMenuItemClick(this, receivedNotification, position, item)
        }
        popup.show()
    }

    private fun onMenuItemClick(
        holder: NotifRatingViewHolder,
        receivedItem: ReceivedNotification,
        pos: Int,
        item: MenuItem
    ): Boolean {
        // Only mark_read is handled; any other item id falls through with no effect.
        when (item.itemId) {
            R.id.mark_read -> {
                // Reuses markUnread, so choosing mark_read on an already seen item changes nothing
                // but is still tracked.
                holder.markUnread(receivedItem)
                try {
                    (holder.firebaseAnalyticsUtil as AnalyticsTracker).trackMarkAsRead(
                        holder.subTabName, pos,
                        receivedItem.postId,
                        receivedItem.title,
                        CommonUtils.formatDateLabel(receivedItem.receivedNotificationTime)
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        // Returns false for every item, including mark_read after it has been handled.
        return false
    }

    /**
     * A value n fills the first n icons in the order badge, star, thumb, heart, share and leaves
     * the rest unfilled. For example, 3 fills badge, star and thumb and leaves heart and share
     * unfilled; values outside 1 to 5 change nothing.
     */
    private fun setRatingImg(isBackground1: Int) {
        when (isBackground1) {
            1 -> {
                binding.badge.setImageResource(R.drawable.ic_filled_star_big)
                binding.star.setImageResource(R.drawable.ic_unfilled_star_big)
                binding.thumb.setImageResource(R.drawable.ic_unfilled_star_big)
                binding.heart.setImageResource(R.drawable.ic_unfilled_star_big)
                binding.share.setImageResource(R.drawable.ic_unfilled_star_big)
            }
            2 -> {
                binding.badge.setImageResource(R.drawable.ic_filled_star_big)
                binding.star.setImageResource(R.drawable.ic_filled_star_big)
                binding.thumb.setImageResource(R.drawable.ic_unfilled_star_big)
                binding.heart.setImageResource(R.drawable.ic_unfilled_star_big)
                binding.share.setImageResource(R.drawable.ic_unfilled_star_big)
            }
            3 -> {
                binding.badge.setImageResource(R.drawable.ic_filled_star_big)
                binding.star.setImageResource(R.drawable.ic_filled_star_big)
                binding.thumb.setImageResource(R.drawable.ic_filled_star_big)
                binding.heart.setImageResource(R.drawable.ic_unfilled_star_big)
                binding.share.setImageResource(R.drawable.ic_unfilled_star_big)
            }
            4 -> {
                binding.badge.setImageResource(R.drawable.ic_filled_star_big)
                binding.star.setImageResource(R.drawable.ic_filled_star_big)
                binding.thumb.setImageResource(R.drawable.ic_filled_star_big)
                binding.heart.setImageResource(R.drawable.ic_filled_star_big)
                binding.share.setImageResource(R.drawable.ic_unfilled_star_big)
            }
            5 -> {
                binding.badge.setImageResource(R.drawable.ic_filled_star_big)
                binding.star.setImageResource(R.drawable.ic_filled_star_big)
                binding.thumb.setImageResource(R.drawable.ic_filled_star_big)
                binding.heart.setImageResource(R.drawable.ic_filled_star_big)
                binding.share.setImageResource(R.drawable.ic_filled_star_big)
            }
        }
    }


    /**
     * Title and body are set as given. The date view is shown with a formatted label only when
     * time is neither null nor empty, so null or "" both hide it.
     */
    private fun setTitleAndBody(title: String?, body: String?, time: String?) {
        binding.name.text = title
        binding.role.text = body
        if (time != null && time.isNotEmpty()) {
            binding.date.visibility = View.VISIBLE
            binding.date.text = CommonUtils.formatDateLabel(time)
        } else {
            binding.date.visibility = View.GONE
        }
    }
}
