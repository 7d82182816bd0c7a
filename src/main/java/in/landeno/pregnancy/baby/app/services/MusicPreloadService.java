/*
 * Runs music preloading off the main thread for explicit preload requests. onCreate prepares a
 * single-thread executor and the shared AnimationHolder. onStartCommand queues one
 * MultiTaskRunnable per request, carrying the URL list, and onDestroy shuts the executor down.
 */
package in.landeno.pregnancy.baby.app.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.callbacks5.MultiTaskRunnable;

import in.landeno.pregnancy.baby.app.utils.AnimationHolder;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background service that preloads music files from the given URLs.
 */
public class MusicPreloadService extends Service {
    
    /**
     * Intent action that onStartCommand requires; intents with any other action are ignored.
     */
    public static final String ACTION_PRELOAD_POPULAR = "ACTION_PRELOAD_POPULAR";
    /**
     * String-list extra holding the URLs to preload; a null or empty list queues nothing.
     */
    public static final String EXTRA_MUSIC_URLS = "EXTRA_MUSIC_URLS";
    
    public ExecutorService executorService;
    public AnimationHolder animationHolder;
    
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
    
    @Override
    public final void onCreate() {
        super.onCreate();
        // A single worker thread means batches from repeated start commands run one after another,
        // in arrival order.
        executorService = Executors.newSingleThreadExecutor();
        AnimationHolder holder;
        // Lazily creates the process-wide AnimationHolder under its class lock, so concurrent
        // callers share one instance.
        synchronized (AnimationHolder.class) {
            if (AnimationHolder.instance == null) {
                AnimationHolder.instance = new AnimationHolder(getApplicationContext(), 0);
            }
            holder = AnimationHolder.instance;
        }
        animationHolder = holder;
    }
    
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_PRELOAD_POPULAR.equals(intent.getAction())) {
            ArrayList<String> musicUrls = intent.getStringArrayListExtra(EXTRA_MUSIC_URLS);
            if (musicUrls != null && !musicUrls.isEmpty()) {
                // Start preloading in background thread
                executorService.execute(new MultiTaskRunnable(1, this, musicUrls));
            }
        }
        // Not sticky: if the process is killed, the system does not restart the service just to
        // call this again.
        return START_NOT_STICKY;
    }
    
    @Override
    public final void onDestroy() {
        // shutdown lets already queued preloads finish but rejects any new ones.
        if (executorService != null && !executorService.isShutdown()) {
            executorService.shutdown();
        }
        super.onDestroy();
    }
}
