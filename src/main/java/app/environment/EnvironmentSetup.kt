/*
 * Holds shared helpers for ad refresh control and telemetry. `pauseVideo` cancels a banner
 * listener's pending refresh on a main-looper `Handler` created on first use. `newParams` and
 * `newTag` build `EventDto` and `PixelDto` objects. The two release methods start IO coroutines
 * that give a `TelemetryService` either an error log or a tag and context.
 */
package app.environment

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ads.gam.GamBannerListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telemetry.api.ApiService
import telemetry.dto.ErrorLogDto
import telemetry.dto.EventDto
import telemetry.dto.PixelDto

object EnvironmentSetup {

    const val FORMAT_ZERO = 0
    /** Read (and discarded) by FullScreenAdCallback and TaggedHolder before the static calls, as
     * DEFAULT_STATE is in ProfileEditCommon, LoginWithOtpActivity and AudioPlayer. */
    const val DEFAULT_STATE = 0
    /**
     * Assigned only in `pauseVideo`, so reading it before that call with a non-null listener
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var handler: Handler

    fun pauseVideo(listener: GamBannerListener?) {
        // A null listener returns before the handler is created.
        listener ?: return
        if (!::handler.isInitialized) {
            handler = Handler(Looper.getMainLooper())
        }
        // Drops only pending posts of this exact runnable instance; a run already in progress is
        // not stopped.
        handler.apply { removeCallbacks(listener.refreshRunnable) }
    }

    @JvmStatic
    fun newParams(type: String?): EventDto {
        return EventDto().apply {
            this.offset = FORMAT_ZERO
            // Every event built here carries a fixed cpm of 0.5 and offset zero.
            this.cpm = 0.5
            this.type = type
        }
    }

    @JvmStatic
    fun newTag(
        packageName: String,
        tagName: String,
        event: String,
        eventParams: EventDto? = null,
        eventValue: String? = null,
    ): PixelDto {
        return PixelDto().apply {
            this.domainName = packageName
            this.tagName = tagName
            this.event = event
            // The string value wins, then the params object, otherwise 1
            this.eventData = if (eventValue == null) eventParams ?: 1 else eventValue
        }
    }

    fun runReleaseInit(environment: String, retrofitService: ApiService, errorLog: ErrorLogDto?) {
        Log.d("c", "Build environment type :- $environment")
        // Matching ignores case, so "Release" also passes; any other environment only logs.
        if (environment.equals("release", ignoreCase = true)) {
            // A fresh scope is made per call and not kept, so the launched work cannot be
            // cancelled from here.
            CoroutineScope(Dispatchers.IO).launch {
                val telemetryService = TelemetryService(retrofitService, errorLog)
                telemetryService.shutdownAllEvents(true)
            }
        }
    }

    @JvmStatic
    fun runReleaseSetup(context: Context, environment: String, retrofitService: ApiService, tag: PixelDto?) {
        Log.d("c", "Build environment type :- $environment")
        if (environment.equals("release", ignoreCase = true)) {
            CoroutineScope(Dispatchers.IO).launch {
                val telemetryService = TelemetryService(retrofitService, null)
                telemetryService.setupEnvironment(tag, context)
            }
        }
    }
}
