/*
 * Final event carrying one enabled boolean set at construction.
 */
package app.payload;

public final class ToggleEvent {
    public final boolean enabled;

    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
