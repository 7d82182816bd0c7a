/*
 * Checks that ManufacturingItemPdpAdapterNew binds a single ManufacturingData entry into a really
 * inflated row. The title and description land in their text views, and a blank image hides the
 * bullet. The three views are looked up by id and handed to the binding constructor in the order
 * the class comment gives. That way the holder writes into the same view objects that the
 * assertions read back.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.ItemManufacturingDetailItemNewBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.ManufacturingData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The new PDP's manufacturing details list (ManufacturingDetailViewHolderNew's inner list). A row
 * is item_manufacturing_detail_item_new bound by ItemManufacturingDetailItemNewBindingImpl as the app's
 * DataBinderMapperImpl binds it: thumb ivBullet, then tvBody as the title and tvTitle as the subtitle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManufacturingItemPdpAdapterNewTest {

    /**
     * Wrapping the application in AppTheme lets the row layout's themed attributes resolve when it
     * is inflated outside an activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun aRowShowsTitleAndDescriptionAndHidesTheBulletWhenThereIsNoImage() {
        val adapter = ManufacturingItemPdpAdapterNew(arrayListOf(
            ManufacturingData(image = "", title = "Manufacturer", description = "Landeno Labs, Pune"),
        ))
        val root = LayoutInflater.from(context).inflate(R.layout.item_manufacturing_detail_item_new, null, false)
        val thumb = root.findViewById<ImageView>(R.id.ivBullet)
        val tvTitle = root.findViewById<TextView>(R.id.tvTitle)
        val tvBody = root.findViewById<TextView>(R.id.tvBody)

        // Position 0 is the only entry. The holder reads it from the list given to the adapter's
        // constructor, not from anything attached to the row.
        adapter.onBindViewHolder(adapter.ManufacturingItemPdpViewHolderNew(ItemManufacturingDetailItemNewBindingImpl(null, root, thumb, tvBody, tvTitle)), 0)

        // The three results go into one list, so a single assertion reports all of them together.
        // GONE means the bullet takes no space, which INVISIBLE would not.
        assertEquals(listOf("Manufacturer", "Landeno Labs, Pune", View.GONE), listOf(tvTitle.text.toString(), tvBody.text.toString(), thumb.visibility))
        assertEquals(1, adapter.itemCount)
    }
}
