package app.dialog;

/**
 * Injector marker of FilterOptionsBottomSheet2: its injection casts the fragment component (FragmentComponentImpl
 * implements it) through this type. It has no members.
 */
public interface FilterOptionsInjector {
}
