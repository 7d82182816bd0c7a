/*
 * Fetches a video through a caching data source: each intent builds an HTTP upstream, a cache
 * writer and a CachingDataSource over one MediaCache held in ServiceLocator, then launches a
 * coroutine on the IO dispatcher that runs SuspendTaskContinuation for the "video_url" extra.
 * onHandleIntent returns as soon as the job is launched, and onDestroy cancels any job still held.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.services

import kotlinx.coroutines.launch
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.Uri
import database.CacheDatabaseProvider
import app.coroutine.actions.SuspendTaskContinuation
import app.viewhelpers.MultiCallbackHandler
import coroutine.CoroutineDispatchers
import coroutine.CoroutineScopes
import coroutine.LoadingJob
import app.helpers.ServiceLocator
import http.HttpSourceFactory
import datasource.MediaSpec
import datasource.CacheReadSource
import mediacache.CacheWriter
import mediacache.CachingDataSource
import mediacache.CacheKeyProvider
import mediacache.MediaCacheEvictor
import mediacache.MediaCache

class VideoPreLoadingService :
    IntentService("VideoPreLoadingService") {

    lateinit var mContext: Context

    var loadingJob: LoadingJob? = null
    var videoUrl: String? = null
    lateinit var httpDataSourceFactory: HttpSourceFactory
    var cacheDataSource: CachingDataSource? = null

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing when no job was launched.
        loadingJob?.cancel(null)
    }

    override fun onHandleIntent(intent: Intent?) {
        mContext = applicationContext
        httpDataSourceFactory = HttpSourceFactory(2).apply {
            enabled = true
        }
        applicationContext
        val context = mContext
        val cacheEvictor = MediaCacheEvictor()
        val databaseProvider = CacheDatabaseProvider(
            context.applicationContext,
            "exoplayer_internal.db",
            null,
            1,
            1
        )
        // The cache is shared across service runs and created only once.
        if (ServiceLocator.cache == null) {
            ServiceLocator.cache = MediaCache(context.filesDir, cacheEvictor, databaseProvider)
        }
        // Later runs reuse the instance stored in ServiceLocator, so the evictor and database
        // provider built on those runs go unused.
        val cache = ServiceLocator.cache!!
        val upstream = httpDataSourceFactory.create()
        val cacheSink = CacheWriter(
            cache,
            5242880L
        )
        cacheDataSource = CachingDataSource(
            cache,
            upstream,
            CacheReadSource(false),
            cacheSink,
            CacheKeyProvider.DEFAULT,
            0
        )

        if (intent != null) {
            val extras = intent.extras
            videoUrl = extras?.getString("video_url")

            // A null intent or a missing or empty "video_url" leaves loadingJob unset, though the
            // data sources above are still built.
            if (!videoUrl.isNullOrEmpty()) {
                val mediaItem = MediaSpec(Uri.parse(videoUrl))

                // The job is kept in loadingJob so onDestroy can cancel it.
                loadingJob = CoroutineScopes.defaultScope.launch(CoroutineDispatchers.io, block = SuspendTaskContinuation(
                        this, mediaItem,
                        MultiCallbackHandler(29), null, 1
                    ))
            }
        }
    }
}
