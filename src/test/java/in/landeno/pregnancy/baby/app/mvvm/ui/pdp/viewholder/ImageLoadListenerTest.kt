package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.app.Application
import android.widget.ImageView
import app.analytics.FirebaseAnalyticsUtil
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.DrawableImageViewTarget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The PDP image rows' load listener (GridImageBodyPdpViewHolder passes 0 for still images and 1
 * for animated ones, BulletTextItemPdpViewHolder the default): a failed load is reported to
 * analytics as an image error for that URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageLoadListenerTest {

    @Test
    fun aFailedLoadIsReportedWithItsUrlAndMessageAndLeftToGlide() {
        val reported = mutableListOf<List<Any?>>()
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FirebaseAnalyticsUtil::class.java)) { _, method, args ->
            if (method.name == "trackImageError") reported += args.toList()
            null
        } as FirebaseAnalyticsUtil
        val target = DrawableImageViewTarget(ImageView(RuntimeEnvironment.getApplication()))
        val url = "https://cdn.example/pdp/oil.webp"

        val still = ImageLoadListener(tracker, url, 0).onLoadFailed(GlideException("Failed to load resource"), url, target, true)
        // An animated image failing with no exception is reported with an empty message.
        val animated = ImageLoadListener(tracker, "$url?animated_webp", 1).onLoadFailed(null, url, target, true)

        assertEquals(listOf(false, false), listOf(still, animated))
        assertEquals(listOf(listOf(url, "Failed to load resource"), listOf("$url?animated_webp", "")), reported)
    }
}
