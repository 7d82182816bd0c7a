/*
 * A Binder that gives bound clients the MusicService passed to its constructor, through a public
 * field.
 */
package app.playback;

import android.os.Binder;

import in.landeno.pregnancy.baby.app.musicplayer.MusicService;

public final class ServiceBinder extends Binder {
    public final MusicService service;

    public ServiceBinder(MusicService musicService) {
        this.service = musicService;
    }
}
