package app.lorrefen;

/**
 * Injector marker of SelectTagBottomSheet: its injection casts the fragment component (FragmentComponentImpl implements
 * it) through this type. It has no members.
 */
public interface SelectTagBottomSheet_GeneratedInjector {
}
