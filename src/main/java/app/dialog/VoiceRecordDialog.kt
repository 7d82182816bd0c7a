/*
 * A bottom sheet for recording a voice answer to a post; it cannot be cancelled. Construction
 * inflates the layout, releases any shared media playback, shows the countdown and wires three
 * controls to VoiceRecordClickListener. That listener holds the control logic and reads and writes
 * this dialog's public state: recorder, recording, fileName, binding and the analytics helper. The
 * chronometer tick listener, TimerTickListener with code 1, also receives this dialog.
 */
package app.dialog

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.media.MediaRecorder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.databinding.DialogVoiceAnswerRecorderBinding
import app.component.SingletonComponentImpl
import app.launch.AppEntryPoint
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.ui.activity.babymusic.TimerTickListener
import `in`.landeno.pregnancy.baby.app.utils.MediaPlayerManager
import app.helpers.ServiceLocator

class VoiceRecordDialog(
    context: Context,
    categoryId: Int,
    val postId: Int,
    val contentId: Int,
    val contentType: String
) : com.google.android.material.bottomsheet.BottomSheetDialog(context) {

    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Inflated on the first read of binding. init runs after every property above it, so binding,
     * fileName and the analytics helper are all ready when init calls showCountdown.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { DialogVoiceAnswerRecorderBinding.inflate(layoutInflater) }
    val binding: DialogVoiceAnswerRecorderBinding
        get() = bindingLazy.value
    var recorder: MediaRecorder? = null
    var recording = false

    /**
     * Every path that closes the sheet goes through here, so the recorder and the shared media
     * player are freed however the sheet is closed.
     */
    override fun dismiss() {
        super.dismiss()
        recorder?.release()
        recorder = null
        MediaPlayerManager.release()
    }

    /**
     * Resets the sheet to the countdown state: a faded, disabled stop button in outline style, the
     * recording container shown, and the title, duration and player hidden. The retry handler
     * calls this as well as init.
     */
    fun showCountdown() {
        binding.timer.onChronometerTickListener = TimerTickListener(this, 1)
        binding.statusText.text = context.getText(R.string.text_starting_in)
        binding.actionButton.alpha = 0.4f
        binding.actionButton.isEnabled = false
        binding.actionButton.text = context.getString(R.string.text_voice_stop)
        binding.actionButton.setBackgroundResource(R.drawable.bg_outline_button)
        binding.actionButton.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorPrimary
            )
        )
        binding.titleText.visibility = View.GONE
        binding.durationText.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
        binding.voicePlayer.visibility = View.GONE
        // The base is set 3 * 1100 = 3300 ms ahead of the current wall-clock time, and then the
        // chronometer starts.
        binding.timer.base = 3 * 1100 + System.currentTimeMillis()
        binding.timer.start()
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob().plus(kotlinx.coroutines.Dispatchers.IO))
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil =
        (ServiceLocator.getEntryPoint(MyloApplication.getAppContext(), AppEntryPoint::class.java) as SingletonComponentImpl).getCache()

    /**
     * The name joins category, post id and creation time; category 4, post 17 at time 123456 gives
     * 4_17_123456.aac. It stays fixed for the dialog's lifetime.
     */
    val fileName = "${categoryId}_$postId" + "_${System.currentTimeMillis()}" + ".aac"

    init {
        setCancelable(false)
        setContentView(binding.root)
        // Any playback held by the shared player is released before the countdown starts.
        MediaPlayerManager.release()
        showCountdown()
        binding.actionButton.setOnClickListener(VoiceRecordClickListener(this, 0))
        binding.titleText.setOnClickListener(VoiceRecordClickListener(this, 1))
        binding.playIcon.setOnClickListener(VoiceRecordClickListener(this, 2))
    }
}
