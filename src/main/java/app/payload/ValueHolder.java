/*
 * Final wrapper for one string value fixed at construction.
 */
package app.payload;

public final class ValueHolder {
    public final String value;

    public ValueHolder(String value) {
        this.value = value;
    }
}
