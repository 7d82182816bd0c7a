/*
 * Mutable box for a Float that stays null until a caller assigns value.
 */
package app.selection;

public final class OptionalFloat {
    public Float value;
}
