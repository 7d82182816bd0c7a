/*
 * Declares no methods; HiltFragmentBase casts the fragment component to it before casting to
 * FragmentComponentImpl.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail;

public interface TopicFilterDetailEntryPoint {
}
