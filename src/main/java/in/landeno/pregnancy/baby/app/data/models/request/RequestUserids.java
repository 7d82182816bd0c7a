/*
 * Holds user ids and user names each as one String rather than a list; this class does no joining
 * or splitting of either value.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

public class RequestUserids {

    private String user_ids;

    private String user_names;

    public String getUser_ids() {
        return user_ids;
    }

    public String getUser_names() {
        return user_names;
    }

    public void setUser_ids(String user_ids) {
        this.user_ids = user_ids;
    }

    public void setUser_names(String user_names) {
        this.user_names = user_names;
    }
}
