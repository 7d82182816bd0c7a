/*
 * Implements r0.k_2 by returning the long fixed at construction on every call to a().
 */
package app.ui.compose;

public final class FixedLongProvider implements r0.k_2 {
    public final long value;

    public FixedLongProvider(long value) {
        this.value = value;
    }

    @Override
    public final long a() {
        return this.value;
    }
}
