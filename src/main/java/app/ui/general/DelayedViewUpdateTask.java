/*
 * A TimerTask that moves a GeneralTabFragment update from the timer's background thread onto the
 * UI thread. When it fires, it checks that the fragment is still added, not detached, and has a
 * view and an activity that isn't finishing. If so, it posts a TabViewUpdateRunnable to the view
 * with the stored fromCache, type and label. If any check fails, the update is dropped without
 * retry.
 */
package app.ui.general;

import android.app.Activity;
import android.view.View;

import app.network.socket.TabViewUpdateRunnable;

import java.util.TimerTask;

public final class DelayedViewUpdateTask extends TimerTask {
    public final GeneralTabFragment fragment;
    public final boolean fromCache;
    public final String type;
    public final String label;

    public DelayedViewUpdateTask(GeneralTabFragment generalTabFragment, boolean fromCache, String type, String label) {
        this.fragment = generalTabFragment;
        this.fromCache = fromCache;
        this.type = type;
        this.label = label;
    }

    @Override
    public final void run() {
        GeneralTabFragment generalTabFragment = this.fragment;
        // The timer can fire after the fragment has left the screen, so posting without these
        // checks could touch a dead view.
        if (generalTabFragment.isAdded() && !generalTabFragment.isDetached() && generalTabFragment.getView() != null && generalTabFragment.getActivity() != null) {
            Activity activity = generalTabFragment.getActivity();
            if (activity == null || !activity.isFinishing()) {
                View view = generalTabFragment.getView();
                // The view is read again before posting, so a view that went null after the first
                // check is skipped.
                if (view != null) {
                    view.post(new TabViewUpdateRunnable(generalTabFragment, this.fromCache, this.type, this.label));
                }
            }
        }
    }
}
