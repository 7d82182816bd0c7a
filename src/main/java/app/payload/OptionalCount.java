/*
 * Final wrapper for a boxed count, which may be null.
 */
package app.payload;

public final class OptionalCount {
    public final Integer count;

    public OptionalCount(Integer count) {
        this.count = count;
    }
}
