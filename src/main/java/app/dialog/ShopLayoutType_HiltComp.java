package app.dialog;

/**
 * Injector marker of VerifyAddressDialog (HiltFragmentBase4): its injection casts the fragment component (FragmentComponentImpl
 * implements it) through this type. It has no members.
 */
public interface ShopLayoutType_HiltComp {
}
