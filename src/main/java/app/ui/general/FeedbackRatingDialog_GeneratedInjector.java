package app.ui.general;

/**
 * Injector marker of FeedbackRatingDialog: its injection casts the fragment component (FragmentComponentImpl implements
 * it) through this type. It has no members.
 */
public interface FeedbackRatingDialog_GeneratedInjector {
}
