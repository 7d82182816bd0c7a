package in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

/**
 * Told which diaper size the user picked in the size list. Classes that only carry the type (the
 * API callback dispatcher) hear nothing.
 */
public interface DiaperSelectionCallback {

    default void onDiaperSelected(ResponseGeneralData item) {
    }
}
