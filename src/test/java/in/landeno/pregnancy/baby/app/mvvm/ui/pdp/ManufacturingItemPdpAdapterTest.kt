package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.ItemManufaturingDetailItemBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.ManufacturingData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The PDP's manufacturing details list (ManufaturingDetailViewHolder's inner list). A row is
 * item_manufaturing_detail_item bound by ItemManufaturingDetailItemBindingImpl as the app's DataBinderMapperImpl binds
 * it: bullet ivBullet, then tvBody as the binding's title and tvTitle as its subtitle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManufacturingItemPdpAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun aRowShowsTitleAndDescriptionAndItsBulletOnlyWhenItHasAnImage() {
        val adapter = ManufacturingItemPdpAdapter(context, arrayListOf(
            ManufacturingData(image = "", title = "Manufacturer", description = "Landeno Labs, Pune"),
            ManufacturingData(image = "https://cdn.example/bullet.png", title = "Country of origin", description = "India"),
        ))
        val root = LayoutInflater.from(context).inflate(R.layout.item_manufaturing_detail_item, null, false)
        val bullet = root.findViewById<ImageView>(R.id.ivBullet)
        val tvTitle = root.findViewById<TextView>(R.id.tvTitle)
        val tvBody = root.findViewById<TextView>(R.id.tvBody)
        val row = adapter.ManufacturingItemPdpViewHolder(ItemManufaturingDetailItemBindingImpl(null, root, bullet, tvBody, tvTitle))

        adapter.onBindViewHolder(row, 0)
        assertEquals(listOf("Manufacturer", "Landeno Labs, Pune", View.GONE), listOf(tvTitle.text.toString(), tvBody.text.toString(), bullet.visibility))

        // The same row recycled for an entry with an image shows its bullet again.
        adapter.onBindViewHolder(row, 1)
        assertEquals(listOf("Country of origin", "India", View.VISIBLE), listOf(tvTitle.text.toString(), tvBody.text.toString(), bullet.visibility))
        assertEquals(2, adapter.itemCount)
    }
}
