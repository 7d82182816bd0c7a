/*
 * Marks when audio focus is lost for a short time and clears the mark when focus returns;
 * permanent loss and ducking leave it unchanged.
 */
package `in`.landeno.pregnancy.baby.app.utils

import android.content.Context
import android.media.AudioManager

class AudioFocusListener(context: Context) : AudioManager.OnAudioFocusChangeListener {
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * True only between a transient focus loss and the next focus gain.
     */
    private var pausedForFocusLoss = false

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> Unit
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                pausedForFocusLoss = true
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> Unit
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (pausedForFocusLoss) {
                    pausedForFocusLoss = false
                }
            }

            else -> {}
        }
    }
}
