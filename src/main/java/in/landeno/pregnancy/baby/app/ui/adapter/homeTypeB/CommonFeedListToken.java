/*
 * Gson type token whose generic superclass keeps List<CommonFeedV2Outer> at runtime for
 * deserializing the list.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/** Type token for {@code List<CommonFeedV2Outer>}. */
class CommonFeedListToken extends TypeToken<List<CommonFeedV2Outer>> {
    public CommonFeedListToken() {}
}
