/*
 * Holds five feedback entries that Gson fills from the JSON object keys "1" through "5", with a
 * plain getter and setter for each.
 */
package in.landeno.pregnancy.baby.app.data.models;

import com.google.gson.annotations.SerializedName;

public final class FeedBackOptions {
    public static final int $stable = 8;

    /**
     * A Java field name cannot be a bare digit, so SerializedName maps the JSON key "1" onto this
     * field, and the next four fields do the same for "2" to "5". A key missing from the JSON
     * leaves its field null.
     */
    @SerializedName("1")
    private FeedbackData one;

    @SerializedName("2")
    private FeedbackData two;

    @SerializedName("3")
    private FeedbackData three;

    @SerializedName("4")
    private FeedbackData four;

    @SerializedName("5")
    private FeedbackData five;

    public final FeedbackData getFive() {
        return five;
    }

    public final FeedbackData getFour() {
        return four;
    }

    public final FeedbackData getOne() {
        return one;
    }

    public final FeedbackData getThree() {
        return three;
    }

    public final FeedbackData getTwo() {
        return two;
    }

    public final void setFive(FeedbackData feedbackData) {
        five = feedbackData;
    }

    public final void setFour(FeedbackData feedbackData) {
        four = feedbackData;
    }

    public final void setOne(FeedbackData feedbackData) {
        one = feedbackData;
    }

    public final void setThree(FeedbackData feedbackData) {
        three = feedbackData;
    }

    public final void setTwo(FeedbackData feedbackData) {
        two = feedbackData;
    }
}
