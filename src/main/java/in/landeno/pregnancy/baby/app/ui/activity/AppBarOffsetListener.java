/*
 * Reacts to AppBarLayout offset changes for two screens, chosen by mode. Mode 0 swaps a daily tip
 * screen between its expanded and collapsed header layouts. Any other mode puts the tag
 * description in the collapsing toolbar title of a Q&A tab screen only while the bar is fully
 * collapsed, and blanks it otherwise.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import app.cart.BaseActivity;
import app.feed.TagFeedFragment;
import in.landeno.pregnancy.baby.app.data.models.CommonTagDetail;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int mode;
    public final BaseActivity target;

    public AppBarOffsetListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.target = baseActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // AppBarLayout reports 0 when fully expanded and negative offsets, down to minus the total
        // scroll range, as it collapses.
        int mode = this.mode;
        BaseActivity baseActivity = this.target;
        switch (mode) {
            case 0:
                DailyTipDetailActivity dailyTipDetailActivity = (DailyTipDetailActivity) baseActivity;
                // A non-negative offset means the app bar is fully expanded
                if (i >= 0) {
                    // The expanded layout shows the large header and footer, hides every
                    // collapsed-only view and gives the image card 16-pixel rounded corners.
                    dailyTipDetailActivity.binding.expandedHeader.setVisibility(View.VISIBLE);
                    dailyTipDetailActivity.binding.collapsedHeader.setVisibility(View.GONE);
                    dailyTipDetailActivity.binding.collapsedTitle.setVisibility(View.GONE);
                    dailyTipDetailActivity.binding.overlayView.setVisibility(View.GONE);
                    dailyTipDetailActivity.binding.collapsedActions.setVisibility(View.GONE);
                    dailyTipDetailActivity.binding.imageCard.setRadius(16.0f);
                    dailyTipDetailActivity.binding.expandedFooter.setVisibility(View.VISIBLE);
                    return;
                }
                // Any negative offset, even one pixel of scroll, switches to the collapsed layout,
                // and the image card corners become square with radius 0.
                dailyTipDetailActivity.binding.collapsedHeader.setVisibility(View.VISIBLE);
                dailyTipDetailActivity.binding.expandedHeader.setVisibility(View.GONE);
                dailyTipDetailActivity.binding.collapsedTitle.setVisibility(View.VISIBLE);
                dailyTipDetailActivity.binding.collapsedActions.setVisibility(View.VISIBLE);
                dailyTipDetailActivity.binding.imageCard.setRadius(0.0f);
                dailyTipDetailActivity.binding.expandedFooter.setVisibility(View.GONE);
                return;
            default:
                QnATabActivity qnATabActivity = (QnATabActivity) baseActivity;
                int initialValue = QnATabActivity.INITIAL_VALUE;
                // Comparing absolute values treats an offset of -300 against a scroll range of 300
                // as fully collapsed. A partial offset such as -299 falls through and clears the
                // title.
                if (Math.abs(appBarLayout.getTotalScrollRange()) == Math.abs(i)) {
                    CommonTagDetail commonTagDetail = qnATabActivity.tagDetail;
                    // With no tag detail loaded yet, the title is left unchanged even when fully
                    // collapsed.
                    if (commonTagDetail != null) {
                        qnATabActivity.collapsingToolbar.setTitle(commonTagDetail.getDescription());
                        TagFeedFragment tagFeedFragment = qnATabActivity.tagFeedFragment;
                        if (tagFeedFragment != null) {
                            // The fragment's empty-state text gets the same description, but only
                            // when the fragment already exists.
                            tagFeedFragment.emptyText = qnATabActivity.tagDetail.getDescription();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Anything short of full collapse blanks the toolbar title.
                qnATabActivity.collapsingToolbar.setTitle("");
                return;
        }
    }
}
