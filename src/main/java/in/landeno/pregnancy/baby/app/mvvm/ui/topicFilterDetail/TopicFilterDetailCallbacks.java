/*
 * Marker interface in this package that declares no methods.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail;

public interface TopicFilterDetailCallbacks {
}
