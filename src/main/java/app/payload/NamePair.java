/*
 * Mutable pair of first and second strings, both null by default.
 */
package app.payload;

public final class NamePair {
    public String first;
    public String second;
}
