/*
 * Handles taps on a notification-permission screen, where a fixed action value decides what the
 * tapped view does. Actions 0 and 3, and any other value, log a card click with their own card
 * name and then ask the activity to request permission. Action 1 logs a CTA click with the CTA
 * text and screen name before making the same request. Action 2 logs a dismissal, stores two
 * preference flags, may open the login flow, and finishes the activity. Every branch force-unwraps
 * activity.chatClient, so it must be set before any tap.
 */
package app.notification.click

import android.os.Bundle
import android.view.View
import app.jobs.ResourceUtil
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.notifPermission.NotificationPermissionActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2

class NewPermissionScreenClickListener(
    val action: Int,
    val activity: NotificationPermissionActivityNew
) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (action) {

            0 -> {
                val data: Bundle = ResourceUtil.bundleTwoStrings(
                    "parent", "notification_new",
                    "card_name", "shop_first_notif"
                )
                activity.chatClient!!.logEvent(
                    "clicked_card_in_notif_screen",
                    data
                )
                activity.requestNotificationPermission()
            }

            1 -> {
                val data: Bundle = StaticHelpers.bundleWithString(
                    "parent", "allow_notification"
                )
                // The CTA text is read from string resources, so the logged value follows the
                // app's current locale.
                data.putString(
                    "cta",
                    activity.context.getString(R.string.text_notif_permission_popup_ctatext)
                )
                data.putString("screen_name", activity.screenName)
                activity.chatClient!!.logEvent("clicked_cta", data)
                activity.requestNotificationPermission()
            }

            2 -> {
                val data: Bundle = StaticHelpers.bundleWithString(
                    "parent", "allow_notification"
                )
                data.putString("screen_name", activity.screenName)
                activity.chatClient!!.logEvent("discard_popup", data)
                // Both flags are set to true on every dismissal, before the activity finishes.
                activity.preferenceManager.setNotifPermissionPopupAvailable(true)
                activity.preferenceManager.setNotifPopupDiscarded(true)
                // Only users whose isShopFirstUser is false are sent to LoginActivitySeperatedV2
                // with "GetBabyInfo". Other users just see the screen close.
                if (activity.isShopFirstUser.not()) {
                    LoginActivitySeperatedV2.launch(activity.context, "GetBabyInfo", false)
                }
                activity.finish()
            }

            3 -> {
                val data: Bundle = ResourceUtil.bundleTwoStrings(
                    "parent", "notification_new",
                    "card_name", "daily_tip_notif"
                )
                activity.chatClient!!.logEvent(
                    "clicked_card_in_notif_screen",
                    data
                )
                activity.requestNotificationPermission()
            }
            else -> {
                val data: Bundle = ResourceUtil.bundleTwoStrings(
                    "parent", "notification_new",
                    "card_name", "digest_notif"
                )
                activity.chatClient!!.logEvent(
                    "clicked_card_in_notif_screen",
                    data
                )
                activity.requestNotificationPermission()
            }
        }
    }
}
