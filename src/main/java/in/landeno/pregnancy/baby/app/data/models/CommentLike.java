/*
 * Wraps the User_details of one like; CommonCommentV2 holds a list of these.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class CommentLike {
    private User_details user_details;

    public User_details getUser_details() {
        return user_details;
    }

    public void setUser_details(User_details user_details) {
        this.user_details = user_details;
    }
}
