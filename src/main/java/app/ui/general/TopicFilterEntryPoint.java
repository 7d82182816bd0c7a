package app.ui.general;

/**
 * Injector marker of TopicFilterFragment (HiltTopicFragmentBase): its injection casts the fragment component (FragmentComponentImpl implements
 * it) through this type. It has no members.
 */
public interface TopicFilterEntryPoint {
}
