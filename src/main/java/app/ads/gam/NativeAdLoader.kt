package app.ads.gam

import android.content.Context
import app.dispatch9.MultiTypeHolder
import app.environment.EnvironmentSetup
import app.inappmessaging.proto.ErrorHelper
import callbacks.MobileAdsCallback
import com.google.android.gms.ads.MobileAds
import nativeads.NativeAdListener
import network.ApiService

/**
 * The builder must have mNativeAdOptions, mListener and background set. Otherwise construction
 * throws before any event is sent.
 */
class NativeAdLoader(builder: NativeAdBuilder) {
    private val TAG = NativeAdLoader::class.java.simpleName
    val context: Context = builder.context
    private val requestPosition = context.packageName
    val adUnitId = builder.adUnitId()
    val placementId = builder.placementId()

    init {
        // The native ad options have to be set before the loader is built
        builder.mNativeAdOptions
    }

    val listener: NativeAdListener = builder.mListener
    private val errorHelper1: ApiService = ErrorHelper.createPrimaryStore(context)
    private val errorHelper2: ApiService = ErrorHelper.createEventSender(context)
    private val errorHelper3: ApiService = ErrorHelper.createSecondaryStore(context)

    init {
        // The background has to be set before the loader is built
        builder.background
        // The "loaded" event is sent when the loader is constructed, before any ad has loaded. It
        // goes out after errorHelper2 is initialized above.
        EnvironmentSetup.runReleaseSetup(
            context,
            adUnitId,
            errorHelper2,
            EnvironmentSetup.newTag(requestPosition, placementId, event = "loaded")
        )
        MobileAds.initialize(
            context,
            MobileAdsCallback(MultiTypeHolder(this, 21))
        )

        // The refresh runnable is created but never scheduled
        DispatchRunnable(this, 2)
    }

    /** The log tag the ad-failure callback (TaggedHolder.onAdLoadFailed) logs under. */
    val tag: String
        get() = TAG

    /**
     * The store the ad-failure callback (TaggedHolder.onAdLoadFailed) sends its error event to: the
     * one ErrorHelper.createEventSender made.
     */
    val eventSender get() = errorHelper2
}
