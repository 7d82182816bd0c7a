/*
 * A Runnable that passes one float value to every listener of a ListenerSource, along with that
 * source's player instance. The kind field picks the callback: 0 calls onCurrentSecond, 1 calls
 * onPlaybackRateChange, and any other value calls onVideoLoaded. The listener collection is
 * fetched from the source when run executes, not when the notifier is built.
 */
package app.events;

import app.youtube.EventListener2;

import java.util.Collection;
import java.util.Iterator;

public final class ListenerNotifier implements Runnable {

    public final int kind;

    public final CtaClickListener source;
    public final float value;

    public ListenerNotifier(CtaClickListener callback, float value, int kind) {
        this.kind = kind;
        this.source = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ListenerSource s = source.listenerSource;
                Collection<EventListener2> listeners = s.getListeners();
                Iterator<EventListener2> iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next()
                            .onCurrentSecond(s.getInstance(), value);
                }
                return;
            case 1:
                s = source.listenerSource;
                listeners = s.getListeners();
                iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next()
                            .onPlaybackRateChange(s.getInstance(), value);
                }
                return;
            // Any kind other than 0 or 1, including negative values, lands in this branch.
            default:
                s = source.listenerSource;
                listeners = s.getListeners();
                iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next()
                            .onVideoLoaded(s.getInstance(), value);
                }
        }
    }
}
