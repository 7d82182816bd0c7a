/*
 * Holds one video slot's state: a source url and a thumbnail, the ExoPlayer and PlayerView bound
 * to it, two nullable positions, a view type string and a released flag. Every member is a plain
 * getter or setter, so the class keeps no rule of its own. Callers decide when the player is
 * created, attached to the view or released.
 */
package in.landeno.pregnancy.baby.app.data.models;

import androidx.media3.ui.PlayerView;

import androidx.media3.exoplayer.ExoPlayer;

public final class PdpPlayerData {

    public static final int $stable = 8;

    private String url;
    private ExoPlayer player;
    private PlayerView playerView;
    private String thumbnail;
    /**
     * These are Integer rather than int, so both positions start as null and a caller can tell
     * "never set" apart from 0.
     */
    private Integer playerPosition;
    private Integer position;
    private String viewType;
    /**
     * This only records a state. Setting it true does not call release on the player, and setting
     * a new player does not reset it to false.
     */
    private boolean isReleased = false;

    public final boolean isReleased() {
        return this.isReleased;
    }

    public final void setReleased(boolean isReleased) {
        this.isReleased = isReleased;
    }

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

    public final String getViewType() {
        return this.viewType;
    }

    public final void setViewType(String viewType) {
        this.viewType = viewType;
    }
}
