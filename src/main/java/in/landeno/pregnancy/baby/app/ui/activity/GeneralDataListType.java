/*
 * Empty subclass that fixes TypeCapture's type argument to ArrayList<ResponseGeneralData>; Java
 * keeps that argument in the class's generic superclass at runtime.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import typeinfo.TypeCapture;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

import java.util.ArrayList;

public final class GeneralDataListType extends TypeCapture<ArrayList<ResponseGeneralData>> {
}
