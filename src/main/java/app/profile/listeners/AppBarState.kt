package app.profile.listeners

/**
 * Where the expert profile's app bar stands: fully open, collapsed, or in between.
 */
enum class AppBarState {
    EXPANDED,
    COLLAPSED,
    IDLE
}
