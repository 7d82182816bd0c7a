/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package app.callbacks8;

public interface MarkerP {
}
