/*
 * Warms caches for splash animations. doWork starts, in GlobalScope, a fetch of animation data
 * with an AnimationDataCallback that wraps this worker, and it reports success at once, so the
 * fetch runs on after the worker has finished. For each animation, preloadAnimation dispatches on
 * its type. Lottie URLs are handed off directly. GIFs are preloaded through Glide with resource
 * disk caching. Videos are written into the application's shared ExoPlayer cache by
 * handleVideoCache. GIFs and videos are skipped once expired, and a video is skipped if its URL is
 * already in the list kept in shared preferences, which grows after each successful caching job.
 * onStopped cancels the latest video job.
 */
package `in`.landeno.pregnancy.baby.app.services.workmanager

import android.content.Context
import android.net.Uri

import androidx.lifecycle.d0_2
import androidx.work.Worker
import androidx.work.WorkerParameters

import b4.g_2

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

import dagger.hilt.android.EntryPointAccessors

import entrypoint.UtilitiesEntryPoint

import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.mvvm.models.AnimationData

import splash.AnimationDataCallback

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import com.bumptech.glide.load.engine.DiskCacheStrategy

import repository.AppRepository

import o8.f_2

import oa.h_2

import datamanager.DataManager

import v6.c0_2
import v6.o0_2

import preferences.SharedPreferencesUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope

class SplashLoadDataWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams){

    /**
     * Kept as a field because the static preloadAnimation reaches Glide only through a worker
     * instance.
     */
    var context : Context = context
    lateinit var httpDataSourceFactory: DefaultHttpDataSource.Factory
    val exoCache = MyloApplication.exoCache    // shared cache instance held by the application
    /**
     * Replaced with the stored list in preloadAnimation when one exists, and appended to after
     * each successful cache write.
     */
    var cachedUrls: ArrayList<String> = ArrayList()

    lateinit var cacheDataSourceFactory: CacheDataSource
    var videoCacheJob: Job? = null

    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var appRepository: AppRepository? = null
    var dataManager: DataManager? = null

    init {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(context, UtilitiesEntryPoint::class.java)
        sharedPreferencesUtil = hiltEntryPoint.sharedPreferencesUtil()
        appRepository = hiltEntryPoint.appRepository()
        dataManager = hiltEntryPoint.dataManager()
    }


    companion object {
        /**
         * Static, so it takes the worker explicitly to reach its context, preferences and cache
         * helpers.
         */
        fun preloadAnimation(worker: SplashLoadDataWorker,
                             actionData: AnimationData)
        {
            // Types other than these three are ignored.
            when (actionData.type){
                "lottie" -> {
                    // Lottie entries do not go through the expiry check that GIF and video entries
                    // do.
                    d0_2.r().g(h_2(actionData.url))
                }

                "gif" -> {
                    if (!worker.isExpired(actionData)){
                        Glide.with(worker.context).load(actionData.url).apply(g_2().g(DiskCacheStrategy.RESOURCE)).preload()
                    }
                }

                "video" -> {
                    if (!worker.isExpired(actionData)) {
                        // Loading the persisted list means URLs cached by earlier runs are
                        // skipped, not downloaded again.
                        if (worker.sharedPreferencesUtil?.getCachedVideoUrls() != null) {
                            worker.cachedUrls = worker.sharedPreferencesUtil?.getCachedVideoUrls()!!
                        }
                        val urlKey = actionData.url
                        // Together with the else branch, this caches when the list is empty or
                        // lacks the URL; with the stored list ["a"], the URL "b" is cached and "a"
                        // is skipped.
                        if (worker.cachedUrls != null && worker.cachedUrls!!.size > 0) {
                            if (!worker.cachedUrls!!.contains(urlKey)) {
                                worker.handleVideoCache(actionData.url)
                            }
                        } else if (worker.cachedUrls!!.size <= 0){
                            worker.handleVideoCache(actionData.url)
                        }


                    }
                }
            }
        }
    }

    /**
     * Returns true only when the current moment is after the parsed expiry. Any parse failure
     * lands in the catch and yields false, so a malformed date counts as not expired.
     */
    fun isExpired(animationData: AnimationData) : Boolean{
        try {
            // The quoted 'Z' is a literal, and the formatter uses the default time zone, so expiry
            // is read as local time.
            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val now = Calendar.getInstance().time
            val formattedDate: String = formatter.format(now)
            formatter.parse(formattedDate)
            val expiryDate: Date = formatter.parse(animationData.expiry)
            // The parsed value is unused; a malformed startAnim only sends control to the catch,
            // which returns false.
            formatter.parse(animationData.startAnim)

            return now.after(expiryDate)
        }
        catch (e : Exception){
            e.printStackTrace()
        }
        return false
    }

    /**
     * Builds a CacheDataSource that reads from HTTP on a cache miss, writes through a
     * CacheDataSink into the shared exoCache, and then caches the whole URL on the IO dispatcher.
     */
    fun handleVideoCache(url: String) {
        httpDataSourceFactory = DefaultHttpDataSource.Factory()
        httpDataSourceFactory.e = true

        context.applicationContext

        val eventListener: c0_2? = o8.d.s0

        // Builds a Data Source Factory I can use for getting media from the web.
        val upstreamFactory = httpDataSourceFactory.createDataSource()
        // Start caching our video for offline use.
        val cacheSink = CacheDataSink(exoCache)

        // Build a cache data source factory.
        cacheDataSourceFactory = CacheDataSource(exoCache, upstreamFactory, FileDataSource(), cacheSink, eventListener)

        // For an empty URL the data sources are still built, but no caching job starts.
        if (url.isNotEmpty()) {
            // URL of the video.
            val uri = Uri.parse(url)

            // Build a DataSpec. DataSpecs allow us to specify sub-portions of files that we want to cache.
            // We are not using it in this particular case, but it's useful to know about for optimization.
            val dataSpec = DataSpec (uri)

            val progressListener = o0_2.h
            // videoCacheJob holds only the most recently launched job, and that is the one
            // onStopped cancels.
            videoCacheJob = GlobalScope.launch(Dispatchers.IO) {
                try {
                    val cacheJob = f_2(cacheDataSourceFactory, dataSpec, progressListener)
                    cacheJob.a()
                    // The URL is recorded only after the caching call returns without throwing, so
                    // a failed download stays unrecorded and a later run tries it again.
                    cachedUrls.add(url)
                    sharedPreferencesUtil?.setCachedVideoUrls(cachedUrls)
                }
                catch (t : Throwable){
                    t.printStackTrace()
                }
            } as Job
        }
    }

    /**
     * Success is reported as soon as the fetch is launched; the outcome of the fetch does not
     * affect the result.
     */
    override fun doWork(): Result {
        GlobalScope.launch {
            dataManager?.fetchAnimationData(AnimationDataCallback(this@SplashLoadDataWorker))
        }
        return Result.success()
    }

    /**
     * Only the tracked video job is cancelled; the fetch coroutine launched in doWork is not held
     * in a field.
     */
    override fun onStopped() {
        super.onStopped()
        videoCacheJob?.cancel(null)
    }
}
