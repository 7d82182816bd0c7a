/*
 * Runs one deferred batch of content tracking on a Timer thread, scheduled by
 * ContentTrackingManager with a 3000 ms delay. In click mode it hands each ViewedContentModel to
 * the manager's recordClick. In impression mode it raises each item's view count in the manager's
 * impressionContent, then trims and persists that map. For items flagged impression-to-view, it
 * also passes the post id to AppTaskHandler.subscribe under a category chosen by content type.
 */
package in.landeno.pregnancy.baby.app.utils;

import in.landeno.pregnancy.baby.app.data.models.ImpressionToViewModel;
import in.landeno.pregnancy.baby.app.data.models.ViewedContentModel;
import in.landeno.pregnancy.baby.app.data.models.request.ImpressionContentModel;

import app.tracker.CacheStore;
import app.dates.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimerTask;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

// Mode 0 stores clicked content; any other mode records impressions.
public final class ContentTrackingTask extends TimerTask {
    public final int mode;
    public final ContentTrackingManager manager;
    /**
     * Holds ViewedContentModel objects in mode 0 and ImpressionToViewModel objects otherwise, cast
     * one element at a time.
     */
    public final ArrayList items;

    public ContentTrackingTask(ContentTrackingManager manager, ArrayList items, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // In click mode a null list simply records nothing.
                if (items != null) {
                    for (Object item : items) {
                        manager.recordClick((ViewedContentModel) item);
                    }
                }
                break;
            default:
                for (Object o : items) {
                    ImpressionToViewModel item = (ImpressionToViewModel) o;
                    int contentId = item.getContentId();
                    try {

                        // Same upsert as recordInteraction but on impressionContent: an existing
                        // entry's count goes up by one with a fresh timestamp, and a new id starts
                        // at 1.
                        if (manager.impressionContent.get(contentId) != null) {
                            ImpressionContentModel model = (ImpressionContentModel) manager.impressionContent.get(contentId);
                            model.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                            model.setTime(CommonUtils.formatUtc(new Date()));
                            model.setCount(model.getCount() + 1);

                            manager.impressionContent.put(model.getContentId(), model);
                        } else {
                            ImpressionContentModel model = new ImpressionContentModel();
                            model.setContentId(contentId);
                            model.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                            model.setTime(CommonUtils.formatUtc(new Date()));
                            model.setCount(1);
                            manager.impressionContent.put(model.getContentId(), model);
                        }

                        // The map is reassigned because trimming may return a new map, and it is
                        // written once per item, so a batch of n items causes n writes.
                        manager.impressionContent = ContentTrackingManager.trimToLimit(manager.impressionContent);
                        String jsonValue = new com.google.gson.Gson().toJson(manager.impressionContent);

                        try {
                            CacheStore.getInstance(manager.appContext).putString("home_impression_content", jsonValue);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } catch (Exception e) {
                        // A failure for one item is logged, and the loop still reaches that item's
                        // subscription step and the following items.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    if (item.isImpressionToView()) {

                        // Post ids are turned into strings and grouped by content type; for
                        // example a "Videos" item with post id 42 becomes
                        // subscribe("VideoArticle", "42"), "Media" maps to "IMAGE_GIF", and
                        // unmatched types subscribe nothing.
                        switch (item.getContentType()) {
                            case "Article":
                                AppTaskHandler.getInstance().subscribe("OwnArticle", item.getPostId() + "");
                                break;
                            case "Videos":
                                AppTaskHandler.getInstance().subscribe("VideoArticle", item.getPostId() + "");
                                break;
                            case "Links":
                                AppTaskHandler.getInstance().subscribe("LinkArticle", item.getPostId() + "");

                                break;
                            case "Poll":
                                AppTaskHandler.getInstance().subscribe("Poll", item.getPostId() + "");

                                break;
                            case "Question":
                                AppTaskHandler.getInstance().subscribe("Question", item.getPostId() + "");

                                break;
                            case "Infographic":
                                AppTaskHandler.getInstance().subscribe("Infographic", item.getPostId() + "");

                                break;
                            case "Media":
                                AppTaskHandler.getInstance().subscribe("IMAGE_GIF", item.getPostId() + "");
                        }
                    }
                }
        }
    }
}
