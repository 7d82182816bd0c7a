/*
 * Declares no members, so implementing it adds only a type and no behaviour.
 */
package app.onboarding.listeners;

public interface Marker {
}
