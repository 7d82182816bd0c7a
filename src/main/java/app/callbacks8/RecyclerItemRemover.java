/*
 * Callback to remove the list item at a position, also identified by a string key.
 */
package app.callbacks8;

public interface RecyclerItemRemover {
    void removeItemFromRecylerView(int position, String key);
}
