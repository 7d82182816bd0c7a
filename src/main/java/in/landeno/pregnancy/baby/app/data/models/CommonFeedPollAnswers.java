/*
 * Holds one answer of a feed poll as a Serializable value with plain getters and setters: its
 * text, id, owning poll id, a percentage and a hasVoted flag.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.io.Serializable;

public class CommonFeedPollAnswers implements Serializable {
    private boolean hasVoted;
    private int poll_id;

    private String answer;
    private int id;
    /**
     * Kept as a float as given, and nothing here checks its range or that the answers of one poll
     * add up to any total.
     */
    private float percentage;

    public String getAnswer() {
        return answer;
    }

    public int getId() {
        return id;
    }

    public float getPercentage() {
        return percentage;
    }

    public int getPoll_id() {
        return poll_id;
    }

    public boolean isHasVoted() {
        return hasVoted;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setHasVoted(boolean hasVoted) {
        this.hasVoted = hasVoted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public void setPoll_id(int poll_id) {
        this.poll_id = poll_id;
    }
}
