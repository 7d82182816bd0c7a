/*
 * Declares a final class with no fields or methods.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home;

public final class EmptyPlaceholder {
}
