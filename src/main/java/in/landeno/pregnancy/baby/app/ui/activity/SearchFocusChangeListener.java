/*
 * Reacts to the search box gaining or losing focus and records the new state in hasSearchFocus.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    // Focus Change Listener
    public final SearchActivity activity;

    public SearchFocusChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchActivity activity = this.activity;
        if (hasFocus) {
            activity.onSearchFocused();
        } else if (activity.searchData.type.equalsIgnoreCase("products")
                && activity.openedFromProducts
                && activity.query.length() == 0) {
            // Losing focus on an empty product search opened from products goes back instead of
            // searching; the type is compared ignoring case.
            activity.onBackPressed();
        } else {
            // Otherwise the selected tab is refreshed and its results are fetched again.
            activity.updateTabs(activity.selectedTab);
            activity.fetchResults(activity.selectedTab, false, false);
        }
        activity.hasSearchFocus = hasFocus;
    }
}
