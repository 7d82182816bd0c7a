/*
 * Mutable navigation arguments: an extras Bundle, a tab index, a title and a url.
 */
package app.payload;

import android.os.Bundle;

public final class NavigationArgs {
    public Bundle extras;
    public int tabIndex;
    public String title;
    public String url;
}
