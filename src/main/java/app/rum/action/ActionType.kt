package app.rum.action

/** The kind of a user action in RUM monitoring, in the order its raw counterpart maps to it. */
enum class ActionType {
    TAP,
    SCROLL,
    SWIPE,
    CLICK,
    BACK,
    CUSTOM
}
