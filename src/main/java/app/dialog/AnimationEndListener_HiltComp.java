package app.dialog;

/**
 * Injector marker of VariantSelectionBottomSheet (HiltFragmentBase3): its injection casts the fragment component (FragmentComponentImpl
 * implements it) through this type. It has no members.
 */
public interface AnimationEndListener_HiltComp {
}
