/*
 * Turns a holder and an integer offset into one long value.
 */
package app.selection;

public interface OffsetResolver {
    long resolveOffset(ObjectHolder objectHolder, int offset);
}
