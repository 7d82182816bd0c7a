package app.badges;

/**
 * Injector marker of BadgeWinnersListFragment: its injection casts the fragment component
 * (FragmentComponentImpl implements it) through this type. It has no members.
 */
public interface BadgeWinnersListFragment_GeneratedInjector {
}
