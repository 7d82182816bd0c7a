/*
 * Runnable that scrolls the activity's scrollContainer by a fixed distance chosen by an action
 * code given at construction.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail;


import android.util.Log;
import app.comments.AppUtils;

public final class ScrollRunnable implements Runnable {
    /**
     * Read in run; values other than 0 and 1 fall to the default case.
     */
    public final int scrollAction;
    public final TopicFilterDetailActivity activity;

    public ScrollRunnable(TopicFilterDetailActivity topicFilterDetailActivity, int action) {
        this.scrollAction = action;
        this.activity = topicFilterDetailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.scrollAction;
        TopicFilterDetailActivity activity = this.activity;
        // Action 0 scrolls up by 200 dp, action 1 scrolls down by 100 dp, and any other value
        // scrolls up by 100 dp; dpToPx converts to pixels first, and a negative y delta moves
        // toward the top.
        switch (action) {
            case 0:
                int tabIndex = TopicFilterDetailActivity.INITIAL_TAB_INDEX;
                Log.d("ScrollPos", "3");
                activity.getBinding3().scrollContainer.smoothScrollBy(0, AppUtils.dpToPx(-200));
                break;
            case 1:
                int i1 = TopicFilterDetailActivity.INITIAL_TAB_INDEX;
                activity.getBinding3().scrollContainer.smoothScrollBy(0, AppUtils.dpToPx(100));
                break;
            default:
                int i2 = TopicFilterDetailActivity.INITIAL_TAB_INDEX;
                activity.getBinding3().scrollContainer.smoothScrollBy(0, AppUtils.dpToPx(-100));
        }
    }
}
