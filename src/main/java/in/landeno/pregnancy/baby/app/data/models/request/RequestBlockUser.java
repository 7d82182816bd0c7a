/*
 * Holds a status string and two int user fields for a block request.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.io.Serializable;

public class RequestBlockUser implements Serializable {
    private String status;
    /**
     * user and userId are separate fields. getUser_id and setUser_id reach userId, not user, and
     * both fields start at 0.
     */
    private int user;
    private int userId;

    public String getStatus() {
        return this.status;
    }

    public int getUser() {
        return this.user;
    }

    public int getUser_id() {
        return this.userId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser(int user) {
        this.user = user;
    }

    public void setUser_id(int userId) {
        this.userId = userId;
    }
}
