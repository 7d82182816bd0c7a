/*
 * Fixes ArrayList of CommonFeedV2Outer as TypeToken's type argument through an empty subclass.
 */
package app.feed;

import app.json.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

import java.util.ArrayList;

class CommonFeedTypeToken extends TypeToken<ArrayList<CommonFeedV2Outer>> {
    public CommonFeedTypeToken() {}
}
