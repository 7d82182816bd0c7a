/*
 * Mutable holder for one text string, null until assigned.
 */
package app.payload;

public final class TextHolder {
    public String text;
}
