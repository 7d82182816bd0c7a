/*
 * Mutable pair of a count and a label, defaulting to zero and null.
 */
package app.payload;

public final class LabelCount {
    public int count;
    public String label;
}
