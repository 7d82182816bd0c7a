package in.landeno.pregnancy.baby.app.data.models.request;

import java.util.ArrayList;

/**
 * The body of the "for you" feed requests (MyloApiService, DataManager.fetchForYou and the tag
 * and comment feeds): the content the user has interacted with and the content shown to them, as
 * the trackers (ContentTrackingManager, ImpressionTracker) record them, so that the server can
 * rank the feed. Callers copy the trackers' maps into new lists, so a request once built does not
 * change with them.
 */
public class RequestForYouModel {
    private ArrayList<ImpressionContentModel> interactedContent;
    private ArrayList<ImpressionContentModel> impressionContent;

    public void setInteractedContent(ArrayList<ImpressionContentModel> interactedContent) {
        this.interactedContent = interactedContent;
    }

    public void setImpressionContent(ArrayList<ImpressionContentModel> impressionContent) {
        this.impressionContent = impressionContent;
    }
}
