/*
 * An empty final class with no fields, methods or behavior.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.nps;

public final class NpsPlaceholder {
}
