/*
 * Single-method interface that yields an Object on demand and takes no argument.
 */
package app.function;

public interface ValueSupplier {
    Object get();
}
