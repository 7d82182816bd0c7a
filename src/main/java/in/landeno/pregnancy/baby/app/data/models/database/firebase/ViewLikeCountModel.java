/*
 * Holds a post id with its view, share and save counts as a Firebase Realtime Database object;
 * because of the class annotation, stored properties without a matching member are ignored.
 */
package in.landeno.pregnancy.baby.app.data.models.database.firebase;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class ViewLikeCountModel {

    /**
     * These fields are public as well as having getters and setters, so code can write them
     * directly without going through a setter.
     */
    public String postID;
    /**
     * The counters are primitive ints, so a missing stored value reads as 0.
     */
    public int views;
    public int share_count;
    public int save_count;

    public String getPostID() {
        return postID;
    }

    public int getSave_count() {
        return save_count;
    }

    public int getShare_count() {
        return share_count;
    }

    public int getViews() {
        return views;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setSave_count(int save_count) {
        this.save_count = save_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
