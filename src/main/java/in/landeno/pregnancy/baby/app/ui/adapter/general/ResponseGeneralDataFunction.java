/*
 * Function object that forwards a ResponseGeneralData to one of two static GeneralMainAdapter
 * handlers and returns that handler's result.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

public final class ResponseGeneralDataFunction implements v00.c_2 {
    public final GeneralMainAdapter adapter;
    // Selects which adapter handler receives the data
    public final int mode;

    public ResponseGeneralDataFunction(GeneralMainAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 goes to processGeneralData and any other mode to consumeGeneralData; an argument
        // that is not a ResponseGeneralData throws ClassCastException.
        switch (mode) {
            case 0:
                return GeneralMainAdapter.processGeneralData(this.adapter, (ResponseGeneralData) obj);
            default:
                return GeneralMainAdapter.consumeGeneralData(this.adapter, (ResponseGeneralData) obj);
        }
    }
}
