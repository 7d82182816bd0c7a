/*
 * Carries one feed-duration entry as nullable fields with paired getters and setters. The caller
 * fills the fields before the object is sent, and any field left unset stays null.
 */
package in.landeno.pregnancy.baby.app.data.models.feedtracker;

/**
 * Body of the feed-duration submit and edit calls: the milk and tracker type, the side fed last and
 * each breast's time in milliseconds (their sum for both breasts), and the feeding start time.
 */
public class FeedDurationRequest {
    private String milkType;
    private String feedingTrackerType;
    private String lastFeedTypeUsed;
    private String breastUsed;
    /**
     * This is an Integer, not an int, so a time that is not set stays null rather than 0. In
     * milliseconds an Integer holds up to about 24.8 days, far above any feed.
     */
    private Integer leftBreastTimeInMs;
    private Integer rightBreastTimeInMs;
    /**
     * Both breasts give the sum of the two sides: 300000 left plus 240000 right gives 540000, or
     * nine minutes. This object neither computes nor checks that sum.
     */
    private Integer totalTimeInMs;
    /**
     * This is kept as a String, so its format is whatever the caller writes, and nothing here
     * parses it.
     */
    private String feedingStartTime;

    public String getMilkType() {
        return milkType;
    }

    public void setMilkType(String milkType) {
        this.milkType = milkType;
    }

    public String getFeedingTrackerType() {
        return feedingTrackerType;
    }

    public void setFeedingTrackerType(String feedingTrackerType) {
        this.feedingTrackerType = feedingTrackerType;
    }

    public String getLastFeedTypeUsed() {
        return lastFeedTypeUsed;
    }

    public void setLastFeedTypeUsed(String lastFeedTypeUsed) {
        this.lastFeedTypeUsed = lastFeedTypeUsed;
    }

    public String getBreastUsed() {
        return breastUsed;
    }

    public void setBreastUsed(String breastUsed) {
        this.breastUsed = breastUsed;
    }

    public Integer getLeftBreastTimeInMs() {
        return leftBreastTimeInMs;
    }

    public void setLeftBreastTimeInMs(Integer leftBreastTimeInMs) {
        this.leftBreastTimeInMs = leftBreastTimeInMs;
    }

    public Integer getRightBreastTimeInMs() {
        return rightBreastTimeInMs;
    }

    public void setRightBreastTimeInMs(Integer rightBreastTimeInMs) {
        this.rightBreastTimeInMs = rightBreastTimeInMs;
    }

    public Integer getTotalTimeInMs() {
        return totalTimeInMs;
    }

    public void setTotalTimeInMs(Integer totalTimeInMs) {
        this.totalTimeInMs = totalTimeInMs;
    }

    public String getFeedingStartTime() {
        return feedingStartTime;
    }

    public void setFeedingStartTime(String feedingStartTime) {
        this.feedingStartTime = feedingStartTime;
    }
}
