/*
 * Dispatches clicks by kind. Kind 0 logs a notification click and opens NotificationActivity. Kind
 * 1 logs a search click with support_variable "top" and opens SearchActivity for "Products". Kind
 * 2 posts an open DrawerToggleEvent to the default EventBus.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import android.os.Bundle
import android.view.View

import app.core.common.base.shared.events.drawer.DrawerToggleEvent

import `in`.landeno.pregnancy.baby.app.ui.activity.NotificationActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity

import org.greenrobot.eventbus.EventBus

/**
 * Target is cast to ShopNativeFragment only for kinds 0 and 1, so kind 2 never reads it.
 */
internal class ClickHandler(private val kind:Int, private val target:Any): View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {val shopNativeFragment = target as ShopNativeFragment
                shopNativeFragment.analytics.logEventWithSource("clicked_nc", "community")
                NotificationActivity.start(shopNativeFragment.activity)
                return}
            1 -> {val shopNativeFragment = target as ShopNativeFragment
                val bundle = Bundle()
                bundle.putString("support_variable", "top")
                shopNativeFragment.analytics.logEvent("clicked_search_shop", bundle)
                SearchActivity.start(shopNativeFragment.context, "Products")
                return}
            2 -> {
                var drawerToggleEvent = DrawerToggleEvent(true)
                EventBus.getDefault().post(drawerToggleEvent)
                return}
            else -> {
                // Any kind outside 0 to 2 throws on every click.
                throw NullPointerException()
            }
        }
    }

}
