/*
 * Single-method callback invoked when a post should be refreshed.
 */
package app.callbacks8;

public interface PostRefreshListener {
    void onPostRefresh();
}
