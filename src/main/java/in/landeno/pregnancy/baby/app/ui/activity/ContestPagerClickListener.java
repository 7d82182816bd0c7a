/*
 * Serves three buttons of the contest entries screen, chosen by the action code given at
 * construction: 0 runs the screen's back handling, 1 moves the pager one page back and any other
 * code moves it one page forward. The pager's currentPosition field is shared state that both
 * paging branches change before showing the page.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

public final class ContestPagerClickListener implements View.OnClickListener {
    public final int action;
    public final ScrollableContestEntries pager;

    public ContestPagerClickListener(ScrollableContestEntries contestEntries, int action) {
        this.action = action;
        this.pager = contestEntries;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.pager.onBackPressed();
                return;
            case 1:
                {
                    ScrollableContestEntries scrollableContestEntries = this.pager;
                    // The field is changed before setCurrentItem so the stored index and the shown
                    // page stay in step; from position 3 this shows page 2, and a later forward
                    // click shows page 3 again.
                    int position = --scrollableContestEntries.currentPosition;
                    scrollableContestEntries.binding.pager.setCurrentItem(position);
                    return;
                }
            default:
                {
                    ScrollableContestEntries scrollableContestEntries = this.pager;
                    int position = ++scrollableContestEntries.currentPosition;
                    scrollableContestEntries.binding.pager.setCurrentItem(position);
                    return;
                }
        }
    }
}
