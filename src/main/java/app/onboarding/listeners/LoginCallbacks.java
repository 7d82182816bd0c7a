/*
 * Declares an empty interface with no methods.
 */
package app.onboarding.listeners;

public interface LoginCallbacks {
}
