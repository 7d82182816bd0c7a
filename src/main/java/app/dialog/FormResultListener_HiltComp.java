package app.dialog;

/**
 * Injector marker of VerifyOtpDialog (HiltFragmentBase5): its injection casts the fragment component (FragmentComponentImpl
 * implements it) through this type. It has no members.
 */
public interface FormResultListener_HiltComp {
}
