/*
 * Maps one untyped Object to another, taking and returning plain Object.
 */
package util.function;

public interface Transformer {
    Object apply(Object o);
}
