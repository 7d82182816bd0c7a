/*
 * Mutable boxed visible and enabled flags plus a label, all null by default.
 */
package app.payload;

public final class ToggleState {
    public Boolean visible;
    public Boolean enabled;
    public String label;
}
