/*
 * Single-method callback that takes an int position on a scroll change.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail;

public interface ScrollListener {
    void scrollChange(int position);
}
