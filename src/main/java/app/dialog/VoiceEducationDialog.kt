/*
 * A bottom sheet that introduces voice answers and cannot be cancelled. Tapping the frame
 * container starts recording through the dispatcher, and tapping the product image closes the
 * sheet. The sheet reports its own LifecycleRegistry as its lifecycle.
 */
package app.dialog

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.databinding.LayoutVoiceFeatureUnlockedBinding
import sa.CallbackDispatcher
import app.component.SingletonComponentImpl
import app.launch.AppEntryPoint
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import app.helpers.ServiceLocator

class VoiceEducationDialog (
    context: Context,
    commonFeedV2Outer: CommonFeedV2Outer,
    source: String,
    val onMicClickedListener: CallbackDispatcher
) : com.google.android.material.bottomsheet.BottomSheetDialog(context) {

    lateinit var binding: LayoutVoiceFeatureUnlockedBinding
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    init {
        // Evaluating this lazy assigns binding as a side effect. setContentView forces that
        // evaluation, so binding can only be used after that call.
        val contentLazy = lazy(LazyThreadSafetyMode.NONE) {

            binding = LayoutVoiceFeatureUnlockedBinding.inflate(layoutInflater)
            binding.root

        }
        // VoiceEduClickListener reads this analytics helper when the container is tapped.
        firebaseAnalyticsUtil =
            (ServiceLocator.getEntryPoint(MyloApplication.getAppContext(), AppEntryPoint::class.java) as SingletonComponentImpl).getCache()

        setContentView(contentLazy.value)
        // Back presses and outside taps do not close the sheet, so only the two listeners can
        // dismiss it.
        setCancelable(false)
        binding.frameContainer.setOnClickListener(VoiceEduClickListener(this, 0))
        binding.productImage.setOnClickListener(VoiceEduClickListener(this,1))
    }
}
