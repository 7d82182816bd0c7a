/*
 * Empty interface that declares no methods, so implementing it adds no behavior.
 */
package in.landeno.pregnancy.baby.app.utils;

public interface MarkerInterface {
    }
