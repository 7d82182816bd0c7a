/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper;

public final class DiaperSelectionHelper {
}
