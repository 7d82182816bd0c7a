package app.location;

/**
 * A screen that can push the device location to the server when asked (CommunityFragment asks
 * its host activity for location updates).
 */
public interface LocationCallback {
    void updateLocationOnServer();
}
