/*
 * Callbacks to update or refresh the item at a position, with a flag when refreshing.
 */
package app.callbacks8;

public interface DataUpdateListener {
    void updateData(int position);
    void refreshData(int position, boolean emptyFrIcon);
}
