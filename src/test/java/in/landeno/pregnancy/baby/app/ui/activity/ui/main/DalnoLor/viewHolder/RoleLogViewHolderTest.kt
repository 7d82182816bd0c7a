package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.databinding.LayoutLogRoleViewBindingImpl
import com.landeno.dalnolor.calendar.model.LogView
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The role row of the period calendar's tools list (CalendarToolsAdapter, view type 9). Its layout
 * is not in the build yet, so its views are made here and joined the way the app's
 * DataBinderMapperImpl joins layout_log_role_view (LayoutLogRoleViewBindingImpl: mainLl, logRole, iconRole).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoleLogViewHolderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun role(heading: String, icon: String, userType: String) = LogView(
        heading = heading, icon = icon, userType = arrayListOf(userType), isMultiSelectable = false,
        sub_heading = "", deeplink = "", deeplink_value = "", title = "", enteryValue = "", enteryUnit = "",
        toolType = "",
    )

    @Test
    fun motherRowsGetTheMotherGradientOthersTheBabyOneAndEmptyPartsAreHidden() {
        val row = LinearLayout(activity).apply {
            tag = "layout/layout_log_role_view_0"
            addView(LinearLayout(activity).apply { id = R.id.mainLl })
            addView(TextView(activity).apply { id = R.id.logRole })
            addView(AppCompatImageView(activity).apply { id = R.id.iconRole })
        }
        activity.setContentView(row)
        val holder = RoleLogViewHolder(LayoutLogRoleViewBindingImpl(row))
        val binding = holder.binding
        fun shown() = listOf(binding.textView.visibility, binding.imageView.visibility)
        fun gradient() = shadowOf(binding.linearLayout.background).createdFromResId

        holder.bindView(role("Log for yourself", "https://cdn.landeno.in/log/mother.png", "mother"))
        assertEquals("Log for yourself", binding.textView.text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), shown())
        assertEquals(R.drawable.ic_role_mother_gradient, gradient())

        // The row is recycled for a role with no heading or icon.
        holder.bindView(role("", "", "baby"))
        assertEquals(listOf(View.GONE, View.GONE), shown())
        assertEquals(R.drawable.ic_role_baby_gradient, gradient())
    }
}
