/*
 * Mutable boxed Boolean, so null stays distinct from true and false.
 */
package app.payload;

public final class OptionalFlag {
    public Boolean enabled;
}
