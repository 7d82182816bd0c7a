/*
 * Runnable that calls loadFeedIfNeeded on the CommonTagFeedFragment given at construction;
 * selectTab posts it after 350 ms.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import in.landeno.pregnancy.baby.app.ui.fragments.feedfragment.CommonTagFeedFragment;

public final class TabRefreshTask implements Runnable {
    public final CommonTagFeedFragment feedFragment;

    public TabRefreshTask(CommonTagFeedFragment feedFragment){
        this.feedFragment = feedFragment;
    }

    @Override
    public final void run() {
        feedFragment.loadFeedIfNeeded();

    }
}
