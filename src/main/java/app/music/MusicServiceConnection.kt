package app.music

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.playback.ServiceBinder

/**
 * Wraps a [ServiceConnection]: stores the bound service in [MusicPlayerManager]
 * unless one is already set, and forwards the callbacks to [delegate].
 */
class MusicServiceConnection(@JvmField val delegate: ServiceConnection?) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        val musicService = (binder as ServiceBinder).service
        val connections = MusicPlayerManager.connections
        if (MusicPlayerManager.service == null) {
            MusicPlayerManager.service = musicService
        }
        delegate?.onServiceConnected(name, binder)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        delegate?.onServiceDisconnected(name)
        val connections = MusicPlayerManager.connections
        MusicPlayerManager.service = null
    }
}
