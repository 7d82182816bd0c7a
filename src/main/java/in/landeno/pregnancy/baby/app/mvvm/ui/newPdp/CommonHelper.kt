package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import app.cart.BaseNotificationActivity

/**
 * The static form of this package's helpers under the name DailyTipDetailActivity calls them by.
 */
object CommonHelper {
    /**
     * The baby's age as the mother sees it, formatAge() of this package ("0" when there is no
     * age yet): NotificationPermissionActivity shows the same text for mothers.
     */
    @JvmStatic
    fun getBabyAge(activity: BaseNotificationActivity): String = activity.formatAge()
}
