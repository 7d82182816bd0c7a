/*
 * Groups the inputs a mapping step needs (screen details, text, image and touch privacy, and
 * helper callbacks) into one immutable data class that travels as a single value and compares by
 * content.
 */
package app.norlavo.mapping

import com.datadog.android.sessionreplay.ImagePrivacy
import com.datadog.android.sessionreplay.TextAndInputPrivacy

import app.wireframe.ImageWireframeHelper

import app.core.Dispatcher

import app.interop.InteropViewCallback

internal data class MappingContext(
    val systemInformation: SystemInformation,
    val imageWireframeHelper: ImageWireframeHelper,
    val textAndInputPrivacy: TextAndInputPrivacy,
    val imagePrivacy: ImagePrivacy,
    val touchPrivacyManager: Dispatcher,
    val hasOptionSelectorParent: Boolean,
    val interopViewCallback: InteropViewCallback,
)
