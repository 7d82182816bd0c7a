/*
 * Builds media3 data sources that fetch media over HTTP through a disk cache in the app's files
 * directory and write fetched bytes back into that cache. The factory sets up the shared
 * PlayerCache on first use, and each createDataSource call pairs that cache with a new HTTP
 * source.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import common.PlayerCache

internal class CachedPlayerFactory(context: Context) : DataSource.Factory {
    private val cache: SimpleCache
    private val upstreamFactory: CacheDataSink
    private val config: DefaultHttpDataSource.Factory

    init {
        // The evictor caps the cache at 104,857,600 bytes and drops the least recently used data
        // first; it and the database provider are used only when this call creates the cache.
        val evictor = LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024) // the size is not in the decompiled call: 100 MB, as media3 samples use
        val databaseProvider = StandaloneDatabaseProvider(context.applicationContext)
        // One cache instance is shared by every factory.
        if (PlayerCache.instance == null) {
            PlayerCache.instance = SimpleCache(context.filesDir, evictor, databaseProvider)
        }
        cache = PlayerCache.instance!!
        // Network bytes are written into the cache through this sink in fragments of the default
        // size.
        upstreamFactory = CacheDataSink(cache, CacheDataSink.DEFAULT_FRAGMENT_SIZE)
        config = DefaultHttpDataSource.Factory().setUserAgent("Demo")

    }

    override fun createDataSource(): DataSource {
        // FileDataSource reads cached data and the sink stores new data; flag 0 turns on no
        // special behavior, and null means no event listener.
        return CacheDataSource(cache,
                this.config.createDataSource(),
                FileDataSource(),
                upstreamFactory, 0, null
        )
    }
}
