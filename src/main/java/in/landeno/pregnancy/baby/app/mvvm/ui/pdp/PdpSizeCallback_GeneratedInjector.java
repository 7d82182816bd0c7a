package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

/**
 * Injector marker of ReturnPriceBottomSheet: its Hilt base PdpSizeActivityBase casts the fragment
 * component (FragmentComponentImpl implements it) through this type. The sheet injects nothing,
 * so it has no members.
 */
public interface PdpSizeCallback_GeneratedInjector {
}
