/*
 * Implements TabPositionListener's single callback, which receives a tab index and a tab key.
 */
package app.selrotra

import app.callbacks8.TabPositionListener

class UnimplementedTabListener : TabPositionListener {
    override fun getTabPos(i: Int, tabKey: String) {
        TODO("Not yet implemented")
    }
}
