package in.landeno.pregnancy.baby.app.mvvm.ui.selroTra;

import eq.a_2;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

/**
 * The subclass form lets ResponseGeneralData be read from the generic superclass.
 */
public final class SelroTraGeneralDataToken extends a_2<ResponseGeneralData> {
}
