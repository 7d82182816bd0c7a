/*
 * Callback that receives a tab position together with its tab type string.
 */
package app.callbacks8;

public interface TabPositionListener {
    void getTabPos(int position, String tabType);
}
