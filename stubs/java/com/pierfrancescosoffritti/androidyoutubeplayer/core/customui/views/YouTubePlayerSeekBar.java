// Stand-in for the seek bar view of androidyoutubeplayer's custom-ui artifact, which the registry does not serve
// (the core artifact is served). Written from its callers (app.player.PlayerControls, the click listener that opens
// the video on YouTube at the bar's position): a row of the elapsed time, a SeekBar and the video's length. It is a
// listener of the core player: the bar's progress and max are whole seconds (the caller sends progress as "#t="
// seconds), the times follow the player, and the loaded part shows as secondary progress. While the user drags,
// the player's updates don't move the bar; when the user lets go, the listener the caller set is invoked, with no
// argument (the caller hands it a no-argument lambda): the chosen position stays on the bar.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import java.util.Locale;
import kotlin.jvm.functions.Function0;

public class YouTubePlayerSeekBar extends LinearLayout implements YouTubePlayerListener {
    private final TextView elapsedText;
    private final SeekBar bar;
    private final TextView lengthText;
    private Function0<?> dragDone;
    private boolean dragging;

    public YouTubePlayerSeekBar(Context context) {
        this(context, null);
    }

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        elapsedText = new TextView(context);
        elapsedText.setText(clock(0));
        bar = new SeekBar(context);
        lengthText = new TextView(context);
        lengthText.setText(clock(0));
        addView(elapsedText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(lengthText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bar.setMax(0);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) elapsedText.setText(clock(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dragging = false;
                if (dragDone != null) dragDone.invoke();
            }
        });
    }

    public SeekBar getSeekBar() {
        return bar;
    }

    public TextView getVideoCurrentTimeTextView() {
        return elapsedText;
    }

    public TextView getVideoDurationTextView() {
        return lengthText;
    }

    /** Invoked when the user lets go of the bar after dragging it. */
    public void setYoutubePlayerSeekBarListener(Function0<?> listener) {
        dragDone = listener;
    }

    @Override
    public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        int seconds = (int) duration;
        bar.setMax(seconds);
        lengthText.setText(clock(seconds));
    }

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        if (dragging) return;
        bar.setProgress((int) second);
        elapsedText.setText(clock((int) second));
    }

    @Override
    public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {
        bar.setSecondaryProgress((int) (loadedFraction * bar.getMax()));
    }

    // The bar only shows time; readiness, state, quality, rate, errors, the video id and API changes don't change it.
    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
    }

    @Override
    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
    }

    @Override
    public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality quality) {
    }

    @Override
    public void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate rate) {
    }

    @Override
    public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
    }

    @Override
    public void onApiChange(YouTubePlayer youTubePlayer) {
    }

    private static String clock(int seconds) {
        int h = seconds / 3600;
        int m = seconds / 60 % 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }
}
