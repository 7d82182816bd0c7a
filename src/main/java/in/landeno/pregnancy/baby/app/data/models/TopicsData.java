/*
 * Pairs a heading with a list of TagsWithID; both are null until set, and getTagsWithId returns
 * the stored list itself, so changes made to it show up in this object.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.io.Serializable;
import java.util.ArrayList;

public class TopicsData implements Serializable {
    private ArrayList<TagsWithID> tagsWithId;

    private String heading;

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public ArrayList<TagsWithID> getTagsWithId() {
        return tagsWithId;
    }

    public void setTagsWithId(ArrayList<TagsWithID> tagsWithId) {
        this.tagsWithId = tagsWithId;
    }


}
