/*
 * Keeps ProgramShareData available as a runtime Type through TypeToken subclassing, for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.ProgramShareData;

class ProgramShareDataType extends TypeToken<ProgramShareData> {
    public ProgramShareDataType() {}
}
