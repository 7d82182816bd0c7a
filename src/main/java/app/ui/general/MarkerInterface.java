/*
 * Interface with no members, so implementing it adds no methods.
 */
package app.ui.general;

public interface MarkerInterface {}
