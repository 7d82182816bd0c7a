/*
 * Declares an empty final class with no fields or methods.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

public final class AdapterPlaceholder {}
