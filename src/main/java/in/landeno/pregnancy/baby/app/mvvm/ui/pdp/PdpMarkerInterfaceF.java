package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

/**
 * Injector marker of ExpertPackagesBottomSheet: PdpHiltBaseFragmentD casts the fragment component
 * (FragmentComponentImpl implements it) through this type. It has no members.
 */
public interface PdpMarkerInterfaceF {
}
