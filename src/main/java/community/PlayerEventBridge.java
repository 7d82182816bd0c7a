/*
 * Relays YouTube player callbacks to one of four owners, picked by kind as the constructor's
 * comment describes. onReady builds a PlayerControls overlay with the menu, YouTube, fullscreen
 * and title buttons hidden, installs it on the owner's player view, then loads or cues the video.
 * onStateChange and onError update the owner's views and send analytics, while onCurrentSecond and
 * onVideoLoadedFraction write playback figures back into a FeedVideoCard. For kind 0,
 * onStateChange both reads and flips the card's autoPlay-related flags, so the order of state
 * events decides which play and pause actions get tracked.
 */
package community;

import android.os.Bundle;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.ui.activity.LiveVideoSessionActivity;
import in.landeno.pregnancy.baby.app.ui.activity.YoutubeFullScreenPlayer;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerViewHolder;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.ListItemFeedArticleVideoBinding;
import app.helpers2.SharedHelpers;
import app.player.PlayerControls;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Bridges YouTube player events to the owning card or screen,
 * setting up playback controls and relaying state transitions.
 */
public final class PlayerEventBridge extends AbstractYouTubePlayerListener {

    /**
     * Cast per kind to FeedVideoCard, LiveVideoSessionActivity, YoutubeFullScreenPlayer or
     * GrowthTrackerViewHolder; a mismatch throws on the first callback that reads it.
     */
    public final Object owner;

    /**
     * For kind 0 the card's binding, for 1 the video id, for 2 the player view, otherwise the feed
     * item.
     */
    public final Object extra;

    public final int kind;

    /**
     * The kind fixes what owner and extra must be: 0 a FeedVideoCard with an
     * ListItemFeedArticleVideoBinding; 1 a LiveVideoSessionActivity, with the video id string as extra when
     * errors are reported; 2 a YoutubeFullScreenPlayer with a YouTubePlayerView; any other value a
     * GrowthTrackerViewHolder with a CommonFeedV2Outer. A wrong pairing throws ClassCastException
     * on the first event.
     */
    public PlayerEventBridge(int switching_field, Object caller, Object gestureDetector) {
        super();
        this.kind = switching_field;
        this.owner = caller;
        this.extra = gestureDetector;
    }

    private void handleProgress(YouTubePlayer youTubePlayer, float f) {
        switch (this.kind) {
            case 0:
                break;
            
            case 1:
                break;
            
            case 2:
                break;
            
            case 3:
                break;
            
            default:
                break;
        }
    }

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float f) {
        switch (this.kind) {
            case 0:
                var item = (FeedVideoCard) owner;
                // Rounds to whole seconds, so 12.6 becomes 13, and stores the result in the card's
                // timeSpentSec.
                item.timeSpentSec = Math.round(f);
                super.onCurrentSecond(youTubePlayer, f);
                break;

            default:
                super.onCurrentSecond(youTubePlayer, f);
                break;
        }
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs the card binding as extra, because the controls attach to its
                // youtubePlayer view.
                var presenter = (ListItemFeedArticleVideoBinding) extra;
                var ui = new PlayerControls(presenter.youtubePlayer, youTubePlayer);
                ui.hideMenuButton();
                ui.hideYoutubeButton();
                var item = (FeedVideoCard) owner;
                // The card's single seekBarEnabled flag switches the seek bar, the duration and
                // the current time together.
                ui.setSeekBarVisible(item.seekBarEnabled);
                ui.setVideoDurationVisible(item.seekBarEnabled);
                ui.setVideoCurrentTimeVisible(item.seekBarEnabled);
                ui.hideFullscreenButton();
                ui.hideVideoTitle();
                // All visibility changes come before finishSetup, and the controls' rootView is
                // installed as the custom UI only after that.
                ui.finishSetup();
                presenter.youtubePlayer.setCustomPlayerUi(ui.rootView);
                // The player is stored on the card before loading, so the calls below and later
                // card code reach it through item.player.
                item.player = youTubePlayer;
                // An empty videoId leaves the player idle, with neither a load nor a cue.
                if (!item.videoId.isEmpty()) {
                    if (item.autoPlay) {
                        var s = (YouTubePlayer) youTubePlayer;
                        // With autoPlay, play is called and tracked as "play" before loadVideo
                        // starts the video at 0 seconds; the player is then muted only while
                        // isSeekBarShown is false.
                        s.play();
                        item.trackVideoAction("play");
                        YouTubePlayer currentPlayer = item.player;
                        String videoId = item.videoId;
                        ((YouTubePlayer) currentPlayer).loadVideo(videoId, 0.0f);
                        if (!item.isSeekBarShown) s.mute();
                    } else {
                        // Without autoPlay the video is only cued at 0 seconds, so it is prepared
                        // but does not start.
                        YouTubePlayer currentPlayer = item.player;
                        String videoId = item.videoId;
                        ((YouTubePlayer) currentPlayer).cueVideo(videoId, 0.0f);
                    }
                }
                break;
            }

            case 1: {
                // Kinds 1 and 2 call super first; kind 0 and the default branch never call
                // super.onReady.
                super.onReady(youTubePlayer);
                var activity = (LiveVideoSessionActivity) owner;
                var item = new PlayerControls(activity.binding.youtubePlayerView, youTubePlayer);
                item.hideMenuButton();
                item.hideYoutubeButton();
                item.setSeekBarVisible(false);
                item.setVideoDurationVisible(false);
                // The live session keeps the play/pause button and the current time visible but
                // hides the seek bar and duration, and it sets isInitialized directly on the
                // controls.
                item.playPauseButton.setVisibility(View.VISIBLE);
                item.isInitialized = true;
                item.setVideoCurrentTimeVisible(true);
                item.hideFullscreenButton();
                item.hideVideoTitle();
                item.finishSetup();
                activity.binding.youtubePlayerView.setCustomPlayerUi(item.rootView);
                String videoId = activity.youtubeVideoId;
                // A null id skips loading; otherwise the id is trimmed before it is passed to
                // loadVideo.
                if (videoId != null) {
                    String trimmedId = videoId.trim();
                    ((YouTubePlayer) youTubePlayer).loadVideo(trimmedId, 0.0f);
                }
                // The activity receives the player even when no video was loaded.
                activity.videoPlayer = youTubePlayer;
                break;
            }

            case 2: {
                super.onReady(youTubePlayer);
                var playerView = (YouTubePlayerView) extra;
                var controls = new PlayerControls(playerView, youTubePlayer);
                controls.hideMenuButton();
                controls.hideYoutubeButton();
                controls.setSeekBarVisible(false);
                controls.setVideoDurationVisible(false);
                controls.setVideoCurrentTimeVisible(false);
                controls.hideFullscreenButton();
                controls.hideVideoTitle();
                controls.finishSetup();
                playerView.setCustomPlayerUi(controls.rootView);
                // The full-screen screen's videoUrl goes to loadVideo as is, with no trimming or
                // id extraction.
                String videoId = ((YoutubeFullScreenPlayer) owner).videoUrl;
                ((YouTubePlayer) youTubePlayer).loadVideo(videoId, 0.0f);
                break;
            }

            default: {
                // Once the player is ready, the thumbnail, play icon and border are hidden, and
                // the player view and mute toggle are shown.
                var presenter = (GrowthTrackerViewHolder) owner;
                var ui = new PlayerControls(presenter.youtubePlayer, youTubePlayer);
                ui.hideMenuButton();
                ui.hideYoutubeButton();
                ui.setSeekBarVisible(false);
                ui.setVideoDurationVisible(false);
                ui.setVideoCurrentTimeVisible(false);
                ui.hideFullscreenButton();
                ui.hideVideoTitle();
                ui.finishSetup();
                presenter.youtubePlayer.setCustomPlayerUi(ui.rootView);
                presenter.ivPlay.setVisibility(View.GONE);
                presenter.circularBorderView.setVisibility(View.GONE);
                presenter.ivThumb.setVisibility(View.GONE);
                presenter.youtubePlayer.setVisibility(View.VISIBLE);
                presenter.ivMuteUnmute.setVisibility(View.VISIBLE);
                presenter.youTubePlayer = youTubePlayer;
                // The id is extracted from the feed item's content URL by SharedHelpers before
                // loading.
                String videoId = SharedHelpers.extractYoutubeId(((CommonFeedV2Outer) extra).getContent().getUrl());
                ((YouTubePlayer) youTubePlayer).loadVideo(videoId, 0.0f);
                // Reapplies the holder's current mute state to the new player.
                presenter.handleAudio(presenter.isMute);
                break;
            }
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 0:
                break;

            case 3:
                break;

            default:
                break;
        }
        return super.clone();
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState playerState) {
        switch (this.kind) {
            case 0: {
                var card = (FeedVideoCard) owner;
                var binding = (ListItemFeedArticleVideoBinding) extra;
                // States are compared by enum name, so ENDED, PLAYING, PAUSED and BUFFERING each
                // take one branch, and any other state only reaches super. On ENDED the card calls
                // play again and logs "replay", so a finished video starts over.
                if (playerState.name().equals("ENDED")) {
                    ((YouTubePlayer) youTubePlayer).play();
                    binding.pbLoading.setVisibility(View.GONE);
                    card.trackVideoAction("replay");
                } else if (playerState.name().equals("PLAYING")) {
                    binding.ivPlay.setVisibility(View.GONE);
                    binding.clBody.setVisibility(View.GONE);
                    binding.ivAvatar.setVisibility(View.VISIBLE);
                    binding.pbLoading.setVisibility(View.GONE);
                    // A non-autoplay card logs every PLAYING as a play. An autoplay card logs one
                    // only when a tracked pause has set isAdCtaShown, and it clears the flag here,
                    // so each such pause pairs with at most one play.
                    if (!card.autoPlay) {
                        card.trackVideoAction("play");
                    } else if (card.autoPlay) {
                        if (card.isAdCtaShown) {
                            card.isAdCtaShown = false;
                            card.trackVideoAction("play");
                        }
                    }
                    // Every PLAYING reapplies the card's muteByDefault setting through
                    // onMuteToggled.
                    card.onMuteToggled(card.muteByDefault, Boolean.FALSE, binding);
                } else if (playerState.name().equals("PAUSED")) {
                    binding.ivPlay.setVisibility(View.VISIBLE);
                    binding.clBody.setVisibility(View.VISIBLE);
                    binding.pbLoading.setVisibility(View.GONE);
                    // For autoplay, the first PAUSED sets isLoaded and logs a pause, and later
                    // pauses log only while isAdCtaShown is false. Starting with both flags false:
                    // pause (logged, isLoaded true), play (not logged), pause (logged,
                    // isAdCtaShown true), play (logged, flag false again).
                    if (card.autoPlay && !card.isLoaded) {
                        card.isLoaded = true;
                        card.trackVideoAction("pause");
                    } else if (card.autoPlay && !card.isAdCtaShown) {
                        card.isAdCtaShown = true;
                        card.trackVideoAction("pause");
                    } else if (!card.autoPlay) {
                        card.trackVideoAction("pause");
                    }
                    // Time spent is tracked on every pause, whichever branch logged it.
                    card.trackTimeSpent();
                } else if (playerState.name().equals("BUFFERING")) {
                    // Buffering hides only the body; the progress bar and play icon keep their
                    // current state.
                    binding.clBody.setVisibility(View.GONE);
                }
                // Kind 0 calls super after its own handling, whereas kinds 1 and 2 call it first.
                super.onStateChange(youTubePlayer, playerState);
                return;
            }

            case 1: {
                LiveVideoSessionActivity activity = (LiveVideoSessionActivity) owner;
                super.onStateChange(youTubePlayer, playerState);
                int ordinal = playerState.ordinal();
                // Ordinals 2, 3 and 5 hide the loading view and overlay, and any other state
                // returns without touching them; for 5 both hides run twice, which leaves the same
                // result.
                if (ordinal != 2 && ordinal != 3) {
                    if (ordinal != 5) {
                        return;
                    }
                    activity.binding.loadingView.setVisibility(View.GONE);
                    activity.binding.loadingOverlay.setVisibility(View.GONE);
                }
                activity.binding.loadingView.setVisibility(View.GONE);
                activity.binding.loadingOverlay.setVisibility(View.GONE);
                return;
            }

            case 2: {
                YoutubeFullScreenPlayer fullScreenPlayer = (YoutubeFullScreenPlayer) owner;
                super.onStateChange(youTubePlayer, playerState);
                if (playerState.name().equals("PLAYING")) {
                    int defaultValue = YoutubeFullScreenPlayer.DEFAULT_VALUE;
                    // PLAYING and PAUSED set different system UI visibility values on the decor
                    // view, and other states leave it unchanged.
                    fullScreenPlayer.decorView.setSystemUiVisibility(3846);
                } else if (playerState.name().equals("PAUSED")) {
                    fullScreenPlayer.decorView.setSystemUiVisibility(1792);
                }
                return;
            }
            
            default:
                super.onStateChange(youTubePlayer, playerState);
                return;
        }
    }

    @Override
    public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError playerError) {
        switch (this.kind) {
            case 0:
                // INVALID_PARAMETER_IN_REQUEST is not reported; any other error logs a video_error
                // event built from the card's bundle, with the error name as reason.
                if (playerError != PlayerConstants.PlayerError.INVALID_PARAMETER_IN_REQUEST) {
                    FeedVideoCard item = (FeedVideoCard) owner;
                    String reason = playerError.name();
                    Bundle bundle = item.buildVideoBundle();
                    bundle.putString("reason", reason);
                    bundle.putString("video_player", "exoplayer");
                    ((FirebaseAnalyticsUtil) item.analytics).logEvent("video_error", bundle);
                }
                super.onError(youTubePlayer, playerError);
                return;

            case 1: {
                // Kind 1 needs the video id string as extra; another type throws on this cast,
                // before super.onError runs.
                String youtubeVideoId = (String) extra;
                super.onError(youTubePlayer, playerError);
                LiveVideoSessionActivity activity = (LiveVideoSessionActivity) owner;
                activity.binding.loadingView.setVisibility(View.GONE);
                activity.binding.loadingOverlay.setVisibility(View.GONE);
                // Exceptions from analytics are sent to Crashlytics instead of escaping the player
                // callback; without feed content the feed id is reported as 0.
                try {
                    CommonFeedV2 feedContent = activity.feedContent;
                    if (feedContent != null) {
                        AnalyticsTracker analytics = activity.analyticsTracker;
                        int feedId = feedContent.getFeedId();
                        String reason = playerError.name();
                        ((FirebaseAnalyticsUtil) analytics).trackYoutubeError(feedId, youtubeVideoId, "video_link_activity", reason);
                    } else {
                        AnalyticsTracker analytics = activity.analyticsTracker;
                        String reason = playerError.name();
                        ((FirebaseAnalyticsUtil) analytics).trackYoutubeError(0, youtubeVideoId, "video_link_activity", reason);
                    }
                } catch (Exception exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception);
                }
                return;
            }

            case 2: {
                super.onError(youTubePlayer, playerError);
                var playerView = (YoutubeFullScreenPlayer) owner;
                AnalyticsTracker analytics = playerView.analyticsLogger;
                String videoId = playerView.videoUrl;
                // Kind 2 reports toString() of the error rather than name(), together with feed id
                // -1 and the watch_youtube_activity source.
                String reason = playerError.toString();
                ((FirebaseAnalyticsUtil) analytics).trackYoutubeError(-1, videoId, "watch_youtube_activity", reason);
                return;
            }
            
            default:
                super.onError(youTubePlayer, playerError);
                return;
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                break;

            case 3:
                break;

            default:
                break;
        }
        super.finalize();
    }

    @Override
    public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float f) {
        switch (this.kind) {
            // Kind 0 stores the fraction rounded, so 0.4 becomes 0 and 0.7 becomes 1, then falls
            // through to the case 3 break; kinds 0 and 3 skip super and all others call it.
            case 0:
                var item = (FeedVideoCard) owner;
                item.videoLength = Math.round(f);
            
            case 3:
                break;

            default:
                super.onVideoLoadedFraction(youTubePlayer, f);
                break;
        }
    }
}
