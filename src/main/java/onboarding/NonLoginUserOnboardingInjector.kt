package onboarding

/**
 * NonLoginUserOnboarding's injector interface under the name it imports: its setupLayout casts
 * generatedComponent() through it to AppComponentImpl, which implements OnboardingStepMarker for
 * that screen (see the onboarding injector list of AppComponentImpl).
 */
typealias NonLoginUserOnboardingInjector = app.onboarding.listeners.OnboardingStepMarker
