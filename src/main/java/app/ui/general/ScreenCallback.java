package app.ui.general;

/**
 * An injector interface of the app's Hilt-style component: FragmentComponentImpl implements it. It
 * declares no members, as the component calls none through it.
 */
public interface ScreenCallback {
}
