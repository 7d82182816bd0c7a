package app.onboarding2;

/**
 * An injector interface of the app's Hilt-style component: AppComponentImpl implements it. It
 * declares no members, as the component calls none through it.
 */
public interface OnboardingListener {
}
