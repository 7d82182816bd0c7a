/*
 * Groups a media3 ExoPlayer, the PlayerView meant to show it, an ImageView, a thumbnail string, an
 * Integer position and an Integer named url into one object. Every field starts null and changes
 * only through its setter, with no checks or links between fields.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import org.jetbrains.annotations.Nullable;

import androidx.media3.exoplayer.ExoPlayer;

public final class OnBoardingPlayerData {
    public static final int $stable = 8;
    @Nullable
    private ExoPlayer player;
    @Nullable
    private PlayerView playerView;
    @Nullable
    private Integer position;
    @Nullable
    private String thumbnail;
    /**
     * Holds an Integer, not text, and starts null like the other fields.
     */
    @Nullable
    private Integer url;
    @Nullable
    private ImageView view;

    @Nullable
    public final ExoPlayer getPlayer() {
        return player;
    }

    @Nullable
    public final PlayerView getPlayerView() {
        return playerView;
    }

    @Nullable
    public final Integer getPosition() {
        return position;
    }

    @Nullable
    public final String getThumbnail() {
        return thumbnail;
    }

    @Nullable
    public final Integer getUrl() {
        return url;
    }

    @Nullable
    public final ImageView getView() {
        return view;
    }

    /**
     * Only stores the reference. It neither attaches the player to playerView nor releases a
     * player stored earlier, so releasing the old one is left to the caller.
     */
    public final void setPlayer(@Nullable ExoPlayer videoPlayer) {
        player = videoPlayer;
    }

    public final void setPlayerView(@Nullable PlayerView newPlayerView) {
        playerView = newPlayerView;
    }

    public final void setPosition(@Nullable Integer newPosition) {
        position = newPosition;
    }

    public final void setThumbnail(@Nullable String newThumbnail) {
        thumbnail = newThumbnail;
    }

    public final void setUrl(@Nullable Integer newUrl) {
        url = newUrl;
    }

    public final void setView(@Nullable ImageView imageView) {
        view = imageView;
    }
}
