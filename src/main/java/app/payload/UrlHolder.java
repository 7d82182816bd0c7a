/*
 * Mutable holder for one url string, null until assigned.
 */
package app.payload;

public final class UrlHolder {
    public String url;
}
