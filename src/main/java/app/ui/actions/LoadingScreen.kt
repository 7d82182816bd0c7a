package app.ui.actions

/**
 * The memory detail screen as its presenter's callbacks see it: MemoryDetailActivity implements
 * it, and the callbacks (CallbackDispatcher, session.MultiModeHandler) cast the presenter's view to it before
 * reaching the activity. They call no member through it, so it declares none.
 */
interface LoadingScreen
