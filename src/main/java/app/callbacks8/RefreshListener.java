/*
 * Single-method callback invoked when a refresh is requested.
 */
package app.callbacks8;

public interface RefreshListener {
    void onRefreshRequested();
}
