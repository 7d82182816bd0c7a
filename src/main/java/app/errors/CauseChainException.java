/*
 * Unchecked exception whose getMessage always returns one fixed header text, introducing a cause
 * chain.
 */
package app.errors;

public final class CauseChainException extends RuntimeException {
    private static final long serialVersionUID = 3875212506787802066L;

    @Override public final String getMessage() {
        return "Chain of Causes for CompositeException In Order Received =>";
    }
}
