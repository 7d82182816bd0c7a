/*
 * Checks GeneralImageAdapter's row count and the size each bound row gives its image. The adapter
 * gets a live activity both directly and through a weak reference. The row is inflated from the
 * real layout and bound through the generated binding.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.commonPage.image

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemGeneralImageListBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference

/**
 * GeneralImageListActivity's list of full images, one row per URL, each item_general_image_list
 * bound by ItemGeneralImageListBindingImpl as the app's DataBinderMapperImpl binds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeneralImageAdapterTest {

    @Test
    fun eachUrlGetsAFullWidthRowWhoseHeightFollowsItsImage() {
        // setup takes the activity through create, start and resume, so it is live when the
        // adapter uses it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val adapter = GeneralImageAdapter(
            arrayListOf("https://cdn.example/size-chart-1.webp", "https://cdn.example/size-chart-2.webp"),
            activity, WeakReference(activity),
        )
        // GeneralImageHolder is an inner class, so it is made from the adapter.
        val row = adapter.GeneralImageHolder(ItemGeneralImageListBindingImpl(LayoutInflater.from(activity).inflate(R.layout.item_general_image_list, null, false)))
        // A recycled row may carry the size of an image shown before.
        row.binding.image.layoutParams = ViewGroup.LayoutParams(120, 80)

        // Binds position 1, the second URL.
        adapter.onBindViewHolder(row, 1)

        // There is one row per URL, so two URLs give a count of 2.
        assertEquals(2, adapter.itemCount)
        val params = row.binding.image.layoutParams
        // The stale 120 by 80 size is replaced by full width and a height that wraps the image's
        // own content.
        assertEquals(listOf(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), listOf(params.width, params.height))
    }
}
