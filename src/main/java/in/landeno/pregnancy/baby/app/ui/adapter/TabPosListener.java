/*
 * Forwards a tab position and string to one of five static handlers chosen by the tab index fixed
 * at construction. Indexes 0, 1 and 2 go to FeedRecyclerAdapterNew handlers, 3 goes to
 * GrowthTrackerAdapter.handleBindStringEvent, and any other value, negative ones included, goes to
 * handleCreateStringEvent.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.GrowthTrackerAdapter;

import app.callbacks8.TabPositionListener;

public final class TabPosListener implements TabPositionListener {
    public final int tabIndex;

    public TabPosListener(int tabIndex) {this.tabIndex = tabIndex;}

    @Override
    public void getTabPos(int position, String s)
    {
        switch (this.tabIndex)
        {
            case 0:
                FeedRecyclerAdapterNew.createViewNameF(position, s);
                break;
            case 1:
                FeedRecyclerAdapterNew.bindImpressionNameC(position, s);
                break;
            case 2:
                FeedRecyclerAdapterNew.bindImpressionNameB(position, s);
                break;
            case 3:
                GrowthTrackerAdapter.handleBindStringEvent(position, s);
                break;
            default:
                GrowthTrackerAdapter.handleCreateStringEvent(position, s);
                break;
        }
    }
}
