/*
 * Relays boolean values from page JavaScript, each tagged with a caller-chosen id, into TimedTask
 * objects that run on the main thread.
 */
package app.events;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.jobs.TimedTask;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.atomic.AtomicLong;

public final class WebBridge {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ConcurrentHashMap callbacks = new ConcurrentHashMap();

    public WebBridge() {
        new AtomicLong(0L);
    }

    @JavascriptInterface
    public final void sendBooleanValue(long id, boolean value) {

        TimedTask task = new TimedTask(this, id, value);
        // WebView calls interface methods off the main thread, so the task is posted to the main
        // looper.
        this.mainHandler.post(task);
    }
}
