/*
 * Handles taps on the player overlay with one listener class for every control, where clickType
 * picks the action and all state is read from or written to the shared PlayerControls. Types 0 and
 * 1 do the work for fullscreen and the popup menu, 2 toggles the fading panel and 3 plays or
 * pauses. Types 4 and 5 only forward to the leftActionClick and rightActionClick listeners held by
 * PlayerControls. isFullscreen is flipped here, while isPlaying is only read.
 */
package app.player

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.DispatchingCallback
import app.cache.MenuAdapter
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import `in`.landeno.pregnancy.baby.app.R

class ControlClickListener(val controls: PlayerControls, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val controls = this.controls
        val player = controls.youTubePlayer
        val playerView = controls.youTubePlayerView
        when (clickType) {
            0 -> {
                val isFullscreen = controls.isFullscreen
                controls.isFullscreen = !isFullscreen

                // Width stays MATCH_PARENT in both states, and only the height changes: it fills
                // the parent when fullscreen and wraps the content otherwise. Assigning the params
                // back makes the view lay itself out again.
                when (controls.isFullscreen) {
                    true ->
                        (playerView.layoutParams as ViewGroup.LayoutParams).apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            height = ViewGroup.LayoutParams.MATCH_PARENT
                        }.let { playerView.layoutParams = it }
                    false ->
                        (playerView.layoutParams as ViewGroup.LayoutParams).apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }.let { playerView.layoutParams = it }
                }
            }
            1 -> {
                val menu = controls.menu
                val menuButton = controls.menuButton
                // The menu's first value must be a Context and its second an ArrayList, or these
                // casts throw ClassCastException.
                val context = menu.first as Context
                val layoutInflater = context.getSystemService("layout_inflater") as LayoutInflater
                val menuView = layoutInflater.inflate(R.layout.ayp_player_menu, null)
                val recyclerView = menuView.findViewById<RecyclerView>(R.id.recycler_view)
                // Orientation 1 is vertical, so the menu items stack from top to bottom.
                recyclerView.layoutManager = LinearLayoutManager(null, 1, false)
                val items = menu.second as ArrayList<*>
                val adapter = MenuAdapter(context, items)
                recyclerView.adapter = adapter
                recyclerView.setHasFixedSize(true)
                val popupWindow = PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                popupWindow.contentView = menuView
                popupWindow.isFocusable = true
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Both offsets are twelve times the 8dp dimension, negated, which moves the popup
                // left and up from the button's lower-left corner. At a density of 2.0 that is 16
                // px × 12 = 192 px each way.
                val xOff = -context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12
                val yOff = -context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12
                popupWindow.showAsDropDown(menuButton, xOff, yOff)
                // The check runs after the popup is shown, so an empty menu still opens and is
                // only logged.
                if (items.size == 0) {
                    Log.e(DispatchingCallback::class.java.name, "The menu is empty")
                }

            }
            2 -> {
                val fader = controls.panelFader
                fader.toggleVisibility()
            }
            3 -> {
                // The choice comes from the cached isPlaying flag, not from the player. That flag
                // starts false, so the first tap calls play.
                if (controls.isPlaying) {
                    (player as YouTubePlayer).pause()
                } else {
                    (player as YouTubePlayer).play()
                }
            }
            // Forwards to leftActionClick, which PlayerControls builds with type 0, so a tap on
            // the fullscreen button ends in the fullscreen toggle above.
            4 -> {
                controls.leftActionClick.onClick(controls.fullscreenButton)
            }
            else -> {
                // Every other type, including 5 from the menu button, forwards to
                // rightActionClick, which is built with type 1 and opens the popup menu.
                controls.rightActionClick.onClick(controls.menuButton)
            }
        }
    }
}
