/*
 * Full-screen playback of one video on the app's shared player: onCreate binds the views, attaches
 * the PlayerManager singleton's ExoPlayer to the view and plays the intent's "video_path" when it
 * is non-empty. onPause pauses that same shared player, and only onDestroy stops it and detaches
 * the view. generatedComponent builds the component manager lazily, once, for the injector
 * registered in the constructor.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.base2.ActivityComponentManager;
import butterknife.ButterKnife;
import dagger.hilt.internal.GeneratedComponentManager;
import in.landeno.pregnancy.baby.app.R;
import player.PlayerManager;

/**
 * Plays a feed video full screen: the "video_path" the growth tracker card passes (with its
 * "source"), on the app's shared player; the cross closes the screen.
 * Written from its callers, its ButterKnife binding and ActivityInjector (kind 6).
 */
public class ExoFullScreen extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public PlayerView simpleExoPlayerView;

    public AppCompatImageView ivCross;

    /** Set by ActivityInjector once, with presenter. */
    public boolean initialized = false;

    public FirebaseAnalyticsUtil presenter;

    private final Object componentLock = new Object();

    private volatile ActivityComponentManager componentManager;

    public ExoFullScreen() {
        // The injector runs once a context is available, so presenter is set before any lifecycle
        // code could read it.
        addOnContextAvailableListener(new ActivityInjector(this, 6));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field lets the unlocked first check see a
            // finished manager, and the lock stops two threads from each creating one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_full_screen);
        ButterKnife.bind(this);
        String videoPath = getIntent().getStringExtra("video_path");
        PlayerManager playerManager = PlayerManager.getInstance(this);
        // The view is attached even when no path is given, so it then shows whatever the shared
        // player already holds.
        simpleExoPlayerView.setPlayer(playerManager.getExoPlayer());
        // A missing or empty path starts nothing.
        if (videoPath != null && !videoPath.isEmpty()) {
            playerManager.play(videoPath);
        }
    }

    public final void clickedCross() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is only paused here; stopping waits for onDestroy.
        PlayerManager.getInstance(this).setPaused(true);
    }

    @Override
    public void onDestroy() {
        PlayerManager.getInstance(this).stop(true);
        // Detaching keeps the shared player, which outlives this screen, from rendering into a
        // destroyed view.
        simpleExoPlayerView.setPlayer(null);
        super.onDestroy();
    }
}
