/*
 * Refreshes the content behind a Q&A tab each time that tab becomes selected, mapping tab
 * positions 0 to 5 to six tab fields on the activity.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import com.google.android.material.tabs.TabLayout;

public final class QnATabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final QnATabActivity activity;

    public QnATabSelectedListener(QnATabActivity qnATabActivity) {
        this.activity = qnATabActivity;
    }

    /**
     * Reselecting or leaving a tab does nothing, so tapping the tab that is already selected does
     * not refresh it.
     */
    @Override
    public final void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        // Positions outside 0 to 5 are ignored; the tab field for each matching position must be
        // set before its tab can be selected.
        int i = tab.getPosition();
        QnATabActivity qnATabActivity = this.activity;
        if (i == 0) {
            qnATabActivity.firstTab.refresh();
            return;
        }
        if (i == 1) {
            qnATabActivity.secondTab.refresh();
            return;
        }
        if (i == 2) {
            qnATabActivity.thirdTab.refresh();
            return;
        }
        if (i == 3) {
            qnATabActivity.fourthTab.refresh();
        } else if (i == 4) {
            qnATabActivity.fifthTab.refresh();
        } else {
            if (i != 5) {
                return;
            }
            qnATabActivity.sixthTab.refresh();
        }
    }

    @Override
    public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }
}
