/*
 * Captures List<UserMentionData> as a runtime Type through TypeToken subclassing, for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.UserMentionData;

import java.util.List;

class UserMentionListType extends TypeToken<List<UserMentionData>> {
    public UserMentionListType() {}
}
