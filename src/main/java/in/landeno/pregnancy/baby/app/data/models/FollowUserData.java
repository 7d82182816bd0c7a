package in.landeno.pregnancy.baby.app.data.models;

/**
 * A user suggested for following: who they are, their picture and label, and whether they are
 * verified and already followed (1 for yes).
 */
public class FollowUserData {
    private int id;
    private String username;
    private String label;
    private String image;
    private int isVerified;
    private int isFollow;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getLabel() {
        return label;
    }

    public String getImage() {
        return image;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
