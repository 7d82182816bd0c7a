/*
 * Mutable holder for one web-view heading model, null until set.
 */
package app.payload;

import in.landeno.pregnancy.baby.app.mvvm.models.WebViewHeading;

public final class HeadingHolder {
    public WebViewHeading heading;
}
