/*
 * Final wrapper for one link string supplied to the constructor.
 */
package app.payload;

public final class LinkHolder {
    public final String link;

    public LinkHolder(String link) {
        this.link = link;
    }
}
