/*
 * Serializable holder of a String id list and an int review_discussion value; the list lives in
 * the field named content but is reached through getIds and setIds.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.io.Serializable;
import java.util.ArrayList;

public class ReviewDisscussionIds implements Serializable{

    private ArrayList<String> content;

    private int review_discussion;

    public ArrayList<String> getIds() {
        return content;
    }

    public int getReview_discussion() {
        return review_discussion;
    }

    public void setIds(ArrayList<String> ids) {
        this.content = ids;
    }

    public void setReview_discussion(int review_discussion) {
        this.review_discussion = review_discussion;
    }
}
