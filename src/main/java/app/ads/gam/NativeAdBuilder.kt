/*
 * Adds native-ad settings to the base builder state. Reading any of the three before it is
 * assigned throws an exception.
 */
package app.ads.gam

import app.ads.base.AdBaseState as BaseAdBuilder
import com.google.android.gms.ads.nativead.NativeAdOptions
import nativeads.NativeAdListener
import kotlin.properties.Delegates

class NativeAdBuilder : BaseAdBuilder() {
    var background: Int by Delegates.notNull()
    lateinit var mNativeAdOptions: NativeAdOptions
    lateinit var mListener: NativeAdListener
}
