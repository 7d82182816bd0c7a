/*
 * Keeps the SearchLocationActivity passed in as a public final field and declares no methods of
 * its own.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.callbacks8.SerializableMarker;

/**
 * SerializableMarker bound to a SearchLocationActivity.
 */
public final class SearchLocationListener  implements SerializableMarker  {
    public final SearchLocationActivity activity;

    public SearchLocationListener(SearchLocationActivity activity) {
        this.activity = activity;
    }
}
