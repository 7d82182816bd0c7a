/*
 * Runnable that, when run, calls onItemStateChanged(0, true) on the fragment it holds.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail;

import androidx.fragment.app.Fragment;

public final class SelectTabRunnable implements Runnable {
    public final int tabAction;
    public final Fragment fragment;

    public SelectTabRunnable(Fragment fragment, int action) {
        this.tabAction = action;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.tabAction;
        Fragment fragment = this.fragment;
        // Both branches make the same call, so the action value does not change the result; the
        // held fragment must be a CategoryFilterFragment or the cast throws.
        switch (action) {
            case 0:
                int tabIndex = TopicFilterDetailActivity.INITIAL_TAB_INDEX;
                ((CategoryFilterFragment) fragment).onItemStateChanged(0, true);
                break;
            default:
                ((CategoryFilterFragment) fragment).onItemStateChanged(0, true);
        }
    }
}
