package app.dialog;

/**
 * Injector marker of FilterOptionsSheet: its injection casts the fragment component (FragmentComponentImpl
 * implements it) through this type. It has no members.
 */
public interface FilterOptionsSheet_GeneratedInjector {
}
