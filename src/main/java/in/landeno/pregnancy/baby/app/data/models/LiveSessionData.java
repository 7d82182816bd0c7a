/*
 * Aggregates one live session: an id, url, title and source_logic, plus a nested LiveDataBody,
 * DoctorProfileData for the expert and ResponseLoginDataProfile for user details. Nothing is
 * computed. Each getter returns its stored reference, so callers share the nested objects rather
 * than receiving copies.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class LiveSessionData {
    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit id of 0.
     */
    private int id;
    private String url;
    private String title;
    private String source_logic;
    private DoctorProfileData expertData;
    private LiveDataBody body;
    /**
     * Kept as a String rather than a boolean, so its value is whatever text was set.
     */
    private String user_commented;
    private ResponseLoginDataProfile user_details;

    public LiveDataBody getBody() {
        return body;
    }

    public DoctorProfileData getExpertData() {
        return expertData;
    }

    public int getId() {
        return id;
    }

    public String getSource_logic() {
        return source_logic;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUser_commented() {
        return user_commented;
    }

    public ResponseLoginDataProfile getUser_details() {
        return user_details;
    }

    public void setBody(LiveDataBody body) {
        this.body = body;
    }

    public void setExpertData(DoctorProfileData expertData) {
        this.expertData = expertData;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSource_logic(String source_logic) {
        this.source_logic = source_logic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_commented(String user_commented) {
        this.user_commented = user_commented;
    }

    public void setUser_details(ResponseLoginDataProfile user_details) {
        this.user_details = user_details;
    }
}
