/*
 * Mutable holder for a single caption string, null until assigned.
 */
package app.payload;

public final class Caption {
    public String text;
}
