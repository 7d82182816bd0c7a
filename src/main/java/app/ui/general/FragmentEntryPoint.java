package app.ui.general;

/**
 * Injector marker of BaseHiltFragment variant 1: its injection casts the fragment component (FragmentComponentImpl implements
 * it) through this type. It has no members.
 */
public interface FragmentEntryPoint {
}
