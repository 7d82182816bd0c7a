/*
 * Single-method callback invoked to show an expanded value.
 */
package app.callbacks8;

public interface ExpandValueListener {
    void showExpandValue();
}
