/*
 * Navigation event with no data, reached through the shared INSTANCE.
 */
package app.compose.callbacks2;

public final class ToastDismiss extends NavigationEvent {
    public static final ToastDismiss INSTANCE = new ToastDismiss();
}
