// Stand-in for FadeViewHelper of androidyoutubeplayer's custom-ui artifact, which the registry does not serve (the
// core artifact is served). Written from its callers (app.player.PlayerControls, the default player controls, and
// app.player.ControlClickListener): it fades the controls container in and out, following the core player it
// listens to. A tap toggles the container; while the video plays, a shown container fades out again after a delay.
// Fading is off until the player reports a playing, paused or cued video, and while isDisabled is set.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public class FadeViewHelper extends AbstractYouTubePlayerListener {
    private static final long ANIMATION_DURATION = 300L;
    private static final long FADE_OUT_DELAY = 3000L;

    private final View targetView;
    private boolean isDisabled;

    private boolean playing;
    private boolean fadingAllowed;
    private boolean shown = true;
    private final Runnable hideLater = () -> fade(0f);

    public FadeViewHelper(View targetView) {
        this.targetView = targetView;
    }

    public final boolean isDisabled() {
        return isDisabled;
    }

    public final void setDisabled(boolean disabled) {
        this.isDisabled = disabled;
    }

    /** Hides the view if it is shown, shows it otherwise. */
    public final void toggleVisibility() {
        fade(shown ? 0f : 1f);
    }

    private void fade(float alpha) {
        if (!fadingAllowed || isDisabled) {
            return;
        }
        shown = alpha != 0f;
        Handler handler = targetView.getHandler();
        if (handler != null) {
            if (alpha == 1f && playing) {
                handler.postDelayed(hideLater, FADE_OUT_DELAY);
            } else {
                handler.removeCallbacks(hideLater);
            }
        }
        targetView.animate().alpha(alpha).setDuration(ANIMATION_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (alpha == 1f) {
                    targetView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (alpha == 0f) {
                    targetView.setVisibility(View.GONE);
                }
            }
        }).start();
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        if (state == PlayerConstants.PlayerState.PLAYING) {
            playing = true;
        } else if (state == PlayerConstants.PlayerState.PAUSED || state == PlayerConstants.PlayerState.ENDED) {
            playing = false;
        }
        Handler handler = targetView.getHandler();
        switch (state) {
            case PLAYING:
            case PAUSED:
            case VIDEO_CUED:
                fadingAllowed = true;
                if (handler != null) {
                    if (state == PlayerConstants.PlayerState.PLAYING) {
                        handler.postDelayed(hideLater, FADE_OUT_DELAY);
                    } else {
                        handler.removeCallbacks(hideLater);
                    }
                }
                break;
            case BUFFERING:
            case UNSTARTED:
                fade(1f);
                fadingAllowed = false;
                break;
            default:
                // UNKNOWN and ENDED bring the view back
                fade(1f);
                break;
        }
    }
}
