/*
 * Hands out one value on request, typed only as Object.
 */
package app.functional3;

public interface ValueProvider {
    Object get();
}
