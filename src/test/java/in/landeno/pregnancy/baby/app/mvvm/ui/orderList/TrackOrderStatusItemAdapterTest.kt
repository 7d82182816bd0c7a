/*
 * Binds one OrderStatusData step into an inflated item_track_order_status row and checks that each
 * of its four strings lands in its own text view. The adapter also takes the context. The holder's
 * binding is built from the root, so it finds its views itself.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import app.databinding.ItemTrackOrderStatusBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.OrderStatusData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The order-tracking timeline of TrackOrderStatusBottomSheet, each step item_track_order_status
 * bound by ItemTrackOrderStatusBindingImpl as the app's DataBinderMapperImpl binds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackOrderStatusItemAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun eachStepShowsItsTimeDateTitleAndDescriptionInTheirViews() {
        // The four strings are all different and passed by position, so a mix-up between any two
        // fields shows as a mismatch.
        val steps = arrayListOf(OrderStatusData("10:30 AM", "12 Mar", "Shipped", "Left the Delhi warehouse"))
        val adapter = TrackOrderStatusItemAdapter(steps, context)
        val root = LayoutInflater.from(context).inflate(R.layout.item_track_order_status, null, false)

        adapter.onBindViewHolder(adapter.PopupListItemViewHolder(ItemTrackOrderStatusBindingImpl(root)), 0)

        // The id list follows the order of the expected strings, matching time, date, title and
        // description one to one.
        assertEquals(
            listOf("10:30 AM", "12 Mar", "Shipped", "Left the Delhi warehouse"),
            listOf(R.id.tvTime, R.id.tvDate, R.id.tvTitleText, R.id.tvDescription).map { root.findViewById<TextView>(it).text.toString() },
        )
    }
}
