package in.landeno.pregnancy.baby.app.data.models.request;

/**
 * Body of a profile view request: the profile is named by user_id or by user_name; the one not
 * set stays null.
 */
public class RequestProfileView {

    private String user_id;

    private String user_name;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
