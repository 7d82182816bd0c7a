/*
 * Callback that receives one untyped Object and returns nothing.
 */
package util.function;

public interface Consumer {
    void accept(Object o);
}
