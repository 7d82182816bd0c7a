/*
 * App bar offset listener that sorts the bar into expanded (1), fully collapsed (2) or in between
 * (3), and keeps the last state so that the UI calls run only when the state changes. Mode 0
 * serves a baby size screen and hides its detail panel. Any other mode updates a user profile's
 * follow UI on reaching the expanded or collapsed state.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import com.google.android.material.appbar.AppBarLayout;

import app.cart.BaseActivity;

public final class ScrollStateListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * lastState starts at 3, so a first callback at offset 0 counts as a change and triggers the
     * expanded-state call.
     */
    public int lastState;
    public final int mode;
    public final BaseActivity target;

    public ScrollStateListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.target = baseActivity;
        this.lastState = 3;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int mode = this.mode;
        BaseActivity baseActivity = this.target;
        switch (mode) {
            case 0:
                BabySizeComparisonNew babySizeComparisonNew = (BabySizeComparisonNew) baseActivity;
                String offsetLog = i + "" + "GrowthTracker";
                // Offset 0 is fully expanded. The panel call runs only on entering this state, not
                // on repeated callbacks at 0.
                if (i == 0) {
                    if (this.lastState != 1) {
                        BabySizeComparisonNew.hidePanelIfVisible(babySizeComparisonNew, 1);
                    }
                    this.lastState = 1;
                    return;
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    int previousState = this.lastState;
                    int defaultTab = BabySizeComparisonNew.DEFAULT_TAB;
                    if (previousState != 2) {
                    }
                    this.lastState = 2;
                    return;
                } else {
                    // Visibility 8 is View.GONE. In the middle band the panel is hidden on every
                    // callback while it is still visible, not just on the transition.
                    if (i <= 0 && babySizeComparisonNew.binding.detailPanel.getVisibility() != 8) {
                        babySizeComparisonNew.hidePanel();
                    }
                    int previousState = this.lastState;
                    int defaultTab = BabySizeComparisonNew.DEFAULT_TAB;
                    if (previousState != 3) {
                    }
                    this.lastState = 3;
                    return;
                }
            default:
                UserProfileView userProfileView = (UserProfileView) baseActivity;
                if (i == 0) {
                    if (this.lastState != 1) {
                        UserProfileView.updateFollowStatusUI(userProfileView, 1);
                    }
                    this.lastState = 1;
                    return;
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    // Entering the collapsed state calls updateFollowStatusUI with 2, as entering
                    // the expanded state calls it with 1. The middle band only records state 3.
                    if (this.lastState != 2) {
                        UserProfileView.updateFollowStatusUI(userProfileView, 2);
                    }
                    this.lastState = 2;
                    return;
                } else {
                    int previousState = this.lastState;
                    int initialValue = UserProfileView.INITIAL_VALUE;
                    if (previousState != 3) {
                    }
                    this.lastState = 3;
                    return;
                }
        }
    }
}
