package in.landeno.pregnancy.baby.app.data.models.feedtracker;

/**
 * Body of the bottle-feed submit and edit calls: the bottled milk type, the tracker and milk type,
 * the type used last, the feeding start time and the quantity in millilitres.
 */
public class FeedQuantityRequest {
    private String bottledMilkType;
    private String feedingTrackerType;
    private String milkType;
    private String lastFeedTypeUsed;
    private String feedingStartTime;
    private Integer quantityInMl;

    public String getBottledMilkType() {
        return bottledMilkType;
    }

    public void setBottledMilkType(String bottledMilkType) {
        this.bottledMilkType = bottledMilkType;
    }

    public String getFeedingTrackerType() {
        return feedingTrackerType;
    }

    public void setFeedingTrackerType(String feedingTrackerType) {
        this.feedingTrackerType = feedingTrackerType;
    }

    public String getMilkType() {
        return milkType;
    }

    public void setMilkType(String milkType) {
        this.milkType = milkType;
    }

    public String getLastFeedTypeUsed() {
        return lastFeedTypeUsed;
    }

    public void setLastFeedTypeUsed(String lastFeedTypeUsed) {
        this.lastFeedTypeUsed = lastFeedTypeUsed;
    }

    public String getFeedingStartTime() {
        return feedingStartTime;
    }

    public void setFeedingStartTime(String feedingStartTime) {
        this.feedingStartTime = feedingStartTime;
    }

    public Integer getQuantityInMl() {
        return quantityInMl;
    }

    public void setQuantityInMl(Integer quantityInMl) {
        this.quantityInMl = quantityInMl;
    }
}
