package in.landeno.pregnancy.baby.app.data.models.request;

/**
 * The account fields Settings collects after a Google sign-in: the device id (the FCM token),
 * the Google email and name, and the profile picture address. The field names are the request's
 * JSON keys.
 */
public class RequestUpdateAccount {
    private String device_id;
    private String email;
    private String name;
    private String profile_pic;

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }
}
