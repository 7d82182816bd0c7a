/*
 * Holds a target object and a long so that one Runnable class can defer four time-related actions,
 * picked by kind. They store the time spent in app, post an ElapsedEvent, hand the value to
 * HyperServices, or remove a WebBridge callback keyed by the long.
 */
package app.jobs;

import in.dortarix.services.HyperServices;

import app.dispatch.EventSink;

import app.events.WebBridge;

import app.prefs.AppPreferences;

import app.events2.EventRouter;

import app.timing.ElapsedEvent;
import app.timing.TimedSource;

public final class TimedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long timeSpent;

    /**
     * This constructor always sets kind 3, so run takes the default WebBridge branch.
     */
    public TimedTask(WebBridge target, long timeSpent, boolean flag) {
        this.kind = 3;
        this.target = target;
        this.timeSpent = timeSpent;
    }

    public TimedTask(Object target, long timeSpent, int kind) {
        this.kind = kind;
        this.target = target;
        this.timeSpent = timeSpent;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppPreferences preferences = (AppPreferences) ((AppSessionManager) this.target).preferences;
                preferences.getContextEditor().putLong("time_spent_in_app", this.timeSpent);
                preferences.getContextEditor().apply();
                return;
            case 1:
                EventRouter eventRouter = (EventRouter) this.target;
                TimedSource firstToEmit = (TimedSource) eventRouter.first;
                long startTime = firstToEmit.getStartSnapshot().millis;
                // The event carries time measured from the source's start snapshot: a timeSpent of
                // 5000 with a start of 1200 gives 3800.
                long difference = this.timeSpent - startTime;
                ElapsedEvent event = new ElapsedEvent(firstToEmit, difference);
                ((EventSink) eventRouter.second).post(event);
                return;
            case 2:
                HyperServices hyperServices = (HyperServices) this.target;
                HyperServices.a(hyperServices, this.timeSpent);
                return;
            default:
                WebBridge webBridge = (WebBridge) this.target;
                if (webBridge.callbacks.remove((long) this.timeSpent) != null) {
                    throw new ClassCastException();
                }
                return;
        }
    }
}
