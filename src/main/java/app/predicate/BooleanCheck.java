/*
 * Single-method predicate with no input that reports one yes-or-no condition.
 */
package app.predicate;

public interface BooleanCheck {

    boolean check();
}
