/*
 * Clock whose now reads from its ActionReceiver, passing the enabled flag fixed at construction on
 * each call.
 */
package app.selection;

public final class TimeSource implements Clock {
    public final ActionReceiver source;
    public final boolean enabled;

    public TimeSource(ActionReceiver actionReceiver, boolean enabled) {
        this.source = actionReceiver;
        this.enabled = enabled;
    }

    @Override
    public final long now() {
        return this.source.read(this.enabled);
    }
}
