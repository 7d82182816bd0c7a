package codec

import android.media.MediaCodecInfo

/**
 * A list of the device's media codecs, read lazily: app.lambda.CallbackDispatcher implements it over
 * MediaCodecList (the codec array of the list kind it was built with), answering the feature checks
 * from each codec's capabilities.
 */
interface CodecListSource {
    fun getCodecCount(): Int

    fun codecInfoAt(position: Int): MediaCodecInfo

    fun checkFeatureSupported(feature: String, optional: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean

    fun checkFeatureRequired(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
}
