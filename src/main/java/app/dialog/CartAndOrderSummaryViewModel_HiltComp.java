package app.dialog;

/**
 * Injector marker of FeaturedTagBottomSheet (HiltFragmentBase1): its injection casts the fragment component (FragmentComponentImpl
 * implements it) through this type. It has no members.
 */
public interface CartAndOrderSummaryViewModel_HiltComp {
}
