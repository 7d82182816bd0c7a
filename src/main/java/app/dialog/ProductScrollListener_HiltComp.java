package app.dialog;

/**
 * Injector marker of ShipRocketOtpDialog (HiltFragmentBase6): its injection casts the fragment component (FragmentComponentImpl
 * implements it) through this type. It has no members.
 */
public interface ProductScrollListener_HiltComp {
}
