package app.ui.general;

/**
 * Empty marker type. DiscoverFragment casts get() to it before casting to FragmentComponentImpl.
 */
public interface FragmentHost {}
