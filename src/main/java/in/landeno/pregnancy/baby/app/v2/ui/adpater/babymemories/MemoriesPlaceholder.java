/*
 * Declares an empty final class with no fields or methods.
 */
package in.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories;

public final class MemoriesPlaceholder {}
