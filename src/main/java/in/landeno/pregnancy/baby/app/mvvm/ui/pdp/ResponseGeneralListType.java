package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

import java.util.ArrayList;

import json.GenericTypeHolder;

/**
 * The subclass fixes the type argument ArrayList<ResponseGeneralData> for GenericTypeHolder.
 */
public final class ResponseGeneralListType extends GenericTypeHolder<ArrayList<ResponseGeneralData>> {
}
