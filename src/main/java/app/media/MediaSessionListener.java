package app.media;

/**
 * An injector interface of the app's Hilt-style component: ViewModelComponentImpl implements it. It
 * declares no members, as the component calls none through it.
 */
public interface MediaSessionListener {
}
