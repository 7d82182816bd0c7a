/*
 * Adds an accepts test on a single Object to the fz.f_2 contract.
 */
package app.queues;

public interface ObjectPredicate extends fz.f_2 {
    boolean accepts(Object obj);
}
