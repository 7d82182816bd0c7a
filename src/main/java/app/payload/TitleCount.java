/*
 * Final title with a boxed count, which may be null, both set once.
 */
package app.payload;

public final class TitleCount {
    public final String title;
    public final Integer count;

    public TitleCount(String title, Integer count) {
        this.title = title;
        this.count = count;
    }
}
