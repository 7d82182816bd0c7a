/*
 * Mutable holder for one TagsWithID model, null until set.
 */
package app.payload;

import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

public final class TagsHolder {
    public TagsWithID tags;
}
