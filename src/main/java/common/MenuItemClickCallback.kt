package common

import android.view.MenuItem

/**
 * A click on a menu item, with no handled result (OrderListDispatcher runs BabyMusicActivity's
 * sleep-timer menu through it).
 */
interface MenuItemClickCallback {
    fun onMenuItemClick(item: MenuItem)
}
