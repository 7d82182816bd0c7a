/*
 * Forwards tab selection on a tag community screen to the matching page by calling onTabShown on
 * it.
 */
package app.ui.general;

import app.tabs.TabSelectionCallback;

public final class TabSelectionListener implements TabSelectionCallback {
    public final TagCommunityFragment host;

    public TabSelectionListener(TagCommunityFragment tagCommunityFragment) {
        this.host = tagCommunityFragment;
    }

    @Override
    public final void onTabSelected(com.google.android.material.tabs.d_2 tab) {
        // The tab's b value picks the page: 0 to 5 map to the first through sixth page, and any
        // other value does nothing. A page field that is still null throws when its tab is
        // selected.
        int position = tab.b;
        switch (position) {
            case 0:
                this.host.firstTabPage.onTabShown();
                break;
            case 1:
                this.host.secondTabPage.onTabShown();
                break;
            case 2:
                this.host.thirdTabPage.onTabShown();
                break;
            case 3:
                this.host.fourthTabPage.onTabShown();
                break;
            case 4:
                this.host.fifthTabPage.onTabShown();
                break;
            case 5:
                this.host.sixthTabPage.onTabShown();
                break;
        }
    }

    @Override
    public final void onTabUnselected(com.google.android.material.tabs.d_2 tab) {
    }

    @Override
    public final void onTabReselected(com.google.android.material.tabs.d_2 tab) {
    }
}
