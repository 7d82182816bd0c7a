/*
 * Navigation event with no data, reached through the shared INSTANCE.
 */
package app.compose.callbacks2;

public final class ToastClear extends NavigationEvent {
    public static final ToastClear INSTANCE = new ToastClear();
}
