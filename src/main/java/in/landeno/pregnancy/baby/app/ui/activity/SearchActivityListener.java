/*
 * Holds a SearchActivity for a SearchListener, overriding no listener methods.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import listeners.SearchListener;

public final class SearchActivityListener implements SearchListener {

    public final SearchActivity activity;

    public SearchActivityListener(SearchActivity activity) {
        this.activity = activity;
    }


}
