package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.UserMentionData;

import java.util.List;

/**
 * Captures List<UserMentionData>, an interface type, unlike the ArrayList types here.
 */
class UserMentionListType extends JsonType<List<UserMentionData>> {
    public UserMentionListType() {}
}
