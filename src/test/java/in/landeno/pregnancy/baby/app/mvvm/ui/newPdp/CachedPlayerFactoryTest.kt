package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.app.Application
import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import common.PlayerCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The data sources of the new PDP's video players (PdpAdapterNew builds a factory per video row):
 * all of them read and fill one media cache in the app's files folder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CachedPlayerFactoryTest {

    @After
    fun releaseCache() {
        PlayerCache.instance?.release()
        PlayerCache.instance = null
    }

    @Test
    fun everyVideoRowReadsTheOneSharedCacheWithoutTheNetwork() {
        val app = RuntimeEnvironment.getApplication()
        CachedPlayerFactory(app)
        val video = Uri.parse("https://videos.invalid/pdp/oil-demo.mp4")
        val bytes = "frames of a short product video".toByteArray()
        // A first play fills the cache, here from the bytes themselves in place of the network.
        CacheWriter(CacheDataSource(PlayerCache.instance!!, ByteArrayDataSource(bytes)), DataSpec(video), null, null).cache()

        // A second row's factory must reuse the cache (media3 allows one per folder) and find
        // the video already there; the host is unreachable, so the bytes can only come from it.
        val source = CachedPlayerFactory(app).createDataSource() as CacheDataSource
        val read = ByteArray(bytes.size)
        source.open(DataSpec(video, 0, bytes.size.toLong()))
        var offset = 0
        while (offset < bytes.size) offset += source.read(read, offset, bytes.size - offset)
        source.close()

        assertEquals(String(bytes), String(read))
    }
}
