package app.ui.general;

/**
 * Empty marker type. DiscoverFragment casts get2() to it before casting to FragmentComponentImpl.
 */
public interface FragmentHost {}
