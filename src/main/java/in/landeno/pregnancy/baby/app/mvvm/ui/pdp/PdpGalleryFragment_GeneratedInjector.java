package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

/**
 * Injector marker of the PDP gallery fragment: PdpGalleryBaseFragment casts the fragment
 * component (FragmentComponentImpl implements it) through this type. It has no members.
 */
public interface PdpGalleryFragment_GeneratedInjector {
}
