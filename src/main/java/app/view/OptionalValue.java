/*
 * Minimal optional holder. The no-arg constructor makes an empty value, the one-arg constructor
 * rejects null, and get throws NoSuchElementException when the holder is empty.
 */
package app.view;

import java.util.NoSuchElementException;

@SuppressWarnings({"WeakerAccess"})
public final class OptionalValue {
    public final Object value;

    public OptionalValue() {
        value = null;
    }

    public final boolean isPresent() {
        return value != null;
    }

    public OptionalValue(Object o) {
        if (o == null)
            throw new NullPointerException("value for optional is empty.");
        value = o;
    }

    public final Object get() {
        if (value == null)
            throw new NoSuchElementException("No value present");
        return value;
    }
}
