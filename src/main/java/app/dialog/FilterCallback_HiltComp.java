package app.dialog;

/**
 * Injector marker of NpsRatingDialog (HiltFragmentBase2): its injection casts the fragment component (FragmentComponentImpl
 * implements it) through this type. It has no members.
 */
public interface FilterCallback_HiltComp {
}
