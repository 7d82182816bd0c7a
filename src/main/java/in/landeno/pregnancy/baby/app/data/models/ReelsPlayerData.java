/*
 * Holds one reel's playback slot: url, thumbnail, the ExoPlayer and PlayerView bound to it, and
 * two nullable positions. It only stores references. Creating, attaching and releasing the player
 * are left to its callers, and nothing here ties the player to the view.
 */
package in.landeno.pregnancy.baby.app.data.models;

import androidx.media3.ui.PlayerView;

import androidx.media3.exoplayer.ExoPlayer;

public final class ReelsPlayerData {

    public static final int $stable = 8;

    private String url;
    private ExoPlayer player;
    private PlayerView playerView;

    private String thumbnail;
    /**
     * These are Integer, so each position is null until set and can be told apart from 0.
     */
    private Integer playerPosition;
    private Integer position;

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final ExoPlayer getPlayer() {
        return this.player;
    }

    public final void setPlayer(ExoPlayer player) {
        this.player = player;
    }

    public final PlayerView getPlayerView() {
        return this.playerView;
    }

    public final void setPlayerView(PlayerView playerView) {
        this.playerView = playerView;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final Integer getPlayerPosition() {
        return this.playerPosition;
    }

    public final void setPlayerPosition(Integer playerPosition) {
        this.playerPosition = playerPosition;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }
}
