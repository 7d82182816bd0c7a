/*
 * Declares an empty final class with no fields or methods of its own.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

public final class UnusedHolderStub {}
