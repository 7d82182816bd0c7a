/*
 * Single-method callback that triggers a location update on the server.
 */
package app.callbacks8;

public interface LocationUpdater {
    void updateLocationOnServer();
}
