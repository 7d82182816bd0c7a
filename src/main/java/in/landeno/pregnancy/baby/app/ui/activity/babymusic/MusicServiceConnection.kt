/*
 * Forwards the music service's connect and disconnect events to BabyMusicActivity and ignores the
 * IBinder. The kinds differ only on disconnect, where any kind but 0 also posts a
 * BabyMusicActionRunnable with code 11 one second later.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.babymusic

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class MusicServiceConnection(val activity: BabyMusicActivity, val kind: Int) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        when (kind) {
            0 -> activity.onMusicServiceConnected()
            else -> activity.onMusicServiceConnected()
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        when (kind) {
            0 -> activity.onMusicServiceDisconnected()
            else -> {
                activity.onMusicServiceDisconnected()
                activity.binding.root.postDelayed(BabyMusicActionRunnable(activity, 11), 1000)
            }
        }
    }
}
