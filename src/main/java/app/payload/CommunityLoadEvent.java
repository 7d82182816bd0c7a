package app.payload;

/**
 * The EventBus event on which the top strip checks whether to show its Community screen strip. It carries nothing.
 */
public class CommunityLoadEvent {
}
