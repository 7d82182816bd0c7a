package app.payload;

/**
 * The EventBus event posted when the user puts off the app update (the update card's "later");
 * the home screen then removes its update card ({@code removeAppupdateCard}). It carries nothing.
 */
public class AppUpdateEvent {
}
