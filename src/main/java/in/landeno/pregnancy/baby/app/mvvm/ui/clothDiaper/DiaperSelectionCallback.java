package in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper;

/**
 * Declares no members, so implementing it adds no methods to write.
 */
public interface DiaperSelectionCallback {
}
