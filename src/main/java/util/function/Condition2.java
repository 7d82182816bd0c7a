/*
 * Single-method predicate on an untyped Object, returning true when the value passes.
 */
package util.function;

public interface Condition2 {
    boolean test(Object o);
}
