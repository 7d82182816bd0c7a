/*
 * Final title and subtitle; the constructor takes the title first and the subtitle second.
 */
package app.payload;

public final class TitleSubtitle {
    public final String subtitle;
    public final String title;

    public TitleSubtitle(String title, String subtitle) {
        this.subtitle = subtitle;
        this.title = title;
    }
}
