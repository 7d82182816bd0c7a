package in.landeno.pregnancy.baby.app.mvvm.ui.selroTra;

import eq.a_2;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

import java.util.ArrayList;

/**
 * Keeps the full ArrayList<ResponseGeneralData> type, which a plain class literal loses.
 */
public final class SelroTraGeneralDataListToken
        extends a_2<ArrayList<ResponseGeneralData>> {
}
