package in.landeno.pregnancy.baby.app.data.models;

import java.util.List;

/**
 * Body of the follow/unfollow request: one user (user_id) or several (user_ids), with status "1"
 * to follow and "0" to unfollow. Ids and status are sent as strings.
 */
public class RequestFollowUnfollowUSer {
    private String user_id;

    private List<String> user_ids;

    private String status;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public List<String> getUserIds() {
        return user_ids;
    }

    public void setUserIds(List<String> user_ids) {
        this.user_ids = user_ids;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
