/*
 * Mutable pair of url and label strings, both null by default.
 */
package app.payload;

public final class UrlLabelPair {
    public String url;
    public String label;
}
