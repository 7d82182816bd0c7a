package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.ProgramShareData;

/**
 * Captures the non-generic ProgramShareData as the superclass type argument.
 */
class ProgramShareDataType extends JsonType<ProgramShareData> {
    public ProgramShareDataType() {}
}
