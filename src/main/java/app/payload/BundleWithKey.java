/*
 * Carries an Android Bundle together with a string key; both are final references set once by the
 * constructor.
 */
package app.payload;

import android.os.Bundle;

public final class BundleWithKey {
    public final Bundle bundle;
    public final String key;

    public BundleWithKey(Bundle bundle, String key) {
        this.bundle = bundle;
        this.key = key;
    }
}
