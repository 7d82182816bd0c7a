/*
 * TypeToken subclass that fixes the type ArrayList<ResponseListFeedData> for reading.
 */
package app.ui.general;

import app.json.TypeToken;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;

import java.util.ArrayList;

public final class FeedListResponseType extends TypeToken<ArrayList<ResponseListFeedData>> {}
