package in.landeno.pregnancy.baby.app.data.models.request;

/**
 * Body of the username availability check: the username typed on the profile edit screen.
 */
public class RequestCheckUsername {

    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
