/*
 * Mutable holder for one search query string, null until set.
 */
package app.payload;

public final class SearchQuery {
    public String query;
}
