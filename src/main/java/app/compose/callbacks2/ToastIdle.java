/*
 * Navigation event with no data, reached through the shared INSTANCE.
 */
package app.compose.callbacks2;

public final class ToastIdle extends NavigationEvent {
    public static final ToastIdle INSTANCE = new ToastIdle();
}
