package app.lorrefen;

/**
 * Injector marker of ContestEntryBottomSheet: its injection casts the fragment component (FragmentComponentImpl implements
 * it) through this type. It has no members.
 */
public interface ContestEntryBottomSheet_GeneratedInjector {
}
