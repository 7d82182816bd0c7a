/*
 * Wraps an Android Bundle in a clone, so keys the caller later adds or removes don't show here;
 * the no-arg form starts empty.
 */
package app.view;

import android.os.Bundle;

import app.callbacks3.BundleSupplier;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class SafeBundle {

    public final static BundleSupplier propsFactory = BundleSupplier.getInstance();
    public final Bundle bundle;

    public SafeBundle() {
        this(new Bundle());
    }

    public SafeBundle(Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }

}
