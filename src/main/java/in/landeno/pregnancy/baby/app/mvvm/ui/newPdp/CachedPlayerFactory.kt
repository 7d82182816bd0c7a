package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.content.Context
import cache.CacheDataSource
import cache.Factory
import cache.LeastRecentlyUsedCacheEvictor
import cache.SimpleCache
import common.PlayerCache
import datasource.DataSource
import datasource.DataSourceFactory
import datasource.DefaultBandwidthMeter
import http.DefaultHttpDataSourceFactory
import app.playback.PlaybackStateDatabase

internal class CachedPlayerFactory(context: Context) : DataSourceFactory {
    private val cache: SimpleCache
    private val upstreamFactory: Factory
    private val config: DefaultHttpDataSourceFactory

    init {
        val evictor = LeastRecentlyUsedCacheEvictor()
        // A new database provider is built on every construction, even when the shared cache
        // already exists.
        val databaseProvider = PlaybackStateDatabase(context.applicationContext, "exoplayer_internal.db", null, 1, 1)
        // One cache instance is shared by every factory.
        if (PlayerCache.instance == null) {
            // The cache lives in the app's files directory and uses least-recently-used eviction.
            PlayerCache.instance = SimpleCache(context.filesDir, evictor, databaseProvider)
        }
        cache = PlayerCache.instance!!
        upstreamFactory = Factory(cache)
        config = DefaultHttpDataSourceFactory(2).also { it.userAgent = "Demo" }

    }

    /**
     * Each call builds a new data source and a new HTTP source around the one shared cache.
     */
    override fun createDataSource(): DataSource {
        return CacheDataSource(cache,
                this.config.createDataSource(),
                DefaultBandwidthMeter(false),
                upstreamFactory
        )
    }
}
