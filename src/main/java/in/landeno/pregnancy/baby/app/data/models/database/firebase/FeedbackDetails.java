/*
 * Holds one feedback entry, with its rating, text, date and question id plus the user, email and
 * device that sent it, as a Firebase Realtime Database object. Every field is a String, including
 * the star rating, so numeric checks or sorting need parsing by the caller. Because of the class
 * annotation, stored properties without a matching member are ignored.
 */
package in.landeno.pregnancy.baby.app.data.models.database.firebase;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class FeedbackDetails {

    private String emailId;
    private String userId;
    private String deviceId;
    private String starRating;
    private String feedBackText;
    private String feedBackDate;
    /**
     * The misspelling is repeated in the getter and setter names, so it is also the property key
     * Firebase uses; correcting the spelling in one place alone would stop existing entries from
     * mapping.
     */
    private String quetionId;

    /**
     * Firebase uses this empty constructor before filling fields through the setters.
     */
    public FeedbackDetails() {
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFeedBackDate() {
        return feedBackDate;
    }

    public String getFeedBackText() {
        return feedBackText;
    }

    public String getQuetionId() {
        return quetionId;
    }

    public String getStarRating() {
        return starRating;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFeedBackDate(String feedBackDate) {
        this.feedBackDate = feedBackDate;
    }

    public void setFeedBackText(String feedBackText) {
        this.feedBackText = feedBackText;
    }

    public void setQuetionId(String quetionId) {
        this.quetionId = quetionId;
    }

    public void setStarRating(String starRating) {
        this.starRating = starRating;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * All seven parameters are Strings in field order, so the compiler cannot catch two swapped
     * arguments.
     */
    public FeedbackDetails(String emailId, String userId, String deviceId, String starRating, String feedBackText, String feedBackDate, String quetionId) {
        this.emailId = emailId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.starRating = starRating;
        this.feedBackText = feedBackText;
        this.feedBackDate = feedBackDate;
        this.quetionId = quetionId;
    }
}
