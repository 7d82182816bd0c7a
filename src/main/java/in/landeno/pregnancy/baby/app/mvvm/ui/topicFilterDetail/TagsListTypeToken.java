/*
 * Gson TypeToken subclass that keeps the full ArrayList<TagsWithID> type at runtime, so Gson can
 * build a typed list.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail;

import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class TagsListTypeToken extends TypeToken<ArrayList<TagsWithID>> {
}
