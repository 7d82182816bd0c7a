/*
 * Records one content impression, made up of its id, a count, a time string and a timestamp, and
 * orders impressions by that timestamp.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

public class ImpressionContentModel implements Comparable<ImpressionContentModel> {
    private int contentId;
    private int count;
    /**
     * The field is named isNewVideo, but its accessors are getAutoPlayNewView and
     * setAutoPlayNewView. It starts false.
     */
    private boolean isNewVideo = false;
    private String time;
    private long timeStamp;

    public boolean getAutoPlayNewView() {
        return this.isNewVideo;
    }

    public int getContentId() {
        return this.contentId;
    }

    public int getCount() {
        return this.count;
    }

    public String getTime() {
        return this.time;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setAutoPlayNewView(boolean isNewVideo) {
        this.isNewVideo = isNewVideo;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Orders impressions by timeStamp alone, ascending, and returns 1, -1 or 0; for example, 200
     * compared against 100 gives 1. The explicit comparisons avoid the overflow that subtracting
     * two longs into an int could cause. Two impressions with equal timestamps compare as 0 even
     * when their contentId differs, so a sorted set would keep only one of them.
     */
    @Override
    public int compareTo(ImpressionContentModel impressionContentModel) {
        long ownTimeStamp = this.timeStamp;
        long otherTimeStamp = impressionContentModel.getTimeStamp();
        if (ownTimeStamp > otherTimeStamp) {
            return 1;
        }
        return ownTimeStamp < otherTimeStamp ? -1 : 0;
    }
}
