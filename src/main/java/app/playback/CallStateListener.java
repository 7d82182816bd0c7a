/*
 * Pauses and resumes music around phone calls, or feeds a ringing call's number to an SMS code
 * waiter, depending on which constructor built the listener. In mode 0, a ringing or off-hook call
 * pauses the music service, and idle resumes it only if music had been playing or was paused by a
 * transient focus loss. In mode 1, a ringing call with a number ends the waiter's retrieval with
 * that number as the code. Without a number, it cancels the waiter's timeout and reports error 4
 * through the waiter's callback.
 */
package app.playback;

import android.os.Handler;
import android.telephony.PhoneStateListener;

import com.truecaller.android.sdk.common.TrueException;
import com.truecaller.android.sdk.common.VerificationCallback;

import in.landeno.pregnancy.baby.app.musicplayer.MusicService;
import verification.SmsCodeWaiter;

public final class CallStateListener extends PhoneStateListener {

    /**
     * Mode 0 pairs with a MusicService target and 1 with an SmsCodeWaiter; the switch casts target
     * by mode, so the two must stay paired as the constructors set them.
     */
    public final int mode;
    public final Object target;
    // Set when a ringing or off-hook call finds music playing, or already paused by a transient
    // focus loss (pause() clears that flag, so focus gain would not resume it); idle resumes only
    // then.
    private boolean playingBeforeCall;

    public CallStateListener(MusicService musicService) {
        this.mode = 0;
        this.target = musicService;
    }

    public CallStateListener(SmsCodeWaiter smsCodeWaiter) {
        this.mode = 1;
        this.target = smsCodeWaiter;
    }

    @Override
    public final void onCallStateChanged(int state, String incomingNumber) {

        switch (mode) {
            // Only the SmsCodeWaiter constructor produces a mode other than 0, so every call
            // arriving here belongs to the code waiter.
            default:
                super.onCallStateChanged(state, incomingNumber);

                // state 1 is a ringing call
                if (state == 1) {
                    SmsCodeWaiter waiter = (SmsCodeWaiter) this.target;
                    // A null or empty number falls through to the failure path below instead of
                    // finishing retrieval.
                    if (incomingNumber != null) {
                        if (incomingNumber.length() != 0) {
                            waiter.receivedCode = incomingNumber;
                            waiter.finishRetrieval(false);
                            return;
                        }
                    }

                    // Removes the queued timeout task from the waiter's handler and drops the
                    // handler reference before the failure is reported.
                    Handler handler = waiter.handler;
                    if (handler != null) {
                        Runnable timeoutTask = waiter.timeoutTask;
                        handler.removeCallbacks(timeoutTask);
                        waiter.handler = null;
                    }

                    VerificationCallback callback = (VerificationCallback) waiter.callback;
                    TrueException exception = new TrueException(4, "Required permissions missing");
                    callback.onRequestFailure(4, exception);
                }

                return;
            case 0:
                MusicService musicService = (MusicService) this.target;
                switch (state) {
                    // Idle calls play() only if music was playing before the call; ringing
                    // and off-hook both pause.
                    case 0:
                        if (playingBeforeCall) {
                            playingBeforeCall = false;
                            musicService.play();
                        }
                        break;
                    case 1:
                    case 2:
                        // The |= keeps the flag when ringing is followed by off-hook: by then
                        // pause() has already stopped playback and cleared the transient flag, so
                        // recomputing alone would read false and lose the resume.
                        playingBeforeCall |= musicService.isPlaying() || musicService.pausedByTransientLossOfFocus;
                        musicService.pause();
                }

                super.onCallStateChanged(state, incomingNumber);
                break;

        }

    }
}
